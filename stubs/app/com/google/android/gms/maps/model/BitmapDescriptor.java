/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps.model;

/**
 * A marker image: here only the hue of a default marker.
 */
public final class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
