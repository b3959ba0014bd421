/*
 * Shows a booking summary from the fragment arguments, and the confirm button sends a request
 * built from those values. It is an AndroidAnnotations @EFragment: the generated subclass inflates
 * the layout, binds the @ViewById fields and then calls initcomponents. initcomponents sizes the
 * header and button, fills the text views and attaches the click listener. onStart calls
 * initcomponents again.
 */
package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextView;
import com.valdedor.avarihotels.Widget.CustomTextViewBody;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.AsyncInterface;
import com.valdedor.avarihotels.helper.AsyncTask;
import com.valdedor.avarihotels.helper.Constants;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.apache.http.NameValuePair;
import org.json.JSONException;

@EFragment(R.layout.fragment_booking_confirmation)
public class ConfirmBookingFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * These fields are bound by the generated subclass before initcomponents runs and are null
	 * until then.
	 */
	@ViewById
	Button btn_confirmbooking;
	@ViewById
	RelativeLayout header, relative2;
	@ViewById
	CustomTextViewBody tvadult, tvchild, tvhotel, tv_noofroom, checkin,
			tvcheckout;
	@ViewById
	ImageView img_logo;
	@ViewById
	CustomTextView personal_information;
	@ViewById
	EditText et_firstname, etlastname, ettitle, etemail, etmobile, etcity;
	@ViewById
	CustomTextViewTimes tvheader_name;

	@AfterViews
	public void initcomponents() {
		// The header, section title and button heights come from CommonObjects.getPercOnHeight
		// with values against 976; the widths are full width or wrap content.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				CommonObjects.Width, CommonObjects.getPercOnHeight(200.0f,
						976.0f));
		header.setLayoutParams(params);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200.0f, 600.0f),
				CommonObjects.getPercOnHeight(120.0f, 976.0f));

		// The rules added after setLayoutParams still apply, since the ImageView holds this same
		// params object.
		img_logo.setLayoutParams(params2);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		params2.setMargins(0, 0, 10, 0);
		tvheader_name.setText("Confirm Bookings");
		LinearLayout.LayoutParams personalinformation = new LinearLayout.LayoutParams(
				CommonObjects.Width, CommonObjects.getPercOnHeight(60.0f,
						976.0f));
		personal_information.setLayoutParams(personalinformation);
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, CommonObjects
						.getPercOnHeight(60.0f, 976.0f));
		params3.setMargins(0, 20, 0, 20);
		params3.gravity = Gravity.CENTER_HORIZONTAL;
		btn_confirmbooking.setPadding(10, 0, 10, 0);
		btn_confirmbooking.setGravity(Gravity.CENTER);
		btn_confirmbooking.setLayoutParams(params3);

		try {

			// Each value is read with get().toString(), so a missing key throws. The catch below
			// stops at the first failure, leaving that text view and every later one with its
			// layout text. A missing arguments Bundle fails the same way on this first line.
			checkin.setText(getArguments().get("checkindate").toString());
			tvcheckout.setText(getArguments().get("checkoutdate").toString());
			tv_noofroom.setText(getArguments().get("noofroom").toString());
			tvadult.setText(getArguments().get("adult").toString());
			// The children value is read with getString, so it must be stored as a String; any
			// other type reads as null and throws here.
			tvchild.setText(getArguments().getString("children").toString());

		} catch (Exception e) {
			e.printStackTrace();
		}

		// A View holds one click listener, so setting it again on each initcomponents call
		// replaces the earlier one rather than adding another.
		btn_confirmbooking.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btn_confirmbooking:

			// No pairs are added to urlparms; the request values are only in the URL built below.
			List<NameValuePair> urlparms = new ArrayList<NameValuePair>();
			// The request uses the dates and the adult and child counts shown on screen; HotelId
			// and RoomtypeId are fixed literals, as the screen holds no hotel or room type id. The
			// response is only logged.
			AsyncTask asynctask = new AsyncTask(6, getActivity(),
					Constants.BASE_URL
					+ "HotelId=1001&DateIn="
					+ checkin.getText()
					+ "&DateOut="
					+ tvcheckout.getText()
					+ "&Adults="
					+ tvadult.getText()
					+ "&Children="
					+ tvchild.getText()
					+ "&RoomtypeId=1001", urlparms,
					new AsyncInterface() {

						@Override
						public void getDataFromThread(int code, String result)
								throws JSONException {
							Log.v("data", "" + result);

						}

					}, false);

			asynctask.execute();
			break;

		default:
			break;
		}

	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// Returning null lets the AndroidAnnotations-generated subclass inflate
		// fragment_booking_confirmation; a non-null view returned here would be used instead.
		return null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reapplies the layout sizes, argument texts and listener on every start, in addition to
		// the @AfterViews call.
		initcomponents();
	}
}
