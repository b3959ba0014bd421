/*
 * Shows a dining popup with a name, opening and closing times, cuisine type, a description page
 * and a ViewFlipper of resource images that starts flipping when the popup is built. The call
 * button forwards its click and leaves the popup open. The contact and map images forward their
 * clicks and then dismiss the popup. The menu button shows a fixed alert. The description page is
 * torn down on detach or on dismissal, whichever comes first.
 */
package com.valdedor.avarihotels.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimesBold;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

public class DiningDialog extends Dialog {

	CustomTextViewTimesBold tvname, tvopeningtime, tvnameclosingtime,
			tvcusinetype;
	WebView webview;
	Button btnemail, btn_menu;
	ViewFlipper flipper1;
	RelativeLayout relativeLayout;
	ImageView imgcontact, imgmap;
	final String mimeType = "text/html";
	final String encoding = "UTF-8";
	String html = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Lorem Ipsum</title></head><body style=\"width:100%; color: black; background-color: #bfdefb; \">";
	/**
	 * Flipping state toggled by setflipper: 0 means stopped and 1 means flipping. onCreate calls
	 * setflipper once, which starts the flipper.
	 */
	int mFlipping = 0;

	/**
	 * Drawable resource ids for the flipper. The array must be non-null, because setflipper reads
	 * its length.
	 */
	int arr[];
	String name, optime, clotime, closintime, cusine, title, description;
	Context context;
	View.OnClickListener oncall, onbook, onmap;

	/**
	 * Leaves every content field unset. Only the other constructor fills the popup's data.
	 */
	public DiningDialog(Context context) {
		super(context);

	}

	public DiningDialog(Context context, int theme, int[] xml, String name,
			String sittime, String closingtime, String cusine,
			String description,

			View.OnClickListener call, View.OnClickListener OnbookClick,
			View.OnClickListener onMapLong) {
		super(context, theme);

		arr = xml;
		this.context = context;
		this.name = name;
		this.optime = sittime;
		this.clotime = closingtime;

		// clotime and closintime both hold the closing time, and only closintime is shown.
		this.closintime = closingtime;
		this.cusine = cusine;
		// title also receives the description, and the page loaded in setdata shows title, so the
		// page displays the description text.
		this.title = description;

		this.description = description;

		oncall = call;
		onbook = OnbookClick;
		onmap = onMapLong;
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.popup_dining);

		// Views are bound and filled before initcontrol wires btn_menu, which initcontrol reads.
		initcomponent();
		initcontrol();

	}

	private void initcontrol() {
		btn_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Helper.showAlert(getContext(), "No Menu Available");

			}
		});

	}

	private void initcomponent() {
		relativeLayout = (RelativeLayout) findViewById(R.id.relative_dining);
		tvname = (CustomTextViewTimesBold) findViewById(R.id.tvname);
		tvopeningtime = (CustomTextViewTimesBold) findViewById(R.id.tvopeningtime);
		tvnameclosingtime = (CustomTextViewTimesBold) findViewById(R.id.tvclosingtime);
		tvcusinetype = (CustomTextViewTimesBold) findViewById(R.id.tv_cusinetype);
		webview = (WebView) findViewById(R.id.webview1);
		btnemail = (Button) findViewById(R.id.btn_call);
		flipper1 = (ViewFlipper) findViewById(R.id.flipper1);
		btn_menu = (Button) findViewById(R.id.btn_menu);
		imgcontact = (ImageView) findViewById(R.id.img_contact);
		imgmap = (ImageView) findViewById(R.id.img_map);

		// The height is scaled against 1184 here, not the 976 used by the other popups. The
		// margins below are fixed 10-pixel values that are not scaled.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				CommonObjects.Width, CommonObjects.getPercOnHeight(200.0f,
						1184f));
		params.setMargins(10, 10, 10, 10);
		params.addRule(RelativeLayout.BELOW, R.id.tv_cusinetype);

		webview.setLayoutParams(params);

		RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200.0f, 600f),
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params3.addRule(RelativeLayout.BELOW, R.id.tvname);
		params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params3.setMargins(10, 10, 10, 10);
		btn_menu.setLayoutParams(params3);

		RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200.0f, 600f),
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params4.addRule(RelativeLayout.BELOW, R.id.tvname);
		params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params4.setMargins(10, 10, 10, 10);
		btnemail.setLayoutParams(params4);

		setdata();
	}

	private void setdata() {

		tvname.setText(name);

		tvopeningtime.setText("Opening Time:  " + optime);

		tvnameclosingtime.setText("Closing Time:  " + closintime);

		tvcusinetype.setText("Cusine Type:  " + cusine);
		setflipper(arr);
		webview.loadDataWithBaseURL("", html + title + "</body></html>",
				mimeType, encoding, "");

		// Unlike the two image listeners below, the call button leaves the popup open.
		btnemail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				oncall.onClick(view);

			}
		});

		imgcontact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The caller's handler runs before the popup closes, the opposite order from the
				// accommodation popup.
				onbook.onClick(view);
				dismiss();

			}
		});

		imgmap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				onmap.onClick(view);
				dismiss();

			}
		});

	}

	/**
	 * Adds one ImageView for each id, in array order, and then flips the running state. For ids
	 * {a, b}, two views are added and flipping starts with mFlipping set to 1. An empty array adds
	 * nothing but still toggles the state, and a second call adds the images again and stops the
	 * flipper.
	 */
	public void setflipper(int xml[]) {
		for (int i = 0; i < xml.length; i++) {
			setFlipperImage(xml[i]);

		}
		if (mFlipping == 0) {
			flipper1.startFlipping();
			mFlipping = 1;

		} else {
			flipper1.stopFlipping();
			mFlipping = 0;
		}
	}

	/**
	 * setup flipper images
	 *
	 * @param res
	 *            - id to resource.
	 */
	private void setFlipperImage(int res) {
		ImageView image = new ImageView(getContext());

		ImageHelper.LoadImageFromResource(getContext(), res, image, 100, 100);

		flipper1.addView(image);

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	/**
	 * Clean up view whole view of popup.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		releaseWebView();
	}

	@Override
	public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
		// Same teardown as onDetachedFromWindow, run when the popup is dismissed, not when the
		// listener is set, so the description page stays while the popup is shown.
		super.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (listener != null) {
					listener.onDismiss(dialog);
				}
				// The caller's listener runs before the page is destroyed.
				releaseWebView();
			}
		});
	}

	/**
	 * Removes and destroys the description page; a second call does nothing.
	 */
	private void releaseWebView() {
		if (webview != null) {
			// Removal from the layout comes before destroy, and nulling webview makes a repeat
			// call skip the block.
			relativeLayout.removeView(webview);
			webview.removeAllViews();
			webview.destroy();
			webview = null;
		}
	}

}
