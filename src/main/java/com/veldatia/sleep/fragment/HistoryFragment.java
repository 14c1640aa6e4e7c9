/*
 * Shows the sleep history in a RecyclerView, or an empty-state text when there are no rows. Each
 * time the tab becomes visible it reloads. Signed-out users see local records only; signed-in
 * users also get records fetched through SleepRequester, appended after the local ones. A failed
 * fetch falls back to local records. The static mDataList is the list handed to the adapter, and
 * each reload refills it and then notifies the adapter.
 */
package com.veldatia.sleep.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.SleepApplication;
import com.veldatia.sleep.adapter.HistoryAdapter;
import com.veldatia.sleep.database.SleepItemDao;
import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.network.SleepRequester;
import com.veldatia.sleep.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Subscriber;

/**
 * <p>
 * HistoryFragment
 * </p>
 * 历史记录。
 */
public class HistoryFragment extends BaseFragment {

    /**
     * Static, so every instance and any recreated fragment share this one list; it is cleared and
     * refilled in place on each load.
     */
    private static List<SleepItem> mDataList = new ArrayList<>();

    private SleepItemDao mSleepItemDao;

    private HistoryAdapter mAdapter;

    private RecyclerView rvContent;

    private TextView tvEmpty;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The DAO is fetched once and kept across later attaches.
        if (mSleepItemDao == null) {
            mSleepItemDao = SleepApplication.getDBSession().getSleepItemDao();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_home_history, container, false);
        rvContent = (RecyclerView) viewRoot.findViewById(R.id.rvContent);
        tvEmpty = (TextView) viewRoot.findViewById(R.id.tvEmpty);
        return viewRoot;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, after onCreateView has set rvContent; from this point on, setUserVisibleHint
        // loads data.
        mAdapter = new HistoryAdapter(this, getActivity(), mDataList);
        rvContent.setAdapter(mAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Data is reloaded each time the tab becomes visible rather than once on creation; a call
     * before the adapter exists (the fragment not yet attached and its view not created) loads
     * nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mAdapter != null) {
            readData();
        }
    }


    private void readData() {
        // The login state is read on every load, so signing in or out takes effect the next time
        // the tab is shown.
        if (!User.read().isLogin()) {
            localData(null);
        } else {
            SleepRequester.getInstance().allRecords(new Subscriber<List<SleepItem>>() {
                // Nothing to do on completion; the list is refreshed in onNext.
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The error text is shown as a toast and the list is still refreshed with
                    // local records.
                    e.printStackTrace();
                    LogUtils.showToastShort(e.getMessage());
                    localData(null);
                }

                // Each emitted list triggers a full reload, so a second emission replaces the
                // first rather than adding to it.
                @Override
                public void onNext(List<SleepItem> remoteData) {
                    localData(remoteData);
                }
            });
        }
    }

    private void localData(List<SleepItem> remoteData) {
        // Cleared first, so repeated loads do not duplicate rows.
        mDataList.clear();
        QueryBuilder<SleepItem> builder = mSleepItemDao.queryBuilder();
        // Only records whose Belong column is null are read locally, newest start time first.
        builder.where(SleepItemDao.Properties.Belong.isNull());
        builder.orderDesc(SleepItemDao.Properties.Start_on);
        List<SleepItem> sleepItems = builder.list();
        if (sleepItems != null && sleepItems.size() > 0) {
            mDataList.addAll(sleepItems);
        }
        // Remote records follow all local ones in the order received, not merged into the
        // start-time order. Example: local items starting on the 3rd and the 1st, plus a remote
        // one from the 2nd, show as 3rd, 1st, 2nd.
        if (remoteData != null) {
            mDataList.addAll(remoteData);
        }
        mAdapter.notifyDataSetChanged();
        updateUI();
    }

    /**
     * Shows the list when it has at least one row and the empty text otherwise; it needs the views
     * set in onCreateView.
     */
    public void updateUI() {
        if (mDataList.size() > 0) {
            rvContent.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            rvContent.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
