/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps.model;

/**
 * Makes marker images.
 */
public final class BitmapDescriptorFactory {

    public static final float HUE_ROSE = 330.0f;

    private BitmapDescriptorFactory() {
    }

    /**
     * The default marker pin in the given hue (0 to 360).
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
