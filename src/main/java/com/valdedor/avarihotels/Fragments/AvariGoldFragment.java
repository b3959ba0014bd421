/*
 * Builds the hotel rewards screen: a scaled header with logo and title, a social button and three
 * action buttons. Sizes and margins come from CommonObjects helpers, each given a design size and
 * a reference dimension. Benefits, terms and social open new fragments inside the parent
 * container, and social passes on the hotel flag read from this fragment's own arguments. The form
 * button instead switches the main tab. The layout runs after AndroidAnnotations binds the views
 * and again on every start.
 */
package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdedor.avarihotels.MainActivity;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.util.CommonObjects;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_gold)
public class AvariGoldFragment extends Fragment implements View.OnClickListener {

	@ViewById
	Button btn_social, btn_benefits, btn_form, btn_terms;
	@ViewById
	ImageView img_logo, img_logo2;
	@ViewById
	TextView tvheader_name;
	@ViewById
	RelativeLayout relative2, header;
	LinearLayout.LayoutParams params, params_benefits;
	RelativeLayout.LayoutParams params2, param_social, params_image,
			params_text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Null lets the generated AvariGoldFragment_ inflate fragment_gold itself.
		return null;
	}

	@AfterViews
	public void initcomponent() {
		params = new LinearLayout.LayoutParams(CommonObjects.Width,
				CommonObjects.getPercOnHeight(120, 1184));
		header.setLayoutParams(params);

		params2 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200, 600),
				CommonObjects.getPercOnHeight(80, 976));
		img_logo.setLayoutParams(params2);
		// The view keeps this same params object, so rules and margins added after setLayoutParams
		// still take effect at the next layout.
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.setMargins(0, 0, 10, 0);
		tvheader_name.setText("Hotel Rewards");
		param_social = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(145, 600),
				CommonObjects.getPercOnHeight(55, 976));
		param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976),
				CommonObjects.getPercOnWidth(5, 600), 0);
		btn_social.setLayoutParams(param_social);
		btn_social.setOnClickListener(this);
		// One params object is shared by benefits, terms and form. The gravity and margins set
		// below reach all three, and a later change to one button's params changes every one of
		// them.
		params_benefits = new LinearLayout.LayoutParams(CommonObjects.getPercOnWidth(300, 600),ViewGroup.LayoutParams.WRAP_CONTENT);
	    btn_benefits.setLayoutParams(params_benefits);
	    btn_terms.setLayoutParams(params_benefits);
	    btn_form.setLayoutParams(params_benefits);
	    params_benefits.gravity = Gravity.CENTER_HORIZONTAL;
	    params_benefits.setMargins(0, CommonObjects.getPercOnHeight(10, 976), 0, CommonObjects.getPercOnHeight(10, 976));
		params_image = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(75, 600),
				CommonObjects.getPercOnHeight(60, 976));
		params_image.addRule(RelativeLayout.CENTER_VERTICAL);
		params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
		img_logo2.setLayoutParams(params_image);
		params_text = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Puts the title to the right of the small icon; img_logo2 must stay in the same
		// RelativeLayout for this rule to resolve.
		params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
		params_text.addRule(RelativeLayout.CENTER_VERTICAL);
		tvheader_name.setLayoutParams(params_text);
		btn_benefits.setOnClickListener(this);
		btn_terms.setOnClickListener(this);
		btn_form.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_social:
			Bundle data = new Bundle();
			// Passes on only the first true hotel flag, in the same order AccountFragment checks;
			// with none (the group's own rewards screen), the group's "international" links.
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
			} else {
				data.putBoolean("international", true);
			}
			// The generated subclass is needed so AccountFragment's annotated views and hooks are
			// wired. The parent fragment must be a BaseContainerFragment, or the cast throws.
			final AccountFragment frag = new AccountFragment_();
			frag.setArguments(data);
			((BaseContainerFragment) getParentFragment()).replaceFragment(
					frag, true, "");
			break;
		case R.id.btn_benefits:
			BenifitsFragment beniftsfragment=new BenifitsFragment();
			((BaseContainerFragment) getParentFragment()).replaceFragment(
					beniftsfragment, true, "");
			break;
		case R.id.btn_terms:
			TermsAndConditionFragment terms=new TermsAndConditionFragment();
			((BaseContainerFragment) getParentFragment()).replaceFragment(
					terms, true, "");
			break;
		case R.id.btn_form:
			// Leaves this container and switches the main activity to "tab_5" instead of pushing a
			// fragment.
			MainActivity.change("tab_5");
			break;
			
		default:
			break;
		}
	}

	@Override
	public void onStart() {
		// Reapplies the layout and listeners each time the fragment becomes visible, such as on
		// return from a pushed fragment.
		super.onStart();
		initcomponent();
	}

}
