/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move made by CameraUpdateFactory: a new zoom, and a new target or none to keep the
 * current one.
 */
public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target, zoom);
    }
}
