package com.valdedor.avarihotels;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps no tabs in the TabWidget; this empty one lets the real
 * TabHost run (registered in robolectric.properties).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    /**
     * Empty as well, so TabSpec too runs its real code.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
