package com.valdedor.avarihotels.helper;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's position as last known by the LocationManager: the GPS fix, else the network one.
 * Latitude and longitude are 0 when there is none.
 */
public class GPSTracker {

	private double latitude;

	private double longitude;

	public GPSTracker(Context context) {
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		Location location = null;
		try {
			// The GPS fix is preferred; the network fix is used only when GPS has none.
			location = locationManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null) {
				location = locationManager
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException e) {
			// Location permission not granted: no known location.
			e.printStackTrace();
		}
		// Without a fix both stay 0, which is also a real point, so callers cannot tell it apart.
		// The position is read once, here.
		if (location != null) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
