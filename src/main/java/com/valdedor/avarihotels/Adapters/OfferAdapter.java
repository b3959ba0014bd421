/*
 * List adapter that turns OfferModel items into rows of row_hoteloffer. It keeps a view holder in
 * each row's tag so recycled rows skip the findViewById lookups. For each position, the image view
 * is sized from the screen width in CommonObjects.Width and then loaded from the item's image URL
 * by SmartImageView.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdedor.avarihotels.Model.OfferModel;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.util.CommonObjects;
import com.loopj.android.image.SmartImageView;

import java.util.List;

public class OfferAdapter extends ArrayAdapter<OfferModel> {
    Context context;
    List<OfferModel> items;

    public OfferAdapter(Context context, List<OfferModel> items) {
        super(context, R.layout.row_hoteloffer, items);
        this.context=context;
        this.items = items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewholder holder;

        LayoutInflater minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder built; otherwise the holder cached in the tag is reused.
        if (convertView == null)
        {



            convertView =  minflater.inflate(R.layout
                    .row_hoteloffer, null);
            holder=new viewholder();
            holder.name= (TextView) convertView.findViewById(R.id.name);
            holder.description= (TextView) convertView.findViewById(R.id.description);
            holder.summary= (TextView) convertView.findViewById(R.id.summary);
            holder.imgview= (SmartImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }
        else
        {
            holder= (viewholder) convertView.getTag();
        }

        int width=CommonObjects.Width;
        // The width is the screen width divided by 2.223, and the height is that unrounded value
        // divided by 1.499; for example, a width of 1080 gives 485 by 324 after int truncation.
        int wdithh= (int) (width/2.223);
        int heightt= (int) (width/2.223/1.499);

        // LinearLayout params, so this sizing relies on the image's parent in row_hoteloffer being
        // a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wdithh, heightt);
        holder.imgview.setLayoutParams(layoutParams);
        holder.imgview.setImageUrl(items.get(position).getImage());


        return convertView;
    }

    /**
     * Caches one row's child views; one instance is created per inflated row and stored in its
     * tag.
     */
    public class viewholder {
        TextView name;
        SmartImageView imgview;
        TextView description;
        TextView summary;
    }
}
