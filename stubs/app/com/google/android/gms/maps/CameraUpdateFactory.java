/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Makes the camera moves handed to GoogleMap.moveCamera and animateCamera.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /**
     * Changes the zoom and keeps the target.
     */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
