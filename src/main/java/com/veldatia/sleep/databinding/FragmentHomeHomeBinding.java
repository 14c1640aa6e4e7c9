/*
 * Binds a layout of a button and a three-option radio group to the observable fields of a
 * HomeHomeHandler. Each of six observables has a registration slot and a bit in mDirtyFlags; the
 * handler reference and a first-bind marker take two more bits. Setting the handler or changing an
 * observable sets bits and asks for a rebind. executeBindings then snapshots and clears the bits
 * and pushes only the affected values to the views. Click and checked-change events pass back to
 * the handler through two callback objects.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.veldatia.sleep.R;
import com.veldatia.sleep.handler.HomeHomeHandler;

/**
 * The class acts as both listener targets, so the two callback objects built in the constructor
 * route their events into the _internalCallback methods below.
 */
public class FragmentHomeHomeBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final Button mboundView5;
    public final RadioButton rbCircle;
    public final RadioButton rbRectangle;
    public final RadioButton rbTriangle;
    public final RadioGroup rgType;
    private HomeHomeHandler mHandler;
    /**
     * Built once in the constructor and attached only when the first-bind bit is set, so the same
     * instances stay on the views across rebinds.
     */
    private final RadioGroup.OnCheckedChangeListener mCallback14;
    private final View.OnClickListener mCallback15;
    /**
     * Starts with all bits set. Bits 0 to 5 mark observable changes, 0x40 marks a new handler and
     * 0x80 forces a full bind. Guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable registration slots, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Returns the tagged views of the layout indexed by their binding index, so index 1 is the
        // radio group, 2 to 4 are the radio buttons and 5 is the button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find each view while mapping.
        mboundView0.setTag(null);
        mboundView5 = (Button) bindings[5];
        mboundView5.setTag(null);
        rbCircle = (RadioButton) bindings[2];
        rbCircle.setTag(null);
        rbRectangle = (RadioButton) bindings[4];
        rbRectangle.setTag(null);
        rbTriangle = (RadioButton) bindings[3];
        rbTriangle.setTag(null);
        rgType = (RadioGroup) bindings[1];
        rgType.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // The ids 1 and 2 come back as sourceId, which both callback methods ignore because each
        // listener type has only one source.
        mCallback14 = new OnCheckedChangeListener(this, 1);
        // Sets only 0x80, but every mask tested in executeBindings includes 0x80, so the first
        // bind runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x80 alone already selects every section.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * A nonzero value means some change has not yet been consumed by executeBindings, which clears
     * the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 is the one this class treats as the handler, the same id passed to
     * notifyPropertyChanged in setHandler. Any other id returns false so the caller can try
     * another binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                setHandler((HomeHomeHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(HomeHomeHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Every section mask in executeBindings contains 0x40, so a new handler makes all six
            // observables be read again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding itself that the handler property changed, separately
        // from rebinding the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public HomeHomeHandler getHandler() {
        return mHandler;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so slot 3, for example, is the
     * start button background and sets bit 0x8.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsTriangleHa((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRectangleVis((ObservableInt) object, fieldId);
            case 2:
                return onChangeIsRectangleH((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStartButtonB((ObservableInt) object, fieldId);
            case 4:
                return onChangeTriangleVisi((ObservableInt) object, fieldId);
            case 5:
                return onChangeIsCircleHand((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsTriangleHa(ObservableBoolean IsTriangle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the observable's whole value, marks the slot dirty. Any
            // other id returns false and no rebind follows.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRectangleVis(ObservableInt RectangleVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsRectangleH(ObservableBoolean IsRectangle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStartButtonB(ObservableInt StartButtonBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTriangleVisi(ObservableInt TriangleVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsCircleHand(ObservableBoolean IsCircle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a change that arrives during the
        // rest of this method sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean IsTriangle = null;
        int handlerRectangleVisibility = 0;
        // Read once so every section sees the same handler even if setHandler runs meanwhile. With
        // a null handler each value stays at its default of false or 0.
        HomeHomeHandler handler = mHandler;
        boolean handlerIsRectangle = false;
        int handlerStartButtonBg = 0;
        ObservableInt RectangleVisibility = null;
        int handlerTriangleVisibility = 0;
        ObservableBoolean IsCircle = null;
        ObservableInt StartButtonBg = null;
        boolean handlerIsCircle = false;
        boolean handlerIsTriangle = false;
        ObservableBoolean IsRectangle = null;
        ObservableInt TriangleVisibility = null;

        // 0xff covers all eight bits, so an empty snapshot skips all the reads below.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the first-bind bit, the handler bit and slot 0's bit. A change of isTriangle
            // alone, 0x1, runs this section and the rbTriangle checked update at the end, and no
            // other.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (handler != null) {
                    // read handler.isTriangle
                    IsTriangle = handler.isTriangle;
                }
                // Moves the change listener in slot 0 to the current observable, or drops it when
                // that is null, so observables of a replaced handler no longer mark this binding
                // dirty.
                updateRegistration(0, IsTriangle);


                if (IsTriangle != null) {
                    // read handler.isTriangle.get()
                    handlerIsTriangle = IsTriangle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (handler != null) {
                    // read handler.rectangleVisibility
                    RectangleVisibility = handler.rectangleVisibility;
                }
                updateRegistration(1, RectangleVisibility);


                if (RectangleVisibility != null) {
                    // read handler.rectangleVisibility.get()
                    handlerRectangleVisibility = RectangleVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (handler != null) {
                    // read handler.isRectangle
                    IsRectangle = handler.isRectangle;
                }
                updateRegistration(2, IsRectangle);


                if (IsRectangle != null) {
                    // read handler.isRectangle.get()
                    handlerIsRectangle = IsRectangle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (handler != null) {
                    // read handler.startButtonBg
                    StartButtonBg = handler.startButtonBg;
                }
                updateRegistration(3, StartButtonBg);


                if (StartButtonBg != null) {
                    // read handler.startButtonBg.get()
                    handlerStartButtonBg = StartButtonBg.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (handler != null) {
                    // read handler.triangleVisibility
                    TriangleVisibility = handler.triangleVisibility;
                }
                updateRegistration(4, TriangleVisibility);


                if (TriangleVisibility != null) {
                    // read handler.triangleVisibility.get()
                    handlerTriangleVisibility = TriangleVisibility.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (handler != null) {
                    // read handler.isCircle
                    IsCircle = handler.isCircle;
                }
                updateRegistration(5, IsCircle);


                if (IsCircle != null) {
                    // read handler.isCircle.get()
                    handlerIsCircle = IsCircle.get();
                }
            }
        }
        // Only invalidateAll sets 0x80, so listeners are attached on the first bind and not on
        // ordinary rebinds.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback15);
            // The null inverse listener means the checked button is not written back to any field.
            // The handler learns of selections only through the checked-change callback.
            RadioGroupBindingAdapter.setListeners(this.rgType, mCallback14, (InverseBindingListener) null);
        }
        // Uses the same mask as the startButtonBg read, so the resource set here is the value just
        // read or 0 when handler or field is null.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setBackgroundResource(handlerStartButtonBg);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rbCircle.setVisibility(handlerTriangleVisibility);
            this.rbTriangle.setVisibility(handlerTriangleVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // setChecked is applied per button from its own boolean, so the three buttons are set
            // independently of one another.
            CompoundButtonBindingAdapter.setChecked(this.rbCircle, handlerIsCircle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbRectangle, handlerIsRectangle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A value of 0 here, for example from a null handler, is View.VISIBLE.
            this.rbRectangle.setVisibility(handlerRectangleVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbTriangle, handlerIsTriangle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, RadioGroup radioGroup, int i) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        HomeHomeHandler handler = mHandler;


        // Tests the local copy, so a setHandler(null) arriving after the check cannot cause a null
        // call. When no handler is set the selection event is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onCheckedChanged(radioGroup, i);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        HomeHomeHandler handler = mHandler;


        // The same local-copy check as above. A click with no handler set does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onStartClick(view);
        }
    }

    /**
     * Uses the default component. DataBindingUtil inflates the layout and builds the binding class
     * for it.
     */
    public static FragmentHomeHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHomeHomeBinding) DataBindingUtil.<FragmentHomeHomeBinding>inflate(inflater, R.layout.fragment_home_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the new root is not attached, and then checks and binds it
     * through bind.
     */
    public static FragmentHomeHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home_home, null, false), bindingComponent);
    }

    public static FragmentHomeHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including one with a null tag,
        // throws here before the constructor maps the views.
        if (!"layout/fragment_home_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler.isTriangle
        flag 1 (0x2L): handler.rectangleVisibility
        flag 2 (0x4L): handler.isRectangle
        flag 3 (0x8L): handler.startButtonBg
        flag 4 (0x10L): handler.triangleVisibility
        flag 5 (0x20L): handler.isCircle
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
