/*
 * Runs the app's launcher activity under Robolectric with native drawing, after StubServers has
 * started. It reports what the activity shows in two forms: the text of every shown text view,
 * printed to standard output, and a PNG of the whole window. The activity class comes from
 * resolving a MAIN/LAUNCHER intent, so whatever the manifest marks as launcher is what runs.
 */
package com.valdedor.avarihotels;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standins.StubServers;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the manifest's launcher activity the way a phone does, with the stand-in
 * servers of stubs/ running, prints the text on the screen and leaves screen.png in target/.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before the activity is built, so requests made while it is created find servers
        // running.
        StubServers.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null when the manifest declares no launcher activity in this package, which makes the
        // next line throw.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the decor view is attached and measured before it is read and drawn.
        Activity activity = Robolectric.buildActivity(
                Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(screen, text);
        System.out.println("Screen of " + entry.activityInfo.name + ":" + text);
        // The screenshot.dir system property picks the folder, by default target relative to the
        // working directory; FileOutputStream creates no parent folders, so it must already exist.
        File png = new File(System.getProperty("screenshot.dir", "target"), "screen.png");
        // Uses the laid-out decor size; createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree in pre-order. A view that is not shown (hidden itself, under a hidden
     * ancestor, or detached) is skipped with its whole subtree. Buttons count, being TextViews,
     * and empty texts are left out; each kept text goes on its own line, indented two spaces.
     */
    private static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
