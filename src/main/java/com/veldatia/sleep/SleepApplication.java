/*
 * Keeps the application context and the app's single database session in static fields, set up
 * when the application starts.
 */
package com.veldatia.sleep;

import android.app.Application;
import android.content.Context;

import com.veldatia.sleep.database.DaoMaster;
import com.veldatia.sleep.database.DaoSession;

/**
 * Holds the application context for the preference helpers and the one database session.
 */
public class SleepApplication extends Application {

    private static final String DB_NAME = "sleep.db";

    private static Context mContext;

    private static DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not an activity, so holding it statically keeps no screen
        // alive.
        mContext = getApplicationContext();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        // Opened once at startup, so getDBSession returns null only before this runs.
        // DevOpenHelper drops and recreates tables on a schema version change.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static Context getContext() {
        return mContext;
    }

    public static DaoSession getDBSession() {
        return mDaoSession;
    }
}
