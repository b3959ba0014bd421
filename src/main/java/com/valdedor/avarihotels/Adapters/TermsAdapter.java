/*
 * List adapter that shows each TermsBean's title in a row_terms row, read from the items list by
 * position. A Viewholder kept in the row's tag caches the tvlist TextView, so recycled rows skip
 * the lookup and only have their text replaced.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valdedor.avarihotels.Bean.TermsBean;
import com.valdedor.avarihotels.R;

import java.util.List;

public class TermsAdapter extends ArrayAdapter<TermsBean> {
    Context context;
    List<TermsBean> items;

    public TermsAdapter(Context context, List<TermsBean> items) {
        super(context, R.layout.row_terms, items);
        this.context=context;
        this.items=items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        LayoutInflater minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
        {


            // Inflating with a null parent drops the root layout params declared in row_terms.
            convertView =  minflater.inflate(R.layout
                    .row_terms, null);
            holder=new Viewholder();
            holder.tvtitle= (TextView) convertView.findViewById(R.id.tvlist);


            convertView.setTag(holder);
        }
        else
        {
            holder= (Viewholder) convertView.getTag();
        }

        // The text is set on every call, because a recycled row still shows the title of the item
        // it last held.
        holder.tvtitle.setText(items.get(position).getTitle());



        return convertView;
    }

    public class Viewholder {
        TextView tvtitle;
    }
}
