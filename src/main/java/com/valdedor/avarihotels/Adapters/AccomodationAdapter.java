/*
 * Binds a list of AccomodationBean rows into the row_accomodation layout. Each row shows the
 * entry's room type and image, plus a book button and a call button. The owning screen passes two
 * click listeners to the constructor, and each button's own listener forwards its click to one of
 * them. The book button also carries its row position in its tag. Row and child sizes are rebuilt
 * on every getView call from CommonObjects, so recycled rows get the same geometry as fresh ones.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdedor.avarihotels.Bean.AccomodationBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextView;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.List;

public class AccomodationAdapter extends ArrayAdapter<AccomodationBean> {
    List<AccomodationBean> items;
    Context context;

    /**
     * Callbacks supplied by the caller. They receive the tapped button view itself, so they read
     * any tag set on it.
     */
    View.OnClickListener onbook;
    View.OnClickListener oncall;


    public AccomodationAdapter(Context context, List<AccomodationBean> items,View.OnClickListener onbook,View.OnClickListener oncall) {
        super(context, R.layout.row_accomodation, items);
        this.context = context;
        this.items=items;
        this.onbook=onbook;
        this.oncall=oncall;

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Viewholder holder;
        // A null convertView means there is no row to recycle. In that case a row is inflated and
        // its child views are cached in a Viewholder stored as the view tag. Otherwise the tag is
        // read back, which avoids repeated findViewById lookups.
        if (convertView == null) {
            convertView = minflater.inflate(R.layout.row_accomodation, null);

            holder = new Viewholder();

            holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative_accomodation);
            holder.roomtype = (CustomTextViewTimes) convertView.findViewById(R.id.tvhotelcity);
            holder.btn_book=(TextView)convertView.findViewById(R.id.btn_book);
            holder.img_accom=(ImageView)convertView.findViewById(R.id.accomodation_img);
            holder.transparent=(RelativeLayout)convertView.findViewById(R.id.tranparent);
            holder.btn_hotel=(TextView)convertView.findViewById(R.id.btn_book);
            holder.btn_call=(ImageView) convertView.findViewById(R.id.btn_phone);


            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }


        // Row height is derived from the width. For example, with CommonObjects.Width at 1080,
        // 1080 / 3.494 gives about 309.1, which the cast truncates to 309.
        int Height = (int) (CommonObjects.Width /3.494);


        AbsListView.LayoutParams layoutParams=new AbsListView.LayoutParams(CommonObjects.Width, Height);
        holder.relative.setLayoutParams(layoutParams);

        holder.roomtype.setText(items.get(position).getRoomtype());

        ImageHelper.LoadImageFromResource(getContext(),items.get(position).getImage(),holder.img_accom,100,100);


        RelativeLayout.LayoutParams imgparams=new RelativeLayout.LayoutParams(CommonObjects.Width, Height);

        holder.img_accom.setLayoutParams(imgparams);

        // The overlay strip is full width and Width / 10.3333 high; 1080 gives 104. ALIGN_BOTTOM
        // pins it to the image's bottom edge.
        RelativeLayout.LayoutParams transparent=new RelativeLayout.LayoutParams(CommonObjects.Width,(int) (CommonObjects.Width/10.3333));

        transparent.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.accomodation_img);

        holder.transparent.setLayoutParams(transparent);

        // Sizes are given against reference bases of 600 for width and 976 for height. The button
        // sits at the right, centred vertically, with 10 px top and right margins.
        RelativeLayout.LayoutParams params_book=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(100, 600),CommonObjects.getPercOnHeight(40,976));
        params_book.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params_book.addRule(RelativeLayout.CENTER_VERTICAL);
        params_book.setMargins(0, 10, 10, 0);
        holder.btn_book.setLayoutParams(params_book);


        RelativeLayout.LayoutParams params5=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(40,600),CommonObjects.getPercOnHeight(40,976));
        params5.addRule(RelativeLayout.LEFT_OF, R.id.btn_book);
        params5.addRule(RelativeLayout.CENTER_VERTICAL);
        params5.setMargins(0, 0, 0, 10);

        // The call icon sits left of btn_book and is aligned to its top, so it depends on btn_book
        // being a sibling in the same RelativeLayout.
        RelativeLayout.LayoutParams params6=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(40,600),CommonObjects.getPercOnHeight(40,976));
        params6.addRule(RelativeLayout.LEFT_OF, R.id.btn_book);
        params6.addRule(RelativeLayout.ALIGN_TOP, R.id.btn_book);
        holder.btn_call.setLayoutParams(params6);

        // The position must be set again on each call, because a recycled row's button still holds
        // the tag of the row it showed before. The onbook listener reads it to find the entry.
        holder.btn_book.setTag(position);
        holder.btn_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onbook.onClick(v);
            }
        });


        // New listeners are attached on every call, replacing whatever the recycled row held.
        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oncall.onClick(v);
            }
        });


        return convertView;
    }

    public class Viewholder {
        RelativeLayout relative;
        CustomTextViewTimes roomtype;
        TextView btn_book;


        CustomTextView tvprice;
        ImageView img_hotel;
        RelativeLayout imgview;
        ImageView img_accom;
        RelativeLayout transparent;
        TextView btn_hotel;
        ImageView btn_call;
    }
}
