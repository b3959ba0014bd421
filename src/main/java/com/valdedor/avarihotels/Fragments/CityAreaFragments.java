/*
 * Shows the hotels of one area as a list and opens a hotel's events screen when one is tapped.
 * onCreateView inflates the layout, sizes the header through setview, and then fills the list
 * through setdata from the boolean flags in the fragment arguments. onItemClick turns the tapped
 * name back into a flag for EventsFragment_. Both methods share the items list, so row positions
 * index it directly. setview runs again on every onStart, and both screen changes go through the
 * parent BaseContainerFragment.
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

import com.valdedor.avarihotels.Adapters.CityAreaAdapter;
import com.valdedor.avarihotels.Bean.CityAreaBean;
import com.valdedor.avarihotels.Database.DBHelper;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

public class CityAreaFragments extends Fragment implements AdapterView.OnItemClickListener
{

	View root;
	ListView lvcityhotels;

	/**
	 * Only setdata fills this list, and the adapter reads it, so list positions in onItemClick
	 * match indexes here. It outlives the view, so setdata clears it first; otherwise a second
	 * onCreateView would append duplicate rows.
	 */
	List<CityAreaBean> items = new ArrayList<CityAreaBean>();
	CityAreaBean citybean;
	CityAreaAdapter cityadapter;
	Context context;
	DBHelper db;
	CustomTextViewTimes tvheader;
	RelativeLayout header;
	ImageView img_logo;
	LinearLayout.LayoutParams params;
	RelativeLayout.LayoutParams params2;
	RelativeLayout.LayoutParams param_social;
	RelativeLayout realtiveheader;
	Button btn_social;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A new view is inflated on every onCreateView, so every view field below is rebound and
		// setdata rebuilds the list each time.
		root = inflater.inflate(R.layout.fragment_cityhotels, container, false);
		db = new DBHelper(getActivity());
		lvcityhotels = (ListView) root.findViewById(R.id.list_cityarea_hotels);
		realtiveheader = (RelativeLayout) root.findViewById(R.id.relative2);
		header = (RelativeLayout) root.findViewById(R.id.header);
		img_logo = (ImageView) root.findViewById(R.id.img_logo);
		tvheader = (CustomTextViewTimes) root.findViewById(R.id.tvheader_name);
		btn_social = (Button) root.findViewById(R.id.btn_social);
		lvcityhotels.setOnItemClickListener(this);
		setview();
		setdata();

		return root;
	}

	private void setdata() {
		items.clear();
		// The caller must set arguments. A missing flag reads as false, and when no flag is true
		// the list stays empty. Flags can be combined: with towers and dubai both true the list
		// holds four rows, towers first.
		Bundle b = getArguments();
		Boolean towers = b.getBoolean("towers");
		if (towers == true) {
			citybean = new CityAreaBean();
			citybean.setName("BEACH LUXURY HOTELS");
			citybean.setLocation("Molvi Tamizuddin Khan Road");
			items.add(citybean);
			citybean = new CityAreaBean();
			citybean.setName("AVARI TOWERS");
			citybean.setLocation("Fatima Jinnah Road");
			items.add(citybean);

		}
		Boolean dubai = b.getBoolean("dubai");
		if (dubai == true) {
			citybean = new CityAreaBean();
			citybean.setName("AVARI DUBAI HOTEL");
			citybean.setLocation("Dubai,UAE");
			items.add(citybean);
			citybean = new CityAreaBean();
			citybean.setName("AVARI AL-BARSHA");
			citybean.setLocation("Fatima Jinnah Road");
			items.add(citybean);

		}
		Boolean islamabad = b.getBoolean("islamabad");
		if (islamabad == true) {
			citybean = new CityAreaBean();
			citybean.setName("AVARI Xpress 7th Avenue");
			items.add(citybean);
			citybean = new CityAreaBean();
			citybean.setName("AVARI Xpress School Road");
			citybean.setLocation("Fatima Jinnah Road");
			items.add(citybean);

		}

		// A new adapter wraps the same items list on each call.
		cityadapter = new CityAreaAdapter(getActivity(), items);
		lvcityhotels.setAdapter(cityadapter);
		cityadapter.notifyDataSetChanged();
		btn_social.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Fragment frag = new AccountFragment_();
				// The account screen reads its links' flag from the arguments; an area lists
				// several hotels, so it opens the group's links, as the city list does.
				Bundle data = new Bundle();
				data.putBoolean("international", true);
				frag.setArguments(data);
				// The parent fragment must be a BaseContainerFragment; any other parent fails this
				// cast.
				BaseContainerFragment parentFrag = (BaseContainerFragment) getParentFragment();
				parentFrag
						.replaceFragment(frag, true, "harlow");

			}
		});

	}

	private void setview() {
		// The header takes the full CommonObjects.Width. Its height, and the logo and button
		// sizes, come from getPercOnHeight and getPercOnWidth, called with pairs such as 150 and
		// 1184.
		params = new LinearLayout.LayoutParams(CommonObjects.Width,
				CommonObjects.getPercOnHeight(150.0f, 1184.0f));
		header.setLayoutParams(params);
		params2 = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200.0f, 600.0f),
				CommonObjects.getPercOnHeight(120.0f, 976.0f));

		img_logo.setLayoutParams(params2);
		// These rules and margins are added after setLayoutParams and still take effect, because
		// the ImageView keeps this same LayoutParams object and reads it on its next layout pass.
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.setMargins(0, 0, 10, 0);
		param_social = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(100.0f, 600.0f),
				CommonObjects.getPercOnHeight(30.0f, 976.0f));
		param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param_social.setMargins(0, 10, 10, 0);
		btn_social.setLayoutParams(param_social);
		tvheader.setText("Hotels");

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle data = new Bundle();
		// The name is tested against fixed hotel names in order, so the first contains() hit sets
		// a single flag. For example, with towers true, row 1 is AVARI TOWERS and sends
		// towers=true. A name that matches none sends an empty Bundle.
		String value = items.get(position).getName();
		if (value.contains("AVARI TOWERS")) {
			data.putBoolean("towers", true);

		} else if (value.contains("BEACH LUXURY HOTELS")) {
			data.putBoolean("beach", true);

		} else if (value.contains("AVARI DUBAI HOTEL")) {
			data.putBoolean("dubai", true);

		} else if (value.contains("AVARI AL-BARSHA")) {
			data.putBoolean("barsha", true);

		} else if (value.contains("AVARI Xpress 7th Avenue")) {
			data.putBoolean("avenueexpress", true);

		} else if (value.contains("AVARI Xpress School Road")) {
			data.putBoolean("xpress", true);
		}
		// The Al-Barsha row only shows an alert. Every other row, even one that matched no name,
		// opens EventsFragment_ with the Bundle built above.
		if (value.contains("AVARI AL-BARSHA"))
			Helper.showAlert(getActivity(), "No Dining Available");
		else {
			Fragment fragpage = new EventsFragment_();
			fragpage.setArguments(data);
			BaseContainerFragment parentFrag = (BaseContainerFragment) getParentFragment();
			parentFrag.replaceFragment(fragpage, true, "");
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// Reapplies the header sizes on every start, in addition to the call in onCreateView.
		setview();

	}

}
