/*
 * Home tab that binds fragment_home_home to a HomeHomeHandler. After the activity is created it
 * may post two dialogs, each with a 500 ms delay. One shows subview_show_killed when
 * SysPreferences.isRunning() is true. The other shows subview_show_permission if it has not been
 * shown before, and its button opens BrowserActivity at
 * SysUtils.getPermissionWithMobileBrandUrl(). Each post clears or sets its preference when it
 * runs. On every resume the fragment refreshes the handler's draw type and opens RunningActivity
 * if the core service is running; onDestroy drops pending posts.
 */
package com.veldatia.sleep.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.veldatia.sleep.BrowserActivity;
import com.veldatia.sleep.R;
import com.veldatia.sleep.RunningActivity;
import com.veldatia.sleep.databinding.FragmentHomeHomeBinding;
import com.veldatia.sleep.handler.HomeHomeHandler;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.utils.SysUtils;

public class HomeFragment extends BaseFragment {

    private FragmentHomeHomeBinding mBinding;

    private HomeHomeHandler mHandler;

    private Handler mOSHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The handler needs the activity, so it is built in onAttach, and a new one is made on
        // every attach.
        mHandler = new HomeHomeHandler(getActivity());
        // Bound to the looper of the thread calling onAttach, so the delayed posts run on that
        // thread.
        mOSHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_home, container, false);
        mBinding.setHandler(mHandler);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The running flag is cleared only when the post runs; if the fragment is destroyed within
        // the 500 ms, the dialog comes back on the next creation.
        if (SysPreferences.isRunning()) {
            mOSHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKillDialog();
                    SysPreferences.setIsRunning(false);
                }
            }, 500);
        }

        // Both posts can be pending at once, so both dialogs may open together.
        if (!SysPreferences.isShowWhiteList()) {
            mOSHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showWhiteList();
                    SysPreferences.setShowWhiteList();
                }
            }, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mHandler.updateDrawType();
        // Checked on each resume, so returning to this tab while the service runs opens
        // RunningActivity again.
        if (SysUtils.isCoreServiceRunning()) {
            RunningActivity.comeOnBaby(getActivity(), false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null removes every pending post, so neither dialog opens after the fragment is
        // destroyed.
        mOSHandler.removeCallbacksAndMessages(null);
    }

    private void showKillDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.subview_show_killed, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Not cancelable: only the btDismiss button closes it.
        dialog.setCancelable(false);
        view.findViewById(R.id.btDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window dialog_window = dialog.getWindow();
        WindowManager.LayoutParams ps = dialog_window.getAttributes();
        int width = getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width minus twice global_dimens_normal; the cast applies before
        // the shift, so << 1 doubles the int. Example: a 1080 px screen with a 32 px dimension
        // gives 1080 - 64 = 1016 px.
        width = width - ((int) getResources().getDimension(R.dimen.global_dimens_normal) << 1);
        ps.width = width;
        dialog_window.setAttributes(ps);
        dialog.show();

    }

    private void showWhiteList() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.subview_show_permission, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Cancelable, so the back key closes it without opening the browser.
        dialog.setCancelable(true);
        view.findViewById(R.id.btDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page, then dismisses; the shown flag is already set once the post
                // runs, so the dialog does not come back either way.
                BrowserActivity.comeOnBaby(getActivity(), SysUtils.getPermissionWithMobileBrandUrl());
                dialog.dismiss();
            }
        });
        Window dialog_window = dialog.getWindow();
        WindowManager.LayoutParams ps = dialog_window.getAttributes();
        int width = getResources().getDisplayMetrics().widthPixels;
        // Same width rule as showKillDialog.
        width = width - ((int) getResources().getDimension(R.dimen.global_dimens_normal) << 1);
        ps.width = width;
        dialog_window.setAttributes(ps);
        dialog.show();

    }
}
