/*
 * Scales design-time sizes to the screen using the static Width and Height. It keeps shared static
 * lists of hotels and cities, and an instance reads city-area rows through DBHelper. Width and
 * Height start at 0 and are never assigned here, so every scaled size is 0 until other code sets
 * them. The static lists are shared by all callers, while an instance's database helper is tied to
 * the context it was built with.
 */
package com.valdedor.avarihotels.util;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.valdedor.avarihotels.Bean.CityAreaBean;
import com.valdedor.avarihotels.Bean.CityBean;
import com.valdedor.avarihotels.Bean.HotelListBean;
import com.valdedor.avarihotels.Database.DBHelper;
import com.valdedor.avarihotels.helper.GPSTracker;

import java.util.ArrayList;
import java.util.List;

public class CommonObjects {

	public static LatLng getLatLng(Context context) {
		// Creates a new GPSTracker on every call and returns whatever coordinates it reports at
		// that moment.
		GPSTracker tr = new GPSTracker(context);
		return new LatLng(tr.getLatitude(), tr.getLongitude());
	}

	public static int Width;

	public static int Height;

	public static float getPerc(float value, float Max) {
		// There is no guard on Max: a Max of 0 yields Infinity or NaN.
		return value / Max;
	}

	public static int getPercOnWidth(float value, float Max) {
		// Rounding up keeps fractional sizes from shrinking; 40 of 600 at Width 1080 gives 72.
		return (int) Math.ceil(getPerc(value, Max) * Width);
	}

	public static int getPercOnHeight(float value, float Max) {
		return (int) Math.ceil(getPerc(value, Max) * Height);
	}

	public static List<HotelListBean> hotels = new ArrayList<HotelListBean>();
	Context context;

	/**
	 * Built from the context the object is created with.
	 */
	DBHelper db;

	public CommonObjects(Context context) {
		this.context = context;
		db = new DBHelper(context);
	}

	public static List<CityBean> city = new ArrayList<CityBean>();
	public static List<CityAreaBean> cityarea = new ArrayList<CityAreaBean>();

	/**
	 * Maps each row of the area query to a CityAreaBean by column position: id, name, location,
	 * then image blob. A row that throws while being read is skipped silently. An empty cursor
	 * returns an empty list.
	 */
	public List<CityAreaBean> GetEntities(String areaname) {
		List<CityAreaBean> items = new ArrayList<CityAreaBean>();

		Log.v("items", "" + items.toString());
		Cursor c = db.getdata(areaname);
		if (c.moveToFirst()) {

			do {
				try {
					CityAreaBean n = new CityAreaBean();
					n.setId(c.getString(0));
					n.setName(c.getString(1));
					n.setLocation(c.getString(2));
					n.set_image(c.getBlob(3));
					items.add(n);
				} catch (Exception e) {
				}
			} while (c.moveToNext());
		}
		// Closed only after all rows are read, since the loop reads the cursor directly.
		c.close();
		return items;
	}

	public static String html = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Lorem Ipsum</title></head><body style=\"width:100%; color: black; background-color: #bfdefb; \"";
}
