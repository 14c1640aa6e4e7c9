/*
 * Binds the activity_running layout to a RunningHandler, showing its duration text and driving two
 * visibilities from its observable fields. setHandler only stores the handler and marks bit 0x8.
 * executeBindings then reads handler.mLowBattery, isShowTime and mDurationTime and registers each
 * in its own local slot (0, 1, 2), so later value changes reach onFieldChange. It writes their
 * values to mboundView2 and tvDuration, updating only the views whose bits are dirty. The
 * StartButton sbStop is located by id and exposed, but not bound.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.widget.StartButton;

public class ActivityRunningBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // sbStop carries an id rather than a binding tag, so this entry puts it in slot 3.
        sViewsWithIds.put(R.id.sbStop, 3);
    }

    public ActivityRunningBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed-field slots, one for each observable read from the handler.
        super(bindingComponent, root, 3);
        int numBindings = 4;
        Object[] bindings = mapBindings(bindingComponent, root, numBindings, sIncludes, sViewsWithIds);
        this.activityRunning = (RelativeLayout) bindings[0];
        this.activityRunning.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sbStop = (StartButton) bindings[3];
        this.tvDuration = (TextView) bindings[1];
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in masks 0x19, 0x1a and 0x1c, so a
                // full pass refreshes every bound property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean varSet = true;
            // Only variable id 8 is accepted; any other id returns false.
            switch (variableId) {
                case 8 :
                    setHandler((com.veldatia.sleep.handler.RunningHandler) variable);
                    break;
                default:
                    varSet = false;
            }
        return varSet;
    }

    public void setHandler(com.veldatia.sleep.handler.RunningHandler Handler) {
        // The handler itself is not registered for changes. If one of its observable fields is
        // reassigned to a new object, that is only seen when a later pass re-reads it.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.veldatia.sleep.handler.RunningHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMLowBatteryH((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsShowTimeHa((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMDurationTim((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLowBatteryH(android.databinding.ObservableInt mLowBatteryHandler, int fieldId) {
        switch (fieldId) {
            // ObservableInt and ObservableField report a value change with field id 0; other ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsShowTimeHa(android.databinding.ObservableInt isShowTimeHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMDurationTim(android.databinding.ObservableField<java.lang.String> mDurationTimeHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDurationTimeHandlerGet = null;
        int isShowTimeHandlerGet = 0;
        int mLowBatteryHandlerGet = 0;
        android.databinding.ObservableInt mLowBatteryHandler = null;
        android.databinding.ObservableInt isShowTimeHandler = null;
        com.veldatia.sleep.handler.RunningHandler handler = mHandler;
        android.databinding.ObservableField<java.lang.String> mDurationTimeHandler = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is invalidate-all 0x10, handler 0x8 and mLowBattery 0x1.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (handler != null) {
                            // read handler.mLowBattery
                            mLowBatteryHandler = handler.mLowBattery;
                        }
                        // Registered on every matching pass, so the listener follows a different
                        // ObservableInt on a new handler; with a null handler, slot 0 is left
                        // unobserved.
                        updateRegistration(0, mLowBatteryHandler);


                        // With a null handler or field the value stays 0, which setVisibility
                        // treats as View.VISIBLE.
                        if (mLowBatteryHandler != null) {
                            // read handler.mLowBattery.get()
                            mLowBatteryHandlerGet = mLowBatteryHandler.get();
                        }
                }
                // 0x1a swaps in bit 0x2 for isShowTime.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (handler != null) {
                            // read handler.isShowTime
                            isShowTimeHandler = handler.isShowTime;
                        }
                        updateRegistration(1, isShowTimeHandler);


                        if (isShowTimeHandler != null) {
                            // read handler.isShowTime.get()
                            isShowTimeHandlerGet = isShowTimeHandler.get();
                        }
                }
                // 0x1c uses bit 0x4 for mDurationTime.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (handler != null) {
                            // read handler.mDurationTime
                            mDurationTimeHandler = handler.mDurationTime;
                        }
                        updateRegistration(2, mDurationTimeHandler);


                        if (mDurationTimeHandler != null) {
                            // read handler.mDurationTime.get()
                            mDurationTimeHandlerGet = mDurationTimeHandler.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int goes straight to setVisibility, so the handler must hold a View visibility
            // constant such as VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(mLowBatteryHandlerGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Writes null, blanking the text, when the handler or its field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, mDurationTimeHandlerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // tvDuration gets both its text and its visibility from the handler, each under its
            // own mask.
            this.tvDuration.setVisibility(isShowTimeHandlerGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.mLowBattery
        flag 1 (0x2L): handler.isShowTime
        flag 2 (0x4L): handler.mDurationTime
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
    public final RelativeLayout activityRunning;
    private final TextView mboundView2;
    public final StartButton sbStop;
    public final TextView tvDuration;
    /**
     * The only bound variable; null until setHandler is called.
     */
    private com.veldatia.sleep.handler.RunningHandler mHandler;

    public static ActivityRunningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRunningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.activity_running producing this binding class.
        return (ActivityRunningBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_running, root, attachToRoot, bindingComponent);
    }

    public static ActivityRunningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRunningBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_running, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityRunningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRunningBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws before any field is cast.
        if (!"layout/activity_running_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunningBinding(bindingComponent, view);
    }
}
