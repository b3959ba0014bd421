/*
 * Hosts the same five tabs on a FragmentTabHost, which creates each tab's container fragment in
 * realtabcontent and registers it under the tab's spec tag, so back presses and re-taps find the
 * container by the current tab tag directly. onCreate records the screen size, builds and sizes
 * the tabs, and registers a receiver for the DISPLAY_MESSAGE_ACTION broadcasts sent by
 * CommonUtilities.displayMessage; onDestroy unregisters it. The tab host is kept in a static field
 * so that change can switch tabs from outside the activity. While Constants.value is true, back
 * presses go first to an Onbackpressed listener.
 */
package com.valdedor.avarihotels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.Toast;

import com.valdedor.avarihotels.FragmentContainer.AccountContainerFragment;
import com.valdedor.avarihotels.FragmentContainer.BookingContainerFragment;
import com.valdedor.avarihotels.FragmentContainer.GoldContainerFragment;
import com.valdedor.avarihotels.FragmentContainer.HomeContainerFragment;
import com.valdedor.avarihotels.FragmentContainer.OfferContainerFragment;
import com.valdedor.avarihotels.Fragments.BaseContainerFragment;
import com.valdedor.avarihotels.Interface.Onbackpressed;
import com.valdedor.avarihotels.Widget.TabView;
import com.valdedor.avarihotels.helper.Constants;
import com.valdedor.avarihotels.util.CommonObjects;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity implements
        TabHost.OnTabChangeListener {

    public static final String TAB_1_TAG = "tab_1";
    public static final String TAB_2_TAG = "tab_2";
    public static final String TAB_3_TAG = "tab_3";
    public static final String TAB_4_TAG = "tab_4";
    public static final String TAB_5_TAG = "tab_5";
    /**
     * Static so that change can reach it; it holds the host of the most recently created activity
     * and is usable only after initcomponent has run.
     */
    public static FragmentTabHost mTabHost;

    AlertDialogManager alert = new AlertDialogManager();
    Context context;
    ConnectionDetector cd;
    AsyncTask<Void, Void, Void> mRegisterTask;
    protected Onbackpressed onbackpressed;
    String id;
    String name;
    public static String email;
    public static String uuid;
    public static String tag;
    Bundle savedInstanceState;

    // Shows an incoming push message as a toast
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString("message");
            WakeLocker.acquire(getApplicationContext());
            Log.v("NEW", "" + newMessage);
            // A message starting with "{" is parsed as JSON and only its "price" value is shown;
            // on a parse error name keeps its earlier value, which appears as null if it was never
            // set.
            if (newMessage.startsWith("{")) {
                try {
                    JSONObject jb = new JSONObject(newMessage);
                    name = jb.getString("price");
                    Log.v("name", "" + name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(getApplicationContext(), "New Message: " + name, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "New Message: " + newMessage, Toast.LENGTH_LONG).show();
            }
            WakeLocker.release();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_main);
        CommonObjects.Height = getResources()
                .getDisplayMetrics().heightPixels;
        CommonObjects.Width = getResources()
                .getDisplayMetrics().widthPixels;

        context = this;

        initcomponent(savedInstanceState);
        // Registered after the tabs exist; the matching unregisterReceiver call in onDestroy keeps
        // registration to one per activity instance.
        registerReceiver(mHandleMessageReceiver, new IntentFilter(CommonUtilities.DISPLAY_MESSAGE_ACTION));
    }

    public void setBackPressedListioner(final Onbackpressed onbackpressed) {
        this.onbackpressed = onbackpressed;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the tag, e.g. "tab_3", which onRestoreInstanceState passes back to
        // setCurrentTabByTag after onCreate has rebuilt the tabs.
        outState.putString("tab", mTabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // set the tab as per the saved state
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void initcomponent(Bundle savedInstanceState) {

        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must receive the fragment manager and the container id before any addTab; each
        // tab's fragment is then placed in realtabcontent.
        mTabHost.setup(this, getSupportFragmentManager(),
                R.id.realtabcontent);

        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(TAB_1_TAG).setIndicator(
                createTabView(mTabHost.getContext(), "Home",
                        getResources().getDrawable(R.drawable.tab1_selector)));
        // The saved-state bundle becomes the arguments of each tab's fragment; on a fresh start it
        // is null.
        mTabHost.addTab(tabSpec, HomeContainerFragment.class, savedInstanceState);
        tabSpec = mTabHost.newTabSpec(TAB_2_TAG).setIndicator(
                createTabView(mTabHost.getContext(), "Offer",
                        getResources().getDrawable(R.drawable.tab2_selector)));
        mTabHost.addTab(tabSpec, OfferContainerFragment.class,
                savedInstanceState);
        tabSpec = mTabHost.newTabSpec(TAB_3_TAG).setIndicator(
                createTabView(mTabHost.getContext(), "Feedback",
                        getResources().getDrawable(R.drawable.tab3_selector)));
        mTabHost.addTab(tabSpec, GoldContainerFragment.class,
                savedInstanceState);
        tabSpec = mTabHost.newTabSpec(TAB_4_TAG).setIndicator(
                createTabView(mTabHost.getContext(), "Booking",
                        getResources().getDrawable(R.drawable.tab4_selector)));
        mTabHost.addTab(tabSpec, BookingContainerFragment.class,
                savedInstanceState);

        tabSpec = mTabHost.newTabSpec(TAB_5_TAG).setIndicator(
                createTabView(mTabHost.getContext(), "Account",
                        getResources().getDrawable(R.drawable.tab5_selector)));
        mTabHost.addTab(tabSpec, AccountContainerFragment.class,
                savedInstanceState);


        // One fifth of the screen width per indicator, e.g. 720 / 5 = 144 pixels; the bound 5
        // matches the five addTab calls.
        for (int i = 0; i < 5; i++) {
            mTabHost.getTabWidget()
                    .getChildAt(i)
                    .setLayoutParams(
                            new LinearLayout.LayoutParams(CommonObjects.Width
                                    / 5, CommonObjects.getPercOnHeight(100, 976)));
        }

        for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
            mTabHost.getTabWidget().getChildAt(i)
                    .setBackgroundColor(Color.parseColor("#000000")); // unselected
        }

        mTabHost.setOnTabChangedListener(this);
        int count = mTabHost.getTabWidget().getChildCount();
        for(int i = 0;i < count;i++) {
            // Tags tab_1 to tab_5 equal TAB_1_TAG to TAB_5_TAG because the tabs were added in that
            // order, so the touch listener can recognise the selected tab.
            mTabHost.getTabWidget().getChildAt(i).setTag("tab_" + (i + 1));
            // tapping the already selected tab resets its fragment stack
            mTabHost.getTabWidget().getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    String currentSelectedTag = mTabHost.getCurrentTabTag();
                    String currentTag = (String) v.getTag();
                    // A tap (its release) on the tab that is already selected clears that tab's
                    // fragment stack, and the normal tab handling still runs afterwards.
                    if(event.getAction() == MotionEvent.ACTION_UP && currentSelectedTag.equalsIgnoreCase(currentTag)) {
                        backpressed();
                    }
                    return false;
                }
            });
        }
    }

    public TabView createTabView(final Context context, final String textValue,Drawable normalDrawable) {
        return new TabView(context, textValue, normalDrawable);
    }

    /**
     * Outside listener mode, the selected tab's container is popped; when
     * BaseContainerFragment.popfrag is 1 the default back handling runs too, and the activity
     * finishes if nothing was popped. With popfrag not 1, the press ends after the pop attempt.
     */
    @Override
    public void onBackPressed() {
        if (Constants.value == true) {
            if (onbackpressed != null) {
                onbackpressed.doback();
                Constants.value = false;
            }
        } else {

            boolean isPopFragment = false;
            isPopFragment = ((BaseContainerFragment) getSupportFragmentManager()
                    .findFragmentByTag(mTabHost
                            .getCurrentTabTag())).popFragment();
            if (BaseContainerFragment.popfrag == 1) {
                super.onBackPressed();
                if (!isPopFragment) {
                    finish();
                }
            }
        }
    }

    /**
     * Finds the container through the current tab tag, which FragmentTabHost also uses as the
     * fragment tag, and calls removeall on it to clear that tab's stack.
     */
    public void backpressed() {
        String currenttab = mTabHost.getCurrentTabTag();

        ((BaseContainerFragment) getSupportFragmentManager()
                .findFragmentByTag(currenttab))
                .removeall();
    }

    @Override
    public void onTabChanged(String tabId) {

        // Only requests a garbage collection; FragmentTabHost switches the fragments itself before
        // calling this listener.
        System.gc();

    }

    /**
     * Switches tabs by tag, e.g. change(TAB_4_TAG) selects Booking; it works only once
     * initcomponent has set mTabHost.
     */
    public static void change(String tag) {
        mTabHost.setCurrentTabByTag(tag);
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onCreate.
        unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();


    }

    protected void onStart() {
        super.onStart();


    }

    protected void onResume() {

        super.onResume();


        Log.v("Resume", "called from actiity");
    }

}
