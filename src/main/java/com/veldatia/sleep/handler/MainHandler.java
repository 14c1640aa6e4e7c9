/*
 * Backs a screen of test actions through data binding, where each callback exercises one feature
 * and reports through toasts, the log or the standard streams. It toggles a bound visibility and
 * opens the home screen. It also calls SleepRequester to list, save and delete records, and runs
 * both login paths through BooheeLogin. Results are printed or shown rather than stored, and
 * several callbacks ignore their outcome.
 */
package com.veldatia.sleep.handler;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.veldatia.login.BooheeLogin;
import com.veldatia.login.IBooheeLogin;
import com.veldatia.login.umeng.LoginHelper;
import com.veldatia.sleep.HomeActivity;
import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.network.SleepRequester;
import com.veldatia.sleep.utils.LogUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class MainHandler {

    /**
     * 利用 ObservableInt 包装 普通的 int 类型,
     * 这里 `observable` 指的是 DataBinding框架的 `Observable`,
     * 而不是RxJava的`Observable`
     */
    public ObservableInt lastNameVisibility;

    private Activity mActivity;


    public MainHandler(Activity activity) {
        mActivity = activity;
        // Starts visible, so the first onClickMe hides the bound view.
        lastNameVisibility = new ObservableInt(View.VISIBLE);
    }

    /**
     * 切换 lastNameVisibility 的显示或隐藏
     */
    public void onClickMe(View view) {
        Toast.makeText(mActivity, "Hello", Toast.LENGTH_SHORT).show();
        // Writes the same marker line ten times to standard error on every click.
        for (int i = 0; i < 10; i++) {
            System.err.println(">>>>>click");
        }
        // Any value other than VISIBLE, including INVISIBLE, switches back to VISIBLE.
        if (lastNameVisibility.get() == View.VISIBLE) {
            lastNameVisibility.set(View.GONE);
        } else {
            lastNameVisibility.set(View.VISIBLE);
        }
    }

    public void onClickGoHome(View v) {
        mActivity.startActivity(new Intent(mActivity, HomeActivity.class));
    }

    public void onClickRecords(View view) {
        // Only the number of returned records reaches the output; the records themselves are not
        // kept.
        SleepRequester.getInstance().allRecords(new Subscriber<List<SleepItem>>() {
            @Override
            public void onCompleted() {
                System.out.println(">>>>>>a;lksjf;alksjdf;aksjdf;aksf");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(List<SleepItem> sleepRecords) {
                System.out.println(">>>>>>" + sleepRecords.size());
            }
        });
    }

    public void onClickSave(View view) {
        // Builds a record from fixed values and uploads it with the saveRecords form that takes
        // one record; the Boolean outcome is ignored.
        SleepItem record = new SleepItem();
        record.setStart_on("2016-11-03 15:00:00");
        record.setEnd_on("2016-11-03 15:11:11");
        record.setGraphic(0x1);
        record.setGraphic_index(0x1);
        record.setQuantity(1);
        record.setValue("11221110110");
        SleepRequester.getInstance().saveRecords(record, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }

    public void onClickDelete(View view) {
        // Deletes by a fixed timestamp of the same long type that HomeHistoryHandler passes from
        // item.getTimestamp().
        SleepRequester.getInstance().deleteRecord(1478177635L, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }

    public void onClickSensorData(View view) {

    }

    public void onClickLogin(View view) {
        // On success, the raw user string is shown and logged but not parsed or stored, unlike in
        // LoginHandler.
        BooheeLogin.getInstance().booheeLogin("demo_user", "PASSWORD_PLACEHOLDER", new IBooheeLogin.OnAuthListener() {
            @Override
            public void onSuccess(String user) {
                LogUtils.showToastShort(user);
                LogUtils.printError(user);
            }

            @Override
            public void onFail(int code, String msg) {
                // Code and message are joined with no separator, so 500 and error show as
                // 500error.
                LogUtils.showToastShort(code + msg);
            }
        });
    }

    public void onClickWeChatLogin(View view) {
        // Authorizes with SHARE_MEDIA.WEIXIN and sends the returned map to snsLogin. Only a
        // successful user string is logged, while failure, error and cancel do nothing.
        LoginHelper.thirdAuth(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                BooheeLogin.getInstance().snsLogin(share_media, map, new IBooheeLogin.OnAuthListener() {
                    @Override
                    public void onSuccess(String user) {
                        LogUtils.printError(user);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    public void onClickStart(View v) {
        LogUtils.showToastLong("onClickStart");
    }

    public boolean onLongClickStart(View v) {
        LogUtils.showToastLong("onLongClickStart");
        // Returning false leaves the long press unconsumed, so a click can still follow.
        return false;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for actions that don't come from a key, and %d then prints null for it.
        Toast.makeText(mActivity, String.format("textView:%d  %d", actionId,
                event == null ? null : event.getAction()),
                Toast.LENGTH_SHORT)
             .show();
        return false;
    }

    public TextWatcher getETNameWatcher() {
        // Each call makes a new watcher, and every text change shows the whole current text as a
        // toast.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Toast.makeText(mActivity, charSequence.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }
}
