package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's MobclickAgent, which can't be had here: it records nothing.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }
}
