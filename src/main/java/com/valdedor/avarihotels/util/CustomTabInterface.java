package com.valdedor.avarihotels.util;

/**
 * Declares a single no-argument callback, onView, that implementing classes must supply.
 */
public interface CustomTabInterface {
	public void onView();
}
