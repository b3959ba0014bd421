/*
 * Shows a meetings-and-events page for one of several hotels, chosen by boolean flags in the
 * fragment arguments. Each onStart sizes the header, buttons, flipper and logo from CommonObjects
 * screen measurements, then setdata loads that hotel's HTML into the WebView, fills the
 * ViewFlipper with its images and sets its logo and phone number. Clicks pass the same hotel flag
 * on to a map, contact or account fragment through the parent BaseContainerFragment, or open the
 * dialer with the stored number. The fields telephone and mFlipping carry state between setdata,
 * onClick and the pause/start cycle, and onDestroy tears the WebView down.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_health)
public class DiningFragment extends Fragment implements View.OnClickListener {

    /**
     * mimeType and encoding go unchanged to every loadDataWithBaseURL call in setdata.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";
    /**
     * Layout params are kept as fields but rebuilt from scratch on each initcompnents call.
     */
    LinearLayout.LayoutParams params;
    LinearLayout.LayoutParams params_flipper;
    RelativeLayout.LayoutParams params3, params4, params5, param_social;
    LinearLayout.LayoutParams params2;
    @ViewById
    WebView webview1;
    RelativeLayout.LayoutParams params_image, params_text;
    @ViewById
    RelativeLayout relative_top, header;
    @ViewById
    Button btn_social, btn_map, btn_contact, view1;
    @ViewById
    ImageView img_logo, img_logo2;
    @ViewById
    CustomTextViewTimes tvheader_name;
    @ViewById
    ViewFlipper flipper1;
    @ViewById
    RelativeLayout relative2;
    /**
     * Set by the matching branch of setdata and read by onClick for the dial intent; stays empty
     * if no known flag is set, which dials a bare "tel:".
     */
    String telephone = "";
    @ViewById
    LinearLayout linear_dining;
    /**
     * Each array holds drawable ids for one hotel and goes whole to slideimages, which adds them
     * to the flipper in array order, so a repeated id is shown twice per cycle.
     */
    int meeting_dubai_images[] = {
            R.drawable.dubai_meeting_board_room,

            R.drawable.dubai_meeting_board_room};

    int meeting_lahore_images[] = {
            R.drawable.lahore_events1,
            R.drawable.lahore_events2,
            R.drawable.lahore_events3,
            R.drawable.lahore_events4,
            R.drawable.lahore_events5,
            R.drawable.lahore_events6,
            R.drawable.lahore_events7,
            R.drawable.lahore_events8,
            R.drawable.lahore_events9,
            R.drawable.lahore_events10,
            R.drawable.lahore_events11,
            R.drawable.lahore_events12,
            R.drawable.lahore_events13

    };
    int meeting_tower_images[] = {
            R.drawable.tower_meeting_event1,
            R.drawable.tower_meeting_event2,

    };
    int meeting_xpress_images[] = {
            R.drawable.xpress_meetings1,
            R.drawable.xpress_meetings2,
            R.drawable.xpress_meetings3,
            R.drawable.xpress_meetings4,
            R.drawable.xpress_meetings5,};

    int metting_ava_Images[] = {
            R.drawable.ava_meetings1,
            R.drawable.ava_meetings2,
            R.drawable.ava_meetings3

    };

    int meeting_beach_images[] = {
            R.drawable.ava_meetings3,
            R.drawable.xpress_meetings4,
            R.drawable.xpress_meetings4
    };

    /**
     * Runs once after the views are bound and again from every onStart, sizing views through
     * CommonObjects helpers that take a value and a base of 600 for widths or 976 for heights.
     */
    @AfterViews
    public void initcompnents() {
        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects
                .getPercOnHeight(150, 976));
        header.setLayoutParams(params);
        tvheader_name.setText("Meetings & Events");
        param_social = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(145, 600),
                CommonObjects.getPercOnHeight(55, 976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976), CommonObjects.getPercOnWidth(5, 600), 0);
        btn_social.setLayoutParams(param_social);
        // The flipper takes a quarter of the width as its height, e.g. a width of 1080 gives 270.
        params_flipper = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.Width / 4);
        flipper1.setLayoutParams(params_flipper);

        params2 = new LinearLayout.LayoutParams(CommonObjects.Width,
                CommonObjects.getPercOnHeight(80, 976));
        relative_top.setLayoutParams(params2);

        params3 = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(200, 600),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The rules are added after setLayoutParams, which still works because the button holds
        // this same params object and reads its rules at the next layout pass.
        btn_map.setLayoutParams(params3);
        // btn_map sits left of the centred view1 and btn_contact sits to its right, so the three
        // buttons form one centred row in relative_top.
        params3.addRule(RelativeLayout.LEFT_OF, R.id.view1);
        params3.setMargins(5, 5, 5, 5);
        params3.addRule(RelativeLayout.CENTER_VERTICAL);

        params4 = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(200, 600),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        btn_contact.setLayoutParams(params4);
        params4.addRule(RelativeLayout.RIGHT_OF, R.id.view1);
        params4.setMargins(5, 5, 5, 5);
        params4.addRule(RelativeLayout.CENTER_VERTICAL);

        params5 = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(200, 600),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        view1.setLayoutParams(params5);
        params5.addRule(RelativeLayout.CENTER_IN_PARENT);
        params5.setMargins(5, 5, 5, 5);

        params_image = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(75, 600),
                CommonObjects.getPercOnHeight(60, 976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        params_text = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);

        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);

        btn_map.setOnClickListener(this);
        btn_contact.setOnClickListener(this);
        view1.setOnClickListener(this);
        // The social button opens the account page for the same hotel, using the same flag order
        // as onClick.
        btn_social.setOnClickListener(new View.OnClickListener() {

                                         @Override
                                         public void onClick(View v) {

                                             Bundle bd = new Bundle();
                                             // Flags are tested in a fixed order and only the
                                             // first true one is copied, so when two are set,
                                             // towers wins over beach and so on; if none is set
                                             // the bundle goes out empty. getArguments must be
                                             // non-null or this throws.
                                             if (getArguments().getBoolean("towers")) {
                                                 bd.putBoolean("towers", true);
                                             } else if (getArguments().getBoolean("beach")) {
                                                 bd.putBoolean("beach", true);
                                             } else if (getArguments().getBoolean("dubai")) {

                                                 bd.putBoolean("dubai", true);
                                             } else if (getArguments().getBoolean("barsha")) {
                                                 bd.putBoolean("barsha", true);
                                             } else if (getArguments().getBoolean("avenueexpress")) {
                                                 bd.putBoolean("avenueexpress", true);
                                             } else if (getArguments().getBoolean("lahore")) {
                                                 bd.putBoolean("lahore", true);
                                             } else if (getArguments().getBoolean("xpress")) {
                                                 bd.putBoolean("xpress", true);
                                             }
                                             // The subclass AccountFragment_ is created here
                                             // instead of AccountFragment.
                                             AccountFragment sf = new AccountFragment_();
                                             sf.setArguments(bd);

                                             ((BaseContainerFragment) getParentFragment()).replaceFragment(sf, true, "");
                                         }
                                     }

        );
    }

    /**
     * Picks the hotel by the first true flag in the order towers, beach, dubai, xpress, lahore,
     * avenueexpress; this order differs from the click handlers and has no barsha branch, so a
     * barsha-only bundle loads no page and leaves telephone empty.
     */
    public void setdata() {
        if (getArguments().getBoolean("towers")) {

            // The page is CommonObjects.html followed by text that starts with ">", so that prefix
            // is expected to end inside an opening tag; the header and body come from string
            // resources and the base and history URLs are empty.
            webview1.loadDataWithBaseURL(
                    "",
                    CommonObjects.html
                            + "><h2>"
                            + getActivity().getString(R.string.meeting_tower_header)
                            + "</h2>"
                            + getActivity().getString(R.string.meeting_tower_body)
                            + "</body></html>", mimeType, encoding, "");
            slideimages(meeting_tower_images);
            // getDrawable(int) is resolved against the fragment's resources, which needs the
            // fragment attached to an activity.
            changelogo(getResources().getDrawable(R.drawable.logo_avarikarachi));
            telephone = "+92-21-111-282747";
        } else if (getArguments().getBoolean("beach")) {

            webview1.loadDataWithBaseURL(
                    "",
                    CommonObjects.html
                            + "><h2>"
                            + getActivity().getString(R.string.meeting_beach_header)
                            + "</h2>"
                            + getActivity().getString(R.string.meeting_beach_body)
                            + "</body></html>", mimeType, encoding, "");


            slideimages(meeting_beach_images);
            changelogo(getResources().getDrawable(R.drawable.logo_beach_luxury));
            telephone = "+92-21-3561-1031";

        } else if (getArguments().getBoolean("dubai")) {

            webview1.loadDataWithBaseURL(
                    "",
                    CommonObjects.html
                            + "><h2>"
                            + getActivity().getString(R.string.meeting_dubai_header)
                            + "</h2>"
                            + getActivity().getString(R.string.meeting_dubai_body)
                            + "</body></html>", mimeType, encoding, "");


            slideimages(meeting_dubai_images);
            changelogo(getResources().getDrawable(R.drawable.logo_dubai));
            telephone = "+971-4-295 6666";
        } else if (getArguments().getBoolean("xpress")) {

            webview1.loadDataWithBaseURL(
                    "",
                    CommonObjects.html
                            + "><h2>"
                            + getActivity().getString(R.string.meeting_express_header)
                            + "</h2>"
                            + getActivity().getString(R.string.meeting_express_body)
                            + "</body></html>", mimeType, encoding, "");

            // The xpress branch shows metting_ava_Images, while meeting_xpress_images is used by
            // the avenueexpress branch below.
            slideimages(metting_ava_Images);
            changelogo(getResources().getDrawable(R.drawable.logo_avari_xpress));
            telephone = "+92 51) 282 6101";
        } else if (getArguments().getBoolean("lahore")) {

            webview1.loadDataWithBaseURL(
                    "",
                    CommonObjects.html
                            + "><h2>"
                            + getActivity().getString(R.string.meeting_lahore_header)
                            + "</h2>"
                            + getActivity().getString(R.string.meeting_lahore_body)
                            + "</body></html>", mimeType, encoding, "");


            slideimages(meeting_lahore_images);
            changelogo(getResources().getDrawable(R.drawable.logo_lahore));
            telephone = "(92-42) 3-6366366";

        } else if (getArguments().getBoolean("avenueexpress")) {

            webview1.loadDataWithBaseURL(
                    "",
                    CommonObjects.html
                            + "><h2>"
                            + getActivity().getString(R.string.meeting_avenue_header)
                            + "</h2>"
                            + getActivity().getString(R.string.meeting_avenue_body)
                            + "</body></html>", mimeType, encoding, "");
            slideimages(meeting_xpress_images);
            changelogo(getResources().getDrawable(R.drawable.avari_xpress_7th_avenue_logo));
            telephone = "+92-51-8436912";
        }
    }

    /**
     * Sizes img_logo below btn_social at the right edge, with its height tied to the screen
     * height, e.g. a height of 1920 gives 1920 / 2.485 = 772.6, cast down to 772.
     */
    public void changelogo(Drawable drawable) {
        try {
            int height = (int) ((CommonObjects.Height / 2.485));
            RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(
                    CommonObjects.getPercOnWidth(200, 600), height);
            img_logo.setLayoutParams(params6);

            params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params6.addRule(RelativeLayout.BELOW, R.id.btn_social);
            params6.setMargins(0, 0, 10, CommonObjects.getPercOnHeight(10, 976));

            // setBackground only exists from API 16 (JELLY_BEAN), so older devices use the earlier
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                img_logo.setBackgroundDrawable(drawable);
            } else {
                img_logo.setBackground(drawable);

            }

        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns no view itself; the layout comes from the @EFragment annotation.
        return null;
    }

    @Override
    public void onStart() {

        // By onStart the views are bound, so sizing and then setdata can use them; setdata relies
        // on the flipper and logo sizes being set first.
        super.onStart();
        initcompnents();

        setdata();


    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here and resetting mFlipping to 0 makes the next onStart's slideimages start
        // flipping again instead of toggling it off.
        flipper1.stopFlipping();
        mFlipping = 0;

    }

    /**
     * Rebuilds the flipper with the given images, then toggles flipping using mFlipping as the
     * record of whether it is running.
     */
    private void slideimages(int[] image) {

        // This runs on every start, so the views of the last start are removed before the
        // images are added again.
        flipper1.removeAllViews();
        for (int i = 0; i < image.length; i++) {
            setFlipperImage(image[i]);
        }
        // mFlipping is 0 after construction or onPause, so the normal path is start and set 1; a
        // second call without an onPause between would stop the flipper instead.
        if (mFlipping == 0) {
            flipper1.startFlipping();
            mFlipping = 1;
        } else {
            flipper1.stopFlipping();
            mFlipping = 0;

        }

    }

    /**
     * 0 means flipping is stopped and 1 means started; written by slideimages and onPause.
     */
    int mFlipping = 0;

    /**
     * Each image gets a new ImageView built with the activity as context and filled by ImageHelper
     * with the values 100 and 100, then is appended as the flipper's next child.
     */
    private void setFlipperImage(int res) {
        ImageView image = new ImageView(getActivity());
        ImageHelper.LoadImageFromResource(getActivity(), res, image, 100, 100);
        flipper1.addView(image);
    }

    @Override
    public void onClick(View v) {
        // Builds the same one-flag bundle as the social button so the next fragment knows which
        // hotel to show.
        Bundle bd = new Bundle();
        if (getArguments().getBoolean("towers")) {
            bd.putBoolean("towers", true);
        } else if (getArguments().getBoolean("beach")) {
            bd.putBoolean("beach", true);
        } else if (getArguments().getBoolean("dubai")) {

            bd.putBoolean("dubai", true);
        } else if (getArguments().getBoolean("barsha")) {
            bd.putBoolean("barsha", true);
        } else if (getArguments().getBoolean("avenueexpress")) {
            bd.putBoolean("avenueexpress", true);
        } else if (getArguments().getBoolean("lahore")) {
            bd.putBoolean("lahore", true);
        } else if (getArguments().getBoolean("xpress")) {
            bd.putBoolean("xpress", true);
        }


        // Only view1, btn_map and btn_contact are wired to this listener in initcompnents; any
        // other id falls through with no action.
        switch (v.getId()) {
            case R.id.view1:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + telephone));
                startActivity(callIntent);
                break;
            case R.id.btn_map:

                // MapFragment is created directly, unlike the contact and account fragments, which
                // use their underscore subclasses.
                MapFragment mf = new MapFragment();
                mf.setArguments(bd);

                ((BaseContainerFragment) getParentFragment()).replaceFragment(
                        mf, true, "");

                break;
            case R.id.btn_contact:
                ContactUsFragment cf = new ContactUsFragment_();
                cf.setArguments(bd);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(
                        cf, true, "");
                break;


        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // System.gc only asks the runtime to collect; it does not force or wait for a collection.
        System.gc();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from linear_dining before destroy and then nulled, so this block
        // runs at most once per instance.
        if (webview1 != null) {
            linear_dining.removeView(webview1);
            webview1.removeAllViews();

            webview1.destroy();
            webview1 = null;
        }
        System.gc();
    }

}
