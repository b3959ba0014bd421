package com.valdedor.avarihotels.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decodes drawable resources sampled down to about the size they are shown at.
 */
public class ImageHelper {

	/**
	 * Sets the drawable resId, decoded for reqWidth x reqHeight pixels, on the ImageView.
	 */
	public static void LoadImageFromResource(Context context, int resId,
			ImageView imageView, int reqWidth, int reqHeight) {
		imageView.setImageBitmap(decodeBitmapFromResource(
				context.getResources(), resId, reqWidth, reqHeight));
	}

	/**
	 * Reads the bounds of the drawable first, then decodes it with the largest power of two
	 * sample size that keeps both sides at least reqWidth x reqHeight.
	 */
	public static Bitmap decodeBitmapFromResource(Resources res, int resId,
			int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This only fills outWidth and outHeight and returns no bitmap, so no pixels are
		// allocated.
		BitmapFactory.decodeResource(res, resId, options);

		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);
		// This must be reset, or the second decode also returns no bitmap.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	private static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// An image already within the requested size keeps sample size 1.
		if (height > reqHeight || width > reqWidth) {
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			// For example, 2000x1500 asked for 400x300 halves to 1000x750. Sizes 2 and 4 pass,
			// while 8 gives 187 < 300, so the result is 4 and the decode is 500x375.
			while ((halfHeight / inSampleSize) >= reqHeight
					&& (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}
}
