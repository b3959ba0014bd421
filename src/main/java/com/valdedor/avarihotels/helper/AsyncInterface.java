/*
 * Receives a request code and the raw response text; implementations may throw JSONException,
 * which the caller catches.
 */
package com.valdedor.avarihotels.helper;

import org.json.JSONException;

public interface AsyncInterface {
	public void getDataFromThread(int code, String json) throws JSONException;
}
