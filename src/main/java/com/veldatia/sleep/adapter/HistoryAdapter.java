/*
 * Lists sleep records in a RecyclerView and routes taps on each row. Binding stores the SleepItem
 * as the row view's tag and decides whether a lock icon is shown. The click handlers then read the
 * lock's visibility to choose between the LoginActivity path and acting on the tagged item. A tap
 * passes the item to ReportActivity.comeOnBaby, and a long press asks for confirmation and then
 * deletes it. A local copy with an id is deleted from the database, a record without a positive
 * timestamp leaves the list at once, and any other record leaves it only after the server
 * confirms. After a removal the adapter refreshes and calls the fragment's updateUI.
 */
package com.veldatia.sleep.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldatia.sleep.LoginActivity;
import com.veldatia.sleep.R;
import com.veldatia.sleep.ReportActivity;
import com.veldatia.sleep.SleepApplication;
import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.fragment.HistoryFragment;
import com.veldatia.sleep.model.User;
import com.veldatia.sleep.network.SleepRequester;
import com.veldatia.sleep.utils.DateTimeUtils;
import com.veldatia.sleep.utils.LogUtils;
import com.veldatia.sleep.utils.SysUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Subscriber;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * The caller's list is kept as is, not copied, and deletions remove entries from this same
     * list.
     */
    private List<SleepItem> mDataList;

    private Context mContext;
    private HistoryFragment mFragment;

    public HistoryAdapter(HistoryFragment fragment, Context context,
            List<SleepItem> datas) {
        mFragment = fragment;
        mContext = context;
        mDataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_history, viewGroup,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        SleepItem item = mDataList.get(i);
        // The tag carries the item to the click handlers, which receive only the row view.
        viewHolder.viewContent.setTag(item);
        viewHolder.tvDate.setText(DateTimeUtils.recordDateTime(item.getStart_on(), item
                .getEnd_on()));
        viewHolder.tvLong.setText(DateTimeUtils.computerTwoDay(item.getStart_on(), item
                .getEnd_on()));

        // Position 0 never shows the lock. Other rows show it only when the record has no positive
        // timestamp and no user is logged in; for example, timestamp 0 while logged out shows the
        // lock, while any positive timestamp hides it.
        if (i == 0) {
            viewHolder.ivLock.setVisibility(View.GONE);
        } else if (item.getTimestamp() <= 0) {
            if (User.read().isLogin()) {
                viewHolder.ivLock.setVisibility(View.GONE);
            } else {
                viewHolder.ivLock.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ivLock.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener,
            View.OnClickListener {
        View viewContent;

        TextView tvDate, tvLong;

        ImageView ivLock;

        public ViewHolder(View itemView) {
            super(itemView);
            viewContent = itemView;
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvLong = (TextView) itemView.findViewById(R.id.tvLong);
            ivLock = (ImageView) itemView.findViewById(R.id.ivLock);
            // Both listeners sit on the whole row, so v in the handlers is the row view that
            // carries the tag.
            viewContent.setOnLongClickListener(this);
            viewContent.setOnClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            // The lock's visibility, set in onBindViewHolder, decides whether the press takes the
            // LoginActivity path instead of opening the delete dialog.
            View viewLock = v.findViewById(R.id.ivLock);
            if (viewLock.getVisibility() == View.VISIBLE) {
                SysUtils.comeOnBaby(mContext, LoginActivity.class);
            } else {
                SleepItem item = (SleepItem) v.getTag();
                showDeleteDialog(item);
            }
            // consume the long click so the normal click does not fire as well
            return true;
        }

        @Override
        public void onClick(View v) {
            // Same lock check as the long press; an unlocked row passes its tagged item on for the
            // report.
            View viewLock = v.findViewById(R.id.ivLock);
            if (viewLock.getVisibility() == View.VISIBLE) {
                SysUtils.comeOnBaby(mContext, LoginActivity.class);
            } else {
                SleepItem item = (SleepItem) v.getTag();
                ReportActivity.comeOnBaby(mContext, item);
            }
        }

        private void showDeleteDialog(final SleepItem item) {
            // The dialog is cancelable, so back dismisses it without deleting; the negative button
            // does nothing beyond the dialog's own dismissal.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(true)
                    .setTitle(mContext.getString(R.string.home_history_delete)).setPositiveButton
                            (mContext.getString(R.string.home_history_submit), new
                                    DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            deleteData(item);
                                        }
                                    }).setNegativeButton(mContext.getString(R.string
                            .home_history_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            builder.create().show();
        }

        private void deleteData(final SleepItem item) {
            // The analytics event is sent before any deletion, whether or not the deletion then
            // succeeds.
            MobclickAgent.onEvent(mContext, "click_delete");
            //删除本地记录
            if (item.getId() != null) {
                //本地记录
                SleepApplication.getDBSession().getSleepItemDao().delete(item);
            }
            // The local delete above has already run by this point. A record with no positive
            // timestamp exists only locally, so it leaves the list at once; one with a timestamp
            // is also deleted on the server and leaves the list only when onNext reports true.
            if (item.getTimestamp() <= 0) {
                // remove(Object) drops the first element equal to item; notifyDataSetChanged is
                // used because the row's position is not tracked here.
                mDataList.remove(item);
                notifyDataSetChanged();
                mFragment.updateUI();
            } else {
                //上传记录
                SleepRequester.getInstance().deleteRecord(item.getTimestamp(), new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only shows its message as a toast; the row stays in the list.
                        LogUtils.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A false result changes nothing on screen.
                        if (isSuccess) {
                            mDataList.remove(item);
                            notifyDataSetChanged();
                            mFragment.updateUI();
                        }
                    }
                });
            }
        }
    }
}
