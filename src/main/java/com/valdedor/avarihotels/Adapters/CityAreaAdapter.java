/*
 * Shows a list of CityAreaBean entries in the row_city_hotel layout, each with its name and
 * location text. getView inflates a row only when no recycled view is given, and caches its child
 * views in a ViewHolder tag. It then resets the row size and both texts on every call.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.Bean.CityAreaBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextView;
import com.valdedor.avarihotels.Widget.CustomTextViewBody;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.List;

public class CityAreaAdapter  extends ArrayAdapter<CityAreaBean> {
    List<CityAreaBean> items;
    Context context;

    public CityAreaAdapter(Context context, List<CityAreaBean> items)
    {
        super(context, R.layout.row_city_hotel, items);
        this.context=context;
        this.items=items;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater minflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;

        // A fresh row is inflated once and its views are cached. A reused row's tag already holds
        // them.
        if(convertView==null)
        {
            convertView= minflater.inflate(R.layout.row_city_hotel,null);

            holder=new ViewHolder();

            holder.realtive= (RelativeLayout) convertView.findViewById(R.id.relative);
            holder.tvname=(CustomTextView)convertView.findViewById(R.id.tv_city_area);
            holder.tvlocation=(CustomTextViewBody)convertView.findViewById(R.id.tv_location);

             convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }



        // Width comes from the shared CommonObjects.Width, and height from getPercOnHeight with
        // 100 on a base of 976. Both are applied on each call so every row has the same size.
        AbsListView.LayoutParams layoutParams=new AbsListView.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(100,976));
        holder.realtive.setLayoutParams(layoutParams);

        // Both texts are rebound on each call, because a recycled row still shows the previous
        // entry's values.
        holder.tvname.setText(items.get(position).getName());

        holder.tvlocation.setText(items.get(position).getLocation());

        return convertView;
    }

    public class ViewHolder {
        RelativeLayout realtive;
        CustomTextView tvname;
        CustomTextViewBody tvlocation;
    }
}
