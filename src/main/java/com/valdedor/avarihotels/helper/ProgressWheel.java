/*
 * Draws a full rim circle and, after spin(), an arc of barLength degrees that moves spinSpeed
 * degrees each frame. The constructor loads sizes, speed, delay and colours from the ProgressWheel
 * attributes, keeping the field defaults for those not set, and builds the two stroke paints;
 * onSizeChanged fits the circle into the view, and onDraw both draws and schedules the next frame.
 */
package com.valdedor.avarihotels.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valdedor.avarihotels.R;

/**
 * A rim circle with an arc running round it once spin() is called.
 */
public class ProgressWheel extends View {

	private int barLength = 60;
	private int barWidth = 20;
	private int rimWidth = 20;
	private int barColor = 0xAA000000;
	private int rimColor = 0xAADDDDDD;
	/**
	 * degrees the arc moves per frame
	 */
	private int spinSpeed = 2;
	/**
	 * delay between frames
	 */
	private int delayMillis = 10;

	private Paint barPaint = new Paint();
	private Paint rimPaint = new Paint();
	private RectF circleBounds = new RectF();

	private float progress = 0;
	private boolean isSpinning = false;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ProgressWheel);
		barWidth = (int) a.getDimension(R.styleable.ProgressWheel_barWidth,
				barWidth);
		rimWidth = (int) a.getDimension(R.styleable.ProgressWheel_rimWidth,
				rimWidth);
		barLength = (int) a.getDimension(
				R.styleable.ProgressWheel_barLength, barLength);
		spinSpeed = (int) a.getDimension(
				R.styleable.ProgressWheel_spinSpeed, spinSpeed);
		delayMillis = a.getInteger(R.styleable.ProgressWheel_delayMillis,
				delayMillis);
		barColor = a.getColor(R.styleable.ProgressWheel_barColor, barColor);
		rimColor = a.getColor(R.styleable.ProgressWheel_rimColor, rimColor);
		a.recycle();

		barPaint.setColor(barColor);
		barPaint.setAntiAlias(true);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(barWidth);

		rimPaint.setColor(rimColor);
		rimPaint.setAntiAlias(true);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(rimWidth);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// the largest square inside the padding, inset so the strokes stay in the view
		int width = w - getPaddingLeft() - getPaddingRight();
		int height = h - getPaddingTop() - getPaddingBottom();
		int size = Math.min(width, height);
		// A stroke is centred on its path, so the circle is inset by half the wider stroke; a
		// 200x100 view without padding and widths of 20 gives bounds 60,10 to 140,90.
		float inset = Math.max(barWidth, rimWidth) / 2f;
		float left = getPaddingLeft() + (width - size) / 2f + inset;
		float top = getPaddingTop() + (height - size) / 2f + inset;
		circleBounds.set(left, top, left + size - 2 * inset, top + size - 2
				* inset);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
		if (isSpinning) {
			// Minus 90 puts the arc's start at the top when progress is 0.
			canvas.drawArc(circleBounds, progress - 90, barLength, false,
					barPaint);
			// With speed 2 and a 10 ms delay a turn takes 180 frames, at least 1.8 s.
			progress = (progress + spinSpeed) % 360;
			// Each frame asks for the next, and isSpinning is never cleared here, so the wheel
			// spins for as long as it is drawn.
			postInvalidateDelayed(delayMillis);
		}
	}

	/**
	 * Starts the arc running; it moves on each time the wheel is drawn.
	 */
	public void spin() {
		isSpinning = true;
		postInvalidate();
	}
}
