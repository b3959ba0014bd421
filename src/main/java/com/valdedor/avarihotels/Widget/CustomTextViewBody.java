/*
 * Every constructor forces sans-serif once the superclass has read attributes, so a typeface from
 * the layout or a style never shows.
 */
package com.valdedor.avarihotels.Widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for body text, drawn in the sans-serif face.
 */
public class CustomTextViewBody extends TextView {

	public CustomTextViewBody(Context context) {
		super(context);
		setTypeface(Typeface.SANS_SERIF);
	}

	public CustomTextViewBody(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.SANS_SERIF);
	}

	/**
	 * defStyle supplies default styles; the face set below still overrides them.
	 */
	public CustomTextViewBody(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(Typeface.SANS_SERIF);
	}
}
