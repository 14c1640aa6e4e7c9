package com.veldatia.login.umeng;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's login module's third-party authorisation, which needs the WeChat and
 * Sina apps: it answers onComplete on the main thread with that platform's account map (uid,
 * name, iconurl).
 */
public class LoginHelper {

    public static void thirdAuth(Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        final Map<String, String> account = new HashMap<>();
        String name = media.name().toLowerCase();
        account.put("uid", name + "-uid");
        account.put("name", name + " user");
        account.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(media, 0, account);
            }
        });
    }
}
