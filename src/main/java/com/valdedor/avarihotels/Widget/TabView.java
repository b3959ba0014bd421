/*
 * Builds one tab cell by inflating the tab_view layout into this FrameLayout, then filling its
 * icon and label from the constructor arguments. The icon is sized from CommonObjects.Width and
 * Height as 40/600 of the width and 40/976 of the height. Both statics must therefore be set
 * before a TabView is built, or the icon gets a 0 by 0 size. For example, a 1080 by 1920 screen
 * gives ceil(72.0) = 72 by ceil(78.69) = 79 pixels.
 */
package com.valdedor.avarihotels.Widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.util.CommonObjects;

public class TabView extends FrameLayout {
	private ImageView imageView;
	private TextView textView;
	private String textValue;

	Drawable normalDrawable;
	LinearLayout layout;
	Context context;

	public TabView(Context context, String textValue, Drawable normalDrawable) {
		super(context);

		this.textValue = textValue;
		this.normalDrawable = normalDrawable;
		this.context = context;
		// Passing this as the root attaches the inflated layout and returns this view, so the
		// lookups below search the new children.
		View view = LayoutInflater.from(context).inflate(R.layout.tab_view,
				this);
		layout = (LinearLayout) view.findViewById(R.id.linear);
		textView = (TextView) view.findViewById(R.id.txt_tab);
		imageView = (ImageView) view.findViewById(R.id.img_tab);
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
				CommonObjects.getPercOnWidth(40.0f, 600.0f), CommonObjects
						.getPercOnHeight(40.0f, 976));

		imageView.setLayoutParams(para);

		imageView.setImageDrawable(normalDrawable);

		textView.setText(textValue);
	}
}
