/*
 * Builds the app's home screen: a header image flipper cycling through eight hotel logos, a
 * booking image, and a four-entry menu list. The inflated view is cached in a field and reused on
 * later onCreateView calls, so setup runs once per fragment instance. Menu taps are dispatched by
 * the start of the entry name, either switching tabs through MainActivity.change or pushing a
 * fragment onto the parent BaseContainerFragment. onResume refills and starts the flipper, and
 * onPause stops it and resets the toggle flag.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.Adapters.HotelAdapter;
import com.valdedor.avarihotels.Bean.HotelBean;
import com.valdedor.avarihotels.MainActivity;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;
import com.valdedor.avarihotels.util.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    ListView lv_hotel;
    HotelAdapter hoteladpater;
    HotelBean hotelbean;
    List<HotelBean> items = new ArrayList<HotelBean>();
    ImageView img_booking, img_header_logo, img_header_background;
    Context context;
    View view;
    ProgressBar prgLoading;
    ImageManager imagemanger;
    ViewFlipper flipper1;
    /**
     * Toggle flag for setflipper: 0 means stopped and 1 means flipping.
     */
    int mFlipping = 0;

    /**
     * Eight logo drawables, each shown as one page of the header flipper on every resume.
     */
    int hotel[] = new int[]{R.drawable.logo_avari_tower, R.drawable.logo_beach_luxury_hotel, R.drawable.logo_avari_dubai_evening, R.drawable.logo_avari_lahore_1
            , R.drawable.logo_avari_albarsha, R.drawable.logo_school_road, R.drawable.logo_avari_xpress_aga_khan_road, R.drawable.logo_avar_7th_avenue};

    RelativeLayout.LayoutParams params, params2, params3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached view may still be attached to the container from an earlier view creation. A
        // View can have only one parent, so it is detached before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        } else {

            view = inflater.inflate(R.layout.fragment_home, container, false);
            // Captured once at first inflation and reused by setFlipperImage for every later load.
            context = getActivity();
            lv_hotel = (ListView) view.findViewById(R.id.lv_hotel);
            img_booking = (ImageView) view.findViewById(R.id.img_booking);
            flipper1 = (ViewFlipper) view.findViewById(R.id.flipper1);
            img_header_logo = (ImageView) view.findViewById(R.id.img_header_logo);
            img_header_background = (ImageView) view.findViewById(R.id.img_header_background);
            prgLoading = (ProgressBar) view.findViewById(R.id.prgLoading);
            // Runs only on the first inflation, so listeners, layout params and list items are set
            // up once per instance.
            initcomponent();

        }


        return view;
    }


    private void initcomponent() {

        lv_hotel.setOnItemClickListener(this);
        params = new RelativeLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(300, 976));
        flipper1.setLayoutParams(params);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(150, 600), CommonObjects.getPercOnHeight(150, 976));
        img_booking.setPadding(0, 0, 0, 0);
        params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        img_booking.setLayoutParams(params1);

        params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(300, 600), CommonObjects.getPercOnHeight(100, 976));
        // params2 is already attached to img_header_logo, so the ALIGN_PARENT_RIGHT rule added
        // after setLayoutParams still applies at layout.
        params2.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.flipper1);
        img_header_logo.setLayoutParams(params2);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        params3 = new RelativeLayout.LayoutParams(CommonObjects.Width, RelativeLayout.LayoutParams.MATCH_PARENT);
        params3.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.flipper1);
        img_header_background.setLayoutParams(params3);
        // The background spans from the logo's top edge to the flipper's bottom edge, sitting
        // behind the logo strip.
        params3.addRule(RelativeLayout.ALIGN_TOP, R.id.img_header_logo);


        // Clearing first keeps the list at exactly four entries if this method runs again.
        items.clear();
        hotelbean = new HotelBean();
        hotelbean.setName("Find a Hotel");
        hotelbean.setImage(R.drawable.img_lobby);
        items.add(hotelbean);

        hotelbean = new HotelBean();
        hotelbean.setName("Dining & Entertainment");
        hotelbean.setImage(R.drawable.img_dine);
        items.add(hotelbean);

        hotelbean = new HotelBean();
        hotelbean.setName("Offer & Promotions");
        hotelbean.setImage(R.drawable.img_event);
        items.add(hotelbean);

        hotelbean = new HotelBean();
        hotelbean.setName("Avari Gold");
        hotelbean.setImage(R.drawable.img_gold);
        items.add(hotelbean);

        // The adapter holds the same items list, so a position in onItemClick indexes the entry
        // shown at that row.
        hoteladpater = new HotelAdapter(getActivity(), items);
        lv_hotel.setAdapter(hoteladpater);




        img_booking.setOnClickListener(this);


    }


    public void setflipper(int gallery[]) {


        // Clear images from a previous resume so the gallery is not duplicated
        flipper1.removeAllViews();
        // removeAllViews above keeps each resume from appending a second copy of the eight logos.
        for (int i = 0; i < gallery.length; i++) {

            setFlipperImage(gallery[i]);

        }

        // Same toggle as elsewhere: after onPause resets the flag to 0, the resume call starts
        // flipping and sets it to 1.
        if (mFlipping == 0) {
            flipper1.startFlipping();
            mFlipping = 1;
        } else {
            flipper1.stopFlipping();
            mFlipping = 0;
        }

    }

    private void setFlipperImage(int res) {

        ImageView image = new ImageView(getActivity());
        // Uses the cached context rather than getActivity(), with 200 and 100 as ImageHelper's
        // size arguments.
        ImageHelper.LoadImageFromResource(context, res, image, 200, 100);
        flipper1.addView(image);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Dispatch depends on name prefixes. "Find" and "Offer" switch to tabs tab_4 and tab_2,
        // "Dining" pushes CityHotelsFragment, and "Avari" matches "Avari Gold". Renaming an entry
        // in initcomponent changes which branch it takes.
        String value = items.get(position).getName();
        Log.v("position", "" + value);
        if (value.startsWith("Find")) {
            MainActivity.change("tab_4");
        } else if (value.startsWith("Dining")) {
            CityHotelsFragment rfrag = new CityHotelsFragment();
            ((BaseContainerFragment) getParentFragment()).replaceFragment(rfrag, true, "");
        } else if (value.startsWith("Offer")) {
            MainActivity.change("tab_2");
        } else if (value.startsWith("Avari")) {
            AvariGoldFragment gfrag = new AvariGoldFragment_();
            // An empty Bundle is given so the gold fragment always has non-null arguments.
            gfrag.setArguments(new Bundle());
            ((BaseContainerFragment) getParentFragment()).replaceFragment(gfrag, true, "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_booking:
                // Opens the same tab as the "Find a Hotel" list entry.
                MainActivity.change("tab_4");

                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("resume", "resume");
        setflipper(hotel);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Resetting the flag here makes the next onResume start the flipper again.
        flipper1.stopFlipping();
        mFlipping = 0;

    }

}
