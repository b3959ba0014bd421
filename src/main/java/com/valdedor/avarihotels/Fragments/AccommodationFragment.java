/*
 * Shows the room types of one hotel branch, picked by whichever boolean flag in the fragment's
 * arguments is true, and routes taps from that list to detail dialogs and to booking, account,
 * map, contact and dialer screens. initcomponents sizes the header views, fills items with label
 * and image pairs, sets the branch logo and telephone, and gives items to the adapter. onItemClick
 * then maps a tapped label back to its header, HTML body and drawable and opens them through
 * ShowDialog. Each navigation copies the active flag into a new Bundle and asks the parent
 * BaseContainerFragment to replace this fragment. Arguments must be set before the views are
 * built, because nearly every step reads them.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdedor.avarihotels.Adapters.AccomodationAdapter;
import com.valdedor.avarihotels.Bean.AccomodationBean;
import com.valdedor.avarihotels.Dialog.AccomodationDialog;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_accommodation)
public class AccommodationFragment extends Fragment implements AdapterView.OnItemClickListener {
    @ViewById
    ListView listview;
    @ViewById
    RelativeLayout header;
    @ViewById
    RelativeLayout relative2;
    @ViewById
    ImageView img_logo;
    @ViewById
    TextView tvheader_name;
    /**
     * Holds the rows shown by the adapter. onItemClick reads the tapped row back from this same
     * list by position, so the list order and the adapter order must stay the same.
     */
    List<AccomodationBean> items = new ArrayList<>();
    /**
     * A new adapter is created on every initcomponents run and replaces the one the list held
     * before.
     */
    AccomodationAdapter accomodationAdapter;
    LinearLayout.LayoutParams params;
    LinearLayout.LayoutParams params2;
    /**
     * Scratch reference. Each row gets a fresh bean assigned here, so rows already added to items
     * are not changed when the next one is built.
     */
    AccomodationBean accomodationbean;
    /**
     * Set in initcomponents and read by onItemClick to load drawables. It is null until
     * initcomponents has run.
     */
    Context context;
    RelativeLayout.LayoutParams params5;
    @ViewById
    Button btn_social;
    RelativeLayout.LayoutParams params_image;
    RelativeLayout.LayoutParams params_text;
    /**
     * img_logo2 is the small header logo placed left of the title. The larger img_logo is sized
     * and filled by changelogo.
     */
    @ViewById
    ImageView img_logo2;
    /**
     * The number the adapter's dialer listener uses. Each branch flag sets its own number. It
     * stays empty when no flag was true on any run so far.
     */
    String telephone="";
    RelativeLayout.LayoutParams param_social;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Runs once the views are bound and again from onStart, so every step must tolerate repeating.
     * Layout params are recreated, the list is cleared before it is refilled, and a new adapter
     * replaces the old one.
     */
    @AfterViews
    public void initcomponents()
    {
        // getActivity gives the host activity while the fragment is attached. Keeping it here lets
        // onItemClick load drawables through it later.
        context=getActivity();
        //set Layout Parameters

        // header

        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(150, 976));
        // The header spans CommonObjects.Width and takes its height from getPercOnHeight(150,
        // 976). Heights in this fragment pair a number with 976 and widths pair one with 600,
        // always through the same CommonObjects helpers.
        header.setLayoutParams(params);

        param_social = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145, 600), CommonObjects.getPercOnHeight(55, 976));
        // ALIGN_PARENT_RIGHT pins the social button to the header's right edge. changelogo later
        // places the large logo BELOW this button, so moving it moves that logo too.
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // setMargins takes left, top, right, bottom, so this sets only a top and a right margin.
        param_social.setMargins(0,CommonObjects.getPercOnHeight(5, 976),CommonObjects.getPercOnWidth(5, 600),0);
        btn_social.setLayoutParams(param_social);
        //img2
        params_image = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(75, 600), CommonObjects.getPercOnHeight(60, 976));
        // Vertical centring keeps the small logo in the middle of the header height set above.
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        //tv header

        params_text = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // RIGHT_OF refers to img_logo2 by id, so the title always follows the small logo. Removing
        // that id from the layout makes R.id.img_logo2 fail to compile.
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);

        // Clearing first keeps rows from doubling, because this method runs once from @AfterViews
        // and again from onStart.
        items.clear();
        // Flags are tested in this order and only the first true one is used, so a later flag
        // passed alongside it is ignored. If no arguments were set, getArguments returns null and
        // this line throws. If no flag is true, items stays empty and the logo and telephone keep
        // their previous state.
        if(getArguments().getBoolean("towers")) {
            // Each row needs a new bean. Reusing one instance would put the same object in items
            // several times, and every row would then show the last label and image.
            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Penthouse Suites");
            accomodationbean.setImage(R.drawable.tower_penthouse_suite);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Buisness Class Suites");
            accomodationbean.setImage(R.drawable.tower_buisness_class_suite);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Buisness Class Room");
            accomodationbean.setImage(R.drawable.bcr1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("World Traveler Rooms");
            accomodationbean.setImage(R.drawable.wt1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Lady Avari Room & Suites");
            accomodationbean.setImage(R.drawable.lvr1);
            items.add(accomodationbean);

            // changelogo also resizes and positions img_logo, so each branch's call both lays out
            // and fills the large logo.
            changelogo(getResources().getDrawable(R.drawable.logo_avarikarachi));

            // The dialer listener reads this field when tapped rather than copying it, so it
            // always dials the number set by the latest initcomponents run.
            telephone="+1-555-0101";
        }

        else if(getArguments().getBoolean("beach")) {
            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Standard Rooms");
            accomodationbean.setImage(R.drawable.beach_sr1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            // These labels double as the keys that onItemClick matches on. Spellings such as
            // 'Superoir Room' must match the text tested there character for character, since
            // String.contains is case-sensitive.
            accomodationbean.setRoomtype("Superoir Room");
            accomodationbean.setImage(R.drawable.beach_superior_rooms);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            // Unlike most labels, this one is matched in onItemClick with equals, so it must stay
            // exactly this text with no trailing space.
            accomodationbean.setRoomtype("Deluxe Room");
            accomodationbean.setImage(R.drawable.beach_dr);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Standard Suites");
            accomodationbean.setImage(R.drawable.beach_ss1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Deluxe Suites");
            accomodationbean.setImage(R.drawable.beach_ds1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Beach Grand Suites");
            accomodationbean.setImage(R.drawable.beach_bgs);
            items.add(accomodationbean);




            changelogo(getResources().getDrawable(R.drawable.logo_beach_luxury));
            telephone="+1-555-0102";
        }
        else if ( getArguments().getBoolean("dubai")){
            accomodationbean = new AccomodationBean();

            // This label has text before 'Buisness Class'. The startsWith tests meant for the
            // towers labels in onItemClick therefore skip it, and it reaches its own contains test
            // further down.
            accomodationbean.setRoomtype("Avari Buisness Class Suites");
            accomodationbean.setImage(R.drawable.dubai_avari_business_class_suites1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            // The lower-case t in 'traveler' keeps the towers test for 'World Traveler Rooms' from
            // catching the 'dubai' rooms label. That label goes on to its own branch near the end
            // of onItemClick.
            accomodationbean.setRoomtype("Avari World traveler Suites");
            accomodationbean.setImage(R.drawable.dubai_avari_world_traveler_class_suites1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Avari Buisness Class Rooms");
            accomodationbean.setImage(R.drawable.dubai_avari_business_class_rooms1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Avari Superior Rooms");
            accomodationbean.setImage(R.drawable.dubai_avari_superior_class_rooms1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Avari World traveler Rooms");
            accomodationbean.setImage(R.drawable.dubai_avari_world_traveler_class_rooms);
            items.add(accomodationbean);

            changelogo(getResources().getDrawable(R.drawable.logo_dubai));
            telephone="+1-555-0103";
        }else if ( getArguments().getBoolean("barsha")){
            accomodationbean = new AccomodationBean();

            accomodationbean.setRoomtype("Avari World Travler Apartment");
            accomodationbean.setImage(R.drawable.barsha_avari_world_traveler_apartment4);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Avari Superior Apartment");
            accomodationbean.setImage(R.drawable.barsha_avari_superior_apartment3);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            // The trailing space does not matter, because onItemClick uses contains("O2 bedroom")
            // and that test ignores it.
            accomodationbean.setRoomtype("O2 bedroom ");
            accomodationbean.setImage(R.drawable.barsha_2_bedroom_apartment1);
            items.add(accomodationbean);

            changelogo(getResources().getDrawable(R.drawable.logo_albarsha));
            telephone="+1-555-0104";
        }else if ( getArguments().getBoolean("lahore")) {
            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Executive Suites");
            accomodationbean.setImage(R.drawable.lahore_exicute_suite);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Executive Club Rooms");
            accomodationbean.setImage(R.drawable.lahore_ecr1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            // With its trailing space, 'Deluxe Rooms ' contains 'Deluxe Room' but is not equal to
            // it. It therefore passes the beach equals test and reaches the contains("Deluxe
            // Rooms") branch.
            accomodationbean.setRoomtype("Deluxe Rooms ");
            accomodationbean.setImage(R.drawable.lahore_dr2);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Lady Avari Rooms");
            accomodationbean.setImage(R.drawable.lahore_lvr1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Business Club Rooms");
            accomodationbean.setImage(R.drawable.lahore_bcr);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Jacuzzi Rooms ");
            accomodationbean.setImage(R.drawable.lahore_jr);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            // This label is the same as the beach 'Deluxe Suites'. onItemClick tells the two apart
            // only by the "beach" flag, so this row falls through to the later lahore branch.
            accomodationbean.setRoomtype("Deluxe Suites");
            accomodationbean.setImage(R.drawable.ds1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Shalimar Suite");
            accomodationbean.setImage(R.drawable.lahore_ss1);
            items.add(accomodationbean);

            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Presidential Suite ");
            accomodationbean.setImage(R.drawable.lahore_ps1);
            items.add(accomodationbean);
            changelogo(getResources().getDrawable(R.drawable.logo_lahore));
            telephone="+1-555-0105";
        }else if ( getArguments().getBoolean("xpress")){
            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Avari Xpress School Road");
            accomodationbean.setImage(R.drawable.avari_express_schol_road);
            items.add(accomodationbean);
            changelogo(getResources().getDrawable(R.drawable.logo_avari_xpress));
            telephone="+1-555-0106";
        }else if ( getArguments().getBoolean("avenueexpress")){
            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Avari Xpress 7th-Avenue");
            accomodationbean.setImage(R.drawable.avari_xpress_7th_avenue);
            items.add(accomodationbean);
            changelogo(getResources().getDrawable(R.drawable.avari_xpress_7th_avenue_logo));
            telephone="+1-555-0107";
        }else if ( getArguments().getBoolean("agakhan")){
            accomodationbean = new AccomodationBean();
            accomodationbean.setRoomtype("Avari Xpress 15 Aga Khan");
            accomodationbean.setImage(R.drawable.avari_agakhan_accomodation);
            items.add(accomodationbean);
            changelogo(getResources().getDrawable(R.drawable.avari_xpress_7th_avenue_logo));
            telephone="+1-555-0108";
        }

        // The adapter gets items plus two listeners: the first opens booking and the second opens
        // the dialer. AccomodationAdapter decides which views they are bound to. Both are inner
        // classes, so they read getArguments and telephone from this fragment when clicked, not
        // when created.
        accomodationAdapter=new AccomodationAdapter(getActivity(),items,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Bundle per click carries only the active branch flag, so the next screen
                // sees the same key this fragment was opened with.
                Bundle data=new Bundle();

                // The same flag cascade appears in the social button listener and in ShowDialog.
                // Here avenueexpress is tested before lahore, unlike initcomponents, which matters
                // only if more than one flag is true.
                if(getArguments().getBoolean("towers"))
                {
                    data.putBoolean("towers",true);
                }
                else if(getArguments().getBoolean("beach")) {
                    data.putBoolean("beach",true);
                }
                else if(getArguments().getBoolean("dubai")) {
                    data.putBoolean("dubai",true);
                }
                else if(getArguments().getBoolean("barsha")) {
                    data.putBoolean("barsha",true);
                }
                else if(getArguments().getBoolean("avenueexpress")) {
                    data.putBoolean("avenueexpress",true);
                }
                else if(getArguments().getBoolean("lahore")) {
                    data.putBoolean("lahore",true);
                }
                else if(getArguments().getBoolean("xpress")) {
                    data.putBoolean("xpress",true);
                }

                // When Helper.connection returns true, IhoteliearFragment_ is shown; otherwise
                // BookingFragment_ is shown. Both receive the same flag bundle, and ShowDialog's
                // booking listener makes the same choice.
                if(Helper.connection(getActivity()))
                {
                    // The trailing-underscore classes are the AndroidAnnotations-generated
                    // subclasses. Creating them, rather than their bases, is what makes their view
                    // binding and @AfterViews methods run.
                    IhoteliearFragment ihotel = new IhoteliearFragment_();
                    // getParentFragment must be a BaseContainerFragment or the cast throws
                    // ClassCastException. The boolean and the empty tag are passed unchanged to
                    // its replaceFragment.
                    ihotel.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(ihotel, true, "");

                }
                else
                {
                    BookingFragment bookingfragment = new BookingFragment_();
                    bookingfragment.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(bookingfragment, true, "");
                }


            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves the user to
                // place the call, so no call permission is involved.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // The number is prefixed with "tel:" to form the URI. For example, with telephone
                // still empty, the URI is just "tel:".
                callIntent.setData(Uri.parse("tel:" + telephone));
                startActivity(callIntent);
            }
        });
        // The adapter set here replaces any earlier one, so the list always shows the items built
        // in this call.
        listview.setAdapter(accomodationAdapter);
        // Whole-row taps go to onItemClick below, separately from the two listeners handed to the
        // adapter.
        listview.setOnItemClickListener(this);


        // The title text is the same for every branch; only the logo, rows and telephone vary.
        tvheader_name.setText("Accommodation");


        // For every flag except "agakhan", the social button opens AccountFragment_ under the tag
        // "account". With "agakhan" it shows a "Not Available" alert and does not navigate.
        btn_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bundle is built before the "agakhan" test, so in that case it is created and
                // simply not used.
                Bundle data=new Bundle();
                // "agakhan" is tested first, so that flag reaches the alert even if another flag
                // is also true.
                if(getArguments().getBoolean("agakhan")) {

                   Helper.showAlert(getActivity(),"Not Available");

                }
                else {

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


                    AccountFragment frag = new AccountFragment_();

                    // Unlike the other transitions here, which pass an empty tag, this one passes
                    // "account" to replaceFragment, which decides how the tag is used.
                    frag.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(frag, true, "account");

                }
            }
        });
    }

    /**
     * Sizes img_logo, places it on the right below the social button, and sets the given drawable
     * as its background. It runs once per initcomponents call, with the drawable of whichever
     * branch flag was true.
     */
    public void changelogo(Drawable drawable)
    {
        // Any exception while sizing or setting the background is caught and dropped. The logo may
        // then be left partly configured while initcomponents carries on.
        try
        {
              // Height divided by 2.485 and truncated toward zero. For example, a Height of 976
              // gives 392.76, which the cast turns into 392 pixels. Unlike the other sizes, this
              // one scales directly from CommonObjects.Height.
              int hPix=(int) (CommonObjects.Height  / 2.485);
              // The width goes through getPercOnWidth(200, 600), the same form used for the header
              // widths in initcomponents.
              RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), hPix);

              // The rules and margins below are added after this call to the same params object
              // the view now holds, so they still apply when the view is laid out.
              img_logo.setLayoutParams(params6);
              params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
              // BELOW needs btn_social's id in the same RelativeLayout. Together with
              // ALIGN_PARENT_RIGHT, it stacks the large logo under the social button at the right
              // edge.
              params6.addRule(RelativeLayout.BELOW, R.id.btn_social);

              // The right margin is 10 pixels as written, while the bottom margin is scaled
              // through getPercOnHeight(10, 976).
              params6.setMargins(0, 0, 10, CommonObjects.getPercOnHeight(10, 976));


            // View.setBackground exists only from API 16 (JELLY_BEAN). Older devices need
            // setBackgroundDrawable, which does the same job there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                img_logo.setBackgroundDrawable(drawable);
            } else {
                img_logo.setBackground(drawable);
            }

        }
        catch (Exception ex)
        {

        }

    }

    /**
     * Takes the tapped row's label from items at position i and maps it to a header string
     * resource, an HTML body and a drawable, which it passes to ShowDialog. A label that no branch
     * matches opens nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Rooms are matched by substring in the order below, so a label that contains an earlier
        // branch's text is handled by that earlier branch. Any new label must be placed, or
        // worded, with that in mind. Where two hotels' labels overlap, the earlier branch tests
        // the label's start, the whole label or the hotel flag. If i is outside the list,
        // items.get throws.
        String value=items.get(i).getRoomtype().toString();
        // Example of the ordering: the 'dubai' label ending in 'World traveler Rooms' has a
        // lower-case t, so this case-sensitive test misses it and it reaches the later branch that
        // spells traveler that way.
        if(value.contains("World Traveler Rooms")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_tower_header) + "</h2>" + getActivity().getString(R.string.accom_tower_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.wt1));


        }else if(value.contains("Penthouse Suites")) {
            // Every branch passes the same literals "Seat Capacity" and "250" as ShowDialog's
            // description and seat arguments. Only the HTML and the drawable differ between rooms.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_tower_penthouse_header) + "</h2>" + getActivity().getString(R.string.accom_tower_pen_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.tower_penthouse_suite));


        }else if(value.startsWith("Buisness Class Room")) {
            // Uses startsWith rather than contains, so only labels beginning with this text match.
            // The towers 'Buisness Class Room' label does; the prefixed 'dubai' labels with
            // similar words fall through.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_tower_bcr_header) + "</h2>" + getActivity().getString(R.string.accom_tower_bcr_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.bcr1));


        }else if(value.startsWith("Buisness Class Suites")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_tower_bcs_header) + "</h2>" + getActivity().getString(R.string.accom_tower_bcs_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.tower_buisness_class_suite));



        }else if(value.contains("Lady Avari Room & Suites")) {
            // Unlike most branches, the body is written inline as HTML paragraphs and an ordered
            // list instead of a string resource, so editing it means editing Java string
            // concatenation. The header still comes from a resource.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_tower_lady_header) + "</h2>\"<p>For details of our <strong>Lady Avari</strong> premium pampering services and privileges, and the rates for the different categories of rooms and suites, please ask your reservations or sales assistant when making your booking, or ask our dedicated <strong>Lady Avari</strong> guest service assistant upon check-in.</p>\n" +
                    "                            <p>These privileges are applicable only to certain qualifying rate categories, and are subject to the availability of a specially prepared <strong>Lady Avari</strong> room for your early arrival, so please let us know your arrival and departure times when making the reservations.</p>\n" +
                    "                            <p><strong>Lady Avari Business Class</strong> guests may also check in and check out from your room or suite, a unique personal service that no other hotel in Karachi offers at this time.</p>\n" +
                    "                            <p>For details of all our other great value <strong>Lady Avari</strong> privileges, please refer to the list below, or refer to your <strong>Lady Avari</strong> folder provided at check in.</p>\n" +
                    "                            <ol>\n" +
                    "                            \t<li>A specially prepared fresh and fragrant room or suite on the dedicated Lady Avari Floor of the hotel, with guaranteed availability upon your arrival, subject to prior confirmation of your arrival time.</li>\n" +
                    "                                <li>Early check in from 09.00 and late check-out till 18.00, with no additional charge.</li>\n" +
                    "                                <li>Dedicated Lady Avari female guest service assistant to assist you with your arrival and departure and in room express check in and check out.</li>\n" +
                    "                                <li>Dedicated Lady Avari female room attendant and Lady Avari female room service attendant to take care of your special needs.</li>\n" +
                    "                                <li>Special Lady Avari Female toiletries and amenities.</li>\n" +
                    "                                <li>Special Lady Avari toweling</li>\n" +
                    "                                <li>Lady Avari room or suite with a bathtub (Lady Avari Business Class only)</li>\n" +
                    "                                <li>Discount at Tariq Amin's beauty salon in the lower lobby, please check timings with your Lady Avari guest service assistant.</li>\n" +
                    "                                <li>Free high speed (100 MB) wireless internet in your room and in all public areas.</li>\n" +
                    "                                <li>Special fresh fruits in your room, replenished daily, if paying Business Class rates, or daily in-room sliced fruit platter, fresh fruit juice, or fruit smoothie, please order when checking in.</li>\n" +
                    "                                <li>Massage by a female member of staff (check rates and timings with your Lady Avari guest services assistant), if paying Business class rates 01 free massage, or a free tennis, swim, or gym lesson.</li>\n" +
                    "                                <li>Iron board and iron available in your room on request, with free valet pressing of one suit, or one dress and blouse per guest per day, and 50% discount on all dry cleaning and laundry services.</li>\n" +
                    "                                <li>Complimentary breakfast buffet at Asia Live from 07.00 to 10.30.</li>\n" +
                    "                                <li>Complimentary refreshments in your mini bar, and at the 10th Floor Business Class Lounge if paying Business Class rates.</li>\n" +
                    "                                <li>Free 20 pages per day black and white printing at the ABC Lounge, color printing offered at discounted rates.</li>\n" +
                    "                                <li>Complimentary in room herbal tea selection and two large bottles of complimentary Nestle mineral water daily.</li>\n" +
                    "                                <li>Unlimited free local calls and 50% discount on NWD / International calls.</li>\n" +
                    "                                <li>10% reduction on the published rate of the Avari Gold Card, please refer to the brochure in your room.</li>\n" +
                    "                                <li>Welcome and farewell Lady Avari gifts.</li>\n" +
                    "                                <li>Free transportation to and from the airport, individual limousine service is linked to your room rate agreement.</li>\n" +
                    "\t\t\t\t\t\t\t</ol>\n" +
                    "                            <p>As some of our Avari Ladies may already know, we also offer this highly successful personalized service at our \"sister\" hotel in Lahore, so now you can this premium pampering service at both Avari hotels.</p>\n" +
                    "                            <p style=\"text-align:center\"><strong>Enjoy your stay, the Lady Avari way.</strong></p>\"","Seat Capacity","250", context.getResources().getDrawable(R.drawable.lvr1));



        }else if(value.contains("Standard Rooms")) {
            // The dialog drawables are separate resources from the list images. Here the dialog
            // uses sr1, while the beach row was built with beach_sr1.
            ShowDialog(  "><h2>" +  getActivity().getString(R.string.accom_beach_srd_header) + "</h2>" + getActivity().getString(R.string.accom_beach_srd_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.sr1));


        }else if(value.contains("Superoir Room")) {
            ShowDialog(  "><h2>" +  getActivity().getString(R.string.accom_beach_sr_header) + "</h2>" + getActivity().getString(R.string.accom_beach_sr_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.superior_rooms));


        }else if(value.equals("Deluxe Room")) {
            // equals matches only the exact beach label. The 'lahore' label 'Deluxe Rooms ' would
            // pass a contains test for 'Deluxe Room', so exact comparison sends it on to the
            // contains("Deluxe Rooms") branch.
            ShowDialog(  "><h2>" +  getActivity().getString(R.string.accom_beach_sur_header) + "</h2>" + getActivity().getString(R.string.accom_beach_sur_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.dr));


        }else if(value.contains("Standard Suites")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_beach_ss_header) + "</h2>" + getActivity().getString(R.string.accom_beach_ss_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.ss1));



        }else if(value.contains("Deluxe Suites") && getArguments().getBoolean("beach")) {
            // The "beach" flag is required because the 'lahore' list has an identical 'Deluxe
            // Suites' label. With that flag off, the label goes on to the later branch, which uses
            // different header and body resources but the same ds1 drawable.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_beach_ds_header) + "</h2>" + getActivity().getString(R.string.accom_beach_ds_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.ds1));


        }else if(value.contains("Beach Grand Suites")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_beach_bgs_header) + "</h2>" + getActivity().getString(R.string.accom_beach_bgs_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.bgs));


        }else if(value.contains("Avari Buisness Class Suites")) {
            // This is a long inline HTML list. Entities such as &amp; are needed wherever the text
            // contains an ampersand.
            ShowDialog("><h2>" + getActivity().getString(R.string.accom_dubai_abcs_header) + "</h2><p>All ABC suites are newly renovated to 5-star standards and offer the following features:</p>\n" +
                    "                            <ul>\n" +
                    "                              <li>Size: from 60 sq. meters (646 sq. ft) to 77 sq. Meters (829 sq. ft)</li>\n" +
                    "                              <li>Located on 6th floor</li>\n" +
                    "                              <li>Complimentary Airport Transfers (Dubai International Airport Only)</li>\n" +
                    "                              <li>Welcome drink upon arrival</li>\n" +
                    "                              <li>Early check in from 09.00 and late check out until 18.00, with no additional charge (subject to room availability)</li>\n" +
                    "                              <li>Complimentary access to our ABC Lounge on 6th Floor with Complimentary internet</li>\n" +
                    "                              <li>Express check-in and check-out at the ABC Lounge</li>\n" +
                    "                              <li>Complimentary use of Business Centre</li>\n" +
                    "                              <li>Happy hour (06 - 08PM) in Avari Business Class Lounge</li>\n" +
                    "                              <li>Complimentary pressing of one suit, one shirt or one dress and blouse per stay</li>\n" +
                    "                              <li>50% discount on all dry cleaning and laundry services</li>\n" +
                    "                              <li>20% discount on F&amp;B including minibar</li>\n" +
                    "                              <li>Unlimited Complimentary local calls (except mobile calls) &amp; faxes; 25% discount on all UAE and international calls/ faxes</li>\n" +
                    "                              <li>Complimentary photocopying (black &amp; white)</li>\n" +
                    "                              <li>Complimentary newspapers in the room, on daily basis (Khaleej Times)</li>\n" +
                    "                              <li>Complimentary high speed internet in your room and public spaces</li>\n" +
                    "                              <li>Consultation with our Executive Chef if special dietary food is required</li>\n" +
                    "                              <li>20% discount on specific excursions and tours</li>\n" +
                    "                              <li>Complimentary buffet breakfast at Olive Tree Restaurant or ABC Lounge from 07.00 to 11.00 am. If you sleep late, enjoy your complimentary breakfast (a la carte) in your room with our compliments (Only available from 10.30AM till 12:00 Noon)</li>\n" +
                    "                              <li>20% discount at our massage centre</li>\n" +
                    "                              <li>Daily in-room seasonal fresh fruit platter</li>\n" +
                    "                              <li>The ultimate in comfort, a choice of King, Hollywood Twin or Regular Twin bedded accommodation.</li>\n" +
                    "                              <li>Also offer a choice of smoking and non smoking rooms</li>\n" +
                    "                              <li>All Avari Dream beds offer cozy bed linen and comfortable pillows to snuggle away the night. Overhead LED reading lights gives you the liberty to read in the bed without disturbing the restful sleep of your partner<u></u></li>\n" +
                    "                              <li>Two large wall mounted LCD TV sets (one in the bedroom and the other in the lounge)</li>\n" +
                    "                              <li>The Avari tea and coffee bar in each room includes hot water kettle and a selection of fine exotic teas and coffees</li>\n" +
                    "                              <li>40 MB Wi-Fi high speed internet available in all AWT Suites; and Complimentary wifi access in all public spaces</li>\n" +
                    "                              <li>Complimentary 40MB high speed Wi-Fi in your room; and complimentary wireless internet access in public spaces</li>\n" +
                    "                              <li>All ABC Suites offer an additional easy chair</li>\n" +
                    "                              <li>Large, well lit bathroom with bathtub and shower </li>\n" +
                    "                              <li>Assistance with local sightseeing and personal shopping within the city limits and discounts on such activities through our in-house activity center (located in the lobby). </li>\n" +
                    "                              <li>Mini bar and refreshment center</li>\n" +
                    "                              <li>All ABC Suites have Avari world-connect desk with chair</li>\n" +
                    "                              <li>Dual line telephones with IDD facility</li>\n" +
                    "                              <li>Telephone in the Bathroom </li>\n" +
                    "                              <li>Electronic safe</li>\n" +
                    "                              <li>Complimentary cable TV is available with an international selection of channels</li>\n" +
                    "                            </ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.avari_business_class_suites1));



        }else if(value.contains("Avari World traveler Suites")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_dubai_awts_header) + "</h2>" + getActivity().getString(R.string.accom_dubai_awts_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.avari_world_traveler_class_suites1));


        }else if(value.contains("Avari Buisness Class Rooms")) {
            ShowDialog(  "><h2>" +getActivity().getString(R.string.accom_dubai_abcr_header) + "</h2><p>All ABC rooms are newly renovated to 5-star standards and offer the following features:</p>\n" +
                    "                            <ul>\n" +
                    "                              <li>Size: 30 sq. meters (320 sq. ft)</li>\n" +
                    "                              <li>Located on 6th floor</li>\n" +
                    "                              <li>Complimentary Airport Transfers (Dubai International Airport Only)</li>\n" +
                    "                              <li>Welcome drink upon arrival</li>\n" +
                    "                              <li>Early check in from 09.00 and late check out until 18.00, with no additional charge (subject to room availability)</li>\n" +
                    "                              <li>Complimentary access to our ABC Lounge on 6th Floor with Complimentary internet</li>\n" +
                    "                              <li>Express check-in and check-out at the ABC Lounge</li>\n" +
                    "                              <li>Complimentary use of Business Centre</li>\n" +
                    "                              <li>Happy hour (06 - 08PM) in Avari Business Class Lounge</li>\n" +
                    "                              <li>Complimentary snacks</li>\n" +
                    "                              <li>Complimentary pressing of one suit, one shirt or one dress and blouse per stay</li>\n" +
                    "                              <li>50% discount on all dry cleaning and laundry services</li>\n" +
                    "                              <li>20% discount on F&amp;B including minibar</li>\n" +
                    "                              <li>Unlimited Complimentary local calls (except mobile calls) &amp; faxes; 25% discount on all UAE and international calls/ faxes</li>\n" +
                    "                              <li>Complimentary photocopying (black &amp; white)</li>\n" +
                    "                              <li>Complimentary newspapers in the room, on daily basis (Khaleej Times)</li>\n" +
                    "                              <li>Complimentary high speed internet in your room and public spaces</li>\n" +
                    "                              <li>Consultation with our Executive Chef if special dietary food is required</li>\n" +
                    "                              <li>20% discount on specific excursions and tours</li>\n" +
                    "                              <li>The ultimate in comfort, a choice of King, Hollywood Twin or Regular Twin bedded accommodation</li>\n" +
                    "                              <li>Also offer a choice of smoking and non smoking rooms.</li>\n" +
                    "                              <li>All Avari Dream beds offer cozy bed linen and comfortable pillows to snuggle away the night. Overhead LED reading lights gives you the liberty to read in the bed without disturbing the restful sleep of your partner.</li>\n" +
                    "                              <li>One large wall mounted LCD TV set enabled with a state of the art interactive system which allows full high speed internet access and a wide range of other services including social website access, instant bill view with movies on demand, music on demand, room service, all via a wireless remote keyboard which can be used at the desk or in bed</li>\n" +
                    "                              <li>The Avari tea and coffee bar in each room includes hot water kettle and a selection of fine exotic teas and coffees</li>\n" +
                    "                              <li>Complimentary buffet breakfast at Olive Tree Restaurant or ABC Lounge from 07.00 to 11.00 am. If you sleep late, enjoy your complimentary breakfast (a la carte) in your room with our compliments (Only available from 10.30AM till 12:00 Noon)</li>\n" +
                    "                              <li>20% discount at our massage centre</li>\n" +
                    "                              <li>Daily in-room seasonal fresh fruit platter</li>\n" +
                    "                              <li>Complimentary 40MB high speed Wi-Fi in your room; and complimentary wireless internet access in public spaces</li>\n" +
                    "                              <li>All ABC rooms offer an additional easy chair</li>\n" +
                    "                              <li>Bathroom with bathtub and shower </li>\n" +
                    "                              <li>Assistance with local sightseeing and personal shopping within the city limits and discounts on such activities through our in-house activity center (located in the lobby). </li>\n" +
                    "                              <li>Mini bar and refreshment center</li>\n" +
                    "                              <li>All ABC Rooms have Avari world-connect desk with chair</li>\n" +
                    "                              <li>Dual line telephones with IDD facility</li>\n" +
                    "                              <li>Telephone in the Bathroom </li>\n" +
                    "                              <li>Electronic safe</li>\n" +
                    "                              <li>Complimentary cable TV is available with an international selection of channels</li>\n" +
                    "                            </ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.avari_business_class_rooms1));



        }else if(value.contains("Avari Superior Rooms")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_dubai_asr_header) + "</h2>" + getActivity().getString(R.string.accom_dubai_asr_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.avari_superior_class_rooms1));



        }else if(value.contains("Avari World traveler Rooms")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_dubai_awtr_header) + "</h2>" + getActivity().getString(R.string.accom_dubai_awtr_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.avari_world_traveler_class_rooms));


        }else if(value.contains("Avari World Travler Apartment")) {
            // The test keeps the label's spelling 'Travler'. Correcting only one of the two
            // spellings, here or in initcomponents, stops this dialog from opening.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_barsha_awtr_header) + "</h2>" + getActivity().getString(R.string.accom_barsha_awtr_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.barsha_avari_world_traveler_apartment4));




        }else if(value.contains("Avari Superior Apartment")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_barsha_asa_header) + "</h2>" + getActivity().getString(R.string.accom_barsha_asa_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.barsha_avari_superior_apartment2));



        }else if(value.contains("O2 bedroom")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_barsha_o_header) + "</h2>" + getActivity().getString(R.string.accom_barsha_o_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.barsha_2_bedroom_apartment2));
        }else if(value.contains("Executive Suites")) {
            // From here on the branches serve the 'lahore' rows. None of their texts occur in the
            // earlier labels except 'Deluxe Suites', which the flag test above handles.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_es_header) + "</h2><p> All executive suites offer spectacular panoramic views of Avari's lush gardens and swimming pool along with the following features:</p>\n" +
                    "                            <ul>\n" +
                    "                            \t<li>King sized bed with high thread count bed linen and a pillow menu for the keen traveller.</li>\n" +
                    "                                <li>Complimentary Wi-Fi, in room tea/coffee bar, mini bar, LCD screen, direct dialing, electronic safe and a work desk.</li>\n" +
                    "                                <li>Interconnecting parlor with a comfortable sofa bed, en-suite bathroom, dresser and TV.</li>\n" +
                    "                                <li>Exclusive continental breakfast on 1st and 2nd club lounge, complimentary refreshments and butler service</li>\n" +
                    "                                <li>Complimentary mineral water bottles &amp; local calls</li>\n" +
                    "\t\t\t\t\t\t\t</ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_exicute_suite));




        }else if(value.contains("Executive Club Rooms")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_ecr_header) + "</h2>" + getActivity().getString(R.string.accom_lahore_ecr_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_ecr1));




        }else if(value.contains("Deluxe Rooms")) {
            // contains("Deluxe Rooms") also catches the list label, which ends with a trailing
            // space.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_dr_header) + "</h2><p>All deluxe rooms feature the following:</p>\n" +
                    "                            <ul>\n" +
                    "                            \t<li>Twin beds, a pillow menu, in room tea/coffee bar, LCD screen, direct dialing</li>\n" +
                    "                                <li>Mini bar, electronic safe, work desk, complimentary Wi-Fi, daily newspaper</li>\n" +
                    "                                <li>Mineral water bottles &amp; local landline calls</li>\n" +
                    "                                <li>Shuttle bus service to and from the airport</li>\n" +
                    "                                <li>Buffet breakfast at Kim's and daily fruit basket</li>\n" +
                    "\t\t\t\t\t\t\t</ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_dr1));




        }else if(value.contains("Lady Avari Rooms")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_lcr_header) + "</h2><p>An exclusive accommodation designed for ladies travelling alone that provides cocooned comfort, privacy and security. Lady Avari rooms feature the following:</p>\n" +
                    "                            <ul>\n" +
                    "                            \t<li>Ladies' toiletries</li>\n" +
                    "                                <li>Silk kimonos with slippers</li>\n" +
                    "                                <li>Unique d&eacute;cor</li>\n" +
                    "                                <li>Dedicated female staff</li>\n" +
                    "                                <li>Tea/coffee bar, modern bathroom, LCD screen, direct dialing, mini bar, electronic safe, work desk and complimentary Wi-Fi , daily fruit platter</li>\n" +
                    "                                <li>Access to Executive Lounge and Health Club facilities featuring in room facial therapy, massage and manicure/pedicure upon prior booking</li>\n" +
                    "\t\t\t\t\t\t\t</ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_lvr1));




        }else if(value.contains("Business Club Rooms")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_bcr_header) + "</h2><p>All business club rooms offer a panoramic view of the beautiful front & back lawns along wit the following features:</p>\n" +
                    "                            <ul>\n" +
                    "                            \t<li>King sized bed, pillow menu, in room tea/coffee bar, LCD screen, mini bar, complimentary Wi-Fi</li>\n" +
                    "                                <li>Access to private business club lounges on the first and second floor serving exclusive continental breakfast and refreshments throughout the day.</li>\n" +
                    "                                <li>Private check in/out, butler service, printer & computer services, international newspapers and magazines</li>\n" +
                    "                                <li>Health club facilities, swimming pool, daily newspaper</li>\n" +
                    "                                <li>Shuttle service to and from the airport and fruit basket</li>\n" +
                    "\t\t\t\t\t\t\t</ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_bcr));


        }else if(value.contains("Jacuzzi Rooms")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_jr_header) + "</h2>" + getActivity().getString(R.string.accom_lahore_jr_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_jr));



        }else if(value.contains("Deluxe Suites")) {
            // Reached only by the non-beach 'Deluxe Suites' label, because the beach one stops at
            // the flag-guarded branch earlier.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_ds_header) + "</h2>" + getActivity().getString(R.string.accom_lahore_ds_body),"Seat Capacity","250", context.getResources().getDrawable(R.drawable.ds1));





        }else if(value.contains("Shalimar Suite")) {
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_ss_header) + "</h2><p>Shalimar suite offers spectacular panoramic views of Avari's lush gardens and swimming pool along with the following features:</p>\n" +
                    "                            <ul>\n" +
                    "                            \t<li>King sized bed with high thread count bed linen and a pillow menu for the keen traveller.</li>\n" +
                    "                                <li>Complimentary Wi-Fi, in room tea/coffee bar, mini bar, LCD screen, direct dialing, electronic safe and a work desk.</li>\n" +
                    "                                <li>Interconnecting parlor with a comfortable sofa bed, en-suite bathroom, dresser and TV.</li>\n" +
                    "                                <li>Exclusive continental breakfast on 1st and 2nd club lounge, complimentary refreshments and butler service</li>\n" +
                    "                                <li>Complimentary mineral water bottles &amp; local calls</li>\n" +
                    "\t\t\t\t\t\t\t</ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_ss1));




        }else if(value.contains("Presidential Suite")) {
            // The list label 'Presidential Suite ' has a trailing space; contains still matches
            // it.
            ShowDialog(  "><h2>" + getActivity().getString(R.string.accom_lahore_ps_header) + "</h2>" +"<p>It offers following features:</p>\n" +
                    "                            <ul>\n" +
                    "                            \t<li>Interconnected parlor with sofas and coffee table, working desk, LCD screen, bathroom, separate dining room, pantry and an attached balcony facing the award-winning front lawn.</li>\n" +
                    "                                <li>Spacious double room with Queen sized bed, pillow menu for the keen traveller, LCD screen, powder room, changing room and a large separate shower area. The room has small balconies providing panoramic view of the front lawn.</li>\n" +
                    "                                <li>All facilities of Executive floor.</li>\n" +
                    "\t\t\t\t\t\t\t</ul>","Seat Capacity","250", context.getResources().getDrawable(R.drawable.lahore_ps1));



        }
    }


    /**
     * Copies the active branch flag into one Bundle and opens an AccomodationDialog with the given
     * texts and image. The dialog also gets three listeners, for booking, MapFragment and
     * ContactUsFragment_, and all three hand the same Bundle to the fragment they create.
     */
    public void ShowDialog(String name,String description,String seat,Drawable image)
    {
        // final lets the three anonymous listeners below capture this Bundle. They read it when
        // clicked, long after this method has returned.
        final Bundle data = new Bundle();
        // Same flag order as the adapter's booking listener, so a tap on a row and a tap on its
        // booking control pass the same key.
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

        // The listeners are passed in the order booking, map, contact. AccomodationDialog decides
        // which of its views each one is attached to, and R.style.dialogTheme styles it.
        AccomodationDialog dialog=new AccomodationDialog(getActivity(), R.style.dialogTheme,name,description,seat, image,new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same check as the adapter's booking listener, so both entry points choose
                // between IhoteliearFragment_ and BookingFragment_ in the same way.
                if(Helper.connection(getActivity()))
                {
                    IhoteliearFragment ihotel = new IhoteliearFragment_();
                    ihotel.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(ihotel, true, "");
                }

                else {
                    BookingFragment bookingfragment = new BookingFragment_();
                    bookingfragment.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(bookingfragment, true, "");


                }

            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Like the other two targets, the map screen gets the shared flag bundle as its
                // arguments before it replaces this fragment.
                MapFragment mapfragment = new MapFragment();
                mapfragment.setArguments(data);

                ((BaseContainerFragment) getParentFragment()).replaceFragment(mapfragment, true, "");
            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // ContactUsFragment_ is the generated subclass, so its views are bound after it is
               // created here.
               ContactUsFragment contactUsFragment = new ContactUsFragment_();
                contactUsFragment.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(contactUsFragment, true, "");

            }
        });
        // The dialog is only shown here; no reference to it is kept in this fragment.
        dialog.show();
    }

    @Override
    public void onStart() {
        // Fragment requires the superclass call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onStart();

        // Safe to repeat only because initcomponents clears items before refilling them and
        // recreates everything else it sets.
        initcomponents();
    }
}
