package com.veldatia.sleep.handler;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.RadioGroup;

import com.veldatia.sleep.R;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.utils.DevPreferences;

/**
 * Data-binding handler for the developer screen: mirrors DevPreferences into observable fields for
 * two-way editing and writes them back on demand.
 */
public class DeveloperHandler {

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
        minPoint = new ObservableField<>(String.valueOf(DevPreferences.getMinPoint()));
        maxPoint = new ObservableField<>(String.valueOf(DevPreferences.getMaxPoint()));
        lastSleepData = new ObservableField<>(DevPreferences.getSleepData());
        mSaveDuration = new ObservableField<>(String.valueOf(DevPreferences.getSaveDuration()));
        mSaveCycle = new ObservableField<>(String.valueOf(DevPreferences.getSaveCycle()));
        // Default target for onStartActivity; the class name starts with "." so it resolves
        // against pkg.
        pkg = new ObservableField<>("com.meizu.safe");
        cls = new ObservableField<>(".SecurityMainActivity");
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Starts true, so any checkedId other than rbPRO selects QA.
        boolean isQA = true;
        switch (checkedId) {
            case R.id.rbQA:
                isQA = true;
                break;
            case R.id.rbPRO:
                isQA = false;
                break;
        }

        // Only a real change of environment logs the user out; re-checking the current button
        // keeps the session.
        if (isQA != DevPreferences.isQA()) {
            DevPreferences.setQA(isQA);
            User.logout();
        }
    }

    public void onSavePointClick(View v) {
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, and min is
        // stored before max is parsed, so a bad max leaves the new min saved alone.
        DevPreferences.setMinPoint(Integer.parseInt(minPoint.get()));
        DevPreferences.setMaxPoint(Integer.parseInt(maxPoint.get()));
    }

    public void onSaveDurationCycleClick(View v) {
        // Same parse rule as the point fields: duration is written before cycle is parsed, so a
        // bad cycle still leaves the new duration stored.
        DevPreferences.setSaveDuration(Integer.parseInt(mSaveDuration.get()));
        DevPreferences.setSaveCycle(Integer.parseInt(mSaveCycle.get()));
    }

    public void onClearClick(View v) {
        // Both the stored value and the bound field are cleared so the screen matches storage
        // without a reload.
        DevPreferences.setSleepData("");
        lastSleepData.set("");
    }

    public void onStartActivity(View v) {
        Intent intent = new Intent();
        String clazz = cls.get();
        // A leading "." is expanded with the package, e.g. "com.meizu.safe" +
        // ".SecurityMainActivity" gives "com.meizu.safe.SecurityMainActivity".
        if (clazz.startsWith(".")) {
            clazz = pkg.get() + clazz;
        }
        ComponentName name = new ComponentName(pkg.get(), clazz);
        intent.setComponent(name);
        // Throws ActivityNotFoundException if no such component exists; nothing here catches it.
        mActivity.startActivity(intent);
    }
}
