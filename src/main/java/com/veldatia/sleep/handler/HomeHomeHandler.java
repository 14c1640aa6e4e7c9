/*
 * Binds the home screen's draw-type choice and start button. The stored draw type decides which of
 * three shape flags starts checked and which start-button background is shown. Changing the radio
 * selection updates that background, logs an analytics event and stores the new type. Triangle and
 * rectangle visibility come from SysPreferences, and updateDrawType reads them again when called.
 */
package com.veldatia.sleep.handler;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.RadioGroup;

import com.veldatia.sleep.R;
import com.veldatia.sleep.RunningActivity;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.utils.SysUtils;
import com.veldatia.sleep.widget.StartButton;
import com.umeng.analytics.MobclickAgent;

public class HomeHomeHandler {

    private Context mContext;

    public ObservableBoolean isCircle;
    public ObservableBoolean isTriangle;
    public ObservableBoolean isRectangle;

    public ObservableInt startButtonBg;

    public ObservableInt triangleVisibility;
    public ObservableInt rectangleVisibility;

    public HomeHomeHandler(Context context) {
        mContext = context;

        triangleVisibility = new ObservableInt(SysPreferences.triangleVisibility());
        rectangleVisibility = new ObservableInt(SysPreferences.rectangleVisibility());

        // Circle background as a starting value; initCheckedStatus replaces it right away to match
        // the stored type.
        startButtonBg = new ObservableInt(R.drawable.bt_home_circle_start_selector);

        // All three start false; initCheckedStatus sets only the one matching the stored draw type.
        isCircle = new ObservableBoolean(false);
        isTriangle = new ObservableBoolean(false);
        isRectangle = new ObservableBoolean(false);

        initCheckedStatus();
    }

    public void updateDrawType() {
        triangleVisibility.set(SysPreferences.triangleVisibility());
        rectangleVisibility.set(SysPreferences.rectangleVisibility());
    }

    private void initCheckedStatus() {
        // Compares with enum constant names, so any stored string other than the Triangle or
        // Rectangle name falls back to circle.
        String check = SysPreferences.getHomeDrawType();
        if (check.equals(StartButton.Status.Triangle.name())) {
            isTriangle.set(true);
            startButtonBg.set(R.drawable.bt_home_triangle_start_selector);
        } else if (check.equals(StartButton.Status.Rectangle.name())) {
            isRectangle.set(true);
            startButtonBg.set(R.drawable.bt_home_rectangle_start_selector);
        } else {
            isCircle.set(true);
            startButtonBg.set(R.drawable.bt_home_circle_start_selector);
        }
    }


    /**
     * Only the background and the stored type change here; the three shape flags keep the values
     * set at construction.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String result;
        switch (checkedId) {
            case R.id.rbCircle:
                MobclickAgent.onEvent(mContext, "click_round_mode");
                result = StartButton.Status.Circle.name();
                startButtonBg.set(R.drawable.bt_home_circle_start_selector);
                break;
            case R.id.rbTriangle:
                MobclickAgent.onEvent(mContext, "click_triangle_mode");
                result = StartButton.Status.Triangle.name();
                startButtonBg.set(R.drawable.bt_home_triangle_start_selector);
                break;
            case R.id.rbRectangle:
                MobclickAgent.onEvent(mContext, "click_square_mode");
                result = StartButton.Status.Rectangle.name();
                startButtonBg.set(R.drawable.bt_home_rectangle_start_selector);
                break;
            // An unknown id stores Circle without logging any analytics event.
            default: // default should be circle
                result = StartButton.Status.Circle.name();
                startButtonBg.set(R.drawable.bt_home_circle_start_selector);
                break;
        }
        // The stored name is what initCheckedStatus reads back the next time a handler is
        // constructed.
        SysPreferences.setHomeDrawType(result);
    }

    public void onStartClick(View view) {
        MobclickAgent.onEvent(mContext, "click_start");
        // The event is logged before RunningActivity is started.
        SysUtils.comeOnBaby(mContext, RunningActivity.class);
    }

}
