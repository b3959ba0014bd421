/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps.model;

/**
 * A marker image; nothing is drawn, so it holds nothing.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
