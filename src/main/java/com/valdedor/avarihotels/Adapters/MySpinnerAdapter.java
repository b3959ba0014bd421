/*
 * Spinner adapter over a string array that colors the closed spinner's text with a caller-chosen
 * color and draws each drop-down row in black with extra padding. Both views come from
 * ArrayAdapter, which inflates the layout resource given to the constructor and fills in the item
 * text; only the color and padding are changed here.
 */
package com.valdedor.avarihotels.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valdedor.avarihotels.R;

public class MySpinnerAdapter extends ArrayAdapter<String> {
    Context context;
    String items[];
    /**
     * Color value passed straight to setTextColor, so it must be a color int such as Color.RED,
     * not a color resource id.
     */
    int textcolor;
public    MySpinnerAdapter(Context context, int textViewResourceId,
                           String[] objects,int color) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        this.context = context;
        this.textcolor = color;

    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        // The superclass inflates the layout when there is no recycled view and sets the item's
        // text; the layout must hold a TextView with id textview1.
        View v = super.getView(position, convertView, parent);
        TextView tv= (TextView)v.findViewById(R.id.textview1);

        tv.setTextColor(textcolor);
        return v;

    }


    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // The casts below need the drop-down row view itself to be a TextView, unlike getView,
        // which looks up textview1 inside the row.
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTextColor(Color.BLACK);
        ((TextView) v).setPadding(10, 10, 0, 10);
        return v;
    }
}
