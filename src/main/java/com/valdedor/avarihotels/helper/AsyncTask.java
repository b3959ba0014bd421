/*
 * Runs one HTTP request off the UI thread through JsonParse and hands the response string to an
 * AsyncInterface, together with the caller's request code. The URL, parameters and method are
 * fixed by the constructor, so execute() needs no arguments. onPreExecute checks connectivity
 * first. If there is none, the task is cancelled and the listener is never called.
 */
package com.valdedor.avarihotels.helper;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.valdedor.avarihotels.R;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;

public class AsyncTask extends android.os.AsyncTask<String, Integer, String> {

	private Context context;
	private String url;
	private List<NameValuePair> urlParams;
	private JsonParse parser;
	protected AsyncInterface asyncInterface;
	/**
	 * request code handed back to the callback with the result
	 */
	private int code;
	private ProgressWheel progressWheel;

	/**
	 * Defaults to true, so the five-argument constructor always sends POST.
	 */
	private boolean isPost = true;
	private TransparentProgressDialog pd;

	public AsyncTask(int code, Context context, String url,
			List<NameValuePair> urlParms, AsyncInterface asyncInterface) {
		this.url = url;
		this.urlParams = urlParms;
		this.asyncInterface = asyncInterface;
		this.context = context;
		this.code = code;
		parser = new JsonParse();
	}

	public AsyncTask(int code, Context context, String url,
			List<NameValuePair> urlParms,
			AsyncInterface asyncInterface, boolean isPost) {
		this.url = url;
		this.urlParams = urlParms;
		this.asyncInterface = asyncInterface;
		this.context = context;
		this.code = code;
		this.isPost = isPost;
		parser = new JsonParse();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Cancelling from onPreExecute means the request never runs and onPostExecute is skipped,
		// so no callback fires without a connection.
		if (!Helper.connection(context))
			this.cancel(true);
	}

	@Override
	protected String doInBackground(String... params) {
		String Js;
		if (isPost) {
			Js = parser.makeHttpRequest(url, "POST", urlParams);

		} else {

			Js = parser.makeHttpRequest(url, "GET", urlParams);
		}
		return Js;

	}

	@Override
	protected void onPostExecute(String json) {
		super.onPostExecute(json);
		try {
			// The callback runs before the log call; a null response (a failed request) reaches the
			// listener and is logged as "null".
			asyncInterface.getDataFromThread(code, json);
			Log.e("jsonInSuperClass", "" + json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A borderless dialog that cannot be cancelled and shows a spinning ProgressWheel taken from
	 * the custome_dialog layout.
	 */
	private class TransparentProgressDialog extends Dialog {

		public TransparentProgressDialog(Context context,
				int resourceIdOfImage) {
			super(context, R.style.TransparentProgressDialog);
			WindowManager.LayoutParams wlmp = getWindow().getAttributes();
			// Centres the window horizontally; vertical placement is left to the style.
			wlmp.gravity = Gravity.CENTER_HORIZONTAL;
			getWindow().setAttributes(wlmp);
			setTitle(null);
			setCancelable(false);
			setOnCancelListener(null);
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.custome_dialog, null);

			// Stores the wheel in the enclosing task's field, so the task holds the wheel of the
			// latest dialog built.
			progressWheel = (ProgressWheel) view.findViewById(R.id.progress);
			progressWheel.spin();

			layout.addView(view, layoutParams);

			addContentView(layout, layoutParams);
		}
	}
}
