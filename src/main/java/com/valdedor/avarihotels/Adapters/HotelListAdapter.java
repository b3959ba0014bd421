/*
 * Binds HotelListBean rows into row_hotellist, showing each hotel's name and image together with
 * three action buttons. The screen passes call, map and book listeners to the constructor. Each
 * button's own listener forwards its click to the matching one, and every button carries its row
 * position in its tag so the shared listener can find the entry. Rows are recycled through a
 * ViewHolder in the view tag. All sizes and relative positions are rebuilt on every call from
 * CommonObjects.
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

import com.valdedor.avarihotels.Bean.HotelListBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.List;

public class HotelListAdapter extends ArrayAdapter<HotelListBean> {
    List<HotelListBean> items;
    Context context;
    AbsListView.LayoutParams layoutParams;
    RelativeLayout.LayoutParams params2,params4,params5,params6;

    View.OnClickListener oncall;
    View.OnClickListener onmap;
    View.OnClickListener onbook;

    /**
     * The listener order is call, map, then book, and it must match how callers pass them.
     */
    public HotelListAdapter(Context context, List<HotelListBean> items,View.OnClickListener oncall,View.OnClickListener onmap,View.OnClickListener onbook) {
        super(context, R.layout.row_hotellist, items);
        this.context = context;
        this.items=items;
        this.oncall=oncall;
        this.onmap=onmap;
        this.onbook=onbook;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The bean is fetched once, so every binding below reads the same entry.
        HotelListBean model=items.get(position);

        LayoutInflater minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = minflater.inflate(R.layout.row_hotellist, null);
            holder.relative_hotel = (RelativeLayout) convertView.findViewById(R.id.relative_hotel);
            holder.img_hotel=(ImageView)convertView.findViewById(R.id.hotel_img);

            holder.btn_hotel=(TextView)convertView.findViewById(R.id.btn_book);
            holder.imgview=(RelativeLayout)convertView.findViewById(R.id.tranparent);
            holder.tvname = (CustomTextViewTimes) convertView.findViewById(R.id.tvhotelcity);
            holder.btn_booking=(ImageView) convertView.findViewById(R.id.btn_booking);
            holder.btn_call=(ImageView) convertView.findViewById(R.id.btn_phone);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row height comes from the width. For example, 720 / 3.494 gives about 206.07, which
        // truncates to 206.
        int Height = (int) (CommonObjects.Width /3.494);

         layoutParams = new AbsListView.LayoutParams(CommonObjects.Width,Height);
        holder.relative_hotel.setLayoutParams(layoutParams);

         // The image height is 200 on a 976 base, set on its own rather than from the row height
         // above.
         params4=new RelativeLayout.LayoutParams(CommonObjects.Width,CommonObjects.getPercOnHeight(200,976));
        holder.img_hotel.setLayoutParams(params4);

        // The overlay is anchored to hotel_img by id, so both views must be siblings in the same
        // RelativeLayout.
        params2=new RelativeLayout.LayoutParams(CommonObjects.Width,CommonObjects.getPercOnHeight(80,976));
        params2.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.hotel_img);
        holder.imgview.setLayoutParams(params2);

         // The buttons form a chain leading left from btn_book. btn_booking sits left of btn_book,
         // and btn_call sits left of btn_booking, each aligned to its anchor's top. Renaming one
         // of these ids breaks the chain.
         params5=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(40,600),CommonObjects.getPercOnHeight(40,976));
        params5.addRule(RelativeLayout.LEFT_OF, R.id.btn_book);
        params5.addRule(RelativeLayout.ALIGN_TOP, R.id.btn_book);
        params5.setMargins(0, 0, 0, 10);
        holder.btn_booking.setLayoutParams(params5);

         params6=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(40,600),CommonObjects.getPercOnHeight(40,976));

        params6.addRule(RelativeLayout.LEFT_OF, R.id.btn_booking);

        params6.addRule(RelativeLayout.ALIGN_TOP, R.id.btn_booking);
        holder.btn_call.setLayoutParams(params6);


        holder.tvname.setText(model.getCityhotel());

        ImageHelper.LoadImageFromResource(getContext(),model.getImage(),holder.img_hotel,100,100);

        // Tags are reset on every call, because a recycled row's buttons still carry the positions
        // of the row they showed before.
        holder.btn_call.setTag(position);
        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oncall.onClick(v);
            }
        });

        holder.btn_booking.setTag(position);
        // btn_booking forwards to onmap, while onbook is wired to btn_hotel.
        holder.btn_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onmap.onClick(v);
            }
        });

        holder.btn_hotel.setTag(position);
        holder.btn_hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onbook.onClick(v);
            }
        });
        return convertView;
    }

    @Override
    public int getPosition(HotelListBean item) {
        return super.getPosition(item);
    }

    public class ViewHolder {
        RelativeLayout relative_hotel;
        ImageView img_hotel;
        RelativeLayout imgview;
        CustomTextViewTimes tvname;
        TextView btn_hotel;
        ImageView btn_booking;
        ImageView btn_call;
    }

    @Override
    protected void finalize() throws Throwable {
        items =null;
        super.finalize();
    }
}
