/*
 * Shows an accommodation popup with a header image, an HTML page holding the name, and three
 * buttons. Each button closes the popup and then passes the click on to the matching listener that
 * the caller gave the constructor. View sizes and margins come from CommonObjects, with design
 * values measured against 600 for widths and 976 for heights. The description page is released
 * either when the popup leaves the window or when it is dismissed through a listener set with
 * setOnDismissListener, whichever comes first.
 */
package com.valdedor.avarihotels.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.util.CommonObjects;

public class AccomodationDialog extends Dialog {

	RelativeLayout relativeLayout, relative_top;
	ImageView imgheader;
	WebView webView;

	final String mimeType = "text/html";
	final String encoding = "UTF-8";
	/**
	 * The opening of the page. setdata appends the name and the closing tags to it.
	 */
	String html = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Lorem Ipsum</title></head><body style=\"width:100%; color: black; background-color: #bfdefb; \">";

	String title, description, seatt;
	Drawable images;

	Button btn_book, btn_map, btn_contact;

	/**
	 * Supplied by the caller and run only after the popup has been dismissed.
	 */
	View.OnClickListener onbook, onmap, oncontact;

	public AccomodationDialog(Context context, int theme, String name,
			String description, String seatitng, Drawable image,

			View.OnClickListener onbook, View.OnClickListener OnMapLong,
			View.OnClickListener OnContactClick) {
		super(context, theme);
		title = name;
		this.description = description;
		seatt = seatitng;
		this.images = image;

		this.onbook = onbook;
		this.onmap = OnMapLong;
		this.oncontact = OnContactClick;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.popup_accomodation);

		relativeLayout = (RelativeLayout) findViewById(R.id.relative_accomodation);

		imgheader = (ImageView) findViewById(R.id.img_logo);
		webView = (WebView) findViewById(R.id.webview1);
		btn_book = (Button) findViewById(R.id.btn_book);
		relative_top = (RelativeLayout) findViewById(R.id.relative_top);
		btn_map = (Button) findViewById(R.id.btn_map);
		btn_contact = (Button) findViewById(R.id.btn_contact);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				CommonObjects.Width, CommonObjects.getPercOnHeight(60f, 976f));

		relative_top.setLayoutParams(params2);

		// The rule is added after setLayoutParams, but to the same params object the view now
		// holds, so it still applies at the next layout pass.
		params2.addRule(RelativeLayout.BELOW, R.id.img_logo);

		RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(

		RelativeLayout.LayoutParams.FILL_PARENT, CommonObjects.getPercOnHeight(150f, 976f));
		imgheader.setLayoutParams(params5);
		params5.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params5.setMargins(
				CommonObjects.getPercOnWidth(5f, 600f),
				CommonObjects.getPercOnHeight(5f, 976f),
				CommonObjects.getPercOnWidth(5f, 600f),
				CommonObjects.getPercOnHeight(5f, 976f));

		RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200f, 600f),
				CommonObjects.getPercOnHeight(40f, 976f));
		btn_map.setLayoutParams(params3);

		// view1 is a view in the inflated layout. The map button lines up with its left edge and
		// the contact button with its right edge.
		params3.addRule(RelativeLayout.ALIGN_LEFT, R.id.view1);
		params3.setMargins(
				CommonObjects.getPercOnWidth(5f, 600f),
				CommonObjects.getPercOnHeight(5f, 976f),
				CommonObjects.getPercOnWidth(5f, 600f),
				CommonObjects.getPercOnHeight(5f, 976f));

		params3.addRule(RelativeLayout.CENTER_VERTICAL);

		RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200f, 600f),
				CommonObjects.getPercOnHeight(40f, 976f));
		btn_contact.setLayoutParams(params4);
		params4.addRule(RelativeLayout.ALIGN_RIGHT, R.id.view1);
		params4.setMargins(
				CommonObjects.getPercOnWidth(5f, 600f),
				CommonObjects.getPercOnHeight(5f, 976f),
				CommonObjects.getPercOnWidth(5f, 600f),
				CommonObjects.getPercOnHeight(5f, 976f));
		params4.addRule(RelativeLayout.CENTER_VERTICAL);

		RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(150f, 600f),
				CommonObjects.getPercOnHeight(40f, 976f));
		btn_book.setLayoutParams(params6);
		// The book button sits under the description page at the right edge of its parent.
		params6.addRule(RelativeLayout.BELOW, R.id.webview1);
		params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params6.setMargins(
				CommonObjects.getPercOnWidth(10f, 600f),
				CommonObjects.getPercOnHeight(10f, 976f),
				CommonObjects.getPercOnWidth(10f, 600f),
				CommonObjects.getPercOnHeight(10f, 976f));

		// This must run after the lookups above, because it writes into imgheader and webView.
		setdata();

		btn_book.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The popup closes before the caller's handler runs, so anything that handler
				// opens is not covered by this popup.
				dismiss();
				onbook.onClick(view);

			}
		});

		btn_map.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				dismiss();
				onmap.onClick(view);

			}
		});

		btn_contact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				dismiss();
				oncontact.onClick(view);

			}
		});

	}

	private void setdata() {
		imgheader.setImageDrawable(images);

		// The empty base URL and history URL mean the page has no origin. The name is inserted as
		// raw HTML, so a name of Sea View becomes the body text, and any markup in it is rendered.
		webView.loadDataWithBaseURL("", html + title + "</body></html>",
				mimeType, encoding, "");

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Requests a collection once the popup stops. The runtime may ignore the request.
		System.gc();
	}

	/**
	 * Clean up view whole view of popup.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The WebView is torn down here and also by a dismiss listener set through
		// setOnDismissListener; the null check and nulling make the second pass a no-op.
		releaseWebView();
		System.gc();
	}

	@Override
	public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
		// The WebView is torn down when the popup is dismissed, not when the listener is set.
		super.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (listener != null) {
					listener.onDismiss(dialog);
				}
				// The caller's listener runs first, so it can still reach the page before the page
				// is destroyed.
				releaseWebView();
				System.gc();
			}
		});
	}

	/**
	 * Removes and destroys the description page; a second call does nothing.
	 */
	private void releaseWebView() {
		if (webView != null) {
			// The page is taken out of the view hierarchy before destroy, and the reference is
			// cleared so later calls skip this block.
			relativeLayout.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}

}
