/*
 * Handles taps and long presses on rows of a sleep history list that it shares with its adapter. A
 * tap opens the report for the item. A long press deletes the item's local database row when it
 * has an id. It then removes the item from the list at once when its timestamp is not positive.
 * Otherwise it asks the server to delete the record by timestamp and removes the item only after a
 * successful reply.
 */
package com.veldatia.sleep.handler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldatia.sleep.ReportActivity;
import com.veldatia.sleep.SleepApplication;
import com.veldatia.sleep.database.SleepItemDao;
import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.network.SleepRequester;
import com.veldatia.sleep.utils.LogUtils;

import java.util.List;

import rx.Subscriber;

public class HomeHistoryHandler {

    private Context mContext;
    private SleepItemDao mSleepItemDao;
    private RecyclerView.Adapter mAdapter;
    /**
     * Same list object the adapter shows, so removing from it changes the rows once the adapter is
     * notified.
     */
    private List<SleepItem> mDataList;

    public HomeHistoryHandler(Context context, List<SleepItem> dataList) {
        mContext = context;
        mDataList = dataList;
        mSleepItemDao = SleepApplication.getDBSession().getSleepItemDao();
    }

    /**
     * Optional; without an adapter, deletions still drop the row from the list but nothing
     * redraws it.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    public void onClick(View v, SleepItem item) {
        ReportActivity.comeOnBaby(mContext, item);
    }

    public boolean onLongClick(View v, final SleepItem item) {
        if (item.getId() != null) {
            mSleepItemDao.delete(item);
        }
        // Records with a timestamp of zero or less skip the server call and leave the list at
        // once. For the others, a false reply or an error keeps the row shown even though the
        // local row is already gone.
        if (item.getTimestamp() <= 0) {
            mDataList.remove(item);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            SleepRequester.getInstance().deleteRecord(item.getTimestamp(), new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.showToastShort(e.getMessage());
                }

                @Override
                public void onNext(Boolean isSuccess) {
                    if (isSuccess) {
                        // The adapter is told, as in the local branch, so the row goes at once.
                        mDataList.remove(item);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
        // Returning true consumes the long press.
        return true;
    }
}
