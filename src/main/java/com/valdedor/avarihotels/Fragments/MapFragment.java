/*
 * Shows one hotel on a Google Map with a bouncing pin. When the direction button is pressed, it
 * draws the driving route from the device's location to that hotel. onCreateView picks the hotel
 * coordinates from boolean argument flags, reads the user's position, places and animates the
 * hotel marker, and wires the button. GetRouteTask fetches route data on a background thread into
 * the shared document field. Back on the UI thread, it clears the map and redraws the route and
 * markers from the same hotel, userLocation and googlemap fields.
 */
package com.valdedor.avarihotels.Fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.valdedor.avarihotels.Directions.GMapV2GetRouteDirection;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;

import org.w3c.dom.Document;

public class MapFragment extends Fragment {

    /**
     * This map comes from the SupportMapFragment with id map in the activity's fragment manager.
     * Both onCreateView and GetRouteTask draw on it.
     */
    private GoogleMap googlemap;
    RelativeLayout.LayoutParams params;
    /**
     * Stays null when no known flag is set in the arguments.
     */
    LatLng hotel = null;
    Button btndirection;
    LatLng userLocation;
    GMapV2GetRouteDirection v2GetRouteDirection;
    /**
     * Written by doInBackground and read in onPostExecute. AsyncTask makes the background write
     * visible to the UI thread.
     */
    Document document;
    /**
     * One MarkerOptions is reused for the user marker on each route load, and its position is
     * overwritten every time.
     */
    MarkerOptions mark = new MarkerOptions();
    View root;
    static final LatLng KIEL = new LatLng(53.551, 9.993);
    /**
     * Fetches the route off the UI thread, shows a progress dialog while it runs, then draws the
     * result. Each button press runs a new instance.
     */
    private class GetRouteTask extends AsyncTask<String, Void, String> {

        private ProgressDialog Dialog;
        String response = "";
        @Override
        protected void onPreExecute() {
            Dialog = new ProgressDialog(getActivity());
            Dialog.setMessage("Loading route...");
            Dialog.show();
        }
        /**
         * The urls arguments are ignored. The route goes from userLocation to hotel, as set in
         * onCreateView, in driving mode. response becomes Success once getDocument returns.
         */
        @Override
        protected String doInBackground(String... urls) {
            //Get All Route values
            document = v2GetRouteDirection.getDocument(userLocation, hotel, "driving");

            response = "Success";
            return response;

        }

        @Override
        protected void onPostExecute(String result) {
            // clear() removes everything drawn, including the bounced hotel marker from
            // onCreateView, which is why both markers are added again below.
            googlemap.clear();

            if(response.equalsIgnoreCase("Success")){
                // Points come back in route order and are added to the width-5 blue polyline in
                // that same order.
                ArrayList<LatLng> directionPoint = v2GetRouteDirection.getDirection(document);
                PolylineOptions rectLine = new PolylineOptions().width(5).color(
                        Color.BLUE);

                for(int i = 0 ; i < directionPoint.size() ; i++)
                {
                    rectLine.add(directionPoint.get(i));
                }
                googlemap.addPolyline(rectLine);

                mark.position(userLocation);
                mark.title("Karachi");
                mark.draggable(true);


                googlemap.addMarker(mark);
                // The hotel marker is re-added with the default icon, not the rose hue used in
                // onCreateView.
                googlemap.addMarker(new MarkerOptions().position(hotel));

            }
            Dialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_map, container, false);
        btndirection = (Button) root.findViewById(R.id.btn_direction);
        v2GetRouteDirection = new GMapV2GetRouteDirection();
        params = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200,600), CommonObjects.getPercOnHeight(40,976));
        btndirection.setLayoutParams(params);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.setMargins(10, 10, 10, 10);

        // The map fragment is looked up in the activity's manager, not this fragment's child
        // manager, which is why onDestroyView removes it from there.
        googlemap = ((SupportMapFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMap();

        Log.v("argument",""+getArguments().getInt("id"));
        // The first true flag in this order chooses the coordinates. getArguments() must be
        // non-null, as the log line above already reads it.
        if(getArguments().getBoolean("towers")) {
            hotel = new LatLng(24.8522, 67.0319);
        }else if (getArguments().getBoolean("beach")) {
            hotel = new LatLng(24.842835, 66.995167);
        }else if(getArguments().getBoolean("dubai")) {
            hotel = new LatLng(25.260170,55.326610);
        }else if(getArguments().getBoolean("barsha")) {
            hotel = new LatLng(25.260170,55.326610);
        }else if(getArguments().getBoolean("lahore")) {
            hotel = new LatLng(31.559261,74.327869);
        }else if(getArguments().getBoolean("xpress")) {
            hotel = new LatLng(33.728857,73.068708);
        }else if(getArguments().getBoolean("avenueexpress")) {
            hotel = new LatLng(33.726324,73.070471);
        }else if(getArguments().getBoolean("agakhan")) {
            hotel = new LatLng(33.731438,73.0823977);
        }

        // Any exception from reading the location or from the map calls is caught and printed,
        // which leaves the map without the hotel marker. The button listener below is set
        // regardless.
        try {
            userLocation = new LatLng(CommonObjects.getLatLng(getActivity()).latitude,CommonObjects.getLatLng(getActivity()).longitude);
            googlemap.setMyLocationEnabled(true);
            googlemap.getUiSettings().setZoomControlsEnabled(false);

            Marker hotelMarker = googlemap.addMarker(new MarkerOptions().position(hotel)
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_ROSE)));
            // The camera jumps to the hotel at zoom 15, then animates out to zoom 10 over 2000 ms,
            // so the view starts close and pulls back while the pin drops.
            googlemap.moveCamera(CameraUpdateFactory.newLatLngZoom(hotel, 15));
            dropPinEffect(hotelMarker);

            googlemap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btndirection.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Without a connection the press does nothing. With one, each press starts a new
                // route task that clears and redraws the map.
                if(Helper.connection(getActivity())) {
                    GetRouteTask getRoute = new GetRouteTask();
                    getRoute.execute();
                }
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Removes the shared map fragment from the activity so the next inflate of fragment_map does
     * not find a duplicate R.id.map. A destroyed activity takes its fragments with it; after its
     * state is saved the removal may be lost, as a restored map fragment is taken up again by the
     * next inflate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (fragment != null && !getActivity().getSupportFragmentManager().isDestroyed()) {
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Drops the marker onto its position over 1500 ms, re-posting itself every 15 ms until t is 0,
     * then opens the info window. At elapsed 0 the interpolation is 0 and t is 1, so the anchor's
     * v is 15 and the icon is drawn 14 icon heights above the point. At t = 0 the anchor is bottom
     * centre and the tip sits on the position. Math.max keeps t from going negative once the
     * interpolation passes 1.
     */
    private void dropPinEffect(final Marker marker) {
        // Handler allows us to repeat a code block after a specified delay
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final long duration = 1500;

        // Use the bounce interpolator
        final Interpolator interpolator =
                new BounceInterpolator();

        // Animate marker with a bounce updating its position every 15ms
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Calculate t for bounce based on elapsed time
                long elapsed = SystemClock.uptimeMillis() - start;
                // Calculate t for the animation using elapsed time and duration
                float t = Math.max(
                        1 - interpolator.getInterpolation((float) elapsed
                                / duration), 0);
                // Set the anchor
                marker.setAnchor(0.5f, 1.0f + 14 * t);

                if (t > 0.0) {
                    // Post this event again 15ms from now.
                    handler.postDelayed(this, 15);
                } else { // done elapsing, show window
                    marker.showInfoWindow();
                }
            }
        });
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
