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
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.draggable = options.isDraggable();
    }

    /**
     * Sets the point of the image, in fractions of its width and height, that sits on the position.
     */
    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
