/*
 * Sets the sans-serif face after each super constructor has applied attributes and style, so it
 * replaces any typeface set in XML.
 */
package com.valdedor.avarihotels.Widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in the sans-serif face.
 */
public class CustomTextView extends TextView {

	public CustomTextView(Context context) {
		super(context);
		setTypeface(Typeface.SANS_SERIF);
	}

	/**
	 * The constructor layouts use when inflating this view.
	 */
	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.SANS_SERIF);
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(Typeface.SANS_SERIF);
	}
}
