/*
 * Each constructor sets a bold serif face made by Typeface.create, after the superclass has
 * applied attributes, so it overrides any XML or style typeface.
 */
package com.valdedor.avarihotels.Widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in the bold serif (Times-like) face.
 */
public class CustomTextViewTimesBold extends TextView {

	public CustomTextViewTimesBold(Context context) {
		super(context);
		setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
	}

	/**
	 * Called when a layout inflates this view; attrs come from the XML tag.
	 */
	public CustomTextViewTimesBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
	}

	public CustomTextViewTimesBold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
	}
}
