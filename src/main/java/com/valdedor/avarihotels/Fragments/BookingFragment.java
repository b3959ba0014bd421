/*
 * Builds a booking screen that collects check-in and check-out dates, room, adult and child
 * counts, a hotel and a room type, then hands them to an email app as a plain-text message.
 * initcomponents runs after view injection and again on every onStart. It sizes the views and
 * wires the click listeners. Sethotel then preselects the hotel from a boolean argument key, and
 * Getintent fills the room-type spinner for that same key. Choosing a hotel later refills the room
 * spinner and replaces the static hotel_email. Dates go through the nested DatePickerFragment,
 * which writes back into this fragment's buttons through its target fragment and into the static
 * data map.
 */
package com.valdedor.avarihotels.Fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.apache.http.message.BasicNameValuePair;

/**
 * Handles its own form buttons through one onClick that switches on view id. The static fields are
 * shared by every instance and by the nested dialog fragment, so values set through one instance
 * are seen by the next.
 */
@EFragment(R.layout.fragment_booking)
public class BookingFragment  extends Fragment implements OnClickListener{

    @ViewById
    LinearLayout        linear4;

    @ViewById
    RelativeLayout      relative2;

    @ViewById
    ImageView           img_logo, img_logo2;

    @ViewById
    CustomTextViewTimes tvheader_name;

    @ViewById
    RelativeLayout      header;

    Context             context;

    /**
     * The nested DatePickerFragment reaches these through its target fragment.
     */
    @ViewById
    Button              btn_checkindate, btncheckout;

    @ViewById
    Button              btn_check_availablity,no_of_room;

    @ViewById
    Button              btn_adult, btn_children,btn_social;

    @ViewById
    CustomTextViewTimes tvroom;

    @ViewById
    Spinner             tvbuisness,tv_hotel;
    
    @ViewById
    CustomTextViewTimes tv_selecthotel;
    
    /**
     * Both date dialogs are shown under this same tag, whether they are for check-in or check-out.
     */
    static final String DATE_DIALOG_ID   = "datePicker";

    /**
     * Each initcomponents run writes this as the starting text of the room-count button.
     */
    public static int   NO_OF_ROOM       = 0;

    public static int   NO_OF_ADULT      = 0;

    public static int   NO_OF_CHILDREN   = 0;

    /**
     * Written by DatePickerFragment.onDateSet with the last picked date; the month is zero-based,
     * as DatePicker delivers it.
     */
    private static int  mYear, mMonth, mDay;

    /**
     * The address of the hotel selected in the hotel spinner, null while no hotel is selected.
     */
    private static String hotel_email;

    
    View                rootview;

    /**
     * These are rebuilt on every initcomponents call, so each start replaces the previous objects.
     */
    LinearLayout.LayoutParams  params, params3, params4,params5;

    RelativeLayout.LayoutParams params_image, params_text, params2,param_social;
    
    /**
     * Index 0 is a placeholder. Indexes 1 to 7 are the positions Sethotel selects for the argument
     * keys, so reordering this array shifts those selections.
     */
    String[] Hotels = { "Select Hotels","Avari Towers", "Beach Luxury", "Avari Dubai", "Avari Al-Barsha","Avari Lahore","Avari Express 7th-Avenue","Avari Xpress School Road" };

    /**
     * Sethotel puts the same five keys on every call, so repeated runs overwrite entries instead
     * of adding duplicates; TreeMap keeps them sorted by key.
     */
    Map<String, String> hotels          = new TreeMap<String, String>();

    public BookingFragment() {
    }

    /**
     * Shared by all instances and by DatePickerFragment; a later pick under the same key replaces
     * the earlier pair.
     */
    static Map<String, BasicNameValuePair> data = new HashMap<String, BasicNameValuePair>();


    @AfterViews
    public void initcomponents()
    {

        // The header takes the full width; its height comes from the CommonObjects helper called
        // with the fixed pair shown.
        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(120, 1184));
        header.setLayoutParams(params);

        params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), CommonObjects.getPercOnHeight(80, 976));
        // The params object is attached before its rule and margins are added; the view holds that
        // same object, so the rule and margins still apply at its next layout.
        img_logo.setLayoutParams(params2);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.setMargins(0, 0, 10, 0);
        tvheader_name.setText("Bookings");

        param_social = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145, 600),  CommonObjects.getPercOnHeight(55, 976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976), CommonObjects.getPercOnWidth(5, 600), 0);
        btn_social.setLayoutParams(param_social);
            	
        params_image = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(60, 600), CommonObjects.getPercOnHeight(40, 976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        params_text = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);
        
        // Sends the account screen the hotel this screen was opened for. The bundle stays empty
        // when no key is true.
        btn_social.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle data = new Bundle();
				// Only the first true key in this chain is copied; this chain checks avenueexpress
				// before lahore, the reverse of Sethotel and Getintent.
				if(getArguments().getBoolean("towers")){
		        	data.putBoolean("towers", true);
		          } else if(getArguments().getBoolean("beach")){
		        	  data.putBoolean("beach", true);
		          } else if(getArguments().getBoolean("dubai")){
		        	  data.putBoolean("dubai", true);
		          } else if(getArguments().getBoolean("barsha")) {
		        	  data.putBoolean("barsha", true);
		          } else if(getArguments().getBoolean("avenueexpress")) { 
		        	  data.putBoolean("avenueexpress", true);
		          } else if(getArguments().getBoolean("lahore")) {
		        	  data.putBoolean("lahore", true);
		          }  else if(getArguments().getBoolean("xpress")) {
		        	  data.putBoolean("xpress", true);
		          }
				// The replacement goes through the parent fragment, which must be a
				// BaseContainerFragment or the cast throws ClassCastException on click.
				AccountFragment frag = new AccountFragment_();
				frag.setArguments(data);
            	((BaseContainerFragment)getParentFragment()).replaceFragment(frag, true,"robin"); 				
			}
		});
        
        // One LayoutParams instance is shared by these four views, so a later change to it affects
        // all of them.
        params3 = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(60, 976));
        tvroom.setLayoutParams(params3);
        tvbuisness.setLayoutParams(params3);
        tv_selecthotel.setLayoutParams(params3);
        tv_hotel.setLayoutParams(params3);

        params4 = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(120, 976));
        linear4.setLayoutParams(params4);

        // The button wraps its width but gets a scaled fixed height, centred horizontally with
        // 20-pixel margins above and below.
        params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, CommonObjects.getPercOnHeight(60, 976));
        params5.setMargins(0, 20, 0, 20);
        params5.gravity = Gravity.CENTER_HORIZONTAL;
        btn_check_availablity.setPadding(10, 0, 10, 0);
        btn_check_availablity.setGravity(Gravity.CENTER);
        btn_check_availablity.setLayoutParams(params5);
        // Each of these ids has its own case in onClick below.
        btn_check_availablity.setOnClickListener(this);
        btn_checkindate.setOnClickListener(this);
        btncheckout.setOnClickListener(this);
        no_of_room.setOnClickListener(this);
        btn_adult.setOnClickListener(this);
        btn_children.setOnClickListener(this);
        no_of_room.setText(String.valueOf(NO_OF_ROOM));
    
        // Sethotel must come first: it installs the hotel adapter and selection, and then
        // Getintent fills the room spinner for the same argument key.
        Sethotel();
        
        Getintent();
        
    }
    
	/**
	 * Fills the hotel spinner from Hotels and preselects the position for the first true argument
	 * key, setting hotel_email to match. It then installs the listener that later keeps the room
	 * list and hotel_email in step with the user's choice. When no key is true, the selection
	 * stays at the placeholder.
	 */
	private void Sethotel() { 
		hotels.put("tower", "Avari Towers");
		hotels.put("beach", "Beach Luxury");
		hotels.put("dubai", "Avari Dubai");
		hotels.put("barsha", "Avari Al-Barsha");
		hotels.put("lahore", "Avari Lahore");
		// The adapter is built straight from Hotels, so the positions passed to setSelection below
		// index that array.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(	getActivity(), android.R.layout.simple_spinner_item,Hotels);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tv_hotel.setAdapter(dataAdapter);

        // Example: arguments with lahore true and the earlier keys false select position 5, which
        // is the sixth entry of Hotels.
        if (getArguments().getBoolean("towers")) {
        	tv_hotel.setSelection(1);
        	hotel_email="reservations.tower@hotelgroup.example";
		} else if (getArguments().getBoolean("beach")) {
			tv_hotel.setSelection(2); 
			hotel_email="reservations.beach@hotelgroup.example";
		} else if (getArguments().getBoolean("dubai")) { 
			tv_hotel.setSelection(3); 
			hotel_email="reservations@gulfhotels.example";
		} else if (getArguments().getBoolean("barsha")) {
			tv_hotel.setSelection(4); 
			hotel_email="reservations@gulfhotels.example";
		} else if (getArguments().getBoolean("lahore")) {
			tv_hotel.setSelection(5); 
			hotel_email="reservations.city@hotelgroup.example";
		}else if (getArguments().getBoolean("avenueexpress")) {
			tv_hotel.setSelection(6); 
			hotel_email="reservations.city@hotelgroup.example";
			
		}else if (getArguments().getBoolean("xpress")) {
			tv_hotel.setSelection(7); 
			hotel_email="reservations.city@hotelgroup.example";
		}

		// Each branch passes a room-type array to roomspinner, which swaps in a new room adapter,
		// and sets hotel_email for that hotel.
		tv_hotel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> spinner, View spinner_clicked_view, int pos, long id) {
		        
		    	// Matching uses contains on the display name. "Select Hotels" matches no branch,
		    	// so picking it leaves the current room list in place and no address.
		    	hotel_email = null;
		    	// The match is on the selected item's text. Renaming an entry in Hotels without
		    	// changing its branch leaves that hotel with no room list and a null hotel_email.
		    	if (spinner.getItemAtPosition(pos).toString().contains("Avari Towers")) {
						String[] theavari = { "Penthouse Suites", "Buisness Class Suites", "Buisness Class Room", "World Traveler Rooms", "Lady Avari Room & Suites" };
						roomspinner(theavari);
						hotel_email="reservations.tower@hotelgroup.example";
					}else if (spinner.getItemAtPosition(pos).toString().contains("Beach Luxury")) {
						String[] beachluxary = { "Standard Rooms", "Superoir Room", "Deluxe Room", "Standard Suites", "Deluxe Suites", "Beach Grand Suites" };
						roomspinner(beachluxary);
						hotel_email="reservations.beach@hotelgroup.example";
					}else if (spinner.getItemAtPosition(pos).toString().contains("Avari Dubai")) {
						String[] avaridubai = { "Avari Buisness Class Suites", "Avari World traveler Suites", "Avari Buisness Class Rooms", "Avari Superior Rooms", "Avari World traveler Rooms" };
						roomspinner(avaridubai);
						hotel_email="reservations@gulfhotels.example";
					} else if (spinner.getItemAtPosition(pos).toString().contains("Avari Lahore")) {
						String[] avarilahore  = { "Executive Suites", "Executive Club Rooms", "Deluxe Rooms", "Lady Avari Rooms", "Business Club Rooms", "Jacuzzi Rooms", "Deluxe Suites", "Shalimar Suite", "Presidential Suite" };
						roomspinner(avarilahore);	
						hotel_email="reservations.city@hotelgroup.example";
					}
					else if (spinner.getItemAtPosition(pos).toString().contains("Avari Al-Barsha")) {
						String[] Barsha = { "Avari World Travler Apartment", "Avari Superior Apartment", "O2 bedroom" };
						roomspinner(Barsha);	
						hotel_email="reservations@gulfhotels.example";
					}else if (spinner.getItemAtPosition(pos).toString().contains("Avari Express 7th-Avenue")) {
						String[] Xpress = { "Avari Xpress 7th-Avenue" };
						roomspinner(Xpress);
						hotel_email="reservations.city@hotelgroup.example";
					}else if (spinner.getItemAtPosition(pos).toString().contains("Avari Xpress School Road")) {
						String[] Schoolroad = { "Avari Xpress School Road" };
						roomspinner(Schoolroad);
						hotel_email="reservations.city@hotelgroup.example";
					}
           }

		    @Override
		    public void onNothingSelected(AdapterView<?> arg0) {
		    }
		});
	}

	
	/**
	 * Fills the room spinner for the first true argument key, using the same arrays as the hotel
	 * listener. When no key is true, the room spinner is left unchanged.
	 */
	private void Getintent() {
		
		if(getArguments().getBoolean("towers")){
        	String[] theavari = { "Penthouse Suites", "Buisness Class Suites", "Buisness Class Room", "World Traveler Rooms", "Lady Avari Room & Suites" };
        	roomspinner(theavari);
          } else if(getArguments().getBoolean("beach")){
        	  String[] beachluxary = { "Standard Rooms", "Superoir Room", "Deluxe Room", "Standard Suites", "Deluxe Suites", "Beach Grand Suites" };
        	  roomspinner(beachluxary); 
          } else if(getArguments().getBoolean("dubai")){
        	  String[] avaridubai = { "Avari Buisness Class Suites", "Avari World traveler Suites", "Avari Buisness Class Rooms", "Avari Superior Rooms", "Avari World traveler Rooms" };
        	  roomspinner(avaridubai);
          } else if(getArguments().getBoolean("barsha")) {
        	  String[] Barsha = { "Avari World Travler Apartment", "Avari Superior Apartment", "O2 bedroom" };
        	  roomspinner(Barsha);
          } else if(getArguments().getBoolean("lahore")) {
          	String[] avarilahore  = { "Executive Suites", "Executive Club Rooms", "Deluxe Rooms", "Lady Avari Rooms", "Business Club Rooms", "Jacuzzi Rooms", "Deluxe Suites", "Shalimar Suite", "Presidential Suite" };
          	roomspinner(avarilahore);	
          }else if(getArguments().getBoolean("avenueexpress")){
          	String[] Xpress = { "Avari Xpress 7th-Avenue" };
          	roomspinner(Xpress);	
          }else if(getArguments().getBoolean("xpress")){
          	String[] Xpress1 = { "Avari Xpress School Road" };
          	roomspinner(Xpress1);	
          }
    	
	}
	
	 /**
	  * Replaces the room spinner's adapter with the given array. Its listener does nothing, so the
	  * chosen room is read only from getSelectedItem when the email is built.
	  */
	 private void roomspinner(String[] hotelroom) {
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(	getActivity(), android.R.layout.simple_spinner_item,hotelroom);
			dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        tvbuisness.setAdapter(dataAdapter);

			tvbuisness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			    @Override
			    public void onItemSelected(AdapterView<?> spinner, View spinner_clicked_view, int pos, long id) {
			        
	           }

			    @Override
			    public void onNothingSelected(AdapterView<?> arg0) {
			    }
			});
	}
	    
	/**
	 * Two ids open date dialogs and three open number pickers with a range of 0 to 10. The last id
	 * builds and sends the booking email. Any other id does nothing.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_checkindate:
			// true marks this dialog as check-in. The target fragment lets onDateSet cast back to
			// this instance and reach its buttons.
			DialogFragment newFragment = new DatePickerFragment(true);
			newFragment.setTargetFragment(this, 0);
			newFragment.show(getFragmentManager(), DATE_DIALOG_ID);
			break;

		case R.id.btncheckout:
			// false marks this dialog as check-out.
			DialogFragment checkoutfragment = new DatePickerFragment(false);
			checkoutfragment.setTargetFragment(this, 0);
			checkoutfragment.show(getFragmentManager(), DATE_DIALOG_ID);
			break;

		case R.id.no_of_room:
			// All three count dialogs reuse the dialog_numberpicker layout. The variables are
			// final because the OK listener reads them.
			final Dialog dialog = new Dialog(getActivity(),R.style.dialogTheme);
			dialog.setTitle("No of Rooms");
			dialog.setContentView(R.layout.dialog_numberpicker);
			final NumberPicker np = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
			Button btnok = (Button) dialog.findViewById(R.id.button1);

			// This local params hides the field of the same name. It places OK below the picker,
			// horizontally centred.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), CommonObjects.getPercOnHeight(60, 976));
			params.addRule(RelativeLayout.BELOW, R.id.numberPicker1);
			params.setMargins(0, 10, 0, 10);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			btnok.setGravity(Gravity.CENTER);
			btnok.setLayoutParams(params);

			// The picker allows 0 to 10 inclusive.
			np.setMaxValue(10);
			np.setMinValue(0);
			// The change listener only logs the old value; the chosen number is read when OK is
			// pressed.
			np.setOnValueChangedListener(new OnValueChangeListener() {

				@Override
				public void onValueChange(NumberPicker picker, int oldVal,
						int newVal) {
					Log.v("value", "" + oldVal);
				}
			});
			btnok.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.v("No of room", "" + String.valueOf(np.getValue()));
					// The room count lives only in the button text, and the email reads it back
					// from there.
					no_of_room.setText(String.valueOf(np.getValue()));
					dialog.dismiss();
				}
			});
			dialog.show();
			break;

		case R.id.btn_adult:
			// Builds the same picker dialog as the room count, but OK writes to the adult button
			// and to the data map.
			final Dialog dialogd = new Dialog(getActivity(),
					R.style.dialogTheme);
			dialogd.setTitle("No of Rooms");
			dialogd.setContentView(R.layout.dialog_numberpicker);
			final NumberPicker npa = (NumberPicker) dialogd.findViewById(R.id.numberPicker1);
			Button btnoka = (Button) dialogd.findViewById(R.id.button1);

			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
					CommonObjects.getPercOnWidth(200, 600), CommonObjects
							.getPercOnHeight(60, 976));
			params1.addRule(RelativeLayout.BELOW, R.id.numberPicker1);
			params1.setMargins(0, 10, 0, 10);
			params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
			btnoka.setGravity(Gravity.CENTER);
			btnoka.setLayoutParams(params1);

			npa.setMaxValue(10);
			npa.setMinValue(0);
			npa.setOnValueChangedListener(new OnValueChangeListener() {

				@Override
				public void onValueChange(NumberPicker picker, int oldVal,
						int newVal) {
					Log.v("value", "" + oldVal);
				}
			});
			btnoka.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.v("No of room", "" + String.valueOf(npa.getValue()));
					btn_adult.setText(String.valueOf(npa.getValue()));
					// Puts the pair in the static data map, where a later pick replaces the
					// earlier one under the same key.
					data.put("room", new BasicNameValuePair("room",
							String.valueOf(npa.getValue())));
					dialogd.dismiss();
				}
			});
			dialogd.show();
			break;

		case R.id.btn_children:
			// Builds the same picker dialog again for the children count; OK writes to the
			// children button and to data.
			final Dialog dialogc = new Dialog(getActivity(),
					R.style.dialogTheme);
			dialogc.setTitle("No of Rooms");
			dialogc.setContentView(R.layout.dialog_numberpicker);
			final NumberPicker npc = (NumberPicker) dialogc
					.findViewById(R.id.numberPicker1);
			Button btnokc = (Button) dialogc.findViewById(R.id.button1);

			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
					CommonObjects.getPercOnWidth(200, 600), CommonObjects
							.getPercOnHeight(60, 976));
			params2.addRule(RelativeLayout.BELOW, R.id.numberPicker1);
			params2.setMargins(0, 10, 0, 10);
			params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
			btnokc.setGravity(Gravity.CENTER);
			btnokc.setLayoutParams(params2);
			npc.setMaxValue(10);
			npc.setMinValue(0);
			npc.setOnValueChangedListener(new OnValueChangeListener() {

				@Override
				public void onValueChange(NumberPicker picker, int oldVal,
						int newVal) {
					Log.v("value", "" + oldVal);
				}
			});
			btnokc.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.v("No of room", "" + String.valueOf(npc.getValue()));
					btn_children.setText(String.valueOf(npc.getValue()));
					data.put("btn_children", new BasicNameValuePair(
							"btn_children", String.valueOf(npc.getValue())));
					dialogc.dismiss();
				}
			});
			dialogc.show();
			break;

		case R.id.btn_check_availablity:

			// Each entry ends in a newline, and values.toString() wraps the entries as "[a, b,
			// ...]". The body therefore starts with "[" and each field after the first begins with
			// ", ".
			List<String> values = new ArrayList<String>();
			values.add("CheckIndate: "
					+ btn_checkindate.getText().toString() + "\n");
			values.add("CheckoutDate: " + btncheckout.getText().toString()
					+ "\n");
			values.add("No of Room: " + no_of_room.getText().toString() + "\n");
			values.add("Adult: " + btn_adult.getText().toString() + "\n");
			values.add("Children: " + btn_children.getText().toString() + "\n");
			// The hotel spinner always has its list.
			values.add("Hotel: " + tv_hotel.getSelectedItem().toString() + "\n");
			// The room spinner only has items if an argument key or a hotel selection has filled
			// it; the room is left empty until then.
			values.add("Hotel Room: " + (tvbuisness.getSelectedItem() == null ? "" : tvbuisness.getSelectedItem()) + "\n");
			
			final String[] TO = { hotel_email};
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setData(Uri.parse("mailto:"));
			emailIntent.setType("text/plain");
			// EXTRA_EMAIL takes a String array. It holds a single recipient, null while no hotel is
			// selected.
			emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Query/Feedback");
			emailIntent.putExtra(Intent.EXTRA_TEXT, values.toString());

			try {
				// The chooser lets the user pick a sending app. The log runs once the chooser
				// starts, not after anything is sent. If no activity can handle the intent, the
				// catch shows a toast.
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				Log.i("Finished sending email...", "");
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(
						getActivity(),
						"There is no email client installed.",
						Toast.LENGTH_SHORT).show();
			}

			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	/**
	 * Each start reruns the whole setup, so listeners, adapters and the preselected hotel are
	 * reset from the arguments.
	 */
	@Override
	public void onStart() {
		super.onStart();
		initcomponents();
	}

	/**
	 * Shows a date picker set to today. On confirmation it formats the picked date into the
	 * check-in or check-out button of its target BookingFragment and records it in data. The mode
	 * flag travels in the arguments, so it survives recreation through the no-argument
	 * constructor.
	 */
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

		/**
		 * Null until onCreateDialog reads it from the arguments.
		 */
		Boolean value;

		/**
		 * The framework recreates the dialog with this constructor; the mode then comes from the
		 * saved arguments.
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
			// Reading the flag here rather than in the constructor means a recreated dialog still
			// knows its mode.
			value = getArguments().getBoolean("value");
			// The picker opens at today's date each time, not at the last picked date.
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		/**
		 * Takes the date the user confirmed, saves it in mYear, mMonth and mDay, and writes it to
		 * the matching button and to data.
		 */
		public void onDateSet(DatePicker view, int year, int month, int day) {
			mYear = year;
			mMonth = month;
			mDay = day;

			// A true value means this dialog was opened from the check-in button, false from the
			// check-out button. Both write into the buttons of the target fragment and the static
			// data map.
			BookingFragment booking = (BookingFragment) getTargetFragment();
			// The Boolean unboxes safely because onCreateDialog always sets it first. Example:
			// picking day 5 with month index 2 gives text of the year, then "5 3"; the check-out
			// text also ends with a space.
			if (value) {
				booking.btn_checkindate.setText(new StringBuilder().append(mYear)
						.append(" ").append(mDay).append(" ")
						.append(mMonth + 1).append(""));
				// The key stored here differs from the check-out key below, so both dates stay in
				// data side by side.
				data.put("checindate", new BasicNameValuePair("checindate",
						booking.btn_checkindate.getText().toString()));
			} else {
				booking.btncheckout.setText(new StringBuilder().append(mYear)
						.append(" ").append(mDay).append(" ")
						.append(mMonth + 1).append(" "));
				data.put("checkout", new BasicNameValuePair("checkout",booking.btncheckout.getText().toString()));

			}
		}
	}

}
