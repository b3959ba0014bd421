/*
 * Shows three buttons that open a hotel's Twitter, Google+ or Facebook page in whatever app
 * handles a view intent. The hotel comes from the first boolean flag in the arguments found true,
 * checked in a fixed order, and that choice sets the three link fields. Clicks then read those
 * fields through one shared handler. A link left empty or null becomes a "Not Available" alert
 * rather than an intent. Views are bound by AndroidAnnotations, so the generated AccountFragment_
 * subclass is the class to create, as the other fragments do.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.helper.Helper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_account)
public class AccountFragment extends Fragment implements View.OnClickListener {
	@ViewById
	Button btn_twit, btn_google, btn_facebook;
	String facebook, twitter, googleplus;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Returning null leaves layout inflation to the generated subclass, which inflates
		// fragment_account when the base returns no view.
		return null;
	}

	/**
	 * Runs once the annotated views are bound, and again from onStart. Each step only reassigns
	 * listeners and fields, so repeating it changes nothing.
	 */
	@AfterViews
	public void initcomponents() {

		btn_twit.setOnClickListener(this);
		btn_google.setOnClickListener(this);
		btn_facebook.setOnClickListener(this);
		// Arguments must be set before the fragment starts, or getArguments() is null here. Only
		// the first true flag is used. If no flag is true, all three links stay null and every
		// button shows the alert.
		if (getArguments().getBoolean("towers")) {
			googleplus = "https://plus.google.com/100000000000000000001/posts";
			facebook = "https://www.facebook.com/ExampleHotelOne?fref=ts";
			twitter = "https://twitter.com/example_hotel_one";
		} else if (getArguments().getBoolean("beach")) {
			googleplus = "https://plus.google.com/100000000000000000002/posts";
			facebook = "https://www.facebook.com/pages/Example-Hotel-Two/100000000000002?fref=ts";
			twitter = "https://twitter.com/example_hotel_two";
		} else if (getArguments().getBoolean("dubai")) {
			googleplus = "https://plus.google.com/100000000000000000003/about";
			facebook = "https://www.facebook.com/example.hotel.three?fref=ts";
			twitter = "https://twitter.com/example_hotel_three";
		} else if (getArguments().getBoolean("barsha")) {
			googleplus = "https://plus.google.com/100000000000000000004/about";
			facebook = "https://www.facebook.com/example.hotel.four?fref=ts";
			// An empty link means this hotel has no such page; its button shows an alert.
			twitter = "";
		} else if (getArguments().getBoolean("avenueexpress")) {
			googleplus = "";
			facebook = "https://www.facebook.com/pages/Example-Hotel-Five/100000000000005?fref=ts";
			twitter = "";
		} else if (getArguments().getBoolean("lahore")) {
			googleplus = "https://plus.google.com/100000000000000000006/posts";
			facebook = "https://www.facebook.com/example.hotel.six?fref=ts";
			twitter = "https://twitter.com/example_hotel_six";
		} else if (getArguments().getBoolean("xpress")) {
			googleplus = "https://plus.google.com/100000000000000000007/posts";
			facebook = "https://www.facebook.com/pages/Example-Hotel-Seven/100000000000007?fref=ts";
			twitter = "https://twitter.com/example_hotel_seven";
		}
		else if (getArguments().getBoolean("international")) {
			googleplus = "https://plus.google.com/100000000000000000008/posts";
			facebook = "https://www.facebook.com/ExampleHotelOne?fref=ts";
			twitter = "https://twitter.com/example_hotel_one";
		}
	}

	@Override
	public void onClick(View v) {
		// One listener serves all three buttons; the view id picks which link field is opened.
		switch (v.getId()) {
		case R.id.btn_twit:
			open(twitter);
			break;
		case R.id.btn_google:
			open(googleplus);
			break;
		case R.id.btn_facebook:
			open(facebook);
			break;

		default:
			break;
		}
	}

	/**
	 * Opens the link with ACTION_VIEW; a null or empty link (no such page, or no hotel flag) shows
	 * the same alert as a hotel without social pages instead.
	 */
	private void open(String link) {
		if (TextUtils.isEmpty(link)) {
			Helper.showAlert(getActivity(), "Not Available");
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(link));
		startActivity(i);
	}

	@Override
	public void onStart() {
		super.onStart();
		initcomponents();

	}

}
