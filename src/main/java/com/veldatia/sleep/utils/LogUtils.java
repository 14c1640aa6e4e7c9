package com.veldatia.sleep.utils;

import android.util.Log;
import android.widget.Toast;

import com.veldatia.sleep.SleepApplication;

/**
 * Toasts through the application context, so they can be shown from any callback.
 */
public class LogUtils {

    private static final String TAG = "Sleep";

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void showToastShort(String message) {
        Toast.makeText(SleepApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String message) {
        Toast.makeText(SleepApplication.getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Logged at error level under the tag "Sleep".
     */
    public static void printError(String message) {
        Log.e(TAG, message);
    }
}
