package com.veldatia.sleep;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.utils.DateTimeUtils;
import com.veldatia.sleep.utils.DevPreferences;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.widget.StartButton;

import java.util.Date;

/**
 * Counts the movement the phone feels on the bed. At the end of each save cycle the points counted
 * in it become one level character of the night's value: '0' deep, '1' light, '2' awake. A night
 * of at least the save duration is stored when the service stops.
 */
public class CoreService extends Service implements SensorEventListener {

    /**
     * Shortest night that is stored, in ms (whole minutes).
     */
    public static final int SAVE_DURATION = 10 * 60 * 1000;

    /**
     * Length of one value character, in ms.
     */
    public static final int SAVE_CYCLE = 5 * 60 * 1000;

    /**
     * Fewer movement points than this in a cycle is deep sleep.
     */
    public static final int MIN_POINT = 5;

    /**
     * Fewer than this (and at least MIN_POINT) is light sleep; more is awake.
     */
    public static final int MAX_POINT = 20;

    /**
     * A reading that differs from the one before by more than this (m/s², summed over the axes)
     * counts as one movement point.
     */
    public static final float MOVE_THRESHOLD = 0.3f;

    /**
     * True while an instance is between onCreate and onDestroy in this process. The same state is
     * also written to SysPreferences.
     */
    private static boolean isRunning;

    private SensorManager mSensorManager;
    private final Handler mHandler = new Handler();

    private long mStartTime;
    private long mStartElapsed;
    private int mSaveCycle;
    private int mMinPoint;
    private int mMaxPoint;

    private float[] mLastValues;
    private int mCyclePoints;
    private int mQuantity;
    private StringBuilder mValue = new StringBuilder();

    public static boolean isRunning() {
        return isRunning;
    }

    private final Runnable mSaveCycleTask = new Runnable() {
        @Override
        public void run() {
            // The thresholds come from DevPreferences, not the constants. With 5 and 20: 3 points
            // gives '0', 12 gives '1', and 20 or more gives '2'.
            char level = mCyclePoints < mMinPoint ? '0' : mCyclePoints < mMaxPoint ? '1' : '2';
            mValue.append(level);
            mCyclePoints = 0;
            // The night so far is written after every cycle. onCreate empties it at the start.
            DevPreferences.setSleepData(mValue.toString());
            // Reposts itself, so the value gains one character per cycle. An hour of 5-minute
            // cycles gives 12 characters.
            mHandler.postDelayed(this, mSaveCycle);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        SysPreferences.setIsRunning(true);
        mStartTime = System.currentTimeMillis();
        // The duration uses elapsed real time so that a wall clock change cannot shorten or
        // stretch the night. Only the start stamp uses the wall clock.
        mStartElapsed = SystemClock.elapsedRealtime();
        mSaveCycle = DevPreferences.getSaveCycle();
        mMinPoint = DevPreferences.getMinPoint();
        mMaxPoint = DevPreferences.getMaxPoint();
        DevPreferences.setSleepData("");

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // The first character is appended one full cycle after the start.
        mHandler.postDelayed(mSaveCycleTask, mSaveCycle);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        // The first reading only sets the baseline and never counts as a point.
        if (mLastValues != null) {
            // Example: changes of 0.1, 0.1 and 0.2 on the three axes sum to 0.4, which is above
            // 0.3, so one point is counted.
            float delta = Math.abs(values[0] - mLastValues[0]) + Math.abs(values[1] - mLastValues[1])
                    + Math.abs(values[2] - mLastValues[2]);
            if (delta > MOVE_THRESHOLD) {
                mCyclePoints++;
                mQuantity++;
            }
        }
        // The readings are copied so that the baseline cannot change if the framework reuses the
        // event array.
        mLastValues = new float[]{values[0], values[1], values[2]};
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        mSensorManager.unregisterListener(this);
        // Stopping the task before saving means a partial last cycle adds no character.
        mHandler.removeCallbacks(mSaveCycleTask);
        isRunning = false;
        SysPreferences.setIsRunning(false);
        long duration = SystemClock.elapsedRealtime() - mStartElapsed;
        // Nights shorter than the save duration from DevPreferences are dropped without a row.
        if (duration >= DevPreferences.getSaveDuration()) {
            SleepItem item = new SleepItem();
            item.setStart_on(DateTimeUtils.DEFAULT_FORMAT.format(new Date(mStartTime)));
            // The end time is the start time plus the elapsed duration, not the wall clock at
            // stop.
            item.setEnd_on(DateTimeUtils.DEFAULT_FORMAT.format(new Date(mStartTime + duration)));
            item.setValue(mValue.toString());
            item.setQuantity(mQuantity);
            // The graphic column stores the Status ordinal. Reordering Status changes the meaning
            // of rows already stored.
            item.setGraphic(StartButton.Status.valueOf(SysPreferences.getHomeDrawType()).ordinal());
            SleepApplication.getDBSession().getSleepItemDao().insert(item);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
