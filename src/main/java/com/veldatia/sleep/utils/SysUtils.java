/*
 * Static helpers built on the application context and the package manager. They start an activity,
 * ask CoreService whether it is running, build the brand-specific permission guide address and
 * read the app's version name.
 */
package com.veldatia.sleep.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.veldatia.sleep.CoreService;
import com.veldatia.sleep.R;
import com.veldatia.sleep.SleepApplication;

public class SysUtils {

    public static void comeOnBaby(Context context, Class<?> activity) {
        // Starts the given activity class with no extras or flags.
        context.startActivity(new Intent(context, activity));
    }

    public static boolean isCoreServiceRunning() {
        return CoreService.isRunning();
    }

    /**
     * The permission guide address with the phone's brand in it, e.g. ".../xiaomi.html".
     */
    public static String getPermissionWithMobileBrandUrl() {
        return SleepApplication.getContext().getString(R.string.permission_url,
                Build.BRAND.toLowerCase());
    }

    public static String getAppVersionName() {
        Context context = SleepApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string instead of an exception.
            return "";
        }
    }
}
