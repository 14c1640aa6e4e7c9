/*
 * Shows a night in progress: the stop button styled from the saved draw type, and a low-battery
 * line. RunningHandler gets the button and a Handler it posts work on. onDestroy removes both the
 * battery receiver and every pending post, so none runs after the screen is gone.
 */
package com.veldatia.sleep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.veldatia.sleep.databinding.ActivityRunningBinding;
import com.veldatia.sleep.handler.RunningHandler;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.widget.BaseActivity;
import com.veldatia.sleep.widget.StartButton;

/**
 * The screen of a night in progress: elapsed time, the stop button and the low-battery line.
 */
public class RunningActivity extends BaseActivity {

    private Handler mOSHandler = new Handler();

    private RunningHandler mHandler;

    /**
     * Only two actions are registered: BATTERY_LOW shows the line, and BATTERY_OKAY, as the other
     * case, hides it.
     */
    private BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isLow = Intent.ACTION_BATTERY_LOW.equals(intent.getAction());
            // mHandler is set in onCreate before the receiver is registered, so it is not null
            // here.
            mHandler.mLowBattery.set(isLow ? View.VISIBLE : View.GONE);
        }
    };

    public static void comeOnBaby(Context context, boolean isStart) {
        context.startActivity(new Intent(context, RunningActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRunningBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_running);
        binding.sbStop.setStatus(StartButton.Status.valueOf(SysPreferences.getHomeDrawType()));
        // The handler gets the stop button and the shared Handler, so whatever it posts can be
        // cleared in onDestroy.
        mHandler = new RunningHandler(this, binding.sbStop, mOSHandler);
        binding.setHandler(mHandler);

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        // Must be paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mBatteryReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mBatteryReceiver);
        // Passing null removes every callback and message on this Handler, not just one.
        mOSHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
