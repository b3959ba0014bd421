/*
 * Robolectric tests that start MainActivity through App and check which fragment each tab, back
 * press, home entry and hotel-list button leads to. The tab state is read from the static
 * MainActivity.mTabHost rather than from the activity instance, and the shown fragment comes from
 * App.screen. The tests expect each tab to keep its own stack of pushed screens. They push a
 * screen, switch tabs away and back, and then pop it with a back key sent through the activity's
 * dispatchKeyEvent.
 */
package com.valdedor.avarihotels;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.valdedor.avarihotels.Bean.HotelListBean;
import com.valdedor.avarihotels.Fragments.AccountFragment_;
import com.valdedor.avarihotels.Fragments.BookingFragment_;
import com.valdedor.avarihotels.Fragments.FeedBackFragment_;
import com.valdedor.avarihotels.Fragments.GoldFragment_;
import com.valdedor.avarihotels.Fragments.HomeFragment;
import com.valdedor.avarihotels.Fragments.HotelListFragment;
import com.valdedor.avarihotels.Fragments.HotelsOfferFragment;
import com.valdedor.avarihotels.Fragments.IhoteliearFragment_;
import com.valdedor.avarihotels.Fragments.MapFragment;
import com.valdedor.avarihotels.Fragments.RegisterFragment_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void tabsShowTheirFirstScreenAndKeepTheirStack() {
        MainActivity activity = App.start();
        // The two arrays line up with tab indexes 1 to 4, and each tag is two above the loop
        // counter. For example, i = 0 selects index 1 and expects tag "tab_2", a
        // HotelsOfferFragment and the title "Offers & Promotions".
        Class<?>[] first = {HotelsOfferFragment.class, FeedBackFragment_.class, HotelListFragment.class,
                RegisterFragment_.class};
        String[] titles = {"Offers & Promotions", "FeedBack", "Hotels", "Register"};
        for (int i = 0; i < first.length; i++) {
            App.tab(activity, i + 1);
            assertEquals("tab_" + (i + 2), MainActivity.mTabHost.getCurrentTabTag());
            assertTrue(first[i].isInstance(App.screen(activity)));
            // App.find searches the whole decor view, so the title may sit anywhere in the window.
            assertNotNull(App.find(root(activity), titles[i]));
        }

        // A pushed screen stays on its tab while another tab is shown, and back pops it.
        App.tap(root(activity), "Social");
        // After the loop the fifth tab is current, so "Social" pushes AccountFragment_ onto that
        // tab's stack and not onto another tab's.
        assertTrue(App.screen(activity) instanceof AccountFragment_);
        // Visiting index 0 and coming back to index 4 must leave the pushed screen on top.
        App.tab(activity, 0);
        App.tab(activity, 4);
        assertTrue(App.screen(activity) instanceof AccountFragment_);
        back(activity);
        assertTrue(App.screen(activity) instanceof RegisterFragment_);

        // Touching the selected tab empties its stack.
        App.tap(root(activity), "Social");
        // Child 4 is the tab that is already selected, so a plain TabHost.setCurrentTab(4) would
        // change nothing here.
        View tab = MainActivity.mTabHost.getTabWidget().getChildAt(4);
        long now = SystemClock.uptimeMillis();
        // A down and an up at (1, 1) with equal times are sent to the tab view itself, so the
        // check runs the tab's own touch handling rather than a tab switch.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        App.idle();
        // The tab stays selected and only its stack drops back to its first screen.
        assertEquals(MainActivity.TAB_5_TAG, MainActivity.mTabHost.getCurrentTabTag());
        assertTrue(App.screen(activity) instanceof RegisterFragment_);
    }

    @Test
    public void backOnAFirstScreenGoesHomeAndOnHomeLeaves() {
        MainActivity activity = App.start();
        // Index 3 holds the hotel list, whose first screen has nothing to pop, so this back press
        // has to leave the tab.
        App.tab(activity, 3);
        back(activity);
        assertEquals(MainActivity.TAB_1_TAG, MainActivity.mTabHost.getCurrentTabTag());
        assertTrue(App.screen(activity) instanceof HomeFragment);
        // The first back only moves to the home tab and must not finish the activity.
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeEntriesAndBookingImageSwitchTabs() {
        MainActivity activity = App.start();
        // The label picks the row from the home list lv_hotel, and the test expects it to switch
        // tabs rather than push a screen on home.
        App.tapRow(root(activity), R.id.lv_hotel, "Find a Hotel");
        assertEquals(MainActivity.TAB_4_TAG, MainActivity.mTabHost.getCurrentTabTag());
        assertTrue(App.screen(activity) instanceof HotelListFragment);
        // The home entries live on the home tab, so each entry is reached again from index 0.
        App.tab(activity, 0);
        App.tapRow(root(activity), R.id.lv_hotel, "Offer & Promotions");
        assertEquals(MainActivity.TAB_2_TAG, MainActivity.mTabHost.getCurrentTabTag());
        assertTrue(App.screen(activity) instanceof HotelsOfferFragment);
        App.tab(activity, 0);
        activity.findViewById(R.id.img_booking).performClick();
        App.idle();
        assertEquals(MainActivity.TAB_4_TAG, MainActivity.mTabHost.getCurrentTabTag());
    }

    @Test
    public void hotelListShowsEightHotelsWhoseButtonsAct() {
        MainActivity activity = App.start();
        App.tab(activity, 3);
        ListView list = (ListView) activity.findViewById(R.id.list_hotel);
        String[] names = {"Avari Towers", "Avari Lahore", "Beach Luxury", "Avari Dubai", "Avari Al-Barsha",
                "Avari Xpress School Road", "Avari Xpress 7th-Avenue", "Avari Xpress 15 Aga Khan"};
        // Eight rows are expected, and each hotel's name must appear in adapter order through
        // getCityhotel.
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((HotelListBean) list.getAdapter().getItem(i)).getCityhotel());
        }

        // Row 1 is the second hotel, and every button below is taken from that same row.
        row(activity, 1).findViewById(R.id.btn_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+00-00-000-0101", dial.getDataString());

        // On this row, btn_booking opens the map screen.
        row(activity, 1).findViewById(R.id.btn_booking).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof MapFragment);
        // Each back returns to the list before the next row lookup, because row() searches the
        // list in the activity.
        back(activity);

        row(activity, 1).findViewById(R.id.btn_book).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof IhoteliearFragment_);
        back(activity);

        // With no active network, the same btn_book that opened IhoteliearFragment_ above is
        // expected to open BookingFragment_ instead.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setActiveNetworkInfo(null);
        row(activity, 1).findViewById(R.id.btn_book).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof BookingFragment_);
        back(activity);

        // The list is fetched again after the pops, so the click goes to the list that is now
        // shown.
        list = (ListView) activity.findViewById(R.id.list_hotel);
        // Position 1 and id 1 match the row passed, and the opened GoldFragment_ must carry the
        // boolean argument "lahore" set to true.
        list.performItemClick(row(activity, 1), 1, 1);
        App.idle();
        assertTrue(App.screen(activity) instanceof GoldFragment_);
        assertTrue(App.screen(activity).getArguments().getBoolean("lahore"));
    }

    private static View root(MainActivity activity) {
        // The decor view covers the whole window, including the tab widget, so text lookups from
        // it reach every visible label.
        return activity.getWindow().getDecorView();
    }

    private static View row(MainActivity activity, int position) {
        // The list is looked up on every call, so a row always comes from the list that is
        // currently shown.
        return App.row((ListView) activity.findViewById(R.id.list_hotel), position);
    }

    /** Presses and releases the back key. */
    private static void back(MainActivity activity) {
        // Going through dispatchKeyEvent with both a down and an up sends the back key along the
        // path a real key press takes, instead of calling onBackPressed directly.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        App.idle();
    }
}
