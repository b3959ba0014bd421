/*
 * Checks the screens that exchange data with the hotel service at Constants.BASE_URL, served here
 * by StubServers. Covered are the offer grids and their images, the feedback and registration
 * forms, the booking confirmation request and the offline booking mail. Answers arrive
 * asynchronously, so the tests poll with App.waitFor, usually until loaderShownThenGone sees the
 * progress dialog closed. They then read what the server recorded through StubServers.hotel().
 * Counts taken before a send let each test find its own record in lists that may already hold
 * others, and any change to BASE_URL sits inside a try whose finally runs even when a wait fails.
 */
package com.valdedor.avarihotels;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.valdedor.avarihotels.Dialog.OfferImageDialog;
import com.valdedor.avarihotels.Fragments.ConfirmBookingFragment_;
import com.valdedor.avarihotels.Fragments.FeedBackFragment;
import com.valdedor.avarihotels.Fragments.HotelsOfferFragment;
import com.valdedor.avarihotels.Fragments.OfferFragment;
import com.valdedor.avarihotels.Fragments.RegisterFragment;
import com.valdedor.avarihotels.helper.Constants;
import com.valdedor.avarihotels.helper.ProgressWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import standins.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotelServiceTest {

    @Test
    public void hotelPictureShowsItsOffersAndSpinnerAnotherHotels() {
        MainActivity activity = App.start();
        GridView grid = openOffers(activity, R.id.offer_tower);

        // The tower picture lists three offers; the grid's adapter is set only once the answer
        // arrives.
        waitForOffers(grid, 3);
        assertTrue(loaderShownThenGone());
        // The grid has no child views until a frame lays it out, so without this getChildAt would
        // find nothing.
        draw();
        ImageView first = (ImageView) grid.getChildAt(0).findViewById(R.id.image);
        // Images are matched by the centre pixel of the served PNG, not by the URL they came from.
        waitForServedImage(first, "towers_brunch");

        ((Spinner) App.screen(activity).getView().findViewById(R.id.offer_spinner)).setSelection(2);
        App.idle();
        waitForOffers(grid, 2);
        draw();
        // performItemClick takes the child view, its position and its id.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OfferImageDialog && dialog.isShowing());
        waitForServedImage((ImageView) dialog.findViewById(R.id.img_offer), "beach_seafood");

        // Back on the hotel pictures, each other picture is checked the same way, with its own
        // count and first image.
        App.back(activity);
        GridView barsha = openOffers(activity, R.id.offer_barsha);
        waitForOffers(barsha, 1);
        draw();
        waitForServedImage((ImageView) barsha.getChildAt(0).findViewById(R.id.image), "barsha_longstay");
        App.back(activity);
        GridView beach = openOffers(activity, R.id.offer_beach);
        waitForOffers(beach, 2);
        draw();
        waitForServedImage((ImageView) beach.getChildAt(0).findViewById(R.id.image), "beach_seaview");
    }

    @Test
    public void hotelWithoutOffersShowsNoOffersAvailable() {
        MainActivity activity = App.start();
        GridView grid = openOffers(activity, R.id.offer_tower);
        waitForOffers(grid, 3);

        Spinner spinner = (Spinner) App.screen(activity).getView().findViewById(R.id.offer_spinner);
        // Position 5 is a hotel with no offers; selecting it must end with the loader closed and
        // the alert shown.
        assertEquals("Avari Lahore", spinner.getItemAtPosition(5));
        spinner.setSelection(5);
        App.waitFor(() -> loaderShownThenGone());
        assertEquals("No Offers Available", App.alert());

        App.back(activity);
        GridView lahore = openOffers(activity, R.id.offer_lahore);
        App.waitFor(() -> loaderShownThenGone());
        assertEquals("No Offers Available", App.alert());
        // With no offers the grid gets no adapter at all.
        assertNull(lahore.getAdapter());

        // With the service out of reach no answer comes back: an alert too, no crash.
        String service = Constants.BASE_URL;
        Constants.BASE_URL = "http://127.0.0.1:1/app/index.php";
        try {
            int alerts = ShadowDialog.getShownDialogs().size();
            ((Spinner) App.screen(activity).getView().findViewById(R.id.offer_spinner)).setSelection(1);
            // The selection shows a loader and then an alert. Counted from before the selection,
            // more than alerts + 1 dialogs means both have appeared; for example, 3 shown before
            // means waiting for at least 5.
            App.waitFor(() -> loaderShownThenGone() && ShadowDialog.getShownDialogs().size() > alerts + 1);
            assertEquals("No Offers Available", App.alert());
        } finally {
            // BASE_URL is a static field, so without this the changed address would outlast the
            // test.
            Constants.BASE_URL = service;
        }
    }

    @Test
    public void feedbackIsSentWithItsFieldsThenClearedAfterTheAlert() {
        MainActivity activity = App.start();
        App.tab(activity, 2);
        // The stay-time button is clicked first, then the to-date button, which opens the date
        // picker fragment.
        App.screen(activity).getView().findViewById(R.id.btn_staytime).performClick();
        App.screen(activity).getView().findViewById(R.id.btn_todate).performClick();
        App.idle();
        activity.recreate(); // turned while the picker is shown
        App.idle();
        activity = (MainActivity) MainActivity.mTabHost.getContext();
        // The screen is read from the recreated activity, and pickDate finds the picker restored
        // there by its tag.
        Fragment screen = App.screen(activity);
        assertTrue(screen instanceof FeedBackFragment);
        // Month 2 is zero-based, so the form sends 2024-3-7 with a trailing space: year, month
        // plus one, day.
        pickDate(screen, 2024, 2, 7);
        View form = screen.getView();
        type(form, R.id.etname, "Sara Khan");
        type(form, R.id.etnum, "0300 1234567");
        type(form, R.id.etemail, "sara@example.com");
        type(form, R.id.etroom, "214");
        type(form, R.id.etcomment, "Quiet room and a kind staff.");
        ((Spinner) form.findViewById(R.id.ethotelname)).setSelection(1);
        App.idle();
        Spinner rooms = (Spinner) form.findViewById(R.id.ethotelroom);
        assertEquals(5, rooms.getCount());
        assertEquals("Penthouse Suites", rooms.getItemAtPosition(0));
        rooms.setSelection(2);
        ((RatingBar) form.findViewById(R.id.rating_food)).setRating(4);
        // The server's list may already hold feedback, so this one is read at index sent.
        int sent = StubServers.hotel().feedbacks().size();

        form.findViewById(R.id.btn_confirmbooking).performClick();
        App.waitFor(() -> StubServers.hotel().feedbacks().size() > sent && loaderShownThenGone());
        assertEquals("Feedback Successfully Submit", App.alert());
        Map<String, String> feedback = StubServers.hotel().feedbacks().get(sent);
        assertEquals("Sara Khan", feedback.get("name"));
        assertEquals("sara@example.com", feedback.get("etemail"));
        // The hotel the spinner shows and the value sent differ: the service receives a short key.
        assertEquals("towers", feedback.get("ethotelname"));
        assertEquals("Buisness Class Room", feedback.get("ethotelroom"));
        assertEquals("214", feedback.get("etroom"));
        assertEquals("Quiet room and a kind staff.", feedback.get("etcomment"));
        assertEquals("2024-3-7 ", feedback.get("btntodate"));
        assertEquals("4.0", feedback.get("food"));
        // After success the text fields, the date button and the rating are all reset.
        assertEquals("", App.text(form, R.id.etname));
        assertEquals("", App.text(form, R.id.btn_todate));
        assertEquals(0f, ((RatingBar) form.findViewById(R.id.rating_food)).getRating(), 0f);
    }

    @Test
    public void registrationIsSentWithItsFieldsThenCleared() {
        MainActivity activity = App.start();
        View form = registrationForm(activity, "ali@example.com");
        assertTrue(App.screen(activity) instanceof RegisterFragment);
        int sent = StubServers.hotel().users().size();

        form.findViewById(R.id.btn_register).performClick();
        // Waits for both the record and the closed loader, so the checks below run after the whole
        // exchange.
        App.waitFor(() -> StubServers.hotel().users().size() > sent && loaderShownThenGone());
        assertEquals("User Sucessfully Register", App.alert());
        Map<String, String> user = StubServers.hotel().users().get(sent);
        assertEquals("Ali Raza", user.get("name"));
        assertEquals("ali@example.com", user.get("email"));
        assertEquals("12 Mall Road, Lahore", user.get("address"));
        assertEquals("0321 7654321", user.get("number"));
        assertEquals("Pakistan", user.get("country"));
        // Success clears the form, checked here on name and address.
        assertEquals("", App.text(form, R.id.etname));
        assertEquals("", App.text(form, R.id.etaddress));
    }

    @Test
    public void registrationWithAWrongEmailShowsAnAlertAndSendsNothing() {
        MainActivity activity = App.start();
        // This address has no @ and must fail the app's email check.
        View form = registrationForm(activity, "ali at example");
        int sent = StubServers.hotel().users().size();

        form.findViewById(R.id.btn_register).performClick();
        App.idle();
        assertEquals("Please Enter Valid Email", App.alert());
        // Exactly one dialog in the whole test, the alert with no loader, so no request started.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(sent, StubServers.hotel().users().size());
        // The wrong address stays in the field.
        assertEquals("ali at example", App.text(form, R.id.etemail));
    }

    @Test
    public void feedbackTheServiceFailsKeepsTheForm() {
        MainActivity activity = App.start();
        App.tab(activity, 2);
        View form = App.screen(activity).getView();
        type(form, R.id.etname, "Sara Khan");
        type(form, R.id.etemail, "sara@example.com");
        type(form, R.id.etroom, "214");
        type(form, R.id.etcomment, "Quiet room.");
        // With the service answering an error, the failure alert appears and the typed fields
        // stay.
        sendWhileTheServiceIsMoved(form, R.id.btn_confirmbooking);
        assertEquals("Feedback Not Submitted, Please Try Again", App.alert());
        assertEquals("Sara Khan", App.text(form, R.id.etname));
    }

    @Test
    public void registrationTheServiceFailsKeepsTheForm() {
        MainActivity activity = App.start();
        View form = registrationForm(activity, "ali@example.com");
        sendWhileTheServiceIsMoved(form, R.id.btn_register);
        assertEquals("User Not Registered, Please Try Again", App.alert());
        assertEquals("Ali Raza", App.text(form, R.id.etname));
    }

    @Test
    public void confirmingABookingAsksForTheCountsShown() {
        MainActivity activity = App.start();
        int asked = StubServers.hotel().bookings().size();
        // The fragment is built directly, with the stay passed in its arguments, instead of being
        // reached through the form.
        Fragment confirm = new ConfirmBookingFragment_();
        Bundle stay = new Bundle();
        stay.putString("checkindate", "2031-5-12");
        stay.putString("checkoutdate", "2031-5-15");
        stay.putString("noofroom", "1");
        // Adults and children get different values, so the query shows which argument fills which
        // field; noofroom does not appear in it.
        stay.putString("adult", "2");
        stay.putString("children", "3");
        confirm.setArguments(stay);
        App.open(activity, confirm);
        App.tap(confirm.getView(), "Confirm Booking");
        App.waitFor(() -> StubServers.hotel().bookings().size() > asked);
        // The server records the request's query string, and DateIn and DateOut are the argument
        // strings unchanged.
        assertEquals("HotelId=1001&DateIn=2031-5-12&DateOut=2031-5-15&Adults=2&Children=3&RoomtypeId=1001",
                StubServers.hotel().bookings().get(asked));
    }

    @Test
    public void bookingFormOpenedForAHotelItDoesNotListMailsTheQuery() {
        MainActivity activity = App.start();
        // Without a network the book button opens the mail form.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        App.tab(activity, 3);
        ListView hotels = (ListView) App.screen(activity).getView().findViewById(R.id.list_hotel);
        App.row(hotels, 7).findViewById(R.id.btn_book).performClick();
        App.idle();
        App.tap(App.screen(activity).getView(), "Check Availability");
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The form keeps its Select Hotels entry and an empty room line; the body ends with those
        // two entries and the list's closing bracket.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Hotel: Select Hotels\n, Hotel Room: \n]"));
    }

    /**
     * Tab 1 shows the hotel pictures; clicking one opens OfferFragment, whose grid is returned
     * before any offer has loaded.
     */
    private static GridView openOffers(MainActivity activity, int picture) {
        App.tab(activity, 1);
        Fragment hotels = App.screen(activity);
        assertTrue(hotels instanceof HotelsOfferFragment);
        hotels.getView().findViewById(picture).performClick();
        App.idle();
        Fragment offers = App.screen(activity);
        assertTrue(offers instanceof OfferFragment);
        return (GridView) offers.getView().findViewById(R.id.list);
    }

    private static void waitForOffers(GridView grid, int count) {
        // Polls until the adapter exists and holds exactly count offers, so a reload to a
        // different count is waited for too.
        App.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count);
    }

    /** Whether a loader (a dialog holding the ProgressWheel) was shown and none is left on screen. */
    /** Opens the Account tab's form and fills it, with the given email. */
    private static View registrationForm(MainActivity activity, String email) {
        // Tab 4 holds the registration form; every field gets a fixed value except email, which
        // the caller supplies.
        App.tab(activity, 4);
        View form = App.screen(activity).getView();
        type(form, R.id.etname, "Ali Raza");
        type(form, R.id.etemail, email);
        type(form, R.id.etnumber, "0321 7654321");
        type(form, R.id.et_country, "Pakistan");
        type(form, R.id.etaddress, "12 Mall Road, Lahore");
        return form;
    }

    /** Taps the form's send button with the app pointed at a path the stand-in answers with its error page. */
    private static void sendWhileTheServiceIsMoved(View form, int button) {
        // Appends a path segment to the service address; for example, .../app/index.php becomes
        // .../app/index.php/moved.
        Constants.BASE_URL += "/moved";
        try {
            form.findViewById(button).performClick();
            App.waitFor(() -> loaderShownThenGone());
        } finally {
            StubServers.start();
        }
    }

    /**
     * Scans every dialog shown in this test and treats those holding a ProgressWheel at
     * R.id.progress as loaders. Returns false while any loader is still showing, and also when
     * none has been shown yet, so a wait cannot pass before the request starts. One loader shown
     * and dismissed gives true.
     */
    private static boolean loaderShownThenGone() {
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.progress) instanceof ProgressWheel) {
                shown = true;
                if (dialog.isShowing()) {
                    return false;
                }
            }
        }
        return shown;
    }

    /** Lets the screen draw its next frames, so the grid lays out its rows. */
    private static void draw() {
        // Advances the main looper's clock by 100 ms, running the frames due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the image view shows the picture the stand-in serves under that name. */
    private static void waitForServedImage(ImageView image, String name) {
        // Read once; the image view's centre pixel is compared against it on each poll.
        int served = servedPixel(name);
        App.waitFor(() -> {
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // Comparing centre pixels lets a scaled bitmap still match; both sides are ARGB ints.
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == served;
        });
    }

    private static int servedPixel(String name) {
        try {
            // The path is relative, so the test must run from the folder that holds stubs/.
            BufferedImage image = ImageIO.read(new File("stubs/servers/standins/images/" + name + ".png"));
            return image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        } catch (IOException e) {
            // A missing or unreadable file fails the test with the I/O error as its cause.
            throw new AssertionError(e);
        }
    }

    /** Sets the date in the picker the screen opened and taps its OK. */
    private static void pickDate(Fragment screen, int year, int month, int day) {
        // Looked up by tag in the screen's fragment manager, which also finds the picker restored
        // after a recreate; the assert makes a missing picker fail plainly.
        DialogFragment picker = (DialogFragment) screen.getFragmentManager().findFragmentByTag("datePicker");
        assertNotNull(picker);
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(year, month, day);
        // The positive button commits the date, and the idle lets the form show it.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /**
     * Sets the text directly, with no keyboard events.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
