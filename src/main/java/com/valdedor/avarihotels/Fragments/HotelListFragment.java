/*
 * Shows a fixed list of eight hotels and sends each tap to another screen inside the parent
 * container fragment. onCreateView inflates the layout once and keeps it in view. initcomponent
 * then sizes the header, sets the back-key handler and the row click listener, and calls setdata,
 * which fills items and builds the adapter with three button listeners. Each route builds a Bundle
 * with one boolean flag for the chosen hotel and passes a new fragment to the parent's
 * replaceFragment, so the parent must be a BaseContainerFragment. The row listener picks the flag
 * by matching the hotel name, while the button listeners pick it from the button's tag; both give
 * the same flag for a given row.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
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

import com.valdedor.avarihotels.Adapters.HotelListAdapter;
import com.valdedor.avarihotels.Bean.HotelListBean;
import com.valdedor.avarihotels.MainActivity;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;
import com.valdedor.avarihotels.util.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class HotelListFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept after that, so the widgets and listeners set up in initcomponent are
     * still in place when the fragment's view is created again.
     */
    View view;
    RelativeLayout header;
    ImageView img_logo,img_logo2;
    Button btn_social;
    RelativeLayout.LayoutParams params2, param_social, params_image, params_text;
    LinearLayout.LayoutParams params, params4;
    TextView tvheader_name;
    ImageManager imagemanger;
    HotelListAdapter lvadapter;
    ListView list_hotels;
    Context context;

    HotelListBean hotelListBean;
    /**
     * Rows in display order. A row's position here is both the ListView index and the tag its
     * buttons carry, so reordering setdata changes which flag each button sends.
     */
    List<HotelListBean> items = new ArrayList<>();
    /**
     * Shared by the three button listeners; each click overwrites it with the tapped button's tag
     * before comparing.
     */
    String id;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // A reused view may still be attached to the container it had last time, and a view can
        // have only one parent, so it is detached before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        } else {
            // Runs only on first creation: find every widget, then run initcomponent, which needs
            // them all to be non-null.
            view = inflater.inflate(R.layout.fragment_hotellist, container, false);

            img_logo = (ImageView) view.findViewById(R.id.img_logo);
            img_logo2 = (ImageView) view.findViewById(R.id.img_logo2);
            tvheader_name = (TextView) view.findViewById(R.id.tvheader_name);
            btn_social = (Button) view.findViewById(R.id.btn_social);
            header = (RelativeLayout) view.findViewById(R.id.header);
            list_hotels = (ListView) view.findViewById(R.id.list_hotel);

            initcomponent();

        }

        return view;
    }

    private void initcomponent() {

        // Application context, which is what HotelListAdapter receives in setdata.
        context = getActivity().getApplicationContext();
        imagemanger = new ImageManager(getActivity());

        // The params class has to match the ViewGroup that holds header in fragment_hotellist,
        // because a parent casts its children's params to its own type.
        params = new LinearLayout.LayoutParams(CommonObjects.Width,
                CommonObjects.getPercOnHeight(120, 1184));
        header.setLayoutParams(params);

        params2 = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(200, 600), CommonObjects.getPercOnHeight(80, 976));
        img_logo.setLayoutParams(params2);
        // The rule and margin are added after setLayoutParams but still take effect, because
        // img_logo keeps this same params object and reads it at its next layout.
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.setMargins(0, 0, 10, 0);

        param_social = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(145, 600),
                CommonObjects.getPercOnHeight(55, 976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976), CommonObjects.getPercOnWidth(5, 600), 0);
        btn_social.setLayoutParams(param_social);

        params4 = new LinearLayout.LayoutParams(CommonObjects.Width,
                CommonObjects.getPercOnHeight(60, 976));
        params4.setMargins(5, 10, 5, 10);

        params_image = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(60, 600),
                CommonObjects.getPercOnHeight(40, 976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        params_text = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the title to the right of img_logo2, which must be a sibling in the same
        // RelativeLayout for this rule to work.
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);
        tvheader_name.setText("Hotels");

        // An OnKeyListener only receives key events while its view has focus, so the view is made
        // focusable and asked for focus before the handler is set.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Consuming the back key (its press and its release) sends the user to tab_1 once,
                // on the release, instead of letting the fragment stack pop. Other keys return false
                // so normal handling continues.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.v("backpressed", "backpressed");
                    if (event.getAction() == KeyEvent.ACTION_UP)
                        MainActivity.change("tab_1");
                    return true;
                } else {
                    return false;
                }
            }
        });

        // A row tap opens GoldFragment_ for the tapped hotel.
        list_hotels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // index is the tapped row's position, so this reads the same entry the adapter
                // showed. Because contains is used, a name only has to include the text, and the
                // first matching branch wins; for example, row 1 sets the "lahore" flag.
                String value = items.get(index).getCityhotel().toString();
                Bundle data = new Bundle();

                if (value.contains("Avari Towers")) {
                    data.putBoolean("towers", true);
                } else if (value.contains("Beach Luxury")) {
                    data.putBoolean("beach", true);
                } else if (value.contains("Avari Dubai")) {
                    data.putBoolean("dubai", true);
                }
                 else if (value.contains("Avari Al-Barsha")) {
                    data.putBoolean("barsha", true);
                }
                else if (value.contains("Avari Xpress 7th-Avenue")) {
                    data.putBoolean("avenueexpress", true);
                }
                 else if (value.contains("Avari Lahore")) {
                    data.putBoolean("lahore", true);
                }
                else if (value.contains("Avari Xpress School Road")) {
                    data.putBoolean("xpress", true);
                }
                else if (value.contains("Avari Xpress 15 Aga Khan")) {
                    data.putBoolean("agakhan", true);
                }
                // If no branch matched, GoldFragment_ still opens, but with an empty bundle.
                GoldFragment gfrag = new GoldFragment_();
                gfrag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(gfrag, true, "absar");
            }
        });
        // Clicks on btn_social go to this fragment's own onClick.
        btn_social.setOnClickListener(this);
        setdata();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens AccountFragment_ with the "international" flag set; any other view id matches
            // no case and does nothing.
            case R.id.btn_social:
                Bundle data = new Bundle();
                AccountFragment fragment = new AccountFragment_();
                data.putBoolean("international", true);
                fragment.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(fragment, true, "");
                break;

        }
    }

    private void setdata() {
        // Clearing first keeps the list at exactly eight rows if setdata runs again.
        items.clear();
        // Each row needs a new bean; reusing one instance would leave every entry in items
        // pointing at the last name and image set.
        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Avari Towers");
        hotelListBean.setImage(R.drawable.wt1);
        items.add(hotelListBean);

        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Avari Lahore");
        hotelListBean.setImage(R.drawable.hotel_lahore);
        items.add(hotelListBean);

        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Beach Luxury");
        hotelListBean.setImage(R.drawable.beach_sr2);
        items.add(hotelListBean);

        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Avari Dubai");
        hotelListBean.setImage(R.drawable.dubai_avari_world_traveler_class_rooms);
        items.add(hotelListBean);

        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Avari Al-Barsha");
        hotelListBean.setImage(R.drawable.barsha_avari_superior_apartment1);
        items.add(hotelListBean);

        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Avari Xpress School Road");
        hotelListBean.setImage(R.drawable.avari_express_schol_road);
        items.add(hotelListBean);

        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Avari Xpress 7th-Avenue");
        hotelListBean.setImage(R.drawable.avari_xpress_7th_avenue);
        items.add(hotelListBean);


        hotelListBean = new HotelListBean();
        hotelListBean.setCityhotel("Avari Xpress 15 Aga Khan");
        hotelListBean.setImage(R.drawable.avari_xpress_aghakhan_hotel);
        items.add(hotelListBean);

        // each button's tag holds the position of its hotel in items
        lvadapter = new HotelListAdapter(context, items, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button must carry a tag, since toString is called on it directly.
                id = v.getTag().toString();
                // Tags outside "0" to "7" leave num empty, so the dialer opens with a bare "tel:"
                // URI. For example, tag "3" selects the fourth number.
                String num = "";
                if (id.equals("0")) {
                    num = "+00-00-000-0100";
                }
                 else if (id.equals("1")) {
                    num = "+00-00-000-0101";
                }
                else if (id.equals("2")) {
                    num = "+00-00-000-0102";
                }
                else if (id.equals("3")) {
                    num = "+00-00-000-0103";
                }
                else if (id.equals("4")) {
                    num = "+00-00-000-0104";
                }
	        	else if (id.equals("5")) {
                    num = "+00-00-000-0105";
                }
	        	else if (id.equals("6")) {
                    num = "+00-00-000-0106";
                }
                else if (id.equals("7")) {
                    num = "+00-00-000-0107";
                }

                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + num));
                startActivity(callIntent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                // Tags map to flags in the order setdata adds rows. For example, tag "5" is the
                // sixth row and sets "xpress", the same flag a row tap gives that hotel.
                id = v.getTag().toString();
                if (id.equals("0")) {
                    data.putBoolean("towers", true);
                } else if (id.equals("1")) {
                    data.putBoolean("lahore", true);
                } else if (id.equals("2")) {
                    data.putBoolean("beach", true);
                } else if (id.equals("3")) {
                    data.putBoolean("dubai", true);
                } else if (id.equals("4")) {
                    data.putBoolean("barsha", true);
                }
	        	else if (id.equals("5")) {
                    data.putBoolean("xpress", true);
                }
	        	else if (id.equals("6")) {
                    data.putBoolean("avenueexpress", true);
                }
                else if (id.equals("7")) {
                    data.putBoolean("agakhan", true);
                }
                MapFragment mfrag = new MapFragment();
                mfrag.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(mfrag, true, "aa");
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                // Uses the same tag-to-flag mapping as the map listener, so the map and booking
                // buttons on one row send the same hotel flag.
                id = v.getTag().toString();
                if (id.equals("0")) {
                    data.putBoolean("towers", true);
                } else if (id.equals("1")) {
                    data.putBoolean("lahore", true);
                } else if (id.equals("2")) {
                    data.putBoolean("beach", true);
                } else if (id.equals("3")) {
                    data.putBoolean("dubai", true);
                } else if (id.equals("4")) {
                    data.putBoolean("barsha", true);
                }
	        	else if (id.equals("5")) {
                    data.putBoolean("xpress", true);
                }
	        	else if (id.equals("6")) {
                    data.putBoolean("avenueexpress", true);
                }
                else if (id.equals("7")) {
                    data.putBoolean("agakhan", true);
                }
                // When Helper.connection returns true for the activity, the bundle goes to
                // IhoteliearFragment_; otherwise it goes to BookingFragment_. The bundle is the
                // same in both cases.
                if (Helper.connection(getActivity())) {
                    IhoteliearFragment ifrag = new IhoteliearFragment_();
                    ifrag.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(ifrag, true, "aa");
                } else {
                    BookingFragment bfrag = new BookingFragment_();
                    bfrag.setArguments(data);
                    ((BaseContainerFragment) getParentFragment()).replaceFragment(bfrag, true, "aa");
                }

            }
        });
        // The adapter is set only after all eight rows are in items.
        list_hotels.setAdapter(lvadapter);
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus can move elsewhere while another fragment is on top, so each resume takes focus
        // back and sets the same back handler again, replacing the one from initcomponent.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.v("backpressed", "backpressed");
                    if (event.getAction() == KeyEvent.ACTION_UP)
                        MainActivity.change("tab_1");
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
