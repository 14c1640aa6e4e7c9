/*
 * Inflates the login layout through data binding and gives it a LoginHandler bound to this
 * activity, which performs the login actions.
 */
package com.veldatia.sleep;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.veldatia.sleep.databinding.ActivityLoginBinding;
import com.veldatia.sleep.handler.LoginHandler;
import com.veldatia.sleep.widget.BaseActivity;

/**
 * Login with an account and password, or with WeChat or Sina.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The layout's handler variable routes its button actions to this handler.
        binding.setHandler(new LoginHandler(this));
    }
}
