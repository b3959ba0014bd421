package com.valdedor.avarihotels.util;

import android.content.Context;

/**
 * Image helper bound to the context it is created with.
 */
public class ImageManager {

	/**
	 * The given context stays referenced for as long as this object lives.
	 */
	Context context;

	public ImageManager(Context context) {
		this.context = context;
	}
}
