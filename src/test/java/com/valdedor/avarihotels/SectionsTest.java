/*
 * Robolectric tests for the per-hotel section screens (rooms, dining, meetings and health) and for
 * the dining-by-city list. Most tests reach a section through hotelSection, which goes through the
 * hotel tab, a hotel row and a section row in that order. Popups are read from
 * ShadowDialog.getLatestDialog, and their web content from the data of the last
 * loadDataWithBaseURL that the shadow WebView recorded. Rows with the same label in different
 * hotels must open that hotel's own page. The last two tests drive the activity lifecycle through
 * an ActivityController: one checks that leaving and coming back does not add slides to a flipper,
 * and one that a recreated activity shows the same restaurant again.
 */
package com.valdedor.avarihotels;

import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.Fragments.AccommodationFragment;
import com.valdedor.avarihotels.Fragments.CityHotelsFragment;
import com.valdedor.avarihotels.Fragments.ContactUsFragment;
import com.valdedor.avarihotels.Fragments.DiningDetailFragment;
import com.valdedor.avarihotels.Fragments.DiningFragment;
import com.valdedor.avarihotels.Fragments.EventsFragment;
import com.valdedor.avarihotels.Fragments.HealthLeiseur;
import com.valdedor.avarihotels.Fragments.IhoteliearFragment;
import com.valdedor.avarihotels.Fragments.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    @Test
    public void roomsListOpensTheRoomPopupAndTheRowButtonsWork() {
        MainActivity activity = App.start();
        hotelSection(activity, "Avari Towers", "Rooms & Suites");
        assertTrue(App.screen(activity) instanceof AccommodationFragment);
        View screen = App.screen(activity).getView();
        assertEquals("Accommodation", ((TextView) screen.findViewById(R.id.tvheader_name)).getText().toString());
        // The Rooms & Suites list of the first hotel must have five rows.
        assertEquals(5, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());

        // Tapping a room row shows a Dialog, which is then the latest one ShadowDialog recorded.
        App.tapRow(screen, R.id.listview, "Penthouse Suites");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(page(popup.findViewById(R.id.webview1)).contains("<h2>Penthouse Suites</h2>"));
        // A one-element array lets the anonymous listener set a flag that the test method can
        // read, since the local variable itself must stay effectively final.
        final boolean[] dismissed = {false};
        popup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissed[0] = true;
            }
        });
        assertTrue(popup.findViewById(R.id.webview1) != null);
        // The map button must both dismiss the popup, as the listener's flag confirms, and push
        // MapFragment.
        popup.findViewById(R.id.btn_map).performClick();
        App.idle();
        assertFalse(popup.isShowing());
        assertTrue(dismissed[0]);
        assertTrue(App.screen(activity) instanceof MapFragment);

        // onBackPressed is called directly here, so it skips the key dispatch that App.back might
        // use.
        activity.onBackPressed();
        App.idle();
        // The row is found again by its label after the pop, so its buttons come from the list
        // that is shown.
        View row = App.rowView(App.screen(activity).getView(), R.id.listview, "Penthouse Suites");
        row.findViewById(R.id.btn_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1-555-0101", dial.getDataString());
        // btn_book leads to IhoteliearFragment here, and no network state is changed in this test.
        row.findViewById(R.id.btn_book).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof IhoteliearFragment);
    }

    @Test
    public void diningListOpensTheRestaurantPopup() {
        MainActivity activity = App.start();
        hotelSection(activity, "Avari Towers", "Dining");
        assertTrue(App.screen(activity) instanceof EventsFragment);
        View screen = App.screen(activity).getView();
        // The dining section of the first hotel is expected to list five outlets.
        assertEquals(5, ((ListView) screen.findViewById(R.id.lv_events)).getAdapter().getCount());

        App.tapRow(screen, R.id.lv_events, "Asia Live");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Asia Live", ((TextView) popup.findViewById(R.id.tvname)).getText().toString());
        // The popup's flipper must hold five slides for this outlet.
        assertEquals(5, ((ViewFlipper) popup.findViewById(R.id.flipper1)).getChildCount());
        assertTrue(page(popup.findViewById(R.id.webview1)).contains(activity.getString(R.string.dining_tower_ag_body)));
        // The listener is cleared so that dismissing the popup later runs no listener from an
        // earlier step.
        popup.setOnDismissListener(null);
        assertTrue(popup.findViewById(R.id.webview1) != null);
        // "Menu" is searched inside the popup's own window, because the dialog's views are not in
        // the activity's decor view.
        App.tap(popup.getWindow().getDecorView(), "Menu");
        assertEquals("No Menu Available", App.alert());
        popup.findViewById(R.id.btn_call).performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, and getSchemeSpecificPart
        // gives the address without its scheme.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("reservations.karachi@hotel-group.example", email.getData().getSchemeSpecificPart());
        assertEquals("Query/Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The contact image must close the popup and push ContactUsFragment.
        popup.findViewById(R.id.img_contact).performClick();
        App.idle();
        assertFalse(popup.isShowing());
        assertTrue(App.screen(activity) instanceof ContactUsFragment);
    }

    @Test
    public void singleOutletHotelShowsItsPanelInsteadOfAList() {
        MainActivity activity = App.start();
        // A hotel with a single dining outlet shows that outlet's panel in place of the list.
        hotelSection(activity, "Avari Xpress School Road", "Dining");
        View screen = App.screen(activity).getView();
        assertTrue(App.find(screen, "Solmere-Xpress") != null);
        // The list must not be shown, and the panel's flipper holds four slides.
        assertFalse(screen.findViewById(R.id.lv_events).isShown());
        assertEquals(4, ((ViewFlipper) screen.findViewById(R.id.flipper1)).getChildCount());
    }

    @Test
    public void meetingsPageShowsTheHotelsEventsAndItsButtonsWork() {
        MainActivity activity = App.start();
        hotelSection(activity, "Avari Lahore", "Meetings & Events");
        assertTrue(App.screen(activity) instanceof DiningFragment);
        View screen = App.screen(activity).getView();
        assertTrue(App.find(screen, "Meetings & Events") != null);
        // The page must begin with the hotel name as an h2 heading, followed directly by the body
        // string resource with nothing between them.
        assertTrue(page(screen.findViewById(R.id.webview1)).contains("<h2>Avari Lahore</h2>"
                + activity.getString(R.string.meeting_lahore_body)));
        // The flipper must hold thirteen slides.
        assertEquals(13, ((ViewFlipper) screen.findViewById(R.id.flipper1)).getChildCount());
        App.tap(screen, "Call");
        // "Call" must start an intent whose data is the hotel's tel URI.
        assertEquals("tel:(92-42) 3-6366366", shadowOf(activity).getNextStartedActivity().getDataString());
        App.tap(screen, "Map");
        assertTrue(App.screen(activity) instanceof MapFragment);
    }

    @Test
    public void healthPageShowsTheHotelsLeisureAndItsButtonsWork() {
        MainActivity activity = App.start();
        hotelSection(activity, "Avari Dubai", "Health & Leisure");
        assertTrue(App.screen(activity) instanceof HealthLeiseur);
        View screen = App.screen(activity).getView();
        assertTrue(App.find(screen, "Health & Leisure") != null);
        assertTrue(page(screen.findViewById(R.id.webview1)).contains("<h2>Avari Dubai</h2>"
                + activity.getString(R.string.health_dubai_body)));
        // The flipper must hold six slides for this hotel.
        assertEquals(6, ((ViewFlipper) screen.findViewById(R.id.flipper1)).getChildCount());
        App.tap(screen, "Call");
        assertEquals("tel:+971-4-555 0103", shadowOf(activity).getNextStartedActivity().getDataString());
        App.tap(screen, "Contact");
        assertTrue(App.screen(activity) instanceof ContactUsFragment);
    }

    @Test
    public void diningByCityOpensThatCitysDiningAndIslamabadAlerts() {
        MainActivity activity = App.start();
        // The tap starts from the home tab's first screen, and the row is picked from lv_hotel.
        App.tapRow(App.screen(activity).getView(), R.id.lv_hotel, "Dining & Entertainment");
        assertTrue(App.screen(activity) instanceof CityHotelsFragment);
        View screen = App.screen(activity).getView();
        assertEquals(4, ((ListView) screen.findViewById(R.id.list_cityhotels)).getAdapter().getCount());

        // A city without dining must show the alert "No Dining Available" and stay on the city
        // list.
        App.tapRow(screen, R.id.list_cityhotels, "Islamabad");
        assertEquals("No Dining Available", App.alert());
        assertTrue(App.screen(activity) instanceof CityHotelsFragment);

        App.tapRow(screen, R.id.list_cityhotels, "Karachi");
        assertTrue(App.screen(activity) instanceof EventsFragment);
        ListView restaurants = (ListView) App.screen(activity).getView().findViewById(R.id.lv_events);
        // Karachi is expected to list nine restaurants.
        assertEquals(9, restaurants.getAdapter().getCount());
    }

    @Test
    public void roomsWithLikeLabelsInTwoHotelsOpenTheirOwnHotelsPopup() {
        MainActivity activity = App.start();
        hotelSection(activity, "Avari Dubai", "Rooms & Suites");
        // Rows with like labels must each load a heading from their own resource string, so a
        // mix-up between the two rooms would fail here.
        assertTrue(roomPage(activity, "Avari Buisness Class Rooms")
                .contains("<h2>" + activity.getString(R.string.accom_dubai_abcr_header) + "</h2>"));
        assertTrue(roomPage(activity, "Avari Buisness Class Suites")
                .contains("<h2>" + activity.getString(R.string.accom_dubai_abcs_header) + "</h2>"));

        // Each hotel starts from a fresh activity, so the tab stacks from the previous hotel
        // cannot affect it.
        activity = App.start();
        hotelSection(activity, "Avari Lahore", "Rooms & Suites");
        // The label is passed with its trailing space as it stands. The expected heading has no
        // trailing space.
        assertTrue(roomPage(activity, "Deluxe Rooms ").contains("<h2>Deluxe Rooms</h2>"));
        assertTrue(roomPage(activity, "Deluxe Suites").contains(activity.getString(R.string.accom_lahore_ds_body)));

        activity = App.start();
        hotelSection(activity, "Beach Luxury", "Rooms & Suites");
        assertTrue(roomPage(activity, "Deluxe Room").contains(activity.getString(R.string.accom_beach_sur_body)));
        assertTrue(roomPage(activity, "Deluxe Suites").contains(activity.getString(R.string.accom_beach_ds_body)));
    }

    @Test
    public void lahoreRestaurantsNamedLikeKarachisOpenLahoresPopup() {
        MainActivity activity = App.start();
        hotelSection(activity, "Avari Lahore", "Dining");
        View screen = App.screen(activity).getView();
        // The trailing space is part of the label as given. The popup must show this hotel's text,
        // not that of the restaurant with the same name in the other city.
        App.tapRow(screen, R.id.lv_events, "Fujiyama ");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(4, ((ViewFlipper) popup.findViewById(R.id.flipper1)).getChildCount());
        assertTrue(page(popup.findViewById(R.id.webview1)).contains("Fujiyama serves traditional Japanese food."));
        popup.dismiss();
        // Row 1 is opened through the list, so the outlet is picked by its position and not by its
        // label.
        App.open((ListView) screen.findViewById(R.id.lv_events), 1);
        popup = ShadowDialog.getLatestDialog();
        assertTrue(page(popup.findViewById(R.id.webview1)).contains("Lunch from 12.00 - 15.30"));
    }

    @Test
    public void leavingTheAppAndComingBackKeepsOneCopyOfEachSlide() {
        // The controller is kept so that the test can move the activity through pause, stop and
        // restart itself.
        ActivityController<MainActivity> app = App.launch();
        MainActivity activity = app.get();
        hotelSection(activity, "Avari Towers", "Dining");
        // After the activity leaves and comes back, the flipper must still hold exactly five
        // slides, so the slides must not be added again on resume.
        app.pause().stop().restart().start().resume();
        App.idle();
        assertEquals(5, ((ViewFlipper) App.screen(activity).getView().findViewById(R.id.flipper1)).getChildCount());

        // Back returns to the hotel's section list, which is the list searched next with
        // R.id.listview.
        App.back(activity);
        App.tapRow(App.screen(activity).getView(), R.id.listview, "Meetings & Events");
        app.pause().stop().restart().start().resume();
        App.idle();
        // The meetings screen must keep its two slides after the same lifecycle round trip.
        assertEquals(2, ((ViewFlipper) App.screen(activity).getView().findViewById(R.id.flipper1)).getChildCount());
    }

    @Test
    public void diningDetailShowsItsRestaurantAgainAfterTheActivityIsRecreated() {
        ActivityController<MainActivity> app = App.launch();
        App.open(app.get(), new DiningDetailFragment(app.get().getResources().getDrawable(R.drawable.olive),
                "Olive Tree", "7 AM", "11 PM", "Italian", "Fresh pasta every day."));
        // recreate replaces the activity instance, so app.get() is called again afterwards instead
        // of reusing the earlier activity.
        app.recreate();
        View screen = App.screen(app.get()).getView();
        assertEquals("Olive Tree", App.text(screen, R.id.tvname));
        assertEquals("Closing Time:  11 PM", App.text(screen, R.id.tvclosingtime));
        // The description must appear again in the web view, which shows that the restaurant was
        // restored and not only the header fields.
        assertTrue(page(screen.findViewById(R.id.webview1)).contains("Fresh pasta every day."));
    }

    /** Opens the Booking tab, the hotel's page, then one of its sections. */
    private static void hotelSection(MainActivity activity, String hotel, String section) {
        // Index 3 is the hotel tab, and each lookup uses the screen that is on top after the
        // previous tap.
        App.tab(activity, 3);
        App.tapRow(App.screen(activity).getView(), R.id.list_hotel, hotel);
        App.tapRow(App.screen(activity).getView(), R.id.listview, section);
    }

    /** Taps the room's row and gives the page of the popup it opens, closing the popup. */
    private static String roomPage(MainActivity activity, String room) {
        // The row is picked in the room list of the current screen, so that list must be on top
        // when this is called.
        App.tapRow(App.screen(activity).getView(), R.id.listview, room);
        Dialog popup = ShadowDialog.getLatestDialog();
        String page = page(popup.findViewById(R.id.webview1));
        // Dismissing and then idling lets the next call tap the list again and get a newly shown
        // dialog.
        popup.dismiss();
        App.idle();
        return page;
    }

    private static String page(View webView) {
        // Only content passed to loadDataWithBaseURL is read here. A page loaded by URL is not
        // seen by this helper.
        return shadowOf((WebView) webView).getLastLoadDataWithBaseURL().data;
    }
}
