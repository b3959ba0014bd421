/*
 * Shows one hotel's landing screen: a header image and logo, a four-row list of hotel sections and
 * a bar of action buttons, all chosen by whichever hotel flag is true in the fragment arguments.
 * The flags are checked in a fixed order (towers, beach, dubai, barsha, avenueexpress, lahore,
 * xpress, agakhan), and the first true one sets the images and the telephone field.
 * initcomponents, onItemClick, onClick and onResume each repeat this same chain. Tapping a list
 * row or a button copies that single flag into a new Bundle and hands a new fragment to the parent
 * BaseContainerFragment, or shows an alert where the hotel lacks that section. The call button
 * instead opens the dialer with the telephone set earlier.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.Adapters.GoldFragmentAdapter;
import com.valdedor.avarihotels.Bean.HotelBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_avarigold)
public class GoldFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    Boolean value;
    /**
     * Rows shown by the list, rebuilt on every initcomponents call; onItemClick looks rows up by
     * the clicked position, so this list must stay the same instance the adapter was given.
     */
    List<HotelBean> items = new ArrayList<>();
    /**
     * Scratch reference reused for each row as it is built; after initcomponents it points at the
     * last row only.
     */
    HotelBean hotelbean;
    GoldFragmentAdapter gfa;
    /**
     * The views keep these same objects after setLayoutParams, so changing a field's params later
     * still changes the view that holds it.
     */
    RelativeLayout.LayoutParams params, params3;
    LinearLayout.LayoutParams params4, params5;
    /**
     * Number handed to the dialer; it stays empty when no hotel flag is true, and is set again by
     * initcomponents and onResume.
     */
    String telephone = "";
    @ViewById
    ListView listview;
    @ViewById
    LinearLayout linear;
    @ViewById
    Button callus, btn_social, map, book_now, contactus;
    @ViewById
    ImageView img_header, img_header_logo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Runs once the views are injected and again from onStart, so each step must tolerate
     * repetition: listeners and adapter are simply set again, and the list is cleared before it is
     * refilled.
     */
    @AfterViews
    public void initcomponents() {

        listview.setOnItemClickListener(this);

        params3 = new RelativeLayout.LayoutParams(CommonObjects.Width,
                CommonObjects.getPercOnHeight(90, 976));
        // The setMargins and addRule calls below still take effect after this line, because linear
        // keeps a reference to this same params3 object and reads it at the next layout pass.
        linear.setLayoutParams(params3);
        params3.setMargins(0, 0, 0, 0);
        linear.setBackgroundColor(getResources().getColor(R.color.tranparent));

        // Aligns the bottom of the button bar with the bottom of the header image, so the bar sits
        // over the lower part of the header; both views must share one RelativeLayout parent for
        // this rule to apply.
        params3.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_header);

        // This one params object is shared by map, book_now and contactus, so a later edit to
        // params4 resizes all three; the equal weights split any leftover row space evenly among
        // the buttons.
        params4 = new LinearLayout.LayoutParams(CommonObjects.getPercOnWidth(100, 600),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.setMargins(CommonObjects.getPercOnWidth(5, 600), 0, CommonObjects.getPercOnWidth(5, 600), 0);
        params4.weight=.3f;

        map.setLayoutParams(params4);
        book_now.setLayoutParams(params4);
        contactus.setLayoutParams(params4);

        params5 = new LinearLayout.LayoutParams(CommonObjects.getPercOnWidth(100, 600),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params5.setMargins(CommonObjects.getPercOnWidth(5, 600), 0, CommonObjects.getPercOnWidth(5, 600), 0);
        params5.weight=.3f;
        // callus gets its own params object with the same values, so it can be changed without
        // affecting the other three buttons.
        callus.setLayoutParams(params5);

        // Only the first true flag counts. If none is true, the header and logo keep what the
        // layout gives them, and telephone keeps its previous value, which is empty on the first
        // run.
        if (getArguments().getBoolean("towers")) {
            changelogoheader(R.drawable.logo_avari_tower);
            changelogo(R.drawable.highlighted_logo_avarikarachi);
            telephone = "+1-555-0101";
        } else if (getArguments().getBoolean("beach")) {
            changelogoheader(R.drawable.logo_beach_luxury_hotel);
            changelogo(R.drawable.highlighted_logo_beach_luxury);
            // The concatenation yields "+1-555-0102", the same form as the other numbers.
            telephone = "+" +
                    "" +
                    "1-555-0102";
        } else if (getArguments().getBoolean("dubai")) {
            changelogoheader(R.drawable.logo_avari_dubai_evening);
            changelogo(R.drawable.highlighted_logo_dubai);
            telephone = "+1-555-0103";
        } else if (getArguments().getBoolean("barsha")) {
            changelogoheader(R.drawable.logo_avari_albarsha);
            changelogo(R.drawable.highlighted_logo_albarsha);
            telephone = "+1-555-0104";
        } else if (getArguments().getBoolean("avenueexpress")) {
            changelogoheader(R.drawable.logo_avar_7th_avenue);
            changelogo(R.drawable.highlighted_avari_xpress_7th_avenue_logo);
            telephone = "+1-555-0105";
        } else if (getArguments().getBoolean("lahore")) {
            changelogoheader(R.drawable.logo_avari_lahore_1);
            changelogo(R.drawable.highlighted_logo_lahore);
            telephone = "+1-555-0106";
        } else if (getArguments().getBoolean("xpress")) {
            changelogoheader(R.drawable.logo_school_road);
            changelogo(R.drawable.highlighted_logo_avari_xpress);
            telephone = "+1-555-0107";
        } else if (getArguments().getBoolean("agakhan")) {
            changelogoheader(R.drawable.logo_avari_xpress_aga_khan_road);
            changelogo(R.drawable.highlighted_logo_avari_xpress);
            telephone = "+1-555-0108";
        }


        // Without this clear, the second call from onStart would append another four rows, and
        // positions in onItemClick would still map to the list as it grew.
        items.clear();

        hotelbean = new HotelBean();
        hotelbean.setName("Rooms & Suites");
        hotelbean.setImage(R.drawable.img_acom);
        items.add(hotelbean);

        hotelbean = new HotelBean();
        hotelbean.setName("Dining");
        hotelbean.setImage(R.drawable.img_dine);
        items.add(hotelbean);

        hotelbean = new HotelBean();
        hotelbean.setName("Meetings & Events");
        hotelbean.setImage(R.drawable.img_event);
        items.add(hotelbean);

        hotelbean = new HotelBean();
        hotelbean.setName("Health & Leisure");
        hotelbean.setImage(R.drawable.img_offer);
        items.add(hotelbean);
        // A new adapter is built on each call over the same list instance.
        gfa = new GoldFragmentAdapter(getActivity(), items);
        listview.setAdapter(gfa);

        btn_social.setOnClickListener(this);
        book_now.setOnClickListener(this);
        map.setOnClickListener(this);
        contactus.setOnClickListener(this);
        callus.setOnClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Rows are routed by name prefix, so renaming a row in initcomponents must keep it
        // matching these startsWith checks.
        String value = items.get(position).getName();

        // Copies only the first true flag, so the next fragment sees a single hotel even if the
        // incoming arguments had more than one flag set.
        Bundle data = new Bundle();
        if (getArguments().getBoolean("towers")) {
            data.putBoolean("towers", true);
        } else if (getArguments().getBoolean("beach")) {
            data.putBoolean("beach", true);
        } else if (getArguments().getBoolean("dubai")) {
            data.putBoolean("dubai", true);
        } else if (getArguments().getBoolean("barsha")) {
            data.putBoolean("barsha", true);
        } else if (getArguments().getBoolean("avenueexpress")) {
            data.putBoolean("avenueexpress", true);
        } else if (getArguments().getBoolean("lahore")) {
            data.putBoolean("lahore", true);
        } else if (getArguments().getBoolean("xpress")) {
            data.putBoolean("xpress", true);
        } else if (getArguments().getBoolean("agakhan")) {
            data.putBoolean("agakhan", true);
        }


        // Every branch casts the parent fragment to BaseContainerFragment, so this fragment must
        // be hosted inside one, or the cast throws ClassCastException.
        if (value.startsWith("Room")) {
            AccommodationFragment accomfrag = new AccommodationFragment_();
            accomfrag.setArguments(data);
            ((BaseContainerFragment) getParentFragment()).replaceFragment(accomfrag, true, "a");
        } else if (value.startsWith("Health")) {
            // The three express hotels get an alert instead of the health screen.
            if (getArguments().getBoolean("avenueexpress") || getArguments().getBoolean("xpress") || getArguments().getBoolean("agakhan")) {
                Helper.showAlert(getActivity(), "No Health & leisure Available");
            } else {
                HealthLeiseur heafrag = new HealthLeiseur();
                heafrag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(heafrag, true, "a");
            }
        } else if (value.startsWith("Meetings & Events")) {
            // barsha and agakhan get an alert here; for the other hotels this row opens
            // DiningFragment_, while the Dining row below opens EventsFragment_.
            if (getArguments().getBoolean("barsha") || getArguments().getBoolean("agakhan")) {
                Helper.showAlert(getActivity(), "No Meetings & Events Available");
            } else {
                DiningFragment eventfrag = new DiningFragment_();
                eventfrag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(eventfrag, true, "a");
            }
        } else if (value.startsWith("Dining")) {
            // Only barsha is blocked from the Dining row.
            if (getArguments().getBoolean("barsha")) {
                Helper.showAlert(getActivity(), "No Dining Available");
            } else {
                EventsFragment difrag = new EventsFragment_();
                difrag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(difrag, true, "a");
            }
        }

    }

    /**
     * Sizes the logo box with the CommonObjects scaling helpers, anchors it to the parent's
     * top-right corner, loads the drawable through ImageHelper with 200 and 100, and paints a
     * light background behind it. Any exception is swallowed, so the remaining steps are skipped
     * and the caller carries on.
     */
    public void changelogo(int drawable) {
        try {
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(300, 800), CommonObjects.getPercOnHeight(120, 1232));
            params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            img_header_logo.setLayoutParams(params2);
            ImageHelper.LoadImageFromResource(getActivity(), drawable, img_header_logo, 200, 100);
            img_header_logo.setBackgroundColor(getActivity().getResources().getColor(R.color.skyblue_light));
        } catch (Exception e) {
        }
    }

    /**
     * Sets the header width to CommonObjects.Width, keeps the new params in the params field and
     * loads the drawable through ImageHelper with 400 and 150; exceptions are swallowed as in
     * changelogo.
     */
    public void changelogoheader(int drawable) {
        try {
            params = new RelativeLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(300, 976));
            img_header.setLayoutParams(params);
            ImageHelper.LoadImageFromResource(getActivity(), drawable, img_header, 400, 150);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {

        AccountFragment frag;
        // Built the same way as in onItemClick, holding one flag for the first matching hotel.
        Bundle data = new Bundle();
        if (getArguments().getBoolean("towers")) {
            data.putBoolean("towers", true);
        } else if (getArguments().getBoolean("beach")) {
            data.putBoolean("beach", true);
        } else if (getArguments().getBoolean("dubai")) {
            data.putBoolean("dubai", true);
        } else if (getArguments().getBoolean("barsha")) {
            data.putBoolean("barsha", true);
        } else if (getArguments().getBoolean("avenueexpress")) {
            data.putBoolean("avenueexpress", true);
        } else if (getArguments().getBoolean("lahore")) {
            data.putBoolean("lahore", true);
        } else if (getArguments().getBoolean("xpress")) {
            data.putBoolean("xpress", true);
        } else if (getArguments().getBoolean("agakhan")) {
            data.putBoolean("agakhan", true);
        }

        switch (view.getId()) {
            case R.id.book_now: {
                // When Helper.connection returns true, IhoteliearFragment_ opens; otherwise
                // BookingFragment_ is shown. Both receive the same hotel flag.
                if (Helper.connection(getActivity())) {
                    IhoteliearFragment ihotel = new IhoteliearFragment_();
                    ihotel.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(ihotel, true, "");
                } else {
                    BookingFragment bookingfragment = new BookingFragment_();
                    bookingfragment.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(bookingfragment, true, "");
                }
            }
            break;
            case R.id.map: {

                // MapFragment is created directly rather than through a generated underscore
                // subclass, unlike most screens opened here.
                MapFragment mapFragment = new MapFragment();
                mapFragment.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(mapFragment, true, "");
            }

            break;
            case R.id.contactus: {
                ContactUsFragment contactusfrag = new ContactUsFragment_();
                contactusfrag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(contactusfrag, true, "");
            }
            break;
            case R.id.callus: {

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; for the towers hotel the data is tel:+1-555-0101.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + telephone));
                startActivity(callIntent);
            }
            break;
            case R.id.btn_social:
                // agakhan gets an alert, and the break inside the if ends this case before any
                // fragment is built.
                if (getArguments().getBoolean("agakhan")) {
                    Helper.showAlert(getActivity(), "Not Available");
                    break;
                }
                frag = new AccountFragment_();
                frag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(frag, true, "");
                break;
        }

    }

    @Override
    public void onStart() {
        // Each time the fragment starts, initcomponents runs again, so returning to this screen
        // rebuilds the list and re-registers every listener.
        super.onStart();
        initcomponents();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only logs; nothing is released here, and the next onStart rebuilds the screen.
        Log.v("Stop", "Stop");
    }

    @Override
    public void onResume() {
        // Runs after onStart has already called initcomponents, so the header, logo and telephone
        // are set again on each resume with the same values the chain gave before.
        super.onResume();

        if (getArguments().getBoolean("towers")) {
            changelogoheader(R.drawable.logo_avari_tower);
            changelogo(R.drawable.highlighted_logo_avarikarachi);
            telephone = "+1-555-0101";
        } else if (getArguments().getBoolean("beach")) {
            changelogoheader(R.drawable.logo_beach_luxury_hotel);
            changelogo(R.drawable.highlighted_logo_beach_luxury);
            telephone = "+" +
                    "" +
                    "1-555-0102";
        } else if (getArguments().getBoolean("dubai")) {
            changelogoheader(R.drawable.logo_avari_dubai_evening);
            changelogo(R.drawable.highlighted_logo_dubai);
            telephone = "+1-555-0103";
        } else if (getArguments().getBoolean("barsha")) {
            changelogoheader(R.drawable.logo_avari_albarsha);
            changelogo(R.drawable.highlighted_logo_albarsha);
            telephone = "+1-555-0104";
        } else if (getArguments().getBoolean("avenueexpress")) {
            changelogoheader(R.drawable.logo_avar_7th_avenue);
            changelogo(R.drawable.highlighted_avari_xpress_7th_avenue_logo);
            telephone = "+1-555-0105";
        } else if (getArguments().getBoolean("lahore")) {
            changelogoheader(R.drawable.logo_avari_lahore_1);
            changelogo(R.drawable.highlighted_logo_lahore);
            telephone = "+1-555-0106";
        } else if (getArguments().getBoolean("xpress")) {
            changelogoheader(R.drawable.logo_school_road);
            changelogo(R.drawable.highlighted_logo_avari_xpress);
            telephone = "+1-555-0107";
        } else if (getArguments().getBoolean("agakhan")) {
            changelogoheader(R.drawable.logo_avari_xpress_aga_khan_road);
            changelogo(R.drawable.highlighted_logo_avari_xpress);
            telephone = "+1-555-0108";
        }

    }
}
