/*
 * Each constructor sets the plain serif face after the superclass has read the attributes, so a
 * typeface given in XML or a style is replaced.
 */
package com.valdedor.avarihotels.Widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in the serif (Times-like) face.
 */
public class CustomTextViewTimes extends TextView {

	public CustomTextViewTimes(Context context) {
		super(context);
		setTypeface(Typeface.SERIF);
	}

	/**
	 * Used when the view is inflated.
	 */
	public CustomTextViewTimes(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.SERIF);
	}

	public CustomTextViewTimes(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(Typeface.SERIF);
	}
}
