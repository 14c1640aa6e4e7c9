/*
 * Settings tab: inflates fragment_home_setting through data binding, hands the binding to a new
 * HomeSettingHandler and sets that handler on the layout. The user status is refreshed through
 * updateUserStatus on every resume, and again whenever the tab becomes visible after the view
 * exists.
 */
package com.veldatia.sleep.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldatia.sleep.R;
import com.veldatia.sleep.SleepApplication;
import com.veldatia.sleep.database.SleepItemDao;
import com.veldatia.sleep.databinding.FragmentHomeSettingBinding;
import com.veldatia.sleep.handler.HomeSettingHandler;

public class SettingFragment extends BaseFragment {

    private FragmentHomeSettingBinding mBinding;

    private SleepItemDao mSleepItemDao;

    private HomeSettingHandler mHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSleepItemDao = SleepApplication.getDBSession().getSleepItemDao();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_setting, container, false);
        // The handler is tied to this binding, so a recreated view gets a new handler built with
        // the new binding.
        mHandler = new HomeSettingHandler(getActivity(), mBinding);
        mBinding.setHandler(mHandler);
        return mBinding.getRoot();
    }

    /**
     * This can be called before onCreateView, when mHandler is still null; onResume refreshes the
     * status then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mHandler != null) {
            mHandler.updateUserStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView always runs before onResume in the fragment lifecycle, so mHandler is set
        // here.
        mHandler.updateUserStatus();
    }

}
