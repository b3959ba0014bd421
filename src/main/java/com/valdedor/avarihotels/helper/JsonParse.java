package com.valdedor.avarihotels.helper;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Sends a request to the hotel service and returns the response body as text.
 */
public class JsonParse {

	/**
	 * POST sends the params form-url-encoded in the body; GET appends them to the url as a query
	 * string. Spaces in the url (date texts glued into it) are sent as %20. The body is returned
	 * whatever the status (an error page too), or null when the request fails.
	 */
	public String makeHttpRequest(String url, String method,
			List<NameValuePair> params) {
		HttpURLConnection conn = null;
		// Only spaces are escaped; every other character in url is sent as given.
		url = url.replace(" ", "%20");
		try {
			// An empty list gives an empty query, so GET leaves the url unchanged.
			String query = URLEncodedUtils.format(params, "UTF-8");
			// Any method other than POST is sent as GET.
			if (method.equals("POST")) {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream os = conn.getOutputStream();
				os.write(query.getBytes("UTF-8"));
				os.close();
			} else {
				if (query.length() > 0) {
					url += "?" + query;
				}
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod("GET");
			}

			// For a status of 400 or above getInputStream throws, so the error stream is read
			// instead.
			InputStream is = conn.getResponseCode() >= 400 ? conn
					.getErrorStream() : conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			// getErrorStream can be null when there is no body; an empty string is returned then.
			if (is != null) {
				byte[] buffer = new byte[4096];
				int n;
				while ((n = is.read(buffer)) != -1) {
					body.write(buffer, 0, n);
				}
				is.close();
			}
			// The body is decoded as UTF-8 whatever charset the server names.
			return body.toString("UTF-8");
		} catch (IOException e) {
			// Only IOException is caught here; any other exception reaches the caller.
			Log.e("JsonParse", "request to " + url + " failed", e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
