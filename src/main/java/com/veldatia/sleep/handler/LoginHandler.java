/*
 * Backs a login screen with two paths: name and password sign-in, and sign-in through a social
 * platform. Both paths go through BooheeLogin. On success, the returned user string is parsed into
 * the stored User and the activity finishes; on failure, a toast is shown. The social path first
 * authorizes with the platform through LoginHelper, then passes the returned map to snsLogin.
 */
package com.veldatia.sleep.handler;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.veldatia.login.BooheeLogin;
import com.veldatia.login.IBooheeLogin;
import com.veldatia.login.umeng.LoginHelper;
import com.veldatia.sleep.R;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginHandler {

    private Activity mActivity;

    public ObservableField<String> tietUserName;
    public ObservableField<String> tietPassword;

    public LoginHandler(Activity activity) {
        mActivity = activity;

        tietUserName = new ObservableField<>();
        // Both fields start null; the empty check in onClickLogin treats null like empty text.
        tietPassword = new ObservableField<>();

    }

    public void onClickLogin(View view) {
        String userName = tietUserName.get();
        String password = tietPassword.get();
        // No request is sent until both the user name and the password hold text.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            LogUtils.showToastShort(mActivity.getString(R.string.login_username_and_pwd_not_null));
            return;
        }

        BooheeLogin.getInstance()
                   .booheeLogin(userName, password, new IBooheeLogin.OnAuthListener() {
                       @Override
                       public void onSuccess(String user) {
                           MobclickAgent.onEvent(mActivity, "account_login");
                           // The analytics event is logged first, then the user string is parsed
                           // and stored before the activity closes.
                           User.parseBooheeLogin(user);
                           mActivity.finish();
                       }

                       @Override
                       public void onFail(int code, String msg) {
                           LogUtils.showToastShort(msg);
                       }
                   });
    }

    public void onClickSNSLogin(View view, final SHARE_MEDIA shareMedia) {
        LoginHelper.thirdAuth(mActivity, shareMedia, new UMAuthListener() {
            @Override public void onComplete(SHARE_MEDIA share_media, int i,
                                             Map<String, String> map) {
                BooheeLogin.getInstance().snsLogin(share_media, map, new IBooheeLogin.OnAuthListener() {
                    @Override public void onSuccess(String user) {
                        // Records the shareMedia chosen by the caller, not the share_media passed
                        // back by the callback, as the sign-in source.
                        User.parseSNSLogin(user, shareMedia);
                        mActivity.finish();
                    }

                    @Override public void onFail(int code, String msg) {
                        // Example: code 401 with message denied is shown as 401: denied.
                        String message = String.format("%d: %s", code, msg);
                        LogUtils.showToastShort(message);
                    }
                });
            }

            @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Authorization errors show the throwable's own message; a cancel shows a fixed
                // string instead.
                LogUtils.showToastShort(throwable.getMessage());
            }

            @Override public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.showToastShort(mActivity.getString(R.string.login_sns_cancel));
            }
        });
    }
}
