/*
 * Inflates the main layout through data binding, binds a MainHandler for its buttons, and gives it
 * a fixed user.
 */
package com.veldatia.sleep;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.veldatia.sleep.databinding.ActivityMainBinding;
import com.veldatia.sleep.handler.MainHandler;
import com.veldatia.sleep.model.UserTemp;
import com.veldatia.sleep.widget.BaseActivity;

/**
 * Request test screen: its buttons fire the server and login calls.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setHandler(new MainHandler(this));
        // Gives the layout's user variable a fixed UserTemp built from these two strings.
        binding.setUser(new UserTemp("Sleep", "Monitor"));
    }
}
