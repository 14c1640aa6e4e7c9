/*
 * Inflates the developer layout through data binding and hands it a DeveloperHandler tied to this
 * activity, which carries the screen's actions.
 */
package com.veldatia.sleep;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.veldatia.sleep.databinding.ActivityDeveloperBinding;
import com.veldatia.sleep.handler.DeveloperHandler;
import com.veldatia.sleep.widget.BaseActivity;

/**
 * Developer settings: server environment, movement points, save duration and cycle.
 */
public class DeveloperActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDeveloperBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_developer);
        binding.setHandler(new DeveloperHandler(this));
    }
}
