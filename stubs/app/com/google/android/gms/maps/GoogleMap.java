/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a SupportMapFragment: keeps the markers and lines on it and the camera position, and
 * lists every camera position it was moved to.
 */
public class GoogleMap {

    /**
     * Told when an animated camera move ends.
     */
    public interface CancelableCallback {
        /**
         * The real interface also has onCancel. This one has only onFinish.
         */
        void onFinish();
    }

    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
    private final List<CameraPosition> cameraMoves = new ArrayList<CameraPosition>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private final UiSettings uiSettings = new UiSettings();

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns nothing here, while the real map returns the added Polyline.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /**
     * Removes every marker and line.
     */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        cameraMoves.add(cameraPosition);
    }

    /**
     * Moves the camera at once, as nothing is drawn, and then tells the callback the move ended.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Ignored here. The real map turns on its my-location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    /**
     * Camera positions reached by moveCamera and animateCamera, oldest first.
     */
    public List<CameraPosition> getCameraMoves() {
        return cameraMoves;
    }
}
