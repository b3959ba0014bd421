/*
 * Loads one hotel's booking page into a WebView, choosing the page path from boolean flags in the
 * fragment arguments, and sizes the header views with the CommonObjects screen helpers.
 * AndroidAnnotations calls initcomponents once the @ViewById fields are bound, so every view field
 * is set before it is touched there. The social button copies the same hotel flag into a new
 * Bundle and asks the parent BaseContainerFragment to swap in an AccountFragment_. onStop halts
 * any page still loading.
 */
package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_ihotelear)
public class IhoteliearFragment extends Fragment implements View.OnClickListener {
    @ViewById
    WebView webview;
    @ViewById
    Button btn_social;
    @ViewById
    CustomTextViewTimes tvheader_name;
    @ViewById
    ImageView img_logo, img_logo2;
    @ViewById
    RelativeLayout relative2, header;
    /**
     * Layout parameter objects are rebuilt in each initcomponents call and attached to the header
     * views there.
     */
    RelativeLayout.LayoutParams params_image;
    RelativeLayout.LayoutParams params_text;
    LinearLayout.LayoutParams params;
    RelativeLayout.LayoutParams param_social;
    RelativeLayout.LayoutParams params2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
    @AfterViews
    public void initcomponents() {
        // The path is appended to the booking host. It stays empty when none of the checked flags
        // is true, so only the host root is requested.
        String value="";
        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(120,1184));
        header.setLayoutParams(params);
        params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200,600), CommonObjects.getPercOnHeight(80,976));
        img_logo.setLayoutParams(params2);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.setMargins(0, 0, 10, 0);
        tvheader_name.setText("Booking");
        param_social = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145,600), CommonObjects.getPercOnHeight(55,976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5,976), CommonObjects.getPercOnWidth(5,600), 0);
        btn_social.setLayoutParams(param_social);
        params_image = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(60,600), CommonObjects.getPercOnHeight(40,976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10,600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);
        params_text = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);
        btn_social.setOnClickListener(this);
        // The first true flag in this order wins, so arguments with both towers and beach set open
        // the towers page. getArguments() must return a Bundle here, or this line throws
        // NullPointerException.
        if(getArguments().getBoolean("towers")) {
        value= "Avari-Towers-Karachi/bookings.jsp?hotelId=14411";
        }else if (getArguments().getBoolean("beach")) {
        value="Beach-Luxury-Karachi/bookings.jsp?hotelId=14413";
        }else if(getArguments().getBoolean("dubai")) {
        value="Avari-Dubai-Hotel/bookings.jsp?hotelId=14410";
        }else  if(getArguments().getBoolean("barsha")) {
        value="Avari-Al-Barsha/bookings.jsp?hotelId=73379";
        }else  if(getArguments().getBoolean("xpress")) {
        value="Avari-Xpress-School-Road-Residence--Islamabad/bookings.jsp?hotelId=95048";
        }else if (getArguments().getBoolean("lahore")) {
                value="Avari-Lahore/bookings.jsp?hotelId=14412";
            }
        // Without a connection nothing is loaded and the WebView stays blank. The client and the
        // JavaScript setting are then never applied.
        if(Helper.connection(getActivity())) {
            webview.loadUrl("https://bookings.ihotelier.com/"+value);
            webview.getSettings().setJavaScriptEnabled(true);
            // Returning false lets this WebView load every followed link itself instead of handing
            // it to another app, so the booking steps stay inside the fragment.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops any page load still in progress once the fragment is no longer visible.
        webview.stopLoading();
    }

    @Override
    public void onClick(View view) {
        // Only btn_social has this fragment as its listener, set in initcomponents. Any other id
        // falls to the empty default.
        switch (view.getId()) {
            case R.id.btn_social:
                // The new Bundle carries at most one flag: the first true one in this order. That
                // order includes avenueexpress, which initcomponents does not check. If no flag is
                // true, AccountFragment_ gets an empty Bundle.
                Bundle bundle=new Bundle();
                if(getArguments().getBoolean("towers")) {
                    bundle.putBoolean("towers",true);
                }else if (getArguments().getBoolean("beach")) {
                    bundle.putBoolean("beach",true);
                }else if (getArguments().getBoolean("dubai")) {
                    bundle.putBoolean("dubai",true);
                }else if (getArguments().getBoolean("barsha")) {
                    bundle.putBoolean("barsha",true);
                }else if(getArguments().getBoolean("avenueexpress")) {
                   bundle.putBoolean("avenueexpress",true);
                }else if (getArguments().getBoolean("lahore")) {
                    bundle.putBoolean("lahore",true);
                }else  if(getArguments().getBoolean("xpress")) {
                    bundle.putBoolean("xpress",true);
                }
                // The account screen replaces this one through the parent container.
                // getParentFragment() must be a BaseContainerFragment, or the cast throws
                // ClassCastException.
                AccountFragment fragment = new AccountFragment_();
                fragment.setArguments(bundle);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(fragment ,true,"");
                break;
            default:
                break;
        }
    }

}
