/*
 * Drives the sleep-session running screen. It starts CoreService and puts the stop button into its
 * running state. After SAVE_DURATION it begins showing the elapsed time, which then refreshes
 * every minute. Elapsed minutes live in mDuration and reach the layout through the observable
 * fields, and pressing stop ends the service and closes the activity.
 */
package com.veldatia.sleep.handler;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.view.View;

import com.veldatia.sleep.CoreService;
import com.veldatia.sleep.R;
import com.veldatia.sleep.widget.StartButton;
import com.umeng.analytics.MobclickAgent;

public class RunningHandler implements StartButton.OnStartButtonClickListener {
    public static final int UPDATE_CYCLE = 60000;

    private Activity mActivity;

    private Intent  mCoreService;
    private Handler osHandler;

    public ObservableField<String> mDurationTime;
    public ObservableInt           isShowTime;
    public ObservableInt           mLowBattery;

    private String mDurationFormat;
    private int    mDuration;
    private StartButton sbStop;

    public RunningHandler(Activity activity, StartButton stop, Handler handler) {
        // postDelayed takes milliseconds, so SAVE_DURATION is in milliseconds and this converts it
        // to whole minutes, the time already elapsed when the first tick runs.
        mDuration = CoreService.SAVE_DURATION / 60 / 1000;
        mActivity = activity;
        sbStop = stop;
        osHandler = handler;
        mLowBattery = new ObservableInt(View.GONE);
        isShowTime = new ObservableInt(View.GONE);
        mDurationTime = new ObservableField<String>("");
        mDurationFormat = activity.getString(R.string.running_duration_default);
        mCoreService = new Intent(mActivity, CoreService.class);
        mActivity.startService(mCoreService);
        sbStop.setOnStatusClickListener(this);
        sbStop.setRunning();

        osHandler.postDelayed(mUpdateTime, CoreService.SAVE_DURATION);
    }

    /**
     * Field initializers run before the constructor body, so this exists when it is posted. Each
     * tick shows the time, then counts: mDuration 125 shows 2 and 5, leaving 126 for the next
     * minute.
     */
    private Runnable mUpdateTime = new Runnable() {
        @Override
        public void run() {
            isShowTime.set(View.VISIBLE);
            String duration = String.format(mDurationFormat, getHour(), getMinutes());
            mDurationTime.set(duration);
            mDuration++;
            osHandler.postDelayed(this, UPDATE_CYCLE);
        }
    };

    @Override
    public void onStartButtonClick(StartButton view, boolean isRunning) {
        MobclickAgent.onEvent(mActivity, "click_stop");
        Intent coreService = new Intent(mActivity, CoreService.class);
        mActivity.stopService(coreService);
        mActivity.finish();
    }

    private int getHour() {
        return mDuration / 60;
    }

    private int getMinutes() {
        return mDuration % 60;
    }
}
