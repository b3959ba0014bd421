/*
 * Lists CityBean entries as rows of row_cityhotels, each showing a city name next to an image
 * taken from a resource id. Rows are recycled through a ViewHolder kept in the view tag. Sizes for
 * the row container and the image are reapplied from CommonObjects on every getView call.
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

import com.valdedor.avarihotels.Bean.CityBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.List;

public class CityHotelsAdapter extends ArrayAdapter<CityBean> {
    List<CityBean> items;
    Context context;



    public CityHotelsAdapter(Context context, List<CityBean> items)

    {
        super(context, R.layout.row_cityhotels, items);
        this.items=items;
        this.context=context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater minflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;

        // Only a null convertView leads to inflation; otherwise the cached holder is read back
        // from the tag.
        if(convertView==null)
        {
            convertView= minflater.inflate(R.layout.row_cityhotels,null);
            holder=new ViewHolder();
            holder.tvcitylist = (CustomTextViewTimes)convertView.findViewById(R.id.tv_cityhotels);
            holder.linear=(RelativeLayout)convertView.findViewById(R.id.linear);

            holder.imgview=(ImageView)convertView.findViewById(R.id.img_hotel);

            convertView.setTag(holder);

        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        // The row is full CommonObjects.Width wide, with its height from getPercOnHeight using 100
        // on a 976 base.
        AbsListView.LayoutParams layoutParams=new AbsListView.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(100,976));
        holder.linear.setLayoutParams(layoutParams);

         // The image box uses 160 on a base of 600 for width and 130 on a base of 976 for height.
         RelativeLayout.LayoutParams layoutParams1=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(160,600),CommonObjects.getPercOnHeight(130,976));
        holder.imgview.setLayoutParams(layoutParams1);

        holder.tvcitylist.setText(items.get(position).getCityname());

        // getImage supplies a drawable resource id, which is set on the view directly.
        // HotelAdapter instead decodes a bitmap through ImageHelper.
        holder.imgview.setImageResource(items.get(position).getImage());

        return convertView;
    }

    private class ViewHolder{
        CustomTextViewTimes tvcitylist;
        RelativeLayout linear;
        ImageView imgview;
    }
}
