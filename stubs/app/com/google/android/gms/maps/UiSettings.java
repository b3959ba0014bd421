/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps;

/**
 * Settings of the map's controls.
 */
public class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
