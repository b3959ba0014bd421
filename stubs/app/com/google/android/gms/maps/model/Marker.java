/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps.model;

/**
 * A marker on the map. It copies its options when added, so later changes to the options object
 * do not move it.
 */
public final class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    /**
     * Would set the point of the image that sits on the position; nothing is drawn, so it is kept
     * nowhere.
     */
    public void setAnchor(float anchorU, float anchorV) {
    }

    public void showInfoWindow() {
    }

    public LatLng getPosition() {
        return position;
    }
}
