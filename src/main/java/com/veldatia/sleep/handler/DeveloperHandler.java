/*
 * Backs a developer settings screen through data binding. The constructor copies stored developer
 * values into observable fields, and the click and radio callbacks write edited values back to
 * DevPreferences. Switching between the QA and production choice logs the user out, but only when
 * the choice differs from what is stored. A separate action builds an explicit Intent from the
 * package and class fields and starts that activity from the held Activity.
 */
package com.veldatia.sleep.handler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.RadioGroup;

import com.veldatia.sleep.R;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.utils.DevPreferences;
import com.veldatia.sleep.utils.LogUtils;

public class DeveloperHandler {

    /**
     * Used both to start the target activity and to look up the not-found message string.
     */
    private Activity mActivity;
 
    public ObservableBoolean isQA;
    public ObservableField<String> minPoint;
    public ObservableField<String> maxPoint;
    public ObservableField<String> lastSleepData;
    public ObservableField<String> mSaveDuration;
    public ObservableField<String> mSaveCycle;
    public ObservableField<String> pkg;
    public ObservableField<String> cls;

    public DeveloperHandler(Activity activity) {
        mActivity = activity;

        isQA = new ObservableBoolean(DevPreferences.isQA());
        // Numbers are held as text so the bound edit fields can change them freely; they are
        // parsed back only on save.
        minPoint = new ObservableField<>(String.valueOf(DevPreferences.getMinPoint()));
        maxPoint = new ObservableField<>(String.valueOf(DevPreferences.getMaxPoint()));
        lastSleepData = new ObservableField<>(DevPreferences.getSleepData());
        mSaveDuration = new ObservableField<>(String.valueOf(DevPreferences.getSaveDuration()));
        mSaveCycle = new ObservableField<>(String.valueOf(DevPreferences.getSaveCycle()));
        // Default target for onStartActivity; the class value starts with a dot, so it is resolved
        // against this package.
        pkg = new ObservableField<>("com.meizu.safe");
        cls = new ObservableField<>(".SecurityMainActivity");
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than the two buttons leaves this at true, so it counts as choosing QA.
        boolean isQA = true;
        switch (checkedId) {
            case R.id.rbQA:
                isQA = true;
                break;
            case R.id.rbPRO:
                isQA = false;
                break;
        }

        // Comparing with the stored flag means reselecting the current mode does not log the user
        // out.
        if (isQA != DevPreferences.isQA()) {
            DevPreferences.setQA(isQA);
            User.logout();
        }
    }

    public void onSavePointClick(View v) {
        // Both are parsed before either is stored, so empty or non-numeric text in one field
        // saves neither and shows the parse error.
        try {
            // Text beyond the int range also fails to parse, for example 3000000000, as does a
            // null field.
            int min = Integer.parseInt(minPoint.get());
            int max = Integer.parseInt(maxPoint.get());
            DevPreferences.setMinPoint(min);
            DevPreferences.setMaxPoint(max);
        } catch (NumberFormatException e) {
            LogUtils.showToastShort(e.getMessage());
        }
    }

    public void onSaveDurationCycleClick(View v) {
        // Same parse rule as the point fields.
        try {
            int duration = Integer.parseInt(mSaveDuration.get());
            int cycle = Integer.parseInt(mSaveCycle.get());
            DevPreferences.setSaveDuration(duration);
            DevPreferences.setSaveCycle(cycle);
        } catch (NumberFormatException e) {
            LogUtils.showToastShort(e.getMessage());
        }
    }

    public void onClearClick(View v) {
        // Clears both the stored value and the bound field, so the screen matches storage without
        // a reload.
        DevPreferences.setSleepData("");
        lastSleepData.set("");
    }

    public void onStartActivity(View v) {
        Intent intent = new Intent();
        String clazz = cls.get();
        // A leading dot marks a name relative to the package. For example, package a.b with class
        // .Main becomes a.b.Main, while a full name is used as typed.
        if (clazz.startsWith(".")) {
            clazz = pkg.get() + clazz;
        }
        ComponentName name = new ComponentName(pkg.get(), clazz);
        intent.setComponent(name);
        // With no such component, a toast says so.
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.showToastShort(mActivity.getString(R.string.developer_no_activity));
        }
    }
}
