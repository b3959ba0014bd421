/*
 * Tests the map screen opened from a hotel list row. It checks the marker and camera the screen
 * sets and the route the Direction button draws from the last known GPS fix. It also checks that
 * the map comes back after the activity is recreated or the tab is left and reentered. openMap
 * navigates and returns the GoogleMap of the SupportMapFragment at R.id.map; shownMap fetches it
 * again after a change, since a new map instance can replace the first. Positions are compared
 * with assertAt's tolerance.
 */
package com.valdedor.avarihotels;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.valdedor.avarihotels.Fragments.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private static final int LAHORE_ROW = 1;
    /**
     * Expected position of the hotel at row 1 of the hotel list.
     */
    private static final LatLng LAHORE = new LatLng(31.559261, 74.327869);

    @Test
    public void showsTheHotelMarkerAndMovesTheCameraThere() {
        MainActivity activity = App.start();
        GoogleMap map = openMap(activity, LAHORE_ROW);

        assertEquals(1, map.getMarkers().size());
        assertAt(LAHORE, map.getMarkers().get(0).getPosition());
        List<CameraPosition> moves = map.getCameraMoves();
        assertAt(LAHORE, moves.get(0).target);
        // The first camera move is at zoom 15, yet the final position is zoom 10, so a later move
        // changes the zoom while keeping the target.
        assertEquals(15, moves.get(0).zoom, 0);
        assertAt(LAHORE, map.getCameraPosition().target);
        assertEquals(10, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void theMapSurvivesTheActivityBeingRecreated() {
        // The controller is kept so the same activity can be recreated and the new instance read
        // back with get().
        ActivityController<MainActivity> controller = App.launch();
        openMap(controller.get(), LAHORE_ROW);

        controller.recreate();
        App.idle();
        assertTrue(App.screen(controller.get()) instanceof MapFragment);
        // The map is looked up on the new activity, and its marker must be back.
        assertAt(LAHORE, shownMap(controller.get()).getMarkers().get(0).getPosition());
    }

    @Test
    public void directionDrawsTheDrivingRouteFromTheUserToTheHotel() {
        LatLng user = new LatLng(31.52, 74.35);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(user.latitude);
        location.setLongitude(user.longitude);
        location.setTime(System.currentTimeMillis());
        // The GPS provider and fix are set before App.start, so they are in place whenever the app
        // asks for them.
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        MainActivity activity = App.start();
        final GoogleMap map = openMap(activity, LAHORE_ROW);

        App.tap(activity.findViewById(R.id.btn_direction), "Direction");
        // The route arrives asynchronously, so this waits until a polyline exists.
        App.waitFor(new App.Condition() {
            @Override
            public boolean done() {
                return !map.getPolylines().isEmpty();
            }
        });

        List<LatLng> line = map.getPolylines().get(0).getPoints();
        // More than two points means a followed route, not one straight segment.
        assertTrue(line.size() > 2);
        assertAt(user, line.get(0));
        assertAt(LAHORE, line.get(line.size() - 1));
        // The route adds a marker for the user, listed before the hotel's.
        assertEquals(2, map.getMarkers().size());
        assertAt(user, map.getMarkers().get(0).getPosition());
        assertAt(LAHORE, map.getMarkers().get(1).getPosition());
    }

    @Test
    public void theMapOutlivesATabSwitchAndASecondMapOpensAfterIt() {
        MainActivity activity = App.start();
        GoogleMap first = openMap(activity, LAHORE_ROW);

        App.tab(activity, 0);
        App.tab(activity, 3);
        assertTrue(App.screen(activity) instanceof MapFragment);
        // Returning to the tab must give a new map instance that still has the hotel marker.
        assertNotSame(first, shownMap(activity));
        assertAt(LAHORE, shownMap(activity).getMarkers().get(0).getPosition());

        // Back leaves the map for the list, so another row's map can open.
        activity.onBackPressed();
        App.idle();
        GoogleMap second = openMap(activity, 0);
        assertAt(new LatLng(24.8522, 67.0319), second.getMarkers().get(0).getPosition());
    }

    /** Opens the map of the hotel list's row as its map button does; returns the shown map. */
    private static GoogleMap openMap(MainActivity activity, int row) {
        // Selects tab 3, clicks the row's btn_booking button and idles until the MapFragment is on
        // screen.
        App.tab(activity, 3);
        ListView list = (ListView) activity.findViewById(R.id.list_hotel);
        App.row(list, row).findViewById(R.id.btn_booking).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof MapFragment);
        return shownMap(activity);
    }

    private static GoogleMap shownMap(MainActivity activity) {
        // Looks the fragment up in the activity's support fragment manager on each call, so after
        // a recreate or tab switch it is the current one.
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /**
     * Each coordinate must be within 1e-5 degrees; for example, 31.559261 against 31.559265
     * passes.
     */
    private static void assertAt(LatLng expected, LatLng actual) {
        assertEquals(expected.latitude, actual.latitude, 1e-5);
        assertEquals(expected.longitude, actual.longitude, 1e-5);
    }
}
