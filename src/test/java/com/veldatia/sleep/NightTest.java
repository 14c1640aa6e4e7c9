/*
 * Robolectric tests for a night of sleep tracking. setUp adds a shadow accelerometer, move feeds
 * readings that count as movement, and pass advances main-looper time. startNight clicks start,
 * builds RunningActivity, and creates and starts CoreService from the recorded intents. The tests
 * check the stored shape choice, the level recorded for each save cycle, the duration and battery
 * line, the long press that stops and saves a night, and that a night shorter than the save
 * duration stores nothing.
 */
package com.veldatia.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.databinding.FragmentHomeHomeBinding;
import com.veldatia.sleep.utils.DevPreferences;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.widget.StartButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.List;

/**
 * Choose the shape, start a night, count movement, stop and save.
 */
@RunWith(RobolectricTestRunner.class)
public class NightTest {

    private Application mApp;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private float mLastX;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        SysPreferences.setShowWhiteList();
        mSensorManager = (SensorManager) mApp.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is registered so that sendSensorEventToListeners has a sensor to deliver
        // readings from.
        mSensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(mSensorManager).addSensor(mSensor);
    }

    static void pass(Duration duration) {
        // Runs everything scheduled on the main looper within the duration and advances the clock,
        // so save cycles and delays fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Sends readings that each differ from the one before by more than the threshold.
     */
    private void move(int times) {
        for (int i = 0; i < times; i++) {
            // x alternates between 2 and 0, so consecutive readings differ by 2 while the 9.8 on z
            // stays fixed.
            mLastX = mLastX == 0 ? 2 : 0;
            shadowOf(mSensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(mSensor).setTimestamp(SystemClock.elapsedRealtimeNanos())
                    .setValues(new float[]{mLastX, 0, 9.8f}).build());
        }
    }

    /**
     * Starts a night from the sleep tab as a user would, doing the host's part of starting the
     * service.
     */
    private RunningActivity startNight(HomeActivity home) {
        // The start button is the second child of the shape picker's parent.
        View start = ((ViewGroup) home.findViewById(R.id.rgType).getParent()).getChildAt(1);
        start.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        RunningActivity running = Robolectric.buildActivity(RunningActivity.class, intent).setup().get();
        Intent service = shadowOf(mApp).getNextStartedService();
        assertEquals(CoreService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run a started service, so it is built here from the recorded
        // intent. startCommand(0, 1) passes no flags and start id 1.
        mService = Robolectric.buildService(CoreService.class, service).create().startCommand(0, 1);
        pass(Duration.ofMillis(100));
        return running;
    }

    /**
     * Held so that each test can destroy the service at its end.
     */
    private ServiceController<CoreService> mService;

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (10, 10) whose down time and event time are both now.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private static List<SleepItem> stored() {
        return SleepApplication.getDBSession().getSleepItemDao().loadAll();
    }

    @Test
    public void choosingTriangleStoresItAndChangesTheStartButton() {
        SysPreferences.setTriangleVisibility();
        HomeActivity home = HomeActivityTest.openHome();
        View triangle = home.findViewById(R.id.rbTriangle);
        assertTrue(triangle.isShown());
        assertFalse(home.findViewById(R.id.rbRectangle).isShown());
        triangle.performClick();
        TestUtils.idle();
        // The chosen shape is stored by its enum name.
        assertEquals(StartButton.Status.Triangle.name(), SysPreferences.getHomeDrawType());
        View start = ((ViewGroup) triangle.getParent().getParent()).getChildAt(1);
        assertEquals(R.drawable.bt_home_triangle_start_selector,
                shadowOf(start.getBackground()).getCreatedFromResId());

        // Reopened, only the stored shape is selected.
        FragmentHomeHomeBinding binding = DataBindingUtil.findBinding(
                HomeActivityTest.openHome().findViewById(R.id.rgType));
        assertFalse(binding.getHandler().isCircle.get());
        assertTrue(binding.getHandler().isTriangle.get());
    }

    @Test
    public void nightCountsMovementIntoLevelsAndShowsTimeAndBattery() {
        RunningActivity running = startNight(HomeActivityTest.openHome());
        TextView duration = (TextView) running.findViewById(R.id.tvDuration);
        assertFalse(duration.isShown());
        assertTrue(SysPreferences.isRunning());

        int cycle = DevPreferences.getSaveCycle();
        // Cycle one gets MIN_POINT - 1 readings, and the first of them counts no point, so it
        // stays below MIN_POINT and records level 0. Cycle two gets MIN_POINT points for level 1,
        // and cycle three gets MAX_POINT for level 2, giving "012".
        move(CoreService.MIN_POINT - 1);
        pass(Duration.ofMillis(cycle));
        move(CoreService.MIN_POINT);
        pass(Duration.ofMillis(cycle));
        move(CoreService.MAX_POINT);
        pass(Duration.ofMillis(cycle));
        assertEquals("012", DevPreferences.getSleepData());

        assertTrue(duration.isShown());
        // Three cycles have passed. Example: a 1,200,000 ms cycle gives 3 × 1,200,000 / 60000 = 60
        // minutes, shown as 1 h 0 min.
        int minutes = 3 * cycle / 60000;
        assertEquals(running.getString(R.string.running_duration_default, minutes / 60, minutes % 60),
                duration.getText().toString());

        View lowBattery = running.findViewById(R.id.sbStop);
        // The low-battery line is the second child of the stop button's parent.
        TextView line = (TextView) ((ViewGroup) lowBattery.getParent()).getChildAt(1);
        assertFalse(line.isShown());
        mApp.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        TestUtils.idle();
        assertTrue(line.isShown());
        mApp.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        TestUtils.idle();
        assertFalse(line.isShown());
        // Destroying the service ends the night, so later tests start with it stopped.
        mService.destroy();
    }

    @Test
    public void holdingStopEndsTheNightAndStoresIt() throws Exception {
        RunningActivity running = startNight(HomeActivityTest.openHome());
        // The first reading has none before it to differ from, so it counts no point.
        move(CoreService.MAX_POINT + 1);
        // startNight has already passed 100 ms: the night lasts the save duration exactly, so its
        // length in whole seconds does not hang on where the start falls within its second.
        pass(Duration.ofMillis(DevPreferences.getSaveDuration() - 100));
        StartButton stop = (StartButton) running.findViewById(R.id.sbStop);

        // A press released at once, with no time passing, is too short to stop the night.
        touch(stop, MotionEvent.ACTION_DOWN);
        touch(stop, MotionEvent.ACTION_UP);
        assertNull(shadowOf(mApp).getNextStoppedService());
        assertFalse(running.isFinishing());

        touch(stop, MotionEvent.ACTION_DOWN);
        // Real time, not looper time, passes during this hold. 650 ms is long enough where the
        // quick press was not.
        Thread.sleep(650);
        touch(stop, MotionEvent.ACTION_UP);
        assertEquals(CoreService.class.getName(),
                shadowOf(mApp).getNextStoppedService().getComponent().getClassName());
        assertTrue(running.isFinishing());
        mService.destroy();

        assertFalse(SysPreferences.isRunning());
        assertFalse(CoreService.isRunning());
        List<SleepItem> items = stored();
        assertEquals(1, items.size());
        SleepItem item = items.get(0);
        // All the readings fall in the first cycle, giving level 2. The next cycle has none,
        // giving 0.
        assertEquals("20", item.getValue());
        // The night's total is MAX_POINT: MAX_POINT + 1 readings, minus the first one.
        assertEquals(CoreService.MAX_POINT, item.getQuantity());
        // The circle is the shape used when none was chosen.
        assertEquals(StartButton.Status.Circle.ordinal(), item.getGraphic());
        // Adding 0L makes the expected value a long, so both sides are compared as longs.
        assertEquals(DevPreferences.getSaveDuration() / 1000 + 0L,
                com.veldatia.sleep.utils.DateTimeUtils.computerTwoDaySecond(item.getStart_on(), item.getEnd_on()));
        // A null belong and a timestamp of 0 mark a night kept only locally, not yet known to the
        // server.
        assertNull(item.getBelong());
        assertEquals(0, item.getTimestamp());
    }

    @Test
    public void nightShorterThanTheSaveDurationStoresNothing() {
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class).create();
        // A minute short of the save duration is below the length a night must reach to be stored.
        pass(Duration.ofMillis(DevPreferences.getSaveDuration() - 60000));
        service.destroy();
        assertTrue(stored().isEmpty());
        assertFalse(SysPreferences.isRunning());
    }
}
