/*
 * Ties the developer screen's views to a DeveloperHandler. Seven string fields and one boolean on
 * the handler are shown in text views and radio buttons, six text inputs write their edits back
 * into the handler, and four buttons plus the radio group pass their events to handler methods.
 * Changes arrive through setHandler, invalidateAll or onFieldChange, and each of them records a
 * bit in mDirtyFlags while holding the object lock. executeBindings later takes and clears those
 * bits in one locked step, re-reads only the handler fields that are marked, moves its observers
 * onto them and pushes the values into the views. Every callback reads mHandler at the moment it
 * fires, so with no handler set they all do nothing.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.handler.DeveloperHandler;

/**
 * Implements both listener callback interfaces, so the click and checked-change listener objects
 * built in the constructor can route back into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged with a numeric source id.
 */
public class ActivityDeveloperBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * all sixteen views come from the array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Index 1 of the mapped views. It is public for callers, and executeBindings never writes to
     * it.
     */
    public final LinearLayout activityDeveloper;
    /**
     * Source of every bound value and target of every callback. It may be null, in which case
     * reads give null or false and callbacks do nothing.
     */
    private DeveloperHandler mHandler;
    /**
     * Two-way binding for the text input at index 11. On each text change it copies the current
     * text into handler.pkg, and does nothing when there is no handler or no pkg field. That write
     * notifies pkg's observer, which sets dirty bit 2, so the next rebind sets the input's text
     * from pkg again.
     */
    private InverseBindingListener mboundView11InverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeveloperBinding.this.mboundView11);
            DeveloperHandler handler = ActivityDeveloperBinding.this.mHandler;
            boolean handlerJavaLangObjectNull = false;
            // The flag only mirrors the null test. The handler is looked up on every change, so a
            // later setHandler redirects edits without reinstalling this listener.
            if (handler != null) {
                handlerJavaLangObjectNull = true;
            }
            if (handlerJavaLangObjectNull) {
                ObservableField<String> pkg = handler.pkg;
                boolean pkgJavaLangObjectNull = false;
                if (pkg != null) {
                    pkgJavaLangObjectNull = true;
                }
                if (pkgJavaLangObjectNull) {
                    pkg.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, from the input at index 12 into handler.cls, which
     * marks dirty bit 32.
     */
    private InverseBindingListener mboundView12InverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeveloperBinding.this.mboundView12);
            DeveloperHandler handler = ActivityDeveloperBinding.this.mHandler;
            boolean handlerJavaLangObjectNull = false;
            if (handler != null) {
                handlerJavaLangObjectNull = true;
            }
            if (handlerJavaLangObjectNull) {
                ObservableField<String> cls = handler.cls;
                boolean clsJavaLangObjectNull = false;
                if (cls != null) {
                    clsJavaLangObjectNull = true;
                }
                if (clsJavaLangObjectNull) {
                    cls.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the input at index 5 into handler.minPoint, which marks dirty bit 4.
     */
    private InverseBindingListener mboundView5InverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeveloperBinding.this.mboundView5);
            DeveloperHandler handler = ActivityDeveloperBinding.this.mHandler;
            boolean handlerJavaLangObjectNull = false;
            if (handler != null) {
                handlerJavaLangObjectNull = true;
            }
            if (handlerJavaLangObjectNull) {
                ObservableField<String> minPoint = handler.minPoint;
                boolean minPointJavaLangObjectNull = false;
                if (minPoint != null) {
                    minPointJavaLangObjectNull = true;
                }
                if (minPointJavaLangObjectNull) {
                    minPoint.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the input at index 6 into handler.maxPoint, which marks dirty bit 64.
     */
    private InverseBindingListener mboundView6InverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeveloperBinding.this.mboundView6);
            DeveloperHandler handler = ActivityDeveloperBinding.this.mHandler;
            boolean handlerJavaLangObjectNull = false;
            if (handler != null) {
                handlerJavaLangObjectNull = true;
            }
            if (handlerJavaLangObjectNull) {
                ObservableField<String> maxPoint = handler.maxPoint;
                boolean maxPointJavaLangObjectNull = false;
                if (maxPoint != null) {
                    maxPointJavaLangObjectNull = true;
                }
                if (maxPointJavaLangObjectNull) {
                    maxPoint.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the input at index 8 into handler.mSaveDuration, which marks dirty bit
     * 1.
     */
    private InverseBindingListener mboundView8InverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeveloperBinding.this.mboundView8);
            DeveloperHandler handler = ActivityDeveloperBinding.this.mHandler;
            boolean handlerJavaLangObjectNull = false;
            if (handler != null) {
                handlerJavaLangObjectNull = true;
            }
            if (handlerJavaLangObjectNull) {
                ObservableField<String> mSaveDuration = handler.mSaveDuration;
                boolean mSaveDurationJavaLangObjectNull = false;
                if (mSaveDuration != null) {
                    mSaveDurationJavaLangObjectNull = true;
                }
                if (mSaveDurationJavaLangObjectNull) {
                    mSaveDuration.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from the input at index 9 into handler.mSaveCycle, which marks dirty bit 8.
     */
    private InverseBindingListener mboundView9InverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeveloperBinding.this.mboundView9);
            DeveloperHandler handler = ActivityDeveloperBinding.this.mHandler;
            boolean handlerJavaLangObjectNull = false;
            if (handler != null) {
                handlerJavaLangObjectNull = true;
            }
            if (handlerJavaLangObjectNull) {
                ObservableField<String> mSaveCycle = handler.mSaveCycle;
                boolean mSaveCycleJavaLangObjectNull = false;
                if (mSaveCycle != null) {
                    mSaveCycleJavaLangObjectNull = true;
                }
                if (mSaveCycleJavaLangObjectNull) {
                    mSaveCycle.set(callbackArg_0);
                }
            }
        }
    };
    // Bits 0-7: the handler's observable fields, 0x100: the handler, 0x200: full rebind
    private long mDirtyFlags = -1;
    /**
     * Views taken from the mapBindings array by fixed index. The number in each name is that
     * index, so mboundView11 is bindings[11].
     */
    private final ScrollView mboundView0;
    private final Button mboundView10;
    private final TextInputEditText mboundView11;
    private final TextInputEditText mboundView12;
    private final Button mboundView13;
    private final Button mboundView14;
    private final TextView mboundView15;
    private final RadioGroup mboundView2;
    private final TextInputEditText mboundView5;
    private final TextInputEditText mboundView6;
    private final Button mboundView7;
    private final TextInputEditText mboundView8;
    private final TextInputEditText mboundView9;
    /**
     * The radio buttons are bindings[4] and bindings[3]. Their checked state is set only from
     * handler.isQA in executeBindings.
     */
    public final RadioButton rbPRO;
    public final RadioButton rbQA;
    /**
     * Listener objects that each carry the source id given in the constructor: 1 for the radio
     * group, and 2 to 5 for the four buttons. The number in a field's name is not that id, so go
     * by the constructor.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback17;
    private final RadioGroup.OnCheckedChangeListener mCallback16;
    private final View.OnClickListener mCallback20;

    /**
     * Expects root to be an inflated activity_developer layout. Callers normally reach it through
     * bind, which checks the root's tag first.
     */
    public ActivityDeveloperBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots, one for each localFieldId from 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // 16 is the view count, so bindings holds indices 0 to 15. Each entry is cast below to the
        // type at that position in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.activityDeveloper = (LinearLayout) bindings[1];
        this.activityDeveloper.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rbPRO = (RadioButton) bindings[4];
        this.rbPRO.setTag(null);
        this.rbQA = (RadioButton) bindings[3];
        this.rbQA.setTag(null);
        setRootTag(root);
        // The listeners must be assigned before invalidateAll, because the rebind it requests
        // installs them on the views.
        this.mCallback19 = new OnClickListener(this, 4);
        this.mCallback18 = new OnClickListener(this, 3);
        this.mCallback17 = new OnClickListener(this, 2);
        this.mCallback16 = new OnCheckedChangeListener(this, 1);
        this.mCallback20 = new OnClickListener(this, 5);
        // Replaces the initial -1 with only the full-rebind bit. Every mask in executeBindings
        // includes 512, so the first pass reads all handler fields and installs all listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing into them. Any pending field bits are dropped, which
     * loses nothing because bit 512 alone makes every field be re-read.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after any
     * field, handler or invalidate event.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 8 is the handler, and any other id returns false. A non-null value of another
     * type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                setHandler((DeveloperHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the new handler before setting bit 256, so the requested rebind reads this handler.
     * That rebind moves the field observers from the old handler's fields to the new one's through
     * updateRegistration.
     */
    public void setHandler(@Nullable DeveloperHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public DeveloperHandler getHandler() {
        return this.mHandler;
    }

    /**
     * Receives change events from the eight observables registered in executeBindings.
     * localFieldId is the slot given to updateRegistration there, so the two slot numberings must
     * match. Slot n maps to dirty bit 1 shifted left by n, so slot 4 (lastSleepData) maps to bit
     * 16.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMSaveDuration((ObservableField) object, fieldId);
            case 1:
                return onChangePkgHandler((ObservableField) object, fieldId);
            case 2:
                return onChangeMinPoint((ObservableField) object, fieldId);
            case 3:
                return onChangeMSaveCycle((ObservableField) object, fieldId);
            case 4:
                return onChangeLastSleepData((ObservableField) object, fieldId);
            case 5:
                return onChangeCls((ObservableField) object, fieldId);
            case 6:
                return onChangeMaxPoint((ObservableField) object, fieldId);
            case 7:
                return onChangeIsQA((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMSaveDuration(ObservableField<String> mSaveDuration, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends on set, marks the
        // field dirty. Any other id returns false and leaves the flags alone. Each helper below
        // follows this pattern with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePkgHandler(ObservableField<String> pkgHandler, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMinPoint(ObservableField<String> minPoint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeMSaveCycle(ObservableField<String> mSaveCycle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLastSleepData(ObservableField<String> lastSleepData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeCls(ObservableField<String> cls, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeMaxPoint(ObservableField<String> maxPoint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 for isQA controls the checked state of both radio buttons at once.
     */
    private boolean onChangeIsQA(ObservableBoolean isQA, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Runs on each rebind. The flags are copied and zeroed in one locked block, so a change that
     * arrives while the views are being updated sets a fresh bit and causes another pass instead
     * of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // mHandler is read outside the lock. A setHandler call during this pass sets bit 256
        // again, so the next pass uses the new handler.
        DeveloperHandler handler = this.mHandler;
        String pkgGet = null;
        String clsGet = null;
        String lastSleepDataGet = null;
        String minPointGet = null;
        String maxPointGet = null;
        String mSaveDurationGet = null;
        String mSaveCycleGet = null;
        boolean isQAGet = false;
        boolean notIsQAGet = false;
        // 1023 covers all ten bits. Each block below tests its own field bit together with 256 and
        // 512, as in 769 = 512 + 256 + 1 for mSaveDuration. A handler swap or full rebind
        // therefore refreshes every field, while one field change refreshes only that field.
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 769) != 0) {
                ObservableField<String> mSaveDuration = handler != null ? handler.mSaveDuration : null;
                // Moves slot 0's observer onto the current field, or drops it when the field is
                // null. Without this step, changes to a new handler's field would never reach
                // onFieldChange.
                updateRegistration(0, mSaveDuration);
                if (mSaveDuration != null) {
                    mSaveDurationGet = mSaveDuration.get();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> pkg = handler != null ? handler.pkg : null;
                updateRegistration(1, pkg);
                if (pkg != null) {
                    pkgGet = pkg.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableField<String> minPoint = handler != null ? handler.minPoint : null;
                updateRegistration(2, minPoint);
                if (minPoint != null) {
                    minPointGet = minPoint.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<String> mSaveCycle = handler != null ? handler.mSaveCycle : null;
                updateRegistration(3, mSaveCycle);
                if (mSaveCycle != null) {
                    mSaveCycleGet = mSaveCycle.get();
                }
            }
            // Example: if only lastSleepData changed, dirtyFlags is 16, and 16 & 784 is the only
            // nonzero test here. Only lastSleepData is read, and only mboundView15 is updated
            // below.
            if ((dirtyFlags & 784) != 0) {
                ObservableField<String> lastSleepData = handler != null ? handler.lastSleepData : null;
                updateRegistration(4, lastSleepData);
                if (lastSleepData != null) {
                    lastSleepDataGet = lastSleepData.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> cls = handler != null ? handler.cls : null;
                updateRegistration(5, cls);
                if (cls != null) {
                    clsGet = cls.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> maxPoint = handler != null ? handler.maxPoint : null;
                updateRegistration(6, maxPoint);
                if (maxPoint != null) {
                    maxPointGet = maxPoint.get();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableBoolean isQA = handler != null ? handler.isQA : null;
                updateRegistration(7, isQA);
                if (isQA != null) {
                    isQAGet = isQA.get();
                }
                // Computed in the same block so the two buttons always get opposite values. With
                // no handler or no isQA field, isQAGet stays false and rbPRO ends up checked.
                notIsQAGet = !isQAGet;
            }
        }
        // Listeners are put on the views only on a full rebind. A handler swap (bit 256 alone)
        // leaves them in place, which works because each listener looks up mHandler when it fires.
        if ((dirtyFlags & 512) != 0) {
            this.mboundView10.setOnClickListener(this.mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView11InverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView12InverseListener);
            this.mboundView13.setOnClickListener(this.mCallback19);
            this.mboundView14.setOnClickListener(this.mCallback20);
            // The radio group gets the checked-change callback and no inverse listener. A user's
            // choice therefore reaches the handler only through handler.onCheckedChanged, and isQA
            // flows only from the handler to the buttons.
            RadioGroupBindingAdapter.setListeners(this.mboundView2, this.mCallback16, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView5InverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView6InverseListener);
            this.mboundView7.setOnClickListener(this.mCallback17);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView8InverseListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView9InverseListener);
        }
        // Each view is written only when its own field bit, the handler bit or the full-rebind bit
        // is set. With no handler, null is passed as the text.
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, pkgGet);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, clsGet);
        }
        // mboundView15 has no text watcher, so lastSleepData is display-only.
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, lastSleepDataGet);
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, minPointGet);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, maxPointGet);
        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, mSaveDurationGet);
        }
        if ((dirtyFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, mSaveCycleGet);
        }
        // Example: isQA true leaves rbQA checked and rbPRO unchecked, and false or a missing field
        // gives the reverse.
        if ((dirtyFlags & 896) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbPRO, notIsQAGet);
            CompoundButtonBindingAdapter.setChecked(this.rbQA, isQAGet);
        }
    }

    /**
     * Handles the four button listeners by source id. Id 2, from the button at index 7, calls
     * onSavePointClick; 3 (index 10) calls onSaveDurationCycleClick; 4 (index 13) calls
     * onStartActivity; 5 (index 14) calls onClearClick. The handler is read at click time, and a
     * click with no handler, or any other id, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2:
                DeveloperHandler handler = this.mHandler;
                boolean handlerJavaLangObjectNull = false;
                if (handler != null) {
                    handlerJavaLangObjectNull = true;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onSavePointClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                DeveloperHandler handler2 = this.mHandler;
                boolean handlerJavaLangObjectNull2 = false;
                if (handler2 != null) {
                    handlerJavaLangObjectNull2 = true;
                }
                if (handlerJavaLangObjectNull2) {
                    handler2.onSaveDurationCycleClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                DeveloperHandler handler3 = this.mHandler;
                boolean handlerJavaLangObjectNull3 = false;
                if (handler3 != null) {
                    handlerJavaLangObjectNull3 = true;
                }
                if (handlerJavaLangObjectNull3) {
                    handler3.onStartActivity(callbackArg_0);
                    return;
                }
                return;
            case 5:
                DeveloperHandler handler4 = this.mHandler;
                boolean handlerJavaLangObjectNull4 = false;
                if (handler4 != null) {
                    handlerJavaLangObjectNull4 = true;
                }
                if (handlerJavaLangObjectNull4) {
                    handler4.onClearClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only the radio group, with source id 1, uses this path, so sourceId is not examined. The
     * group and its newly checked id are passed on unchanged, and nothing happens without a
     * handler.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        DeveloperHandler handler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;
        if (handler != null) {
            handlerJavaLangObjectNull = true;
        }
        if (handlerJavaLangObjectNull) {
            handler.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }

    /**
     * Uses the default binding component and passes the parent and attach choice through
     * unchanged.
     */
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_developer through DataBindingUtil, which returns the binding for that
     * layout. The cast relies on that layout mapping to this class.
     */
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeveloperBinding) DataBindingUtil.inflate(inflater, R.layout.activity_developer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is never attached, then runs it through the tag check
     * in bind.
     */
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_developer, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeveloperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of activity_developer. Any other tag,
     * including null, ends in a RuntimeException that names the tag found.
     */
    @NonNull
    public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_developer_0".equals(view.getTag())) {
            return new ActivityDeveloperBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
