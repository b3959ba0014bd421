/*
 * Shows offers for one hotel in a grid, fetched from the server for the hotel chosen in a spinner
 * or named by the tower argument. onCreateView binds the views and calls initcompnents, which
 * sizes the header, fills the spinner from the hotels map and sets the click listeners. onStart
 * runs initcompnents again, and onResume calls initcontrols, which loads offers when the tower
 * argument is present. getoffers turns a display name into a hoteloffer code and posts it through
 * the helper AsyncTask. Its callback parses the JSON array into OfferModel items and binds a new
 * OfferAdapter to the grid, and tapping an offer opens its image in an OfferImageDialog.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.valdedor.avarihotels.Adapters.OfferAdapter;
import com.valdedor.avarihotels.Dialog.OfferImageDialog;
import com.valdedor.avarihotels.Model.OfferModel;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.AsyncInterface;
import com.valdedor.avarihotels.helper.AsyncTask;
import com.valdedor.avarihotels.helper.Constants;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferFragment extends Fragment {

    View root;
    CustomTextViewTimes tvheader_name;
    ImageView img_logo, img_logo2;
    RelativeLayout relative2, header;
    Button btn_social;
    GridView list;
    RelativeLayout.LayoutParams params_image;
    RelativeLayout.LayoutParams params_text;
    LinearLayout.LayoutParams params;
    RelativeLayout.LayoutParams param_social;
    RelativeLayout.LayoutParams params2;
    Context context;
    /**
     * Holds the offers shown in the grid, which the item click listener reads by position. The
     * list is replaced only after a complete parse.
     */
    List<OfferModel> items = new ArrayList<>();
    OfferAdapter offeradapter;
    /**
     * Scratch reference only. Each parsed JSON object gets a new OfferModel, so the list entries
     * are distinct objects.
     */
    OfferModel offermodel;
    Spinner offer_spinner;
    String[] arr = {"Selects Hotels ", "Avari Towers", "Beach Luxury",
            "Avari Dubai", "Avari Al-Barsha", "Avari Express 7th-Avenue", "Avari -Xpress", "Avari Lahore"};
    /**
     * Maps a flag key to its display name. LinkedHashMap keeps insertion order, which becomes the
     * spinner order. initcompnents refills it on every call, but re-putting the same keys keeps 7
     * entries in the same order.
     */
    Map<String, String> hotels = new LinkedHashMap<>();
    boolean value = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_offer, container, false);
        context = getActivity();
        tvheader_name = (CustomTextViewTimes) root.findViewById(R.id.tvheader_name);
        img_logo = (ImageView) root.findViewById(R.id.img_logo);
        img_logo2 = (ImageView) root.findViewById(R.id.img_logo2);
        relative2 = (RelativeLayout) root.findViewById(R.id.relative2);
        header = (RelativeLayout) root.findViewById(R.id.header);
        btn_social = (Button) root.findViewById(R.id.btn_social);
        list = (GridView) root.findViewById(R.id.list);
        offer_spinner=(Spinner)root.findViewById(R.id.offer_spinner);

        initcompnents();
        return root;

    }
    /**
     * Loads offers without a spinner choice, only when connected and the arguments hold a tower
     * string, which getoffers matches against display names. It runs on every onResume, so each
     * return to the fragment reloads. getArguments() must be non-null.
     */
    private void initcontrols() {

        if (Helper.connection(getActivity())) {
            if (getArguments().getString("tower") != null) {
                Helper.showLoder(getActivity(), "Loading Please Wait");
                getoffers(getArguments().getString("tower"));
            }
        }
    }

    /**
     * Runs from onCreateView and again from each onStart, so on first display it runs twice. Each
     * run rebuilds the layout params, a new spinner adapter and all listeners on the same views.
     */
    public void initcompnents() {
        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(120, 1184));
        header.setLayoutParams(params);
        params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), CommonObjects.getPercOnHeight(80, 976));
        img_logo.setLayoutParams(params2);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.setMargins(0, 0, 10, 0);
        tvheader_name.setText("Offers & Promotions");
        param_social = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145, 600), CommonObjects.getPercOnHeight(55, 976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976), CommonObjects.getPercOnWidth(5, 600), 0);
        btn_social.setLayoutParams(param_social);
        params_image = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(75, 600), CommonObjects.getPercOnHeight(60, 976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);
        params_text = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);

        btn_social.setLayoutParams(param_social);
        hotels.put("towers", "Avari Towers");
        hotels.put("beach", "Beach Luxury");
        hotels.put("dubai", "Avari Dubai");
        hotels.put("barsha", "Avari Al-Barsha");
        hotels.put("lahore", "Avari Lahore");
        hotels.put("avenue", "Avari Express 7th-Avenue");
        hotels.put("xpress", "Avari -Xpress");
        // Slot 0 holds the prompt, so names start at index 1: Avari Towers goes to 1, Avari Lahore
        // to 5 and Avari -Xpress to 7, filling all 8 slots.
        int i = 1;
        //creating String Array for '8' values and adding values
        String[] arrr = new String[hotels.values().size() + 1];
        arrr[0] = Constants.SelectHotels;
        for (String c : hotels.values()) {
            arrr[i++] = c;
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, arrr);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        offer_spinner.setAdapter(dataAdapter);
        offer_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // A Spinner reports its initial selection through this listener. This guard keeps
                // that prompt entry from starting a load only while Constants.SelectHotels
                // contains the text Select Hotel. Other entries pass their display name to
                // getoffers.
                if (!parent.getItemAtPosition(i).toString().contains("Select Hotel")&&Helper.connection(getActivity())) {
                    Helper.showLoder(getActivity(), "Loading Please Wait");
                    getoffers(parent.getItemAtPosition(i).toString());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btn_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the first true hotel flag, if any, into a new Bundle. It then asks the
                // parent BaseContainerFragment to show AccountFragment_ under the tag
                // offerfragment, and the cast throws if the parent is another type.
                Bundle bundle = new Bundle();
                if (getArguments().getBoolean("towers")) {
                    bundle.putBoolean("towers", true);
                } else if (getArguments().getBoolean("beach")) {
                    bundle.putBoolean("beach", true);
                } else if (getArguments().getBoolean("dubai")) {
                    bundle.putBoolean("dubai", true);
                } else if (getArguments().getBoolean("barsha")) {
                    bundle.putBoolean("barsha", true);
                } else if (getArguments().getBoolean("avenueexpress")) {
                    bundle.putBoolean("avenueexpress", true);
                } else if (getArguments().getBoolean("lahore")) {
                    bundle.putBoolean("lahore", true);
                } else if (getArguments().getBoolean("xpress")) {
                    bundle.putBoolean("xpress", true);
                }
                AccountFragment fragment = new AccountFragment_();
                fragment.setArguments(bundle);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(fragment, true, "offerfragment");
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items, the same list the current OfferAdapter was built on, so
                // the dialog gets that offer's image string.
                OfferImageDialog offer = new OfferImageDialog(getActivity(), R.style.dialogTheme,items.get(position).getImage().toString());
                offer.show();

            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        Log.v("Stop", "Stop");
        initcompnents();
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.v("Resume", "Resume");
        initcontrols();
    }

    /**
     * Maps a display name to the hoteloffer code sent to the server by substring match, and the
     * first match wins. For example, Beach Luxury from the spinner sends hoteloffer=beach. A value
     * matching no name adds no parameter, and the request is still sent with an empty list.
     */
    private void getoffers(String value) {
        ArrayList<NameValuePair> params = new ArrayList<>();
        Log.v("value", "" + value);
        if (value.contains("Avari Towers")) {
            params.add(new BasicNameValuePair("hoteloffer", "towers"));
        } else if (value.contains("Beach Luxury")) {
            params.add(new BasicNameValuePair("hoteloffer", "beach"));
        } else if (value.contains("Avari Dubai")) {
            params.add(new BasicNameValuePair("hoteloffer", "dubai"));
        } else if (value.contains("Avari Al-Barsha")) {
            params.add(new BasicNameValuePair("hoteloffer", "barsha"));
        } else if (value.contains("Avari Lahore")) {
            params.add(new BasicNameValuePair("hoteloffer", "lahore"));
        } else if (value.contains("Avari Express 7th-Avenue")) {
            params.add(new BasicNameValuePair("hoteloffer", "avenue"));
        } else if (value.contains("Avari -Xpress")) {
            params.add(new BasicNameValuePair("hoteloffer", "xpress"));
        }

        Log.v("tag", "" + params);
        // Request code 3 and the params go to the HotelOffer endpoint, and the callback below
        // receives the response text.
        AsyncTask st = new AsyncTask(3, getActivity(), Constants.BASE_URL + "/offer/HotelOffer",
                params, new AsyncInterface() {

            @Override
            public void getDataFromThread(int code, String jsonString)
                    throws JSONException {

                // The loader shown by the caller is dismissed first, so it closes on every
                // outcome, including an error page or a parse failure.
                Helper.dismissLoder();
                // An HTML 2.0 error page instead of JSON, or no answer at all (null), is treated as
                // having no offers. The old items and adapter are then left unchanged.
                if (jsonString != null && !jsonString.startsWith("<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML 2.0//EN\">")) {
                    List<OfferModel> parsed = new ArrayList<>();
                    Log.v("jsonstring", "" + jsonString);
                    // Non-array JSON throws JSONException from this callback. A missing Name,
                    // Image, Description or Summary field also throws and aborts the whole list;
                    // the offers shown before stay, as items changes only once all are read.
                    JSONArray jarray = new JSONArray(jsonString);
                    Log.v("jsonstring", "" + jarray);
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject jobj = jarray.getJSONObject(i);
                        offermodel = new OfferModel();
                        offermodel.setName(jobj.getString("Name"));
                        offermodel.setImage(jobj.getString("Image"));
                        offermodel.setDescription(jobj.getString("Description"));
                        offermodel.setSummary(jobj.getString("Summary"));
                        parsed.add(offermodel);
                    }
                    items.clear();
                    items.addAll(parsed);
                    // A new adapter is built on items each time and set on the grid, so the grid
                    // redraws with the new list.
                    offeradapter = new OfferAdapter(getActivity(), items);
                    list.setAdapter(offeradapter);

                } else {
                    Helper.showAlert(getActivity(), "No Offers Available");
                }

            }

        });
        st.execute();


    }

    @Override
    public void onStop() {
        super.onStop();
        // System.gc() is only a request, and the VM may ignore it.
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        System.gc();
    }
}
