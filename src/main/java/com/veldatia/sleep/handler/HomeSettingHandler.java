/*
 * Drives the settings screen: account state, backup of local sleep records, feedback, help pages
 * and app rating. The constructor reads the stored user once into mUser and counts records whose
 * owner column is null; those are the records a backup uploads. Backup sends them through
 * SleepRequester. On a successful reply it writes the user's key into each one, so later counts
 * skip them. updateUserStatus reads the user again and refreshes the name, avatar, logout
 * visibility and pending count; onLogout calls it after clearing the user.
 */
package com.veldatia.sleep.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import com.veldatia.sleep.AboutActivity;
import com.veldatia.sleep.BrowserActivity;
import com.veldatia.sleep.DeveloperActivity;
import com.veldatia.sleep.LoginActivity;
import com.veldatia.sleep.R;
import com.veldatia.sleep.SleepApplication;
import com.veldatia.sleep.database.SleepItemDao;
import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.databinding.FragmentHomeSettingBinding;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.network.SleepRequester;
import com.veldatia.sleep.utils.LogUtils;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.utils.SysUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Subscriber;

public class HomeSettingHandler {

    private Context mContext;

    /**
     * Visibility value that is VISIBLE only when signed in with no pending records, or after a
     * successful backup.
     */
    public ObservableInt mBackUp;
    public ObservableInt newRecordCount;

    private SleepItemDao mSleepItemDao;
    /**
     * Snapshot of the stored user. onLogin and onLogout test it, while onBackup and
     * updateLocalData read the user afresh.
     */
    private User mUser;

    public ObservableField<String> mUserName;
    public ObservableBoolean isDraw;
    public ObservableBoolean showEnvironment;
    public ObservableField<String> mVersion;
    public ObservableInt mLogoutStatus;

    private FragmentHomeSettingBinding mBinding;

    public HomeSettingHandler(final Context context, final FragmentHomeSettingBinding binding) {
        mContext = context;
        mBinding = binding;
        mUser = User.read();
        mVersion = new ObservableField<>(SysUtils.getAppVersionName());
        mUserName = new ObservableField<>(mUser.getUserName());
        isDraw = new ObservableBoolean(SysPreferences.isDraw());
        showEnvironment = new ObservableBoolean(false);
        newRecordCount = new ObservableInt();
        mBackUp = new ObservableInt(mUser.isLogin() ? View.VISIBLE : View.GONE);
        mLogoutStatus = new ObservableInt(mUser.isLogin() ? View.VISIBLE : View.GONE);

        mSleepItemDao = SleepApplication.getDBSession().getSleepItemDao();

        initRecordCount();
    }

    private void initRecordCount() {
        QueryBuilder<SleepItem> builder = mSleepItemDao.queryBuilder();
        // A null Belong marks a record not yet tagged with any user's key.
        builder.where(SleepItemDao.Properties.Belong.isNull());
        List<SleepItem> sleepItems = builder.list();
        // Example: three untagged rows set the count to 3 and hide mBackUp whether or not the user
        // is signed in.
        if (sleepItems != null && sleepItems.size() > 0) {
            newRecordCount.set(sleepItems.size());
            mBackUp.set(View.GONE);
        } else {
            newRecordCount.set(0);
            // With nothing pending, visibility follows the login state held in mUser.
            mBackUp.set(mUser.isLogin() ? View.VISIBLE : View.GONE);
        }
    }

    public void onLogin(View view) {
        if (!mUser.isLogin()) {
            SysUtils.comeOnBaby(mContext, LoginActivity.class);
        }
    }

    public void onLogout(View view) {
        MobclickAgent.onEvent(mContext, "account_logout");
        if (mUser.isLogin()) {
            // updateUserStatus then reads the stored user again to refresh the name, avatar and
            // counts.
            User.logout();
            updateUserStatus();
            mLogoutStatus.set(View.GONE);
            LogUtils.showToastShort(mContext.getString(R.string.home_setting_logout_success));
        }
    }

    public void onBackup(View view) {
        MobclickAgent.onEvent(mContext, "click_backup_data");
        // Reads the stored user rather than mUser, so a login made since construction counts here.
        if (!User.read().isLogin()) {
            LogUtils.showToastShort(mContext.getString(R.string.home_setting_login));
            SysUtils.comeOnBaby(mContext, LoginActivity.class);
        } else {
            QueryBuilder<SleepItem> builder = mSleepItemDao.queryBuilder();
            builder.where(SleepItemDao.Properties.Belong.isNull());
            List<SleepItem> sleepItems = builder.list();
            // With nothing pending, this resets the count and returns without a network call.
            if (sleepItems == null || sleepItems.size() <= 0) {
                newRecordCount.set(0);
                mBackUp.set(View.GONE);
                return;
            }
            // The callback captures sleepItems, so exactly the uploaded list is tagged on success.
            SleepRequester.getInstance().saveRecords(sleepItems, new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.showToastShort(e.getMessage());
                }

                @Override
                public void onNext(Boolean isSuccess) {
                    // A false reply or an error leaves the records untagged, so the next backup
                    // sends them again.
                    if (isSuccess) {
                        updateLocalData(sleepItems);
                    }
                }
            });
        }
    }

    /**
     * Tags only the uploaded records with this user, so a record added during the upload stays
     * pending for the next backup.
     */
    private void updateLocalData(List<SleepItem> sleepItems) {
        String belong = User.read().getUserKey();
        if (sleepItems != null && sleepItems.size() > 0) {
            for (SleepItem item : sleepItems) {
                item.setBelong(belong);
                mSleepItemDao.insertOrReplace(item);
            }
        }
        newRecordCount.set(0);
        mBackUp.set(View.VISIBLE);
    }

    public void onMailFeedback(View view) {
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        mailIntent.setType("plain/text");
        mailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{mContext.getString(R.string.feedback_email)});
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.feedback_title));
        // Blank lines leave room to type above a block listing the device product, model, build
        // display and release version.
        String text = "";
        text += "\n\n\n\n\n\n";
        text += "\n---------------------------";
        text += "\nProduct: " + Build.PRODUCT;
        text += "\nMODEL:" + Build.MODEL;
        text += "\nVersion:" + Build.DISPLAY + "\t" + Build.VERSION.RELEASE;
        text += "\n---------------------------";
        mailIntent.putExtra(Intent.EXTRA_TEXT, text);

        // Guarded like onEvaluate: with no app able to send, a toast says so.
        try {
            mContext.startActivity(mailIntent);
        } catch (ActivityNotFoundException e) {
            LogUtils.showToastShort(mContext.getString(R.string.home_setting_no_mail));
        }
    }

    public void onFaq(View view) {
        String url = mContext.getString(R.string.home_setting_faq_url);
        BrowserActivity.comeOnBaby(mContext, url);
    }

    public void onPermission(View view) {
        BrowserActivity.comeOnBaby(mContext, SysUtils.getPermissionWithMobileBrandUrl());
    }

    public void onEvaluate(View view) {
        // The market URI points at this app's own package name; if no app handles it, the toast
        // below is shown.
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            LogUtils.showToastShort(mContext.getString(R.string.home_setting_no_market));
        }
    }

    public void onAbout(View view) {
        SysUtils.comeOnBaby(mContext, AboutActivity.class);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch state is saved on every change, and an on or off analytics event follows.
        SysPreferences.setDraw(isChecked);
        MobclickAgent.onEvent(mContext, isChecked ? "click_draw_on" : "click_draw_off");
    }

    public void updateUserStatus() {
        mUser = User.read();
        // Default avatar, which is also kept when the sign-in source matches none of the three
        // cases.
        int iconId = R.drawable.ic_account_default;
        if (!mUser.isLogin()) {
            // Recounting in both branches also resets mBackUp for the new login state.
            initRecordCount();
            mUserName.set(mContext.getString(R.string.home_setting_unlogin));
            mBinding.ivHeader.setImageResource(iconId);
            mLogoutStatus.set(View.GONE);
        } else {
            mUserName.set(mUser.getUserName());
            switch (mUser.getFrom()) {
                case Boohee:
                    iconId = R.drawable.ic_account_boohee_small;
                    break;
                case WeChat:
                    iconId = R.drawable.ic_account_wechat_small;
                    break;
                case Sina:
                    iconId = R.drawable.ic_account_weibo_small;
                    break;
            }
            mBinding.ivHeader.setImageResource(iconId);
            mLogoutStatus.set(mUser.isLogin() ? View.VISIBLE : View.GONE);
            initRecordCount();
        }
    }

    public void onDeveloper(View view) {
        SysUtils.comeOnBaby(mContext, DeveloperActivity.class);
    }
}
