/*
 * Hosts a five-tab screen on a plain TabHost whose tab contents are empty placeholder views, and
 * sends back presses and re-taps of the selected tab to container fragments found in the support
 * fragment manager. onCreate records the screen size in CommonObjects, then initialiseTabHost
 * builds the tabs, sizes them and installs touch listeners. Container fragments are looked up by
 * the tags held in TabA to TabE, which must be set through the setters before backpressed or
 * operationBackPress can reach them. While the Constants.value flag is true, a registered
 * Onbackpressed listener gets the back key instead of the per-tab handling.
 */
package com.valdedor.avarihotels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.valdedor.avarihotels.Adapters.PagerAdapter;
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

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Main extends FragmentActivity implements TabHost.OnTabChangeListener {

    private TabHost mTabHost;
    /**
     * Keyed by the tab spec tag ("Tab1" to "Tab5"); filled once in initialiseTabHost with each
     * tab's fragment class and the activity's saved state bundle.
     */
    private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, Main.TabInfo>();
    private PagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    AlertDialogManager alert = new AlertDialogManager();
    Context context;
    ConnectionDetector cd;
    AsyncTask<Void, Void, Void> mRegisterTask;
    protected Onbackpressed onbackpressed;
    /**
     * Fragment-manager tags of each tab's container, read by backpressed and operationBackPress
     * through getTabA to getTabE; they stay null until the matching setter is called.
     */
    String TabA;
    String TabB;
    String TabC;
    String TabD;
    String TabE;
    /**
     * Index of the selected tab, written by onTabChanged.
     */
    int pos;
    String id;
    String name;
    /**
     * Label texts for the inflated tab views, assigned in onCreate before initialiseTabHost reads
     * them.
     */
    String tabA_tag;
    String tabB_tag;
    String tabC_tag;
    String tabD_tag;
    String tabE_tag;
    public static String email;
    public static String uuid;
    public static String tag;

    // Shows an incoming push message as a toast
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString("message");
            // The wake lock taken through WakeLocker is held while the toast is shown and released
            // at the end of onReceive.
            WakeLocker.acquire(getApplicationContext());
            Log.v("NEW", "" + newMessage);
            // A message that starts with "{" is parsed as JSON and only its "price" value is
            // shown; if parsing fails, name keeps whatever it held before, so the toast shows the
            // earlier value or the text null.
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

    /**
     * Describes one tab: its spec tag, its container fragment class and the arguments bundle.
     */
    private class TabInfo {
        private String tag;
        private Class<?> clss;
        private Bundle args;
        private Fragment fragment;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clss = clazz;
            this.args = args;
        }
    }

    /**
     * Stores the fragment tag used to find the first tab's container; getTabA returns it to
     * backpressed and operationBackPress.
     */
    public void setTabA(String t) {
        this.TabA = t;
    }

    public String getTabA() {
        return TabA;
    }

    public void setTabB(String t) {
        this.TabB = t;

    }

    public String getTabB() {
        return TabB;
    }

    public void setTabC(String t) {
        this.TabC = t;

    }

    public String getTabC() {
        return TabC;
    }

    public void setTabD(String t) {
        this.TabD = t;

    }

    public String getTabD() {
        return TabD;
    }

    public void setTabE(String t) {
        this.TabE = t;

    }

    public String getTabE() {
        return TabE;
    }

    /**
     * Supplies content for every tab; each call yields a new empty View with zero minimum size, so
     * the TabHost content area shows nothing of its own.
     */
    class TabFactory implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        // Returns an empty placeholder view as tab content
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);

            return v;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screen size is stored before anything else so that the sizing loop in initialiseTabHost
        // can divide CommonObjects.Width.
        CommonObjects.Height = getResources()
                .getDisplayMetrics().heightPixels;
        CommonObjects.Width = getResources()
                .getDisplayMetrics().widthPixels;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);

        // These labels must be set before initialiseTabHost, which writes them into the inflated
        // tab views.
        tabA_tag = "home";
        tabB_tag = "offer";
        tabC_tag = "feedback";
        tabD_tag = "booking";
        tabE_tag = "register";
        initialiseTabHost(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the selected tag, e.g. "Tab3", so onRestoreInstanceState can reselect it;
        // restoration runs after onCreate, when the tabs already exist.
        outState.putString("tab", mTabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // set the tab as per the saved state
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initialiseTabHost(Bundle args) {

        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before any addTab on a TabHost found by id.
        mTabHost.setup();

        View v1 = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        TextView head1 = (TextView)v1.findViewById(R.id.txt_tab);
        head1.setText(tabA_tag);
        ImageView img1 = (ImageView)v1.findViewById(R.id.img_tab);
        img1.setImageResource(R.drawable.tab1_selector);

        View v2 = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        TextView head2 = (TextView)v2.findViewById(R.id.txt_tab);
        head2.setText(tabB_tag);
        ImageView img2 = (ImageView)v2.findViewById(R.id.img_tab);
        img2.setImageResource(R.drawable.tab2_selector);

        View v3 = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        TextView head3 = (TextView)v3.findViewById(R.id.txt_tab);
        head3.setText(tabC_tag);
        ImageView img3 = (ImageView)v3.findViewById(R.id.img_tab);
        img3.setImageResource(R.drawable.tab3_selector);

        View v4 = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        TextView head4 = (TextView)v4.findViewById(R.id.txt_tab);
        head4.setText(tabD_tag);
        ImageView img4 = (ImageView)v4.findViewById(R.id.img_tab);
        img4.setImageResource(R.drawable.tab4_selector);

        View v5 = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        TextView head5 = (TextView)v5.findViewById(R.id.txt_tab);
        head5.setText(tabE_tag);
        ImageView img5 = (ImageView)v5.findViewById(R.id.img_tab);
        img5.setImageResource(R.drawable.tab5_selector);

        // Tabs are added in a fixed order, so tab widget children 0 to 4 correspond to Tab1 to
        // Tab5; the sizing loop and the TAB1 to TAB5 view tags below rely on that order.
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec("Tab1").setIndicator(createTabView(this, "Home",
                getResources().getDrawable(R.drawable.tab1_selector)));
        TabInfo tabInfo = new TabInfo("Tab1", HomeContainerFragment.class, args);
        AddTab(this, this.mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);
        tabSpec = mTabHost.newTabSpec("Tab2").setIndicator(createTabView(this,"Offer",
                getResources().getDrawable(R.drawable.tab2_selector)));
        tabInfo = new TabInfo("Tab2", OfferContainerFragment.class, args);
        AddTab(this, this.mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);
        tabSpec = mTabHost.newTabSpec("Tab3").setIndicator(createTabView(this,"Feedback",
                getResources().getDrawable(R.drawable.tab3_selector)));
        tabInfo = new TabInfo("Tab3", GoldContainerFragment.class, args);
        AddTab(this, this.mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);
        tabSpec = mTabHost.newTabSpec("Tab4").setIndicator(createTabView(this,"Booking",
                getResources().getDrawable(R.drawable.tab4_selector)));
        tabInfo = new TabInfo("Tab4", BookingContainerFragment.class, args);
        AddTab(this, this.mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);
        tabSpec = mTabHost.newTabSpec("Tab5").setIndicator(createTabView(this,"Account",
                getResources().getDrawable(R.drawable.tab5_selector)));
        tabInfo = new TabInfo("Tab5", AccountContainerFragment.class, args);
        AddTab(this, this.mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);


        // Each indicator gets one fifth of the screen width; on a 1080-pixel-wide screen that is
        // 1080 / 5 = 216 pixels, with integer division dropping any remainder. The bound 5 matches
        // the five tabs added above.
        for (int i = 0; i < 5; i++) {
            mTabHost.getTabWidget()
                    .getChildAt(i)
                    .setLayoutParams(
                            new LinearLayout.LayoutParams(CommonObjects.Width
                                    / 5, CommonObjects.getPercOnHeight(100, 976)));
        }

        // Every indicator starts with a black background.
        for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
            mTabHost.getTabWidget().getChildAt(i)
                    .setBackgroundColor(Color.parseColor("#000000")); // unselected
        }

        mTabHost.setOnTabChangedListener(this);
        int count = mTabHost.getTabWidget().getChildCount();
        for(int i = 0;i < count;i++){
            // View tags TAB1 to TAB5 differ from the spec tags Tab1 to Tab5 only in case, which is
            // why the listener compares them with equalsIgnoreCase.
            mTabHost.getTabWidget().getChildAt(i).setTag("TAB" + (i + 1));
            // tapping the already selected tab resets its fragment stack
            mTabHost.getTabWidget().getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    String currentSelectedTag = mTabHost.getCurrentTabTag();
                    Log.v("currentSelectedTag", "" + currentSelectedTag);
                    String currentTag = (String) v.getTag();
                    Log.v("currentTag", "" + currentTag);
                    // Example: with Tab2 selected, releasing a touch on the indicator tagged TAB2
                    // matches and clears Tab2's stack; touches on other indicators, or other
                    // actions, do nothing here.
                    if (event.getAction() == MotionEvent.ACTION_UP && currentSelectedTag.equalsIgnoreCase(currentTag)) {
                        backpressed();
                    }
                    // Returning false leaves the event unconsumed, so the TabHost still handles
                    // the tap.
                    return false;
                }
            });
        }

    }

    /**
     * Builds a tab indicator from the label and drawable; the context is passed straight to
     * TabView.
     */
    public TabView createTabView(final Context context, final String textValue,Drawable normalDrawable) {
        return new TabView(context, textValue, normalDrawable);
    }

    /**
     * Clears the selected tab's fragment stack by calling removeall on its container. The spec tag
     * picks which stored fragment tag (TabA to TabE) is looked up; any exception, such as a
     * NullPointerException when no fragment has that tag, is caught and printed, so the re-tap
     * then has no effect.
     */
    public void backpressed() {
        try {
            String currenttab = mTabHost.getCurrentTabTag();
            if (currenttab.equals("Tab1")) {
                ((BaseContainerFragment) getSupportFragmentManager()
                        .findFragmentByTag(getTabA())).removeall();
            } else if (currenttab.equals("Tab2")) {
                ((BaseContainerFragment) getSupportFragmentManager()
                        .findFragmentByTag(getTabB())).removeall();
            } else if (currenttab.equals("Tab3")) {
                ((BaseContainerFragment) getSupportFragmentManager()
                        .findFragmentByTag(getTabC())).removeall();
            } else if (currenttab.equals("Tab4")) {
                ((BaseContainerFragment) getSupportFragmentManager()
                        .findFragmentByTag(getTabD())).removeall();
            } else if (currenttab.equals("Tab5")) {
                ((BaseContainerFragment) getSupportFragmentManager()
                        .findFragmentByTag(getTabE())).removeall();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Gives the spec a TabFactory before adding it, because TabHost.addTab rejects a spec without
     * content.
     */
    private static void AddTab(Main currActivity, TabHost tabHost,
                               TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        tabSpec.setContent(currActivity.new TabFactory(currActivity));
        tabHost.addTab(tabSpec);
    }

    /**
     * Only records the new index in pos; no fragment is swapped here.
     */
    public void onTabChanged(String tabId) {
        pos = mTabHost.getCurrentTab();


    }

    /**
     * Stores the listener that onBackPressed calls while Constants.value is true; a later call
     * replaces the earlier listener.
     */
    public void setBackPressedListioner(Onbackpressed onbackpress) {
        this.onbackpressed = onbackpress;
    }



    /**
     * While Constants.value is true, the back key goes only to the registered listener and the
     * flag is cleared afterwards; if no listener is set, the press is ignored and the flag stays
     * true. Otherwise operationBackPress handles it per tab.
     */
    @Override
    public void onBackPressed() {
        if (Constants.value == true) {
            if (onbackpressed != null) {
                onbackpressed.doback();
                Constants.value = false;
            }
        } else {
            operationBackPress();
        }
    }

    /**
     * Asks the selected tab's container to pop a fragment; when BaseContainerFragment.popfrag
     * equals 1 the default back handling also runs. Whatever the flag, the activity finishes when
     * nothing was popped: popFragment returning false with popfrag 0 skips the inner branch and
     * reaches the final check. A tag outside Tab1 to Tab5 leaves isPopFragment false and also ends
     * the activity.
     */
    public void operationBackPress() {
        boolean isPopFragment = false;
        String currentTabTag = mTabHost.getCurrentTabTag();
        if (currentTabTag.equals("Tab1")) {
            isPopFragment = ((BaseContainerFragment) getSupportFragmentManager()
                    .findFragmentByTag(getTabA())).popFragment();
            if(BaseContainerFragment.popfrag == 1){
                super.onBackPressed();
                if (!isPopFragment) {
                    finish();
                }
            }
        } else if (currentTabTag.equals("Tab2")) {
            isPopFragment = ((BaseContainerFragment) getSupportFragmentManager()
                    .findFragmentByTag(getTabB())).popFragment();
            if(BaseContainerFragment.popfrag == 1){
                super.onBackPressed();
                if (!isPopFragment) {
                    finish();
                }
            }
        } else if (currentTabTag.equals("Tab3")) {
            isPopFragment = ((BaseContainerFragment) getSupportFragmentManager()
                    .findFragmentByTag(getTabC())).popFragment();
            if(BaseContainerFragment.popfrag == 1){
                super.onBackPressed();
                if (!isPopFragment) {
                    finish();
                }
            }
        } else if (currentTabTag.equals("Tab4")) {
            isPopFragment = ((BaseContainerFragment) getSupportFragmentManager()
                    .findFragmentByTag(getTabD())).popFragment();
            if(BaseContainerFragment.popfrag == 1){
                super.onBackPressed();
                if (!isPopFragment) {
                    finish();
                }
            }
        } else if (currentTabTag.equals("Tab5")) {
            isPopFragment = ((BaseContainerFragment) getSupportFragmentManager()
                    .findFragmentByTag(getTabE())).popFragment();
            if(BaseContainerFragment.popfrag == 1){
                super.onBackPressed();
                if (!isPopFragment) {
                    finish();
                }
            }
        }

        if (!isPopFragment) {
            finish();
        }
    }




    protected void onDestroy() {
        super.onDestroy();


    }

}
