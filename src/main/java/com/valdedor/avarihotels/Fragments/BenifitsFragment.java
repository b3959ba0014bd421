/*
 * Shows a benefits page: a header built like the rewards screen's header above a WebView that
 * loads a bundled HTML asset. It uses no annotations, so views are found by hand in onCreateView
 * before setview sizes them. Its social button always opens the group-wide "international" links,
 * whatever arguments this fragment was given. The link screen is pushed into the enclosing
 * BaseContainerFragment.
 */
package com.valdedor.avarihotels.Fragments;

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

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.util.CommonObjects;

public class BenifitsFragment extends Fragment{
	 View view;
	 CustomTextViewTimes tvheader_name;
	 ImageView img_logo,img_logo2;
	 Button btn_social;
	 RelativeLayout relative2,header;
	 LinearLayout.LayoutParams params,params3,params4,params5;
	 RelativeLayout.LayoutParams params2,param_social;
	 WebView webview;
	 RelativeLayout.LayoutParams params_image,params_text;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Inflates without attaching, because the fragment manager adds the returned view to the
		// container.
		view=inflater.inflate(R.layout.benifits_fragment, container,false);
		
		tvheader_name=(CustomTextViewTimes)view.findViewById(R.id.tvheader_name);
		img_logo=(ImageView)view.findViewById(R.id.img_logo);
		img_logo2=(ImageView)view.findViewById(R.id.img_logo2);
		relative2=(RelativeLayout)view.findViewById(R.id.relative2);
		header=(RelativeLayout)view.findViewById(R.id.header);
		btn_social=(Button)view.findViewById(R.id.btn_social);
		webview=(WebView)view.findViewById(R.id.webview);
		// Must come after every findViewById above, since setview dereferences those fields.
		setview();
		// The page is read from the app's assets folder, so it works offline; a missing file shows
		// the WebView's error page.
		webview.loadUrl("file:///android_asset/absar.html");
		btn_social.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle data = new Bundle();
				
					// No hotel flag is read here, so AccountFragment always picks the
					// "international" branch.
					data.putBoolean("international", true);
				
				// The generated subclass is required for AccountFragment's bound buttons; the
				// parent fragment must be a BaseContainerFragment, or the cast throws.
				final AccountFragment frag = new AccountFragment_();
				frag.setArguments(data);
				((BaseContainerFragment) getParentFragment()).replaceFragment(
						frag, true, "");
				
			}
		});
		
		return view;
	}
	public void setview() {
		params = new LinearLayout.LayoutParams(CommonObjects.Width,
				CommonObjects.getPercOnHeight(120, 1184));
		header.setLayoutParams(params);
		
		params2 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200, 600),
				CommonObjects.getPercOnHeight(80, 976));
		// The rules added after this call still apply, because the view holds this same params
		// object.
		img_logo.setLayoutParams(params2);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		// These margins are fixed pixels, unlike the helper-scaled margins used elsewhere, so
		// their share of the screen differs by device density.
		params2.setMargins(0, 20, 20, 0);
		tvheader_name.setText("Benefits");
		param_social = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(145, 600),
				CommonObjects.getPercOnHeight(55, 976));
		param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976),
				CommonObjects.getPercOnWidth(5, 600), 0);
		btn_social.setLayoutParams(param_social);
		
		params_image = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(75, 600),
				CommonObjects.getPercOnHeight(60, 976));
		params_image.addRule(RelativeLayout.CENTER_VERTICAL);
		params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
		img_logo2.setLayoutParams(params_image);
		params_text = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Places the title beside the small icon; both views must share the same RelativeLayout
		// parent.
		params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
		params_text.addRule(RelativeLayout.CENTER_VERTICAL);
		tvheader_name.setLayoutParams(params_text);
	}
}
