/*
 * Shows the about screen, filling its version line from the app's version name.
 */
package com.veldatia.sleep;

import android.os.Bundle;
import android.widget.TextView;

import com.veldatia.sleep.utils.SysUtils;
import com.veldatia.sleep.widget.BaseActivity;

/**
 * About the app: its version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
        // The version name fills the placeholder in the about_version format string.
        tvVersion.setText(getString(R.string.about_version, SysUtils.getAppVersionName()));
    }
}
