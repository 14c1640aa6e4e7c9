package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the social sign-in SDK's WeChat callback screen: a plain Activity that WeChat would
 * call back into; nothing calls it here.
 */
public class WXCallbackActivity extends Activity {
}
