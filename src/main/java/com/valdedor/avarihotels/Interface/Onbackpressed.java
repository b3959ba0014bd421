/*
 * Declares a single no-argument callback, doback, that implementing classes must supply.
 */
package com.valdedor.avarihotels.Interface;

public interface Onbackpressed {
	public void  doback();
}
