/*
 * Binds one history row layout to a SleepItem and a HomeHistoryHandler. The row shows the item's
 * start date as month and day, plus the text DateTimeUtils.computerTwoDay gives for the item's
 * start and end. A click or long click on the row goes to the handler together with the current
 * item. Each setter stores its variable, sets that variable's bit in mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears the bits and refreshes only the views tied to
 * them. The SleepItem is also registered as an observed object, so its own change notices mark the
 * row dirty. Instances come from the static inflate and bind factories.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnLongClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.database.model.SleepItem;
import com.veldatia.sleep.handler.HomeHistoryHandler;
import com.veldatia.sleep.utils.DateTimeUtils;

/**
 * Implements both callback listener interfaces, so the listener objects built in the constructor
 * route each event back to the _internalCallback methods below.
 */
public class ItemHomeHistoryBakBinding extends ViewDataBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivDelete is the only view found through its id and lands in slot 3 of the array built by
        // mapBindings; slots 0 to 2 are filled without an id entry.
        sViewsWithIds.put(R.id.ivDelete, 3);
    }

    public final ImageView ivDelete;
    private HomeHistoryHandler mHandler;
    private SleepItem mSleepItem;
    /**
     * One bit per dirty source, as listed in the flag mapping at the end; the constructor's
     * invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvDate;
    public final TextView tvLong;

    public ItemHomeHistoryBakBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives one observed-object slot, used as local field id 0 by updateRegistration in
        // setSleepItem and by onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns 4 slots, one per bound view; the casts below rely on the root
        // LinearLayout being at 0, tvDate at 1, tvLong at 2 and ivDelete at 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvLong = (TextView) bindings[2];
        this.tvLong.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnLongClickListener(this, 2);
        // Ids 1 and 2 come back as sourceId in the callbacks below, which ignore them because each
        // kind of event has only one source.
        mCallback31 = new OnClickListener(this, 1);
        // Sets the 0x4 bit for the first bind, so the first executeBindings attaches the row
        // listeners and, since the 0x5 mask includes 0x4, also fills both texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits already pending; 0x4 alone still makes every
            // block of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a rebind was requested and executeBindings has
            // not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 16 are the ones setHandler and setSleepItem pass to notifyPropertyChanged. Any
        // other id returns false with nothing stored; a value of the wrong type for 8 or 16 fails
        // the cast with a ClassCastException.
        switch (variableId) {
            case 8:
                setHandler((HomeHistoryHandler) variable);
                break;
            case 16:
                setSleepItem((SleepItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(HomeHistoryHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // The handler bit drives no view update in executeBindings, because the handler is
            // read only when a click arrives; the bit just keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public HomeHistoryHandler getHandler() {
        return mHandler;
    }

    public void setSleepItem(SleepItem SleepItem) {
        // Moves observed slot 0 from the previous item to this one, so the new item's change
        // notices reach onFieldChange; this happens before the field is assigned.
        updateRegistration(0, SleepItem);
        this.mSleepItem = SleepItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public SleepItem getSleepItem() {
        return mSleepItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; notices for any other slot return false.
        switch (localFieldId) {
            case 0:
                return onChangeSleepItem((SleepItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSleepItem(SleepItem SleepItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the sleepItem bit and returns true; any other field id returns
            // false and leaves the flags unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeHistoryHandler handler = mHandler;
        java.lang.String tvDateEndOn = null;
        com.veldatia.sleep.database.model.SleepItem sleepItem = mSleepItem;
        java.lang.String tvDateDateTimeUtilsDateTimeString2StringSleepItemGetStart_onMMDd = null;
        java.lang.String tvLongDateTimeUtilsComputerTwoDaySleepItemGetStart_onTvDateEnd_on = null;
        java.lang.String sleepItemGetStart_on = null;

        // 0x5 covers the sleepItem bit and the 0x4 bit. Example: after setSleepItem alone the
        // flags are 0x1, so this block and the text update run while the listener block (mask 0x4)
        // is skipped; after invalidateAll the flags are 0x4 and all three blocks run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no item both strings stay null, and null is passed to both DateTimeUtils
                // calls.
                if (sleepItem != null) {
                    // read sleepItem.end_on
                    tvDateEndOn = sleepItem.getEnd_on();
                    // read sleepItem.start_on
                    sleepItemGetStart_on = sleepItem.getStart_on();
                }


                // read DateTimeUtils.dateTimeString2String(sleepItem.getStart_on(), "MM月dd日")
                tvDateDateTimeUtilsDateTimeString2StringSleepItemGetStart_onMMDd = DateTimeUtils.dateTimeString2String(sleepItemGetStart_on, "MM\u6708dd\u65e5");
                // read DateTimeUtils.computerTwoDay(sleepItem.getStart_on(), sleepItem.getEnd_on())
                tvLongDateTimeUtilsComputerTwoDaySleepItemGetStart_onTvDateEnd_on = DateTimeUtils.computerTwoDay(sleepItemGetStart_on, tvDateEndOn);
        }
        // Listeners are attached only on the 0x4 bind; they need no rebinding later because they
        // read the handler and item when an event fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback31);
            this.mboundView0.setOnLongClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, tvDateDateTimeUtilsDateTimeString2StringSleepItemGetStart_onMMDd);
            TextViewBindingAdapter.setText(this.tvLong, tvLongDateTimeUtilsComputerTwoDaySleepItemGetStart_onTvDateEnd_on);
        }
    }
    private final View.OnLongClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    /**
     * Reads the handler and item at event time, so the latest values set are used. With no handler
     * it returns false and leaves the long click unconsumed; otherwise the handler's result is
     * returned.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // sleepItem
        com.veldatia.sleep.database.model.SleepItem sleepItem = mSleepItem;
        // handler != null
        boolean handlerObjectnull = false;
        // handler.onLongClick(sleepItem)
        boolean handlerOnLongClickHa = false;
        // handler
        com.veldatia.sleep.handler.HomeHistoryHandler handler = mHandler;
        // handler.onLongClick(sleepItem)
        handlerOnLongClickHa = false;


        handlerObjectnull = (handler) != (null);
        if (handlerObjectnull) {


            handlerOnLongClickHa = handler.onLongClick(callbackArg_0, sleepItem);
            return handlerOnLongClickHa;
        }
        return false;
    }

    /**
     * Passes the clicked view and the current item to the handler, and does nothing when no
     * handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // sleepItem
        com.veldatia.sleep.database.model.SleepItem sleepItem = mSleepItem;
        // handler != null
        boolean handlerObjectnull = false;
        // handler
        com.veldatia.sleep.handler.HomeHistoryHandler handler = mHandler;



        handlerObjectnull = (handler) != (null);
        if (handlerObjectnull) {


            handler.onClick(callbackArg_0, sleepItem);
        }
    }
    /**
     * Uses the default binding component; DataBindingUtil.inflate both inflates the layout into
     * root and binds it.
     */
    @NonNull
    public static ItemHomeHistoryBakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeHistoryBakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeHistoryBakBinding)DataBindingUtil.<ItemHomeHistoryBakBinding>inflate(inflater, R.layout.item_home_history_bak, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeHistoryBakBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result through bind.
     */
    @NonNull
    public static ItemHomeHistoryBakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_history_bak, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeHistoryBakBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeHistoryBakBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view, including one with no tag, is
        // rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/item_home_history_bak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeHistoryBakBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sleepItem
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
