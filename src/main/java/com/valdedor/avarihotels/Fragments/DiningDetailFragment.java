/*
 * Shows one dining outlet's name, opening and closing times, cuisine type, picture and an HTML
 * description, inflated from popup_dining. Data come in through the six-argument constructor.
 * onCreateView inflates the layout, initcomponent looks up the views and calls setdata to fill
 * them, and initcontrol then wires the menu button. The description is also the page shown in the
 * WebView, wrapped in the html prefix.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimesBold;
import com.valdedor.avarihotels.helper.Helper;

public class DiningDetailFragment extends Fragment {
	View root;
	ImageView imglogo;
	CustomTextViewTimesBold tvname, tvopeningtime, tvnameclosingtime,
			tvcusinetype;
	WebView webview;
	Button btnemail, btn_menu;
	ImageView flipper1;
	final String mimeType = "text/html";
	final String encoding = "UTF-8";
	int mFlipping = 0;
	Drawable image;
	String name, optime, clotime, title, description;
	Context context;
	/**
	 * Opening markup up to <body>, with black text on a light blue background; setdata appends the
	 * description and closes body and html.
	 */
	String html = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Lorem Ipsum</title></head><body style=\"width:100%; color: black; background-color: #bfdefb; \">";
	String closintime, cusine;

	/**
	 * Values are kept in fields, and the texts in the arguments too. A fragment rebuilt by the
	 * framework uses the no-argument constructor and takes the texts back from the arguments in
	 * onCreateView; the picture, a drawable handed in, is not kept.
	 */
	public DiningDetailFragment(Drawable images, String name, String optime,
			String closingtime, String cusine, String description) {
		this.image = images;
		this.context = context;
		this.name = name;
		this.optime = optime;
		this.clotime = closingtime;
		this.closintime = closingtime;
		this.cusine = cusine;
		// title and description hold the same string; the WebView reads title.
		this.title = description;
		this.description = description;
		Bundle args = new Bundle();
		args.putString("name", name);
		args.putString("optime", optime);
		args.putString("closingtime", closingtime);
		args.putString("cusine", cusine);
		args.putString("description", description);
		// setArguments must run before the fragment is attached, which holds here because it is
		// called in the constructor.
		setArguments(args);
	}

	public DiningDetailFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A fragment rebuilt through the no-argument constructor has empty fields: the texts come
		// back from the arguments.
		if (name == null && getArguments() != null) {
			name = getArguments().getString("name");
			optime = getArguments().getString("optime");
			clotime = closintime = getArguments().getString("closingtime");
			cusine = getArguments().getString("cusine");
			title = description = getArguments().getString("description");
		}
		root = inflater.inflate(R.layout.popup_dining, container, false);
		// initcomponent must come before initcontrol, because btn_menu is only looked up there.
		initcomponent();
		initcontrol();
		return root;

	}

	private void initcomponent() {
		imglogo = (ImageView) root.findViewById(R.id.img_logo);

		tvname = (CustomTextViewTimesBold) root.findViewById(R.id.tvname);
		tvopeningtime = (CustomTextViewTimesBold) root
				.findViewById(R.id.tvopeningtime);
		tvnameclosingtime = (CustomTextViewTimesBold) root
				.findViewById(R.id.tvclosingtime);
		tvcusinetype = (CustomTextViewTimesBold) root
				.findViewById(R.id.tv_cusinetype);
		webview = (WebView) root.findViewById(R.id.webview1);
		btnemail = (Button) root.findViewById(R.id.btn_call);
		// popup_dining (shared with DiningDialog) holds a ViewFlipper: the image goes inside it.
		flipper1 = new ImageView(getActivity());
		((ViewFlipper) root.findViewById(R.id.flipper1)).addView(flipper1);
		btn_menu = (Button) root.findViewById(R.id.btn_menu);
		setdata();
	}

	private void initcontrol() {
		btn_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.showAlert(getActivity(), "No Menu Available");
			}
		});
	}

	/**
	 * Fills the views found by initcomponent. A text left null after a rebuild without arguments
	 * shows as the word null after its label, e.g. "Opening Time:  null".
	 */
	private void setdata() {
		tvname.setText(name);
		tvopeningtime.setText("Opening Time:  " + optime);
		tvnameclosingtime.setText("Closing Time:  " + closintime);
		tvcusinetype.setText("Cusine Type:  " + cusine);
		flipper1.setImageDrawable(image);
		// The page is loaded with an empty base URL, and the description is inserted into the page
		// as markup, not escaped.
		webview.loadDataWithBaseURL("", html + title + "</body></html>",
				"text/html", encoding, "");
		btnemail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
			}
		});

	}

}
