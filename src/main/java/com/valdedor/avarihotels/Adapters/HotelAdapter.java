/*
 * Renders HotelBean entries in the row_hotel layout with an image, the hotel's name and an arrow
 * on the right. It follows the same recycle-and-resize steps as GoldFragmentAdapter, but with a
 * 160 by 130 image box. The picture comes from ImageHelper.decodeBitmapFromResource rather than
 * from setting the resource id.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.util.DisplayMetrics;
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
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.List;

public class HotelAdapter  extends ArrayAdapter<HotelBean>{
    /**
     * These are held as fields but rebuilt on every getView call, so they only hold the last bound
     * row's values.
     */
    AbsListView.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParams1;
    RelativeLayout.LayoutParams layoutParams2;
    Context context;
    DisplayMetrics metrics;

    List<HotelBean> items;
    public HotelAdapter(Context context, List<HotelBean> items) {
        super(context,R.layout.row_hotel, items);
        this.context=context;
        this.items=items;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater minflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Viewholder holder;
        // A new row is inflated and its views are cached in a Viewholder tag. A recycled row
        // reuses the cached views.
        if (convertView == null) {
            convertView = minflater.inflate(R.layout.row_hotel, null);
            holder = new Viewholder();
            holder.realtive=(RelativeLayout)convertView.findViewById(R.id.relative);
            holder.tv=(CustomTextViewTimes) convertView.findViewById(R.id.tv_hotel_des);
            holder.imageview = (ImageView)convertView.findViewById(R.id.img_hotel);
            holder.imgarrow=(ImageView)convertView.findViewById(R.id.img_arrow);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        metrics = getContext().getResources().getDisplayMetrics();

           // The row is full CommonObjects.Width wide, with height from getPercOnHeight using 140
           // on a 976 base.
           layoutParams=new AbsListView.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(140,976));
        holder.realtive.setLayoutParams(layoutParams);

        holder.tv.setText(items.get(position).getName());

          layoutParams1=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(160,600), CommonObjects.getPercOnHeight(130,976));

        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.imageview.setLayoutParams(layoutParams1);

        // The arrow sits right-aligned with a 10 px right margin and is centred vertically; its
        // size is 24 on both reference bases.
        layoutParams2=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(24,600),CommonObjects.getPercOnHeight(24,976));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.setMargins(0,0,10,0);
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.imgarrow.setLayoutParams(layoutParams2);

        // A bitmap is decoded on the calling thread each time a row is bound, with 50 and 50
        // passed as the size arguments.
        holder.imageview.setImageBitmap(ImageHelper.decodeBitmapFromResource(context.getResources(),items.get(position).getImage(),50,50));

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
