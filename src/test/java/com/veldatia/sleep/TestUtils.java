package com.veldatia.sleep;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldatia.sleep.server.RecordsServer;

import java.util.concurrent.Callable;

/**
 * Helpers for the host's part that tests do by hand: running the main looper, and waiting for
 * answers that come back from the network threads.
 */
public class TestUtils {

    /**
     * Starts the records server stand-in at the port of the address the settings name.
     */
    public static RecordsServer startServer() throws Exception {
        // The port comes from the server_pro address, so the app's requests reach this server. The
        // address must name a port.
        RecordsServer server = new RecordsServer();
        server.start(Uri.parse(SleepApplication.getContext().getString(R.string.server_pro)).getPort());
        return server;
    }

    public static void idle() {
        // Runs only the main looper's tasks that are due now. Delayed tasks wait for the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of the shown TextViews under a view, in layout order, joined with '|'.
     */
    public static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        collect(view, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        // A hidden view skips its whole subtree. Empty texts add nothing, so no empty parts appear
        // between '|'.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            builder.append(builder.length() > 0 ? "|" : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), builder);
            }
        }
    }

    /**
     * Clicks the shown view with this text, or the clickable view that holds it, as a finger
     * would.
     */
    public static void click(View root, String text) {
        View view = find(root, text);
        // Walks up to the first clickable ancestor, as a touch would reach it. The text must be
        // shown, or find returns null.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Types into the shown field whose hint, or whose TextInputLayout's label, is this text.
     */
    public static void setText(View root, String hint, String text) {
        ((TextView) find(root, hint)).setText(text);
        idle();
    }

    /**
     * Depth-first, the first match in layout order wins. A TextView matches by its text or its
     * hint.
     */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        // The layout's EditText is returned, so text goes into the field, not the layout.
        if (view instanceof TextInputLayout && text.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // A wall-clock deadline, since answers come from other threads. The condition is checked
        // after each idle, so the looper runs at least once.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Gives the network threads time between checks.
            Thread.sleep(20);
        }
    }
}
