/*
 * Shows CityBean entries as text rows, reusing the row_cityhotels layout that CityHotelsAdapter
 * uses, and fills in just the city name. getView inflates a row once and caches its text and
 * container views in a ViewHolder tag. It then resizes the container and rebinds the text on every
 * call.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.Bean.CityBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextView;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.List;

public class EventsAdapter  extends ArrayAdapter<CityBean> {

    List<CityBean> items;
    Context context;


    public EventsAdapter(Context context, List<CityBean> items)

    {
        super(context, R.layout.row_cityhotels, items);
        this.items=items;
        this.context=context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater minflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;

        if(convertView==null)
        {
            convertView= minflater.inflate(R.layout.row_cityhotels,null);
            holder=new ViewHolder();
            // Only the name text and the container are looked up. Other views in the shared layout
            // keep their inflated state.
            holder.tvcitylist = (CustomTextView)convertView.findViewById(R.id.tv_cityhotels);
            holder.linear=(RelativeLayout)convertView.findViewById(R.id.linear);

            convertView.setTag(holder);

        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        // Width comes from CommonObjects.Width and height from getPercOnHeight with a 976 base.
        // Both are reapplied so recycled rows keep the same size.
        AbsListView.LayoutParams layoutParams=new AbsListView.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(100,976));
        holder.linear.setLayoutParams(layoutParams);

        holder.tvcitylist.setText(items.get(position).getCityname());

        return convertView;
    }

    private class ViewHolder{
        CustomTextView tvcitylist;
        RelativeLayout linear;

    }
}
