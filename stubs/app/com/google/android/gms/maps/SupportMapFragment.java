/*
 * Stand-in for Google Maps for Android (com.google.android.gms.maps), which no package registry
 * here serves. It records what the app adds to the map and how it moves the camera, and draws
 * nothing.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Support fragment holding a GoogleMap; it can be put in a layout with a fragment tag naming this
 * class. Its view is a plain light area where a map would be.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    public GoogleMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getActivity());
        view.setBackgroundColor(0xFFE8E4DA);
        return view;
    }
}
