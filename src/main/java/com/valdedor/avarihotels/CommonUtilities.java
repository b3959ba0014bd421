package com.valdedor.avarihotels;

import android.content.Context;
import android.content.Intent;

/**
 * Helper class holding the push registration settings.
 */
public final class CommonUtilities {

    /**
     * URL of the server the device registers with.
     */
    static final String SERVER_URL = "http://push-server.example/register.php";

    /**
     * Google API project id registered to use GCM.
     */
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Tag used on log messages.
     */
    static final String TAG = "GCM";

    /**
     * Intent used to display a message in the screen.
     */
    public static final String DISPLAY_MESSAGE_ACTION = "com.valdedor.avarihotels.DISPLAY_MESSAGE";

    /**
     * Intent's extra that contains the message to be displayed.
     */
    public static final String EXTRA_MESSAGE = "message";

    /**
     * Notifies UI to display a message.
     *
     * @param context
     *            application's context.
     * @param message
     *            message to be displayed.
     */
    static void displayMessage(Context context, String message) {
        // Only receivers registered for DISPLAY_MESSAGE_ACTION get this broadcast, and they read
        // the text back under EXTRA_MESSAGE, so both strings must match on each side.
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        // The broadcast is sent through whatever context the caller passes, so it can be sent from
        // a service as well as from an activity.
        context.sendBroadcast(intent);
    }
}
