/*
 * Robolectric tests for the rewards entry of the home screen, for the toast that
 * CommonUtilities.displayMessage shows, and for screens that are opened directly with App.open.
 * The rewards test reaches each sub-screen from the rewards fragment and goes back to it between
 * steps, so later taps search the same view. The message test reads the latest toast and wake lock
 * that Robolectric recorded. The last test also builds the Main host activity on its own and
 * checks its tab labels.
 */
package com.valdedor.avarihotels;

import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.Fragments.AvariGoldFragment;
import com.valdedor.avarihotels.Fragments.BenifitsFragment;
import com.valdedor.avarihotels.Fragments.AccountFragment;
import com.valdedor.avarihotels.Fragments.CityAreaFragments;
import com.valdedor.avarihotels.Fragments.ConfirmBookingFragment_;
import com.valdedor.avarihotels.Fragments.DiningDetailFragment;
import com.valdedor.avarihotels.Fragments.RegisterFragment;
import com.valdedor.avarihotels.Fragments.TermsAndConditionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardsAndMessagesTest {

    @Test
    public void rewardsOpensBenefitsTermsSocialAndForm() throws Exception {
        MainActivity activity = App.start();
        ListView entries = (ListView) activity.findViewById(R.id.lv_hotel);
        // Position and id 3 select the fourth home entry. The row's child view at index 3 is
        // passed as the clicked view.
        entries.performItemClick(entries.getChildAt(3), 3, 3);
        App.idle();
        Fragment gold = App.screen(activity);
        assertTrue(gold instanceof AvariGoldFragment);
        assertEquals("Hotel Rewards", App.text(gold.getView(), R.id.tvheader_name));

        // The gold view is kept in a variable and reused after each back, so these taps expect the
        // rewards fragment to keep the same view.
        App.tap(gold.getView(), "Benefits");
        Fragment benefits = App.screen(activity);
        assertTrue(benefits instanceof BenifitsFragment);
        WebView page = (WebView) benefits.getView().findViewById(R.id.webview);
        // The shadow WebView records the last URL it loaded, so the page is checked by its asset
        // path and not by rendering it.
        assertEquals("file:///android_asset/absar.html", shadowOf(page).getLastLoadedUrl());
        InputStream asset = activity.getAssets().open("absar.html");
        // The "\A" delimiter makes the Scanner read the whole asset as one token before the check
        // for a heading.
        assertTrue(new Scanner(asset, "UTF-8").useDelimiter("\\A").next().contains("<h2>"));
        App.back(activity);

        App.tap(gold.getView(), "Terms & Conditions");
        Fragment terms = App.screen(activity);
        assertTrue(terms instanceof TermsAndConditionFragment);
        ListView list = (ListView) terms.getView().findViewById(R.id.listview);
        // The terms list must have 17 rows.
        assertEquals(17, list.getAdapter().getCount());
        // Building row 12, the 13th, with a null convertView makes the adapter inflate it, so no
        // layout pass is needed.
        TextView row = (TextView) list.getAdapter().getView(12, null, list).findViewById(R.id.tvlist);
        assertEquals("The Gold Card fee is non refundable.", row.getText().toString());
        App.back(activity);

        // "Social" is tapped on whatever screen is on top after the back, and "Twitter" on the
        // screen that tap opens.
        App.tap(App.screen(activity).getView(), "Social");
        App.tap(App.screen(activity).getView(), "Twitter");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link is checked only through the ACTION_VIEW intent that was started, because no
        // browser runs in the test.
        assertEquals("https://twitter.com/example_hotel_one", link.getDataString());
        App.back(activity);

        App.tap(App.screen(activity).getView(), "Form");
        // "Form" is expected to move to the fifth tab and show its registration screen, not push a
        // form on the current tab.
        assertEquals(MainActivity.TAB_5_TAG, MainActivity.mTabHost.getCurrentTabTag());
        assertTrue(App.screen(activity) instanceof RegisterFragment);
    }

    @Test
    public void pushMessageShowsToastUnderAReleasedWakeLock() {
        MainActivity activity = App.start();

        CommonUtilities.displayMessage(activity, "Your room is ready");
        App.idle();
        // Plain text is shown behind the prefix "New Message: ".
        assertEquals("New Message: Your room is ready", ShadowToast.getTextOfLatestToast());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertNotNull(lock);
        // A wake lock must have been created, and it must already be released once the message is
        // shown.
        assertFalse(lock.isHeld());

        // When the message is JSON, the toast is expected to show only the value of its "price"
        // field.
        CommonUtilities.displayMessage(activity, "{\"price\":\"120 USD\"}");
        App.idle();
        assertEquals("New Message: 120 USD", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostOpensTheScreensNothingNavigatesTo() {
        // setup() runs Main through create, start and resume, so its tab widget is fully built
        // before it is counted.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        assertEquals(5, tabs.getTabWidget().getTabCount());
        assertEquals("Account", ((TextView) tabs.getTabWidget().getChildTabViewAt(4)
                .findViewById(R.id.txt_tab)).getText().toString());

        MainActivity activity = App.start();
        // App.open shows a fragment that no navigation in the app reaches, so its layout can still
        // be checked.
        Fragment confirm = App.open(activity, new ConfirmBookingFragment_());
        assertEquals("Confirm Bookings", App.text(confirm.getView(), R.id.tvheader_name));
        assertNotNull(confirm.getView().findViewById(R.id.btn_confirmbooking));

        // The fourth string argument is the closing time, which shows behind "Closing Time:"
        // followed by two spaces.
        Fragment dining = App.open(activity, new DiningDetailFragment(
                activity.getResources().getDrawable(R.drawable.olive), "Olive Tree", "7 AM", "11 PM",
                "Italian", "Fresh pasta every day."));
        assertEquals("Olive Tree", App.text(dining.getView(), R.id.tvname));
        assertEquals("Closing Time:  11 PM", App.text(dining.getView(), R.id.tvclosingtime));
        ViewFlipper pictures = (ViewFlipper) dining.getView().findViewById(R.id.flipper1);
        // The first slide in the flipper must have a drawable, which shows that the passed image
        // was used.
        assertNotNull(((ImageView) pictures.getChildAt(0)).getDrawable());

        CityAreaFragments area = new CityAreaFragments();
        Bundle args = new Bundle();
        // With "towers" set to true, the area list must show two hotels, and the second row's
        // location is checked.
        args.putBoolean("towers", true);
        area.setArguments(args);
        App.open(activity, area);
        assertEquals("Hotels", App.text(area.getView(), R.id.tvheader_name));
        ListView hotels = (ListView) area.getView().findViewById(R.id.list_cityarea_hotels);
        assertEquals(2, hotels.getAdapter().getCount());
        assertEquals("Fatima Jinnah Road", ((TextView) hotels.getAdapter().getView(1, null, hotels)
                .findViewById(R.id.tv_location)).getText().toString());
        // The social button on this screen is expected to push an AccountFragment.
        area.getView().findViewById(R.id.btn_social).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof AccountFragment);
    }

}
