/*
 * Shows a health and leisure page for one hotel, chosen by a boolean flag in the fragment's
 * arguments. onCreateView and onStart both size the header, flipper and buttons and wire the
 * listeners, and onResume loads that hotel's HTML text, gallery, logo and phone number. The map,
 * contact and social buttons forward the same hotel flag in a new Bundle to the next fragment
 * through the parent BaseContainerFragment. The call button dials the number that setdata last
 * stored. onPause stops the image flipper and resets the flag that setflipper toggles.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.Adapters.CityHotelsAdapter;
import com.valdedor.avarihotels.Bean.CityBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

public class HealthLeiseur extends Fragment implements View.OnClickListener {
    WebView webview1;
    Button btn_social, btn_map, btn_contact, view1;
    ImageView img_logo, img_logo2;
    RelativeLayout header, relative2;
    CustomTextViewTimes tvheader_name;
    /**
     * MIME type and charset passed with the assembled HTML string to WebView.loadDataWithBaseURL
     * in setdata.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";
    LinearLayout.LayoutParams params, params2, params_flipper;
    RelativeLayout.LayoutParams param_social, params3, params4, params_image, params5, params_text;
    CityHotelsAdapter cityadapter;
    View view;
    List<CityBean> items = new ArrayList<CityBean>();
    CityBean citybean;
    LinearLayout linear_dining;
    RelativeLayout relative_top;
    ViewFlipper flipper1;
    /**
     * Stays empty until setdata matches a hotel flag, so the call button then dials a bare "tel:"
     * URI.
     */
    String telephone = "";
    /**
     * Drawable ids for each hotel's gallery; setdata passes one array to setflipper, which adds
     * one ImageView page per id.
     */
    int[] gallery_tower_Images, gallery_beach_Images, gallery_dubai_Images, gallery_lahore_Images, gallery_barsha_images;
    /**
     * 0 means the flipper is stopped and 1 means it is flipping; setflipper flips this value on
     * each call and onPause sets it back to 0.
     */
    int mFlipping;

    public HealthLeiseur() {

        gallery_tower_Images = new int[]{R.drawable.wellness1, R.drawable.wellness2, R.drawable.wellness3, R.drawable.wellness4, R.drawable.wellness5, R.drawable.wellness6};
        gallery_beach_Images = new int[]{R.drawable.wellness_leisure1, R.drawable.wellness_leisure2, R.drawable.wellness_leisure3, R.drawable.wellness_leisure4};
        gallery_dubai_Images = new int[]{R.drawable.dubai_wellness_leisure1, R.drawable.dubai_wellness_leisure2, R.drawable.dubai_wellness_leisure3, R.drawable.dubai_wellness_leisure4, R.drawable.dubai_wellness_leisure5, R.drawable.dubai_wellness_leisure6};
        gallery_lahore_Images = new int[]{R.drawable.lahore_health1, R.drawable.lahore_health2};
        gallery_barsha_images = new int[]{R.drawable.barsha_wellness_leisure1, R.drawable.barsha_wellness_leisure2, R.drawable.barsha_wellness_leisure3, R.drawable.barsha_wellness_leisure4, R.drawable.barsha_wellness_leisure5};

        mFlipping = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_health, container, false);

        tvheader_name = (CustomTextViewTimes) view.findViewById(R.id.tvheader_name);
        img_logo = (ImageView) view.findViewById(R.id.img_logo);
        img_logo2 = (ImageView) view.findViewById(R.id.img_logo2);
        relative2 = (RelativeLayout) view.findViewById(R.id.relative2);
        header = (RelativeLayout) view.findViewById(R.id.header);
        webview1 = (WebView) view.findViewById(R.id.webview1);
        btn_social = (Button) view.findViewById(R.id.btn_social);
        flipper1 = (ViewFlipper) view.findViewById(R.id.flipper1);
        btn_map = (Button) view.findViewById(R.id.btn_map);
        btn_contact = (Button) view.findViewById(R.id.btn_contact);
        view1 = (Button) view.findViewById(R.id.view1);
        relative_top = (RelativeLayout) view.findViewById(R.id.relative_top);
        linear_dining = (LinearLayout) view.findViewById(R.id.linear_dining);

        // Views must be looked up before this call, since initcompnents dereferences every one of
        // them.
        initcompnents();


        return view;
    }

    public void initcompnents() {
        // Each call builds fresh LayoutParams and sets the listeners again, so running this from
        // both onCreateView and onStart replaces the earlier setup instead of stacking it.
        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(150, 976));
        header.setLayoutParams(params);
        tvheader_name.setText("Health & Leisure");

        param_social = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145, 600), CommonObjects.getPercOnHeight(55, 976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976), CommonObjects.getPercOnWidth(5, 600), 0);
        btn_social.setLayoutParams(param_social);

        // The gallery keeps a 4:1 aspect ratio; for a width of 1080 px it is 270 px tall.
        params_flipper = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.Width / 4);
        flipper1.setLayoutParams(params_flipper);

        params2 = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(80, 976));
        relative_top.setLayoutParams(params2);

        params3 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), LinearLayout.LayoutParams.WRAP_CONTENT);
        btn_map.setLayoutParams(params3);
        // The view holds this same params object, so rules and margins added after setLayoutParams
        // still apply at the next layout pass.
        params3.addRule(RelativeLayout.LEFT_OF, R.id.view1);
        params3.setMargins(5, 5, 5, 5);
        params3.addRule(RelativeLayout.CENTER_VERTICAL);

        params4 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), LinearLayout.LayoutParams.WRAP_CONTENT);
        btn_contact.setLayoutParams(params4);
        params4.addRule(RelativeLayout.RIGHT_OF, R.id.view1);
        params4.setMargins(5, 5, 5, 5);
        params4.addRule(RelativeLayout.CENTER_VERTICAL);

        params5 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), LinearLayout.LayoutParams.WRAP_CONTENT);
        view1.setLayoutParams(params5);
        params5.addRule(RelativeLayout.CENTER_IN_PARENT);
        params5.setMargins(5, 5, 5, 5);

        // Map, contact and the view1 call button all share this fragment's onClick, which tells
        // them apart by view id.
        btn_map.setOnClickListener(this);
        btn_contact.setOnClickListener(this);

        params_image = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(75, 600), CommonObjects.getPercOnHeight(60, 976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        params_text = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);

        view1.setOnClickListener(this);

        btn_social.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle data = new Bundle();
                // getArguments() is dereferenced directly, so the fragment must be created with an
                // arguments Bundle. The first true flag wins in this order; if none is set, the
                // account fragment gets an empty Bundle.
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
                }
                // The instance is created as AccountFragment_ and handed to the parent container,
                // with true passed as the second argument of replaceFragment.
                AccountFragment frag = new AccountFragment_();
                frag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(frag, true, "");

            }
        });
    }

    public void setdata() {
        // Five flags select content here; any other flag leaves the WebView, gallery, logo and
        // telephone as they were.
        if (getArguments().getBoolean("towers")) {
            // The page is CommonObjects.html, then ">", then an h2 header string and a body string
            // from resources, then closing body and html tags. The header and body therefore must
            // be valid HTML fragments.
            webview1.loadDataWithBaseURL("", CommonObjects.html + "><h2>" + getActivity().getString(R.string.health_tower_header) + "</h2>" + getActivity().getString(R.string.health_tower_body) +
                    "</body></html>", mimeType, encoding, "");
            setflipper(gallery_tower_Images);
            changelogo(getResources().getDrawable(R.drawable.logo_avarikarachi));

            // Kept for the view1 click handler, which builds the dial URI from this field.
            telephone = "+92-21-555-0101";

        } else if (getArguments().getBoolean("beach")) {
            webview1.loadDataWithBaseURL("", CommonObjects.html + "><h2>" + getActivity().getString(R.string.health_beach_header) + "</h2>" + getActivity().getString(R.string.health_beach_body) +
                    "</body></html>", mimeType, encoding, "");
            setflipper(gallery_beach_Images);
            changelogo(getResources().getDrawable(R.drawable.logo_beach_luxury));
            telephone = "+92-21-555-0102";
        } else if (getArguments().getBoolean("dubai")) {
            webview1.loadDataWithBaseURL("", CommonObjects.html + "><h2>" + getActivity().getString(R.string.health_dubai_header) + "</h2>" + getActivity().getString(R.string.health_dubai_body) +
                    "</body></html>", mimeType, encoding, "");
            setflipper(gallery_dubai_Images);
            changelogo(getResources().getDrawable(R.drawable.logo_dubai));
            telephone = "+971-4-555 0103";

        } else if (getArguments().getBoolean("barsha")) {
            webview1.loadDataWithBaseURL("", CommonObjects.html + "><h2>" + getActivity().getString(R.string.health_barsha_header) + "</h2>" + getActivity().getString(R.string.health_barsha_body) +
                    "</body></html>", mimeType, encoding, "");
            setflipper(gallery_barsha_images);
            changelogo(getResources().getDrawable(R.drawable.logo_albarsha));
            telephone = "+971-4-555 0104";
        } else if (getArguments().getBoolean("lahore")) {
            webview1.loadDataWithBaseURL("", CommonObjects.html + "><h2>" + getActivity().getString(R.string.health_lahore_header) + "</h2>" + getActivity().getString(R.string.health_lahore_body) +
                    "</body></html>", mimeType, encoding, "");
            setflipper(gallery_lahore_Images);
            changelogo(getResources().getDrawable(R.drawable.logo_lahore));
            telephone = "(92-42) 5-5550105";
        }

    }

    /**
     * Runs initcompnents again after onCreateView, so layout sizes and listeners are set a second
     * time on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.v("Health", "Start");
        initcompnents();
    }

    /**
     * setdata runs on every resume, so the page, gallery and logo reload each time the fragment
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v("Health", "Resume");
        setdata();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("Health", "Pause");
        // Clearing mFlipping here lets the next setflipper call, from onResume, start flipping
        // instead of stopping it.
        flipper1.stopFlipping();
        mFlipping = 0;

    }

    /**
     * Sizes and anchors img_logo to the right edge below btn_social, then sets the given drawable
     * as its background. Any exception is caught and ignored, so the logo keeps its previous
     * state.
     */
    public void changelogo(Drawable drawable) {
        try {
            // Casting truncates the result; with a screen height of 1000 px this gives 402 px.
            int hPix = (int) (CommonObjects.Height / 2.485);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), hPix);
            img_logo.setLayoutParams(params2);
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params2.addRule(RelativeLayout.BELOW, R.id.btn_social);
            params2.setMargins(0, 0, 10, CommonObjects.getPercOnHeight(10, 976));
            // View.setBackground exists only from API 16 (Jelly Bean), so older devices use
            // setBackgroundDrawable.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
                img_logo.setBackgroundDrawable(drawable);
            else
                img_logo.setBackground(drawable);
        } catch (Exception ex) {

        }
    }

    private void setFlipperImage(int res) {

        ImageView image = new ImageView(getActivity());
        // Loads the resource into a new ImageView through ImageHelper with 100 and 100 as its size
        // arguments, then appends it as the next flipper page.
        ImageHelper.LoadImageFromResource(getActivity(), res, image, 100, 100);
        flipper1.addView(image);
    }

    public void setflipper(int gallery[]) {

        // Clear images from a previous resume so the gallery is not duplicated
        flipper1.removeAllViews();
        for (int i = 0; i < gallery.length; i++) {

            setFlipperImage(gallery[i]);

        }
        // This is a toggle. After onPause (mFlipping 0), a call starts flipping and sets 1. A
        // second call without a pause between stops it and sets 0.
        if (mFlipping == 0) {
            flipper1.startFlipping();
            mFlipping = 1;
        } else {
            flipper1.stopFlipping();
            mFlipping = 0;
        }

    }


    @Override
    public void onClick(View view) {
        // Uses the same flag precedence as the social button, so map and contact receive the hotel
        // the page was opened for.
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
        }

        switch (view.getId()) {
            case R.id.view1:
                // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
                // call permission is involved.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + telephone));
                startActivity(callIntent);
                break;
            case R.id.btn_map:
                // MapFragment gets the hotel Bundle and replaces this fragment through the parent
                // container.
                MapFragment mapfragment = new MapFragment();
                mapfragment.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(mapfragment, true, "");
                break;

            case R.id.btn_contact:
                // The instance is created as ContactUsFragment_ and receives the same hotel Bundle
                // as the map.
                ContactUsFragment contactfragment = new ContactUsFragment_();
                contactfragment.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(contactfragment, true, "");
                break;

        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();

    }
}
