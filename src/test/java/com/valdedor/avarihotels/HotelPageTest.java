/*
 * Drives the main activity through its hotel list (tab 3) into hotel pages and the screens they
 * lead to. It checks which screen opens, which alert text appears and which intent is started to
 * dial, view a link or send mail. Navigation goes through App's helpers plus hotels and hotelPage;
 * dialogs are worked through ShadowDialog's latest dialog. assertDial and assertView each take the
 * next started activity from Robolectric's queue, so each must follow the tap that starts it.
 * After a recreate the activity is fetched again through MainActivity.mTabHost, because the old
 * reference belongs to the destroyed instance.
 */
package com.valdedor.avarihotels;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.valdedor.avarihotels.Fragments.AccountFragment_;
import com.valdedor.avarihotels.Fragments.ContactUsFragment_;
import com.valdedor.avarihotels.Fragments.GoldFragment;
import com.valdedor.avarihotels.Fragments.IhoteliearFragment_;
import com.valdedor.avarihotels.Fragments.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotelPageTest {

    @Test
    public void hotelPageShowsItsSectionsAndActions() {
        MainActivity activity = App.start();
        // Row 4's page must list exactly four sections and show a header logo drawable.
        View page = hotelPage(activity, 4);
        ListView sections = (ListView) page.findViewById(R.id.listview);
        assertEquals(4, sections.getAdapter().getCount());
        assertNotNull(((ImageView) page.findViewById(R.id.img_header_logo)).getDrawable());

        // For this hotel, opening sections 1 and 2 must each end in the alert checked next rather
        // than in content.
        App.open(sections, 1);
        assertEquals("No Dining Available", App.alert());
        App.open(sections, 2);
        assertEquals("No Meetings & Events Available", App.alert());
        App.tap(page, "Call Us");
        // Reads the started intent right after the tap; a second started activity in between would
        // be taken first.
        assertDial(activity, "tel:+1-555-0104");
        App.tap(page, "Book Now");
        assertTrue(App.screen(activity) instanceof IhoteliearFragment_);
        // Back returns from the booking screen, so Map is looked up on the hotel page shown again;
        // the same holds before Contact Us.
        App.back(activity);
        App.tap(App.screen(activity).getView(), "Map");
        assertTrue(App.screen(activity) instanceof MapFragment);
        App.back(activity);
        App.tap(App.screen(activity).getView(), "Contact Us");
        assertTrue(App.screen(activity) instanceof ContactUsFragment_);
        App.back(activity);
        // The second back leaves the hotel page; hotelPage then reselects the list tab in any
        // case.
        App.back(activity);

        // Row 5's page differs: its section at position 3 is the one that alerts.
        ListView xpressSections = (ListView) hotelPage(activity, 5).findViewById(R.id.listview);
        App.open(xpressSections, 3);
        assertEquals("No Health & leisure Available", App.alert());
    }

    @Test
    public void contactPageShowsTheHotelAndMailsAndCallsIt() {
        MainActivity activity = App.start();
        App.tap(hotelPage(activity, 1), "Contact Us");
        View contact = App.screen(activity).getView();
        // The contact screen shows row 1's hotel name and its UAN line.
        assertEquals("Avari Lahore", App.text(contact, R.id.hotel_name));
        assertEquals("UAN: (92-42) 0-0000001", App.text(contact, R.id.hotel_uan));

        App.tap(contact, "Email");
        // The started intent carries the mail intent in EXTRA_INTENT; for a mailto URI the
        // scheme-specific part is the bare address.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("reservations.lahore@hotels.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Query/Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        App.tap(contact, "Call");
        // The dialled URI is tel: followed by the UAN label's text after its UAN: prefix.
        assertDial(activity, "tel:(92-42) 0-0000001");
    }

    @Test
    public void onlineBookingLoadsTheHotelsBookingPage() {
        MainActivity activity = App.start();
        // Robolectric reports an active network by default, so the row's book button opens the
        // hotel's booking web page instead of the form used offline.
        App.row(hotels(activity), 2).findViewById(R.id.btn_book).performClick();
        App.idle();
        WebView web = (WebView) App.screen(activity).getView().findViewById(R.id.webview);
        assertEquals("https://bookings.ihotelier.com/Beach-Luxury-Karachi/bookings.jsp?hotelId=14413",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bookingFormMailsTheChosenStay() {
        MainActivity activity = App.start();
        offline(activity);
        // Offline, the same button opens the mail form, with row 2's hotel preselected and the
        // first room type selected.
        App.row(hotels(activity), 2).findViewById(R.id.btn_book).performClick();
        App.idle();
        View view = App.screen(activity).getView();
        assertEquals("Beach Luxury", ((Spinner) view.findViewById(R.id.tv_hotel)).getSelectedItem());
        assertEquals("Standard Rooms", ((Spinner) view.findViewById(R.id.tvbuisness)).getSelectedItem());

        App.tap(view, "Check-in date");
        activity.recreate(); // turned while the picker is shown
        App.idle();
        // The recreated activity is read through the tab host, because the variable still held the
        // destroyed one; view is looked up again for the same reason.
        activity = (MainActivity) MainActivity.mTabHost.getContext();
        view = App.screen(activity).getView();
        // DatePickerDialog months are zero-based: month 4, day 12 shows as 2031 12 5, that is
        // year, then day, then month plus one.
        pickDate(2031, 4, 12);
        Spinner hotel = (Spinner) view.findViewById(R.id.tv_hotel);
        Spinner rooms = (Spinner) view.findViewById(R.id.tvbuisness);
        // Picking hotel position 5 after the check-in date refills the room spinner, whose
        // selection then reads Executive Suites; the date set earlier stays, as checked below.
        hotel.setSelection(5);
        App.idle();
        assertEquals("Executive Suites", rooms.getSelectedItem());
        App.tap(view, "Check-out date");
        pickDate(2031, 4, 15);
        assertEquals("2031 12 5", App.text(view, R.id.btn_checkindate));
        // The check-out text has a trailing space that the check-in text lacks, and the assertions
        // pin both forms.
        assertEquals("2031 15 5 ", App.text(view, R.id.btncheckout));
        // The rooms button is clicked directly, while Adults and Children are tapped by label;
        // each opens a number dialog that pickNumber fills.
        view.findViewById(R.id.no_of_room).performClick();
        pickNumber(2);
        App.tap(view, "Adults");
        pickNumber(3);
        App.tap(view, "Children");
        pickNumber(1);
        assertEquals("2", App.text(view, R.id.no_of_room));
        assertEquals("3", App.text(view, R.id.btn_adult));
        assertEquals("1", App.text(view, R.id.btn_children));

        App.tap(view, "Check Availability");
        // Offline, the form mails its query to one recipient. The body is a list's toString, so
        // entries are wrapped in brackets and joined by a comma and a space, each ending in a
        // newline. The hotel line follows the spinner choice, not row 2.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"reservations.city@hotelgroup.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(Arrays.asList("CheckIndate: 2031 12 5\n", "CheckoutDate: 2031 15 5 \n", "No of Room: 2\n",
                        "Adult: 3\n", "Children: 1\n", "Hotel: Avari Lahore\n", "Hotel Room: Executive Suites\n").toString(),
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void socialButtonsOpenTheHotelsPages() {
        MainActivity activity = App.start();
        hotels(activity);
        App.tap(App.screen(activity).getView(), "Social");
        assertTrue(App.screen(activity) instanceof AccountFragment_);
        App.tap(App.screen(activity).getView(), "Twitter");
        assertView(activity, "https://twitter.com/example_hotel_one");
        App.back(activity);

        // Row 1's page opens the same account screen, now with that hotel's links.
        App.tap(hotelPage(activity, 1), "Social");
        View account = App.screen(activity).getView();
        App.tap(account, "Facebook");
        assertView(activity, "https://www.facebook.com/example.hotel.six?fref=ts");
        App.tap(account, "Google+");
        assertView(activity, "https://plus.google.com/100000000000000000006/posts");
        App.back(activity);
        App.back(activity);

        // Row 7's Social shows Not Available and leaves a GoldFragment on screen.
        App.tap(hotelPage(activity, 7), "Social");
        assertEquals("Not Available", App.alert());
        assertTrue(App.screen(activity) instanceof GoldFragment);

        // A page without a link (Al-Barsha's Twitter, or any page when no hotel flag reaches the
        // account screen, as from Aga Khan's online booking) alerts and opens nothing.
        App.back(activity);
        App.tap(hotelPage(activity, 4), "Social");
        // Counted before the tap, so alerts + 1 below means exactly one new dialog and no started
        // activity.
        int alerts = ShadowDialog.getShownDialogs().size();
        App.tap(App.screen(activity).getView(), "Twitter");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(alerts + 1, ShadowDialog.getShownDialogs().size());
        assertEquals("Not Available", App.alert());
        App.back(activity);
        App.back(activity);
        App.tap(hotelPage(activity, 7), "Book Now");
        App.tap(App.screen(activity).getView(), "Social");
        App.tap(App.screen(activity).getView(), "Facebook");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Reached through row 7's booking screen, the Facebook tap adds one more dialog, two in
        // all since the count was taken.
        assertEquals(alerts + 2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Selects tab 3 and returns the hotel list from the screen that tab shows; each call reselects
     * the tab.
     */
    private static ListView hotels(MainActivity activity) {
        App.tab(activity, 3);
        return (ListView) App.screen(activity).getView().findViewById(R.id.list_hotel);
    }

    /** Opens the hotel page of the hotel list's row at the position; returns the page's view. */
    private static View hotelPage(MainActivity activity, int position) {
        App.open(hotels(activity), position);
        return App.screen(activity).getView();
    }

    /**
     * A null active network makes the app see no connection, which switches the book button from
     * the web page to the mail form.
     */
    private static void offline(MainActivity activity) {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /**
     * Idles first, so the picker opened by the previous tap is shown and is the latest dialog. The
     * month is zero-based, as DatePickerDialog expects, and the final idle lets the chosen date
     * reach the form.
     */
    private static void pickDate(int year, int month, int day) {
        App.idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /**
     * Works the most recent dialog: sets its numberPicker1, clicks button1, then idles so the form
     * shows the value.
     */
    private static void pickNumber(int value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.numberPicker1)).setValue(value);
        dialog.findViewById(R.id.button1).performClick();
        App.idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks one tap; with
     * nothing started it returns null and the check fails.
     */
    private static void assertDial(MainActivity activity, String uri) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }

    /**
     * Same as assertDial, for ACTION_VIEW links.
     */
    private static void assertView(MainActivity activity, String uri) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }
}
