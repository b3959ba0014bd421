/*
 * Robolectric test that starts MainActivity and checks its first state: the first tab is selected,
 * its screen is HomeFragment, the five tab labels appear in order, and the home list has four
 * entries whose names come through HotelBean.getName.
 */
package com.valdedor.avarihotels;

import android.widget.ListView;
import android.widget.TextView;

import com.valdedor.avarihotels.Bean.HotelBean;
import com.valdedor.avarihotels.Fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void opensOnHomeWithFiveTabsAndFourEntries() {
        MainActivity activity = App.start();

        assertEquals(MainActivity.TAB_1_TAG, MainActivity.mTabHost.getCurrentTabTag());
        assertTrue(App.screen(activity) instanceof HomeFragment);
        String[] tabs = {"Home", "Offer", "Feedback", "Booking", "Account"};
        // The count is read from the static mTabHost, and each label is read from the txt_tab view
        // inside its tab.
        assertEquals(5, MainActivity.mTabHost.getTabWidget().getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            TextView label = (TextView) MainActivity.mTabHost.getTabWidget().getChildTabViewAt(i)
                    .findViewById(R.id.txt_tab);
            assertEquals(tabs[i], label.getText().toString());
        }
        ListView entries = (ListView) activity.findViewById(R.id.lv_hotel);
        assertEquals(4, entries.getAdapter().getCount());
        String[] names = {"Find a Hotel", "Dining & Entertainment", "Offer & Promotions", "Avari Gold"};
        for (int i = 0; i < names.length; i++) {
            // Names are compared in adapter order, so reordering the entries fails this check.
            assertEquals(names[i], ((HotelBean) entries.getAdapter().getItem(i)).getName());
        }
    }
}
