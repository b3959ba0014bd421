/*
 * Shows a fixed terms-and-conditions list. onCreateView inflates fragment_terms by hand and looks
 * up the header and list views. Then setview sizes and positions the header, logo, header text and
 * social button, and setdata fills items with hardcoded entries and binds them to a TermsAdapter
 * on the list view. The lookups have to come before both calls because each dereferences the found
 * views.
 */
package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdedor.avarihotels.Adapters.TermsAdapter;
import com.valdedor.avarihotels.Bean.TermsBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

public class TermsAndConditionFragment extends Fragment {

    LinearLayout.LayoutParams params;
    RelativeLayout.LayoutParams params2, params_image, params_text, params5, param_social;

    ImageView img_logo, img_logo2;
    ListView listview;
    TextView tvheader_name;
    View view;
    Button btn_social;
    RelativeLayout header, relative2;

    /**
     * Lives as long as the fragment instance, not the view, so the same list is reused each time
     * onCreateView builds a new view.
     */
    List<TermsBean> items = new ArrayList<TermsBean>();

    TermsAdapter termsadapter;
    TermsBean termsbean;

    /**
     * Inflates with attachToRoot false, leaving the container to attach the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_terms, container, false);

        img_logo = (ImageView) view.findViewById(R.id.img_logo);
        img_logo2 = (ImageView) view.findViewById(R.id.img_logo2);
        tvheader_name = (TextView) view.findViewById(R.id.tvheader_name);
        listview = (ListView) view.findViewById(R.id.listview);
        relative2 = (RelativeLayout) view.findViewById(R.id.relative2);
        header = (RelativeLayout) view.findViewById(R.id.header);
        btn_social = (Button) view.findViewById(R.id.btn_social);

        setview();
        setdata();

        return view;
    }

    /**
     * Header height and logo, image and button sizes come from CommonObjects helpers; the header
     * text is placed right of img_logo2, so that id must stay in fragment_terms.
     */
    public void setview() {

        tvheader_name.setText("Terms & Conditions");

        /**
         * header params
         */
        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(120, 1184));

        /**
         * logo params
         */
        params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), CommonObjects.getPercOnHeight(80, 976));

        img_logo.setLayoutParams(params2);

        // These rules and the margin are added after setLayoutParams, yet still reach img_logo
        // because the view holds this same params object.
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        params2.setMargins(0, 20, 20, 0);

        header.setLayoutParams(params);

        /**
         * social media button
         */
        param_social = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145, 600), CommonObjects.getPercOnHeight(55, 976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976), CommonObjects.getPercOnWidth(5, 600), 0);
        btn_social.setLayoutParams(param_social);

        // header image params
        params_image = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(75, 600), CommonObjects.getPercOnHeight(60, 976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        //   header text params
        params_text = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);

    }

    /**
     * Builds 17 entries in display order; the adapter shows them in list order, so reordering the
     * adds reorders the screen.
     */
    public void setdata() {

        // Clearing first matters because items outlives the view: a second onCreateView on the
        // same fragment would otherwise append the 17 entries again and show 34 rows.
        items.clear();
        // A new bean is created for each title; reusing one object would put it in the list 17
        // times, every row showing the last title set.
        termsbean = new TermsBean();
        termsbean.setTitle("No discount is offered on Banquet, Meeting or Conference event.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("Only One Gold Card per table can be used at any time.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("No discount will be offered for any special packages or promotions at the Bluecrest Resorts.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("The Gold Card cannot be used in conjunction with any other offer, promotions or promotional discount by credit/debit cards.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("Discounts are not applicable to government taxes, which will be paid in full.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("Discounts will only be applicable on presentation of the original valid Gold Card bearing name of the Cardholder.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("The rights to refuse acceptance of the Gold Card at any outlet at any time, remains with Bluecrest Resorts.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("The Gold Card is valid until the expiry date printed on the front of the Gold Card.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("If Gold Card not renewed within 3 months the registration will expire.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("The Gold Card is for the sole use of the Member and is Non-Transferable.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("Gold Card must be signed on the reverse by the members in order to avoid any misuse.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("Un-authorized use of the Gold Card by any other person will result in the Gold Card being cancelled without refund.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("The Gold Card fee is non refundable.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("A complimentary free duplicate Gold Card will be issued in the event of the loss of the original Gold Card. However, no complimentary vouchers will be re-issued.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("Food & Beverage discounts will be applicable on all the restaurants.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("The Program Management has the unilateral rights, without cause, to cancel the membership of any member.");
        items.add(termsbean);

        termsbean = new TermsBean();
        termsbean.setTitle("These Terms & Conditions may be updated / changed at any time without prior notice to the members.");
        items.add(termsbean);

        // A fresh adapter is built on each call around the current items list, using the activity
        // the fragment is attached to while its view is created.
        termsadapter = new TermsAdapter(getActivity(), items);

        listview.setAdapter(termsadapter);

    }
}
