/*
 * Collects a guest's feedback (contact details, hotel, room type, stay dates, comments and four
 * star ratings) and posts it to the server. Once views are bound, initcomponent sizes and wires
 * every widget. Picking a hotel in ethotelname fills ethotelroom through roomspinner and records
 * the display name in value. The nested DatePickerFragment writes picked dates back into
 * btn_todate or btn_fromdate. The submit button runs validate, then sendData, whose callback
 * alerts the user and, on an ok answer, resets the form through cleardata.
 */
package com.valdedor.avarihotels.Fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.valdedor.avarihotels.MainActivity;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.AsyncInterface;
import com.valdedor.avarihotels.helper.AsyncTask;
import com.valdedor.avarihotels.helper.Constants;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

@EFragment(R.layout.fragment_feedback)
public class FeedBackFragment extends Fragment implements View.OnClickListener {

	@ViewById
	EditText etname, etnum, etemail, etcomment, etroom;

	@ViewById
	Spinner ethotelname, ethotelroom;

	@ViewById
	Button btn_staytime, btn_confirmbooking, btn_social;

	@ViewById
	RatingBar rating_food, rating_roomservice, rating_ambience, rating_comfort;

	/**
	 * These parameter objects are built once in initcomponent; params_edit in particular is one
	 * instance shared by many views, so a later change to it resizes all of them together.
	 */
	LinearLayout.LayoutParams params, register, params_edit, params_button,
			params_comments;

	RelativeLayout.LayoutParams params_text, params_image, params2,
			params_rating;

	@ViewById
	RelativeLayout header;

	@ViewById
	LinearLayout linear_food, linear_room, linear_ambience, linear_comfort,
			linear_date;

	@ViewById
	ImageView img_logo2;

	@ViewById
	CustomTextViewTimes tvheader_name;

	@ViewById
	TextView etfacility;

	@ViewById
	ImageView img_logo;

	@ViewById
	RelativeLayout relative2;

	RelativeLayout.LayoutParams param_social;
	/**
	 * Key is the short code sent to the server and value is the name shown in the spinner;
	 * LinkedHashMap keeps insertion order, so spinner positions follow the order of the put calls.
	 */
	Map<String, String> hotels = new LinkedHashMap<String, String>();

	View view;
	FragmentActivity activity;
	/**
	 * Display name of the chosen hotel; stays empty until a non-placeholder item is picked.
	 */
	String value = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// the generated subclass inflates the layout when null is returned
		activity = getActivity();
		return null;

	}

	@AfterViews
	public void initcomponent() {
		view = getView();
		// set header
		params = new LinearLayout.LayoutParams(CommonObjects.Width,
				CommonObjects.getPercOnHeight(120, 1184));
		header.setLayoutParams(params);

		params2 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200, 600),
				CommonObjects.getPercOnHeight(80, 976));
		img_logo.setLayoutParams(params2);
		// The rule and margin are added to the same object already handed to img_logo, so they
		// still reach that view when it is laid out.
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.setMargins(0, 0, 10, 0);
		tvheader_name.setText("FeedBack");

		// social button
		param_social = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(145, 600),
				CommonObjects.getPercOnHeight(55, 976));
		param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976),
				CommonObjects.getPercOnWidth(5, 600), 0);
		btn_social.setLayoutParams(param_social);

		// img
		params_image = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(75, 600),
				CommonObjects.getPercOnHeight(60, 976));
		params_image.addRule(RelativeLayout.CENTER_VERTICAL);
		params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
		img_logo2.setLayoutParams(params_image);

		// text
		params_text = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Places the header text just right of img_logo2 and centres it vertically, giving a
		// logo-then-title row inside the header.
		params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
		params_text.addRule(RelativeLayout.CENTER_VERTICAL);

		tvheader_name.setLayoutParams(params_text);

		params_rating = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rating_food.setLayoutParams(params_rating);

		register = new LinearLayout.LayoutParams(
				CommonObjects.getPercOnWidth(250, 600),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		register.gravity = Gravity.CENTER_HORIZONTAL;
		register.setMargins(0, CommonObjects.getPercOnHeight(20, 976), 0,
				CommonObjects.getPercOnHeight(20, 976));
		btn_confirmbooking.setLayoutParams(register);

		// One shared object sizes all the single-line inputs, both spinners, the date buttons and
		// the rating rows to full width with a fixed scaled height.
		params_edit = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				CommonObjects.getPercOnHeight(60, 976));
		params_edit.gravity = Gravity.CENTER_HORIZONTAL;
		params_edit.setMargins(0, CommonObjects.getPercOnHeight(10, 976), 0, 0);
		etname.setLayoutParams(params_edit);
		etnum.setLayoutParams(params_edit);
		etemail.setLayoutParams(params_edit);
		ethotelname.setLayoutParams(params_edit);
		etroom.setLayoutParams(params_edit);
		btn_staytime.setLayoutParams(params_edit);
		btn_todate.setLayoutParams(params_edit);
		btn_fromdate.setLayoutParams(params_edit);
		ethotelroom.setLayoutParams(params_edit);
		linear_food.setLayoutParams(params_edit);
		linear_room.setLayoutParams(params_edit);
		linear_ambience.setLayoutParams(params_edit);
		linear_comfort.setLayoutParams(params_edit);

		params_comments = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				CommonObjects.getPercOnHeight(150, 976));
		params_comments.gravity = Gravity.LEFT;
		params_comments.gravity = Gravity.TOP;
		params_comments.setMargins(0, CommonObjects.getPercOnHeight(10, 976), 0,
				0);
		etcomment.setLayoutParams(params_comments);

		params_button = new LinearLayout.LayoutParams(
				CommonObjects.getPercOnWidth(150, 600),
				CommonObjects.getPercOnHeight(60, 976));
		params_button.gravity = Gravity.CENTER_HORIZONTAL;
		params_button.setMargins(0, CommonObjects.getPercOnHeight(15, 976), 0,
				CommonObjects.getPercOnHeight(15, 976));
		btn_confirmbooking.setLayoutParams(params_button);

		// The root view must be focusable and focused to receive key events at all; without this
		// the back-key listener below would never fire.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Returning true consumes the back press, so instead of the usual back navigation
				// the app switches to tab_1; any other key returns false and keeps its normal
				// handling.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					MainActivity.change("tab_1");
					return true;

				}
				return false;
			}
		});

		// Insertion order fixes spinner positions: position 0 is the placeholder, and these seven
		// names take positions 1 to 7.
		hotels.put("towers", "Avari Towers");
		hotels.put("beach", "Beach Luxury");
		hotels.put("lahore", "Avari Lahore");
		hotels.put("dubai", "Avari Dubai");
		hotels.put("barsha", "Avari Al-Barsha");
		hotels.put("avenue", "Avari Express 7th-Avenue");
		hotels.put("xpress", "Avari -Xpress School Road");

		// One extra slot for the placeholder: with seven hotels the array has length 8, arrr[0] is
		// Constants.SelectHotels and the loop fills indexes 1 to 7 from hotels.values().
		String arrr[] = new String[hotels.values().size() + 1];
		arrr[0] = Constants.SelectHotels;
		int i = 1;
		for (String item : hotels.values()) {
			arrr[i] = item;
			i++;
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item, arrr);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ethotelname.setAdapter(dataAdapter);

		ethotelname
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Skips the placeholder entry; picking it again after a hotel leaves value
						// and the room list as they were.
						if (!parent.getItemAtPosition(position).toString()
								.contains("Select Hotel")) {
							ethotelroom.setVisibility(View.VISIBLE);
							value = parent.getItemAtPosition(position)
									.toString();
							// Each branch matches the picked display name against a hotel name and
							// loads that hotel's room types; for example the second hotel gives a
							// six-item list, while both express entries give a single room type.
							if (parent
									.getItemAtPosition(position)
									.toString()
									.contains("Avari Towers")) {
								String[] array = { "Penthouse Suites",
										"Buisness Class Suites",
										"Buisness Class Room",
										"World Traveler Rooms",
										"Lady Avari Room & Suites" };
								roomspinner(array);
							} else if (parent
									.getItemAtPosition(position)
									.toString()
									.contains("Beach Luxury")) {
								String[] array = { "Standard Rooms",
										"Superoir Room",
										"Deluxe Room",
										"Standard Suites",
										"Deluxe Suites",
										"Beach Grand Suites" };
								roomspinner(array);
							} else if (parent
									.getItemAtPosition(position)
									.toString()
									.contains("Avari Dubai")) {
								String[] array = {
										"Avari Buisness Class Suites",
										"Avari World traveler Suites",
										"Avari Buisness Class Rooms",
										"Avari Superior Rooms",
										"Avari World traveler Rooms" };
								roomspinner(array);
							} else if (parent
									.getItemAtPosition(position)
									.toString()
									.contains("Avari Lahore")) {
								String[] array = {
										"Executive Suites",
										"Executive Club Rooms",
										"Deluxe Rooms",
										"Lady Avari Rooms",
										"Business Club Rooms",
										"Jacuzzi Rooms",
										"Deluxe Suites",
										"Shalimar Suite",
										"Presidential Suite" };
								roomspinner(array);
							} else if (parent
									.getItemAtPosition(position)
									.toString()
									.contains("Avari Al-Barsha")) {
								String[] array = { "Avari World Travler Apartment",
										"Avari Superior Apartment",
										"O2 bedroom" };
								roomspinner(array);
							} else if (parent
									.getItemAtPosition(position)
									.toString()
									.contains("Avari Express 7th-Avenue")) {
								String[] array = { "Avari Xpress 7th-Avenue" };
								roomspinner(array);
							} else if (parent
									.getItemAtPosition(position)
									.toString()
									.contains("Avari -Xpress School Road")) {
								String[] array = { "Avari Xpress School Road" };
								roomspinner(array);
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		// Five stars with a step of 1 limits each rating to whole values from 0 to 5, which
		// sendData sends as strings such as "3.0".
		rating_food.setNumStars(5);
		rating_food.setStepSize(1);
		rating_ambience.setNumStars(5);
		rating_ambience.setStepSize(1);
		rating_roomservice.setNumStars(5);
		rating_roomservice.setStepSize(1);
		rating_comfort.setNumStars(5);
		rating_comfort.setStepSize(1);
		rating_roomservice.setLayoutParams(params_rating);
		rating_ambience.setLayoutParams(params_rating);
		rating_comfort.setLayoutParams(params_rating);

		btn_staytime.setOnClickListener(this);
		btn_todate.setOnClickListener(this);
		btn_fromdate.setOnClickListener(this);

		// Submission only starts when validate passes and Helper.connection returns true; the
		// loader shown here is dismissed in the sendData callback.
		btn_confirmbooking.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (validate()) {
					if (Helper.connection(getActivity())) {
						Helper.showLoder(getActivity(), "Please Wait");
						sendData();
					}
				}

			}
		});

		btn_social.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the account screen with the international flag set; getParentFragment must
				// be a BaseContainerFragment or the cast fails when the button is pressed.
				Bundle b = new Bundle();
				b.putBoolean("international", true);
				AccountFragment frag = new AccountFragment_();
				frag.setArguments(b);
				((BaseContainerFragment) getParentFragment()).replaceFragment(
						frag, true, "");
			}
		});
	}

	/**
	 * Both date dialogs are shown under this one tag; which button receives the date is carried by
	 * the dialog's arguments, not by the tag.
	 */
	static final String DATE_DIALOG_ID = "datePicker";
	/**
	 * The nested DatePickerFragment writes into these through its target fragment.
	 */
	@ViewById
	Button btn_todate, btn_fromdate;

	@Override
	public void onClick(View v) {
		// Ids come from the three buttons registered with this listener in initcomponent; any
		// other view falls through the switch and does nothing.
		switch (v.getId()) {
		case R.id.btn_staytime:
			// The stay-time button only reveals the row holding the two date buttons; it does not
			// pick a date itself.
			linear_date.setVisibility(View.VISIBLE);
			break;

		case R.id.btn_todate:
			// true marks the to-date button as the target; setting this fragment as target lets
			// the dialog reach the button after it is shown.
			DialogFragment newFragment = new DatePickerFragment(true);
			newFragment.setTargetFragment(this, 0);
			newFragment.show(getFragmentManager(), DATE_DIALOG_ID);
			break;
		case R.id.btn_fromdate:
			DialogFragment newsFragment = new DatePickerFragment(false);
			newsFragment.setTargetFragment(this, 0);
			newsFragment.show(getFragmentManager(), DATE_DIALOG_ID);

			break;
		}
	}

	/**
	 * Gives ethotelroom a new adapter on every hotel pick, so the room list is replaced and the
	 * selection starts again from the first room type; the listener is empty, as sendData reads
	 * the selection directly.
	 */
	private void roomspinner(String[] hotelroom) {
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item, hotelroom);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ethotelroom.setAdapter(dataAdapter);
		ethotelroom
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
	}

	/**
	 * Called after a successful submission; the hotel and room spinners and value are left as they
	 * are, so a next submission reuses them.
	 */
	private void cleardata() {
		etname.setText("");
		etnum.setText("");
		etemail.setText("");
		etroom.setText("");
		etcomment.setText("");
		btn_todate.setText("");
		btn_fromdate.setText("");
		rating_food.setRating(0);
		rating_roomservice.setRating(0);
		rating_ambience.setRating(0);
		rating_comfort.setRating(0);
	}

	/**
	 * Builds the POST fields in a fixed order; the hotel field carries the short map key, not the
	 * display name shown to the user.
	 */
	private void sendData() {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("name", etname.getText().toString()));
		params.add(new BasicNameValuePair("number", etnum.getText().toString()));
		params.add(new BasicNameValuePair("etemail", etemail.getText()
				.toString()));

		// If no hotel was ever picked, value is empty and no hotel is sent; validate does not check
		// the hotel spinner.
		if (value.contains("Avari Towers")) {
			params.add(new BasicNameValuePair("ethotelname", "towers"));
		} else if (value.contains("Beach Luxury")) {
			params.add(new BasicNameValuePair("ethotelname", "beach"));
		} else if (value.contains("Avari Lahore")) {
			params.add(new BasicNameValuePair("ethotelname", "lahore"));
		} else if (value.contains("Avari Dubai")) {
			params.add(new BasicNameValuePair("ethotelname", "dubai"));
		} else if (value.contains("Avari Al-Barsha")) {
			params.add(new BasicNameValuePair("ethotelname", "barsha"));
		} else if (value.contains("Avari Express 7th-Avenue")) {
			params.add(new BasicNameValuePair("ethotelname", "avenue"));
		} else if (value.contains("Avari -Xpress School Road")) {
			params.add(new BasicNameValuePair("ethotelname", "xpress"));
		}
		// The room spinner has a selection once a hotel is picked.
		if (ethotelroom.getSelectedItem() != null) {
			params.add(new BasicNameValuePair("ethotelroom", ethotelroom
					.getSelectedItem().toString()));
		}
		params.add(new BasicNameValuePair("etroom", etroom.getText().toString()));
		params.add(new BasicNameValuePair("etcomment", etcomment.getText()
				.toString()));
		params.add(new BasicNameValuePair("btntodate", btn_todate.getText()
				.toString()));
		params.add(new BasicNameValuePair("btnfromdate", btn_fromdate.getText()
				.toString()));
		// getRating returns a float, so a rating of three stars is sent as "3.0" and an untouched
		// bar as "0.0".
		params.add(new BasicNameValuePair("food", Float.toString(rating_food
				.getRating())));
		params.add(new BasicNameValuePair("roomservice", Float
				.toString(rating_roomservice.getRating())));
		params.add(new BasicNameValuePair("ambience", Float
				.toString(rating_ambience.getRating())));
		params.add(new BasicNameValuePair("comfort", Float
				.toString(rating_comfort.getRating())));
		Log.v("param", "" + params);

		// Posts the fields to BASE_URL plus the feedback path; the request code Constants.FEEDBACK
		// and this callback are passed to the helper task, and execute starts it.
		new AsyncTask(Constants.FEEDBACK, getActivity(), Constants.BASE_URL
				+ "/feedback/addFeedback", params, new AsyncInterface() {

			// Only an answer whose status is ok clears the form; a failed request, an error page
			// or a refusal keeps it.
			@Override
			public void getDataFromThread(int code, String jsonString)
					throws JSONException {

				Log.v("json", "" + jsonString);
				// The loader is dismissed before the status check, so it closes whether the
				// submission succeeded or not.
				Helper.dismissLoder();
				if (Helper.answeredOk(jsonString)) {
					Helper.showAlert(getActivity(), "Feedback Successfully Submit");
					cleardata();
				} else {
					Helper.showAlert(getActivity(), "Feedback Not Submitted, Please Try Again");
				}
			}
		}).execute();
	}

	/**
	 * Date dialog for one of the two date buttons; the boolean argument picks which one and is
	 * kept in arguments so it survives the dialog being recreated.
	 */
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		/**
		 * true sends the picked date to btn_todate and false sends it to btn_fromdate.
		 */
		Boolean value;

		/**
		 * The framework recreates the dialog through this one; value comes from the arguments.
		 */
		public DatePickerFragment() {
		}

		public DatePickerFragment(Boolean value) {
			Bundle args = new Bundle();
			args.putBoolean("value", value);
			setArguments(args);
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Read from arguments on each creation rather than kept only in the field, so a
			// recreated dialog still writes to the right button.
			value = getArguments().getBoolean("value");
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			// Opens on the current day; the listener is this fragment, so onDateSet below receives
			// the user's choice.
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Stores the pick in the outer class's static fields, which are then read back to
			// build the button text.
			mYear = year;
			mMonth = month;
			mDay = day;

			// The cast requires the target set in onClick; a dialog shown with no FeedBackFragment
			// target would fail here.
			FeedBackFragment feedback = (FeedBackFragment) getTargetFragment();
			if (value) {
				// DatePicker months start at 0, hence mMonth + 1; the text is year-month-day with
				// no zero padding and a trailing space, so month index 2 and day 5 end in "-3-5 ".
				feedback.btn_todate.setText(new StringBuilder().append(mYear).append("-")
						.append(mMonth + 1).append("-").append(mDay)
						.append(" "));

			} else {
				feedback.btn_fromdate.setText(new StringBuilder().append(mYear)
						.append("-").append(mMonth + 1).append("-")
						.append(mDay).append(" "));

			}

		}
	}

	/**
	 * Static, so these hold the most recently picked date across all instances of both classes,
	 * not per fragment.
	 */
	private static int mYear, mMonth, mDay;

	@Override
	public void onStart() {
		super.onStart();

	}

	/**
	 * Checks fields in order and stops at the first failure, so only one alert is shown; the phone
	 * number field and the dates are not checked here.
	 */
	private boolean validate() {
		boolean proces = true;
		if (StringUtils.isBlank(etname.getText().toString())) {
			Helper.showAlert(getActivity(), "Please Enter Name");
			proces = false;
		}else if (!Helper.isValidEmail(etemail.getText().toString(),getActivity())) {
			Helper.showAlert(getActivity(), "Please enter email address or number");
			proces = false;
		}else if (StringUtils.isBlank(etroom.getText().toString())) {
			Helper.showAlert(getActivity(), "Please Enter Room Number");
			proces = false;
		} else if (StringUtils.isBlank(etcomment.getText().toString())) {
			Helper.showAlert(getActivity(), "Please Enter Comments");
			proces = false;
		}
		
		return proces;
	}
}
