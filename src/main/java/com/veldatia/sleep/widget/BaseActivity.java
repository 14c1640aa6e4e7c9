package com.veldatia.sleep.widget;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base for the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

}
