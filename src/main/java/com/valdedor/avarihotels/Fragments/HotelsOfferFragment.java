/*
 * Shows the offers screen: a header plus six hotel images, each of which opens OfferFragment for
 * one hotel. onCreateView builds the view once, sizes the header through initcomponent, and sends
 * clicks on every image and on the social button to this fragment's onClick. Each image puts the
 * hotel's display name under the "tower" key, while the social button opens AccountFragment_ with
 * the "international" flag. Every route goes through the parent's replaceFragment, so the parent
 * must be a BaseContainerFragment. The back key is consumed and switches MainActivity to tab_1,
 * and onResume sets that handler again and takes focus.
 */
package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.MainActivity;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.util.CommonObjects;

public class HotelsOfferFragment extends Fragment
		implements View.OnClickListener {

	/**
	 * Kept after the first inflation, so the widgets, sizes and listeners below are set up once
	 * and reused.
	 */
	View view;
	ImageView img_logo, img_logo2, imgtower, imglahore, imgbarsha,imgbeach,imgdubai,imgislamabad;
	RelativeLayout header,relative2;
	Button btn_social;
	RelativeLayout.LayoutParams params, params2, params_text, params_image,
			param_social;
	CustomTextViewTimes tvheader_name;

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {

		// A view can have only one parent, so the cached view is detached from its old container
		// before being returned.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		} else {

			view = inflater.inflate(R.layout.fragment_hoteloffer, container, false);

			img_logo = (ImageView) view.findViewById(R.id.img_logo);
			img_logo2 = (ImageView) view.findViewById(R.id.img_logo2);
			tvheader_name = (CustomTextViewTimes) view.findViewById(R.id.tvheader_name);
			relative2 = (RelativeLayout)view.findViewById(R.id.relative2);
			imgtower = (ImageView) view.findViewById(R.id.offer_tower);
			imglahore = (ImageView) view.findViewById(R.id.offer_lahore);
			imgbarsha = (ImageView) view.findViewById(R.id.offer_barsha);
			imgbeach = (ImageView) view.findViewById(R.id.offer_beach);
			imgdubai = (ImageView) view.findViewById(R.id.offer_dubai);
			btn_social = (Button) view.findViewById(R.id.btn_social);
			imgislamabad = (ImageView) view.findViewById(R.id.offer_islambad);
			header = (RelativeLayout) view.findViewById(R.id.header);
			// initcomponent needs header, both logos, the title and btn_social to be found first.
			initcomponent();

			// The key listener only receives the back key while this view has focus.
			view.setFocusableInTouchMode(true);
			view.requestFocus();
			view.setOnKeyListener( new View.OnKeyListener()
			{        
			    @Override
			    public boolean onKey( View v, int keyCode, KeyEvent event )
			    {
			        // Both the press and the release are consumed, so nothing else acts on the
			        // back key.
			        if( keyCode == KeyEvent.KEYCODE_BACK )
			        {
			        	// Both the press and the release reach here; only the release changes tabs.
			        	if (event.getAction() == KeyEvent.ACTION_UP)
			        		MainActivity.change("tab_1");

			            return true;
			        }
			       return false;
			        }
			});
			
		// Listeners are set only on first creation; they stay in place because the same view
		// objects are reused.
		imgtower.setOnClickListener(this);
		imglahore.setOnClickListener(this);
		imgbarsha.setOnClickListener(this);
		imgbeach.setOnClickListener(this);
		imgdubai.setOnClickListener(this);	
		imgislamabad.setOnClickListener(this);
		btn_social.setOnClickListener(this);
		
		}
		
		return view;
	}

	private void initcomponent() {

		// The params type must match the ViewGroup that holds header in fragment_hoteloffer; this
		// screen uses RelativeLayout params where the hotel list uses LinearLayout ones.
		params = new RelativeLayout.LayoutParams(CommonObjects.Width,
				CommonObjects.getPercOnHeight(120, 1184));
		header.setLayoutParams(params);

		params2 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200, 600),
				CommonObjects.getPercOnHeight(80, 976));
		img_logo.setLayoutParams(params2);
		// Added after setLayoutParams but still applied, since img_logo keeps this same params
		// object.
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.setMargins(0, 0, 10, 0);

        tvheader_name.setText("Offers & Promotions");

		param_social = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(145, 600),
				CommonObjects.getPercOnHeight(55, 976));
		param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param_social.setMargins(0,
				CommonObjects.getPercOnHeight(5, 976),
				CommonObjects.getPercOnWidth(5, 600), 0);
		btn_social.setLayoutParams(param_social);

		// This logo passes 75 by 60 to the same helpers, where the hotel list screen passes 60 by
		// 40.
		params_image = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(75, 600),
				CommonObjects.getPercOnHeight(60, 976));
		params_image.addRule(RelativeLayout.CENTER_VERTICAL);
		params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
		img_logo2.setLayoutParams(params_image);

		params_text = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
		params_text.addRule(RelativeLayout.CENTER_VERTICAL);
		tvheader_name.setLayoutParams(params_text);

	}

	@Override
	public void onClick(View v) {
		
		// Each image case puts one "tower" string in this bundle, so OfferFragment receives the
		// hotel name itself rather than a boolean flag like the ones the list screen sends.
		Bundle data=new Bundle();
		switch (v.getId()){
		case R.id.offer_tower:
			data.putString("tower", "Avari Towers");
			OfferFragment tfrag=new OfferFragment();
			tfrag.setArguments(data);
			((BaseContainerFragment) getParentFragment()).replaceFragment(tfrag, true, "");
			break;
		case R.id.offer_lahore:
			data.putString("tower", "Avari Lahore");
			OfferFragment lfrag=new OfferFragment();
			lfrag.setArguments(data);
			((BaseContainerFragment) getParentFragment()).replaceFragment(lfrag, true, "");
			break;
		case R.id.offer_beach:
			data.putString("tower", "Beach Luxury");
			OfferFragment beachfrag=new OfferFragment();
			beachfrag.setArguments(data);
			((BaseContainerFragment) getParentFragment()).replaceFragment(beachfrag, true, "");
			break;
		case R.id.offer_dubai:
			data.putString("tower", "Avari Dubai");
			OfferFragment dubaifragment=new OfferFragment();
			dubaifragment.setArguments(data);
			((BaseContainerFragment) getParentFragment()).replaceFragment(dubaifragment, true, "");
			break;
		case R.id.offer_barsha:
			data.putString("tower", "Avari Al-Barsha");
			OfferFragment barfrag=new OfferFragment();
			barfrag.setArguments(data);
			((BaseContainerFragment) getParentFragment()).replaceFragment(barfrag, true, "");
			break;
		case R.id.offer_islambad:
			data.putString("tower", "Avari Express 7th-Avenue");
			OfferFragment expressfrag=new OfferFragment();
			expressfrag.setArguments(data);
			((BaseContainerFragment) getParentFragment()).replaceFragment(expressfrag, true, "");
			break;
			
		// Builds its own bundle holding only the "international" flag, like the social button on
		// the hotel list screen.
		case R.id.btn_social:
			Bundle dataa = new Bundle();
			dataa.putBoolean("international", true);
			AccountFragment socialfragment=new AccountFragment_();
			socialfragment.setArguments(dataa);
			((BaseContainerFragment)getParentFragment()).replaceFragment(socialfragment, true, "");
			break;
		
		}
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Focus may have moved while another fragment was shown, so each resume takes it back and
		// sets the same back handler again.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {
					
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
