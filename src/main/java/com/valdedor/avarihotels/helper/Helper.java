package com.valdedor.avarihotels.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valdedor.avarihotels.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers shared by the screens: connectivity check, alerts, the loader shown while a
 * request waits, email check and hiding the keyboard.
 */
public class Helper {

	/**
	 * The loader on screen, if any; there is one at a time.
	 */
	private static Dialog loader;

	/**
	 * true when the active network is connected.
	 */
	public static boolean connection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo is null when there is no default network, for example in airplane
		// mode.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Shows the message in an alert with an OK button.
	 */
	public static void showAlert(Context context, String message) {
		// The listener is null, so OK only dismisses the dialog.
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	/**
	 * Shows a non-cancelable dialog with a spinning ProgressWheel until dismissLoder is called.
	 * custome_dialog holds only the wheel, so the message is not displayed.
	 */
	public static void showLoder(Context context, String message) {
		// Any previous loader is dismissed first, so calling twice leaves only one on screen.
		dismissLoder();
		loader = new Dialog(context, R.style.TransparentProgressDialog);
		loader.setTitle(null);
		// Back does not close it; only dismissLoder does.
		loader.setCancelable(false);
		loader.setContentView(R.layout.custome_dialog);
		ProgressWheel progressWheel = (ProgressWheel) loader
				.findViewById(R.id.progress);
		// Without spin, only the rim is drawn.
		progressWheel.spin();
		loader.show();
	}

	/**
	 * Dismisses the loader shown by showLoder, if any.
	 */
	public static void dismissLoder() {
		// isShowing skips a dialog that is already gone; the field is cleared either way.
		if (loader != null && loader.isShowing()) {
			loader.dismiss();
		}
		loader = null;
	}

	/**
	 * true when the hotel service's answer is a JSON object whose status is ok; false for no
	 * answer (a failed request), an error page or any other status.
	 */
	public static boolean answeredOk(String answer) throws JSONException {
		// startsWith keeps HTML error pages away from the JSON parser. A body that starts with {
		// but is not valid JSON still throws JSONException, and a missing status gives "" and so
		// false.
		return answer != null && answer.startsWith("{")
				&& "ok".equals(new JSONObject(answer).optString("status"));
	}

	/**
	 * true when the text is an email address.
	 */
	public static boolean isValidEmail(String email, Context context) {
		// matches needs the whole text to be an address, so surrounding spaces make it fail.
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * Hides the soft keyboard from the window of the view.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 hides the keyboard even when the user opened it, not only when it was shown
		// implicitly.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
