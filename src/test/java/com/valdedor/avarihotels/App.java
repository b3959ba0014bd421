package com.valdedor.avarihotels;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valdedor.avarihotels.Fragments.BaseContainerFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standins.StubServers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Drives the app the way a user does: start it, tap, wait for what runs in the background.
 */
public final class App {

    private App() {
    }

    /** Starts the stand-in servers and the app, as the start does. */
    public static MainActivity start() {
        // get returns the activity after setup has taken it through create, start and resume.
        return launch().get();
    }

    /** As start, keeping the controller that pauses, stops or recreates the activity. */
    public static ActivityController<MainActivity> launch() {
        // The servers start before the activity, so requests made during setup can reach them.
        StubServers.start();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static void idle() {
        // This runs the tasks posted to the main looper, such as fragment transactions and posted
        // work.
        ShadowLooper.idleMainLooper();
    }

    /** Waits up to ten seconds for work of other threads to reach the main thread. */
    public static void waitFor(Condition condition) {
        // Background threads run for real, so the deadline uses wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.done()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each pass lets results posted by background threads run on the main thread, then
            // sleeps 20 ms.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    public interface Condition {
        boolean done();
    }

    /** Switches to the tab the way a user does, by tapping its indicator. */
    public static void tab(MainActivity activity, int index) {
        // The tab host is read from the static MainActivity.mTabHost.
        MainActivity.mTabHost.getTabWidget().getChildAt(index).performClick();
        idle();
    }

    /** The screen that the current tab shows. */
    public static Fragment screen(MainActivity activity) {
        BaseContainerFragment container = (BaseContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.mTabHost.getCurrentTabTag());
        // Idling here finishes pending child transactions before the lookup.
        idle();
        return container.getChildFragmentManager().findFragmentById(R.id.container_framelayout);
    }

    /** Taps the shown view of the screen whose text is the given one. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    public static View find(View root, String text) {
        // Only shown views count, and the whole text must match.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth first, and the first match in child order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row at the position, scrolled into view as a user does. */
    public static View row(ListView list, int position) {
        // setSelection scrolls the list; the row exists only after layout runs while idling.
        list.setSelection(position);
        idle();
        // getChildAt counts from the first visible row, so the position is offset by it.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position + " not shown", row);
        return row;
    }

    /** Taps the list's row at the position. */
    public static void open(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Pushes the screen on the current tab's stack, as a host that starts it does. */
    public static Fragment open(MainActivity activity, Fragment screen) {
        ((BaseContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.mTabHost.getCurrentTabTag())).replaceFragment(screen, true, "");
        idle();
        // The pushed screen must be the one now shown in the container.
        assertTrue(screen(activity) == screen);
        return screen;
    }

    /** Taps the row of the screen's list that shows the text. */
    public static void tapRow(View screen, int listId, String text) {
        ListView list = (ListView) screen.findViewById(listId);
        View row = rowView(screen, listId, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The row of the screen's list that shows the text, scrolling to it as a user does. */
    public static View rowView(View screen, int listId, String text) {
        ListView list = (ListView) screen.findViewById(listId);
        // A ListView holds views only for the rows on screen, so this scrolls row by row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.setSelection(i);
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (find(list.getChildAt(c), text) != null) {
                    return list.getChildAt(c);
                }
            }
        }
        fail("no row shows " + text);
        // fail throws AssertionError; this return only satisfies the compiler.
        return null;
    }

    /** Back, as the activity gets it from the system. */
    public static void back(MainActivity activity) {
        activity.onBackPressed();
        idle();
    }

    public static String text(View root, int id) {
        // The view with the id must exist and be a TextView, or this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the alert that is shown last. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no alert", dialog);
        // android.R.id.message is the message view in an AlertDialog's layout.
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
