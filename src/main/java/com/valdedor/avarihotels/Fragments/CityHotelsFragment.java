/*
 * Lists four cities, and a tap opens that city's events screen or shows an alert. onCreateView
 * inflates and sets up the view only once per fragment instance and afterwards returns the cached
 * root. So setview and setdata run once there, while onStart reapplies setview every time. setdata
 * fills the items list that both the adapter and onItemClick read, and the social button opens the
 * account screen. Screen changes go through the parent BaseContainerFragment.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Context;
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

import com.valdedor.avarihotels.Adapters.CityHotelsAdapter;
import com.valdedor.avarihotels.Bean.CityBean;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

public class CityHotelsFragment extends Fragment implements AdapterView.OnItemClickListener {
	/**
	 * Kept across onCreateView calls; once it is set, later calls reuse this view instead of
	 * inflating again.
	 */
	View root;
	ListView lvcityhotels;
	Button btn_social;
	List<CityBean> items = new ArrayList<CityBean>();
	CityBean citybean;
	CityHotelsAdapter cityadapter;
	Context context;
	CustomTextViewTimes tvheader;
	RelativeLayout header;
	ImageView img_logo, img_logo2;
	LinearLayout.LayoutParams params;
	RelativeLayout.LayoutParams params2;
	RelativeLayout realtiveheader;
	RelativeLayout.LayoutParams params_text, params_image;
	RelativeLayout.LayoutParams param_social;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A cached root may still be attached to an earlier container. It is detached here because
		// a View can have only one parent, and adding it to a new container while attached throws.
		if (root != null) {
			ViewGroup parent = (ViewGroup) root.getParent();
			if (parent != null) {
				parent.removeView(root);
			}
		} else {
			root = inflater.inflate(R.layout.fragment_city_hotel, container,
					false);
			context = getActivity();
			lvcityhotels = (ListView) root.findViewById(R.id.list_cityhotels);
			realtiveheader = (RelativeLayout) root.findViewById(R.id.relative2);
			header = (RelativeLayout) root.findViewById(R.id.header);
			img_logo = (ImageView) root.findViewById(R.id.img_logo);
			img_logo2 = (ImageView) root.findViewById(R.id.img_logo2);
			tvheader = (CustomTextViewTimes) root
					.findViewById(R.id.tvheader_name);
			btn_social = (Button) root.findViewById(R.id.btn_social);
			setview();
			setdata();
			// The listener is set once, together with the view; the cached root keeps it on reuse.
			lvcityhotels.setOnItemClickListener(this);
		}

		return root;
	}

	private void setdata() {
		// Rows are fixed in this order, so position 0 is Karachi and position 3 is Dubai.
		// onItemClick relies on the index matching this list.
		items.clear();
		citybean = new CityBean();
		citybean.setCityname("Karachi");
		items.add(citybean);
		citybean = new CityBean();
		citybean.setCityname("Lahore");
		items.add(citybean);
		citybean = new CityBean();
		citybean.setCityname("Islamabad");
		items.add(citybean);
		citybean = new CityBean();
		citybean.setCityname("Dubai");
		items.add(citybean);
		cityadapter = new CityHotelsAdapter(getActivity(), items);
		lvcityhotels.setAdapter(cityadapter);
		cityadapter.notifyDataSetChanged();
		btn_social.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Fragment fragpage1;
				Bundle data = new Bundle();
				data.putBoolean("international", true);
				fragpage1 = new AccountFragment_();
				fragpage1.setArguments(data);
				BaseContainerFragment parentFrag = (BaseContainerFragment) getParentFragment();
				parentFrag.replaceFragment(fragpage1, true, "");

			}
		});

	}

	private void setview() {
		// The header is full width, and its height comes from getPercOnHeight(120, 1184). The
		// logo, the button and the small image use the same helpers with values against 600 and
		// 976.
		params = new LinearLayout.LayoutParams(CommonObjects.Width,
				CommonObjects.getPercOnHeight(120.0f, 1184.0f));
		header.setLayoutParams(params);
		params2 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200.0f, 600.0f),
				CommonObjects.getPercOnHeight(80.0f, 976.0f));

		img_logo.setLayoutParams(params2);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.setMargins(0, 0, 10, 0);

		tvheader.setText("City");
		param_social = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(145.0f, 600.0f),
				CommonObjects.getPercOnHeight(55.0f, 976.0f));
		param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The button margins come from the same helpers as its size, while the logo keeps a fixed
		// 10-pixel right margin.
		param_social.setMargins(0, CommonObjects.getPercOnHeight(5.0f, 976.0f),
				CommonObjects.getPercOnWidth(5.0f, 600.0f), 0);
		btn_social.setLayoutParams(param_social);
		params_image = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(75.0f, 600.0f),
				CommonObjects.getPercOnHeight(60.0f, 976.0f));
		params_image.addRule(RelativeLayout.CENTER_VERTICAL);
		params_image.setMargins(CommonObjects.getPercOnWidth(10.0f, 600.0f), 0,
				0, 0);
		img_logo2.setLayoutParams(params_image);
		params_text = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// RIGHT_OF places the header text after img_logo2, so that image must keep this id in the
		// layout. These params replace whatever the text view had in the layout file.
		params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
		params_text.addRule(RelativeLayout.CENTER_VERTICAL);
		tvheader.setLayoutParams(params_text);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each city is tested in its own if rather than else-if; because the four names are
		// distinct, only one branch runs. Example: tapping row 1 gives Lahore, sets lahore=true
		// and opens EventsFragment_ with it.
		String value = items.get(position).getCityname();
		Bundle data = new Bundle();
		Fragment fragpage;
		if (value.contains("Karachi")) {
			data.putBoolean("karachi", true);
			fragpage = new EventsFragment_();
			fragpage.setArguments(data);
			BaseContainerFragment parentFrag = (BaseContainerFragment) getParentFragment();
			parentFrag.replaceFragment(fragpage, true, "");
		}
		if (value.contains("Lahore")) {
			data.putBoolean("lahore", true);
			fragpage = new EventsFragment_();
			fragpage.setArguments(data);
			BaseContainerFragment parentFrag = (BaseContainerFragment) getParentFragment();
			parentFrag.replaceFragment(fragpage, true, "");
		}
		if (value.contains("Islamabad")) {
			// Islamabad opens no screen; it only shows this alert.
			Helper.showAlert(getActivity(), "No Dining Available");
		}
		if (value.contains("Dubai")) {
			fragpage = new EventsFragment_();

			data.putBoolean("dubai", true);
			fragpage.setArguments(data);
			BaseContainerFragment parentFrag = (BaseContainerFragment) getParentFragment();
			parentFrag.replaceFragment(fragpage, true, "");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so the header sizes are set again even when onCreateView returned
		// the cached root without calling setview.
		setview();
	}

}
