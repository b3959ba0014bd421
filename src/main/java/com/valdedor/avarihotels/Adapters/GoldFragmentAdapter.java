/*
 * Renders HotelBean entries in the row_gold layout, each with a hotel image, the hotel's name and
 * an arrow icon at the right edge. getView recycles rows through a Viewholder kept in the view
 * tag. It reads the display metrics into fields and logs them. It then sizes the row, image and
 * arrow from CommonObjects before binding the name and image resource.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.Bean.HotelBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.List;

public class GoldFragmentAdapter extends ArrayAdapter<HotelBean>{
    /**
     * These are held as fields but rebuilt on every getView call, so they only hold the values of
     * the row bound last.
     */
    AbsListView.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParams1;
    RelativeLayout.LayoutParams layoutParams2;
    Context context;

    List<HotelBean> items;
    /**
     * Filled from the display metrics on each getView call.
     */
    int Width;
    int Height;
    DisplayMetrics metrics;

    public GoldFragmentAdapter(Context context, List<HotelBean> items) {
        super(context,R.layout.row_gold, items);
        this.context=context;
        this.items=items;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater minflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Viewholder holder;
        if (convertView == null) {
            convertView = minflater.inflate(R.layout.row_gold, null);
            holder = new Viewholder();
            holder.realtive=(RelativeLayout)convertView.findViewById(R.id.relative);
            holder.tv=(CustomTextViewTimes) convertView.findViewById(R.id.tv_hotel_des);
            holder.imageview = (ImageView)convertView.findViewById(R.id.img_hotel);
            holder.imgarrow=(ImageView)convertView.findViewById(R.id.img_arrow);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        // Display width and height in pixels are re-read from the context's resources on each
        // call. They are logged under the tags width and height.
        metrics = getContext().getResources().getDisplayMetrics();
        Width = getContext().getResources().getDisplayMetrics().widthPixels;
        Height = getContext().getResources().getDisplayMetrics().heightPixels;

        Log.v("width", Width+"");
        Log.v("height",Height+"");

        int Height = (int) (Width /3.494);
        // Row sizing takes CommonObjects.Width and getPercOnHeight with 140 on a 976 base, not the
        // fields read just above.
        layoutParams=new AbsListView.LayoutParams(CommonObjects.Width,  CommonObjects.getPercOnHeight(140,976));
        holder.realtive.setLayoutParams(layoutParams);

        holder.tv.setText(items.get(position).getName());

        // The image box uses 140 on a 600 base by 160 on a 976 base, centred vertically in the
        // row.
        layoutParams1=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(140,600), CommonObjects.getPercOnHeight(160,976));

        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.imageview.setLayoutParams(layoutParams1);

        // The arrow uses 24 on both reference bases. It is pinned to the right edge with a 10 px
        // right margin and centred vertically.
        layoutParams2=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(24,600),CommonObjects.getPercOnHeight(24,976));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.setMargins(0,0,10,0);
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.imgarrow.setLayoutParams(layoutParams2);

        // The bean's resource id is set on the view directly, with no ImageHelper decoding.
        holder.imageview.setImageResource(items.get(position).getImage());

        return convertView;
    }

    public class Viewholder
    {
        RelativeLayout realtive;
        ImageView imageview;
        ImageView imgarrow;
        CustomTextViewTimes tv;

    }

}
