/*
 * Binds the home settings layout to a HomeSettingHandler. It finds the layout's views once, then
 * copies seven observable values held by the handler into view visibility, text and checked state.
 * Clicks and the checkbox toggle are sent back to the handler. Pending work is kept as bits in
 * mDirtyFlags: setHandler, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the bits and refreshes only the views those bits cover.
 * Listeners are attached once and read mHandler each time they fire, so replacing the handler
 * needs no new listeners.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener1;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.handler.HomeSettingHandler;

/**
 * Each listener wrapper built in the constructor gets this binding plus a numeric source id, and
 * that id is the switch key in _internalCallbackOnClick and _internalCallbackOnCheckedChanged1.
 */
public class FragmentHomeSettingBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener1.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CheckBox cbDraw;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final Button mboundView15;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLoginTitle;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final RelativeLayout viewHomeHeader;
    /**
     * Each callback carries a fixed source id that does not follow its field name: mCallback30
     * sends 10, mCallback21 sends 1, and mCallback23 is the only checked-change one, with id 3.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback24;
    private final CompoundButton.OnCheckedChangeListener mCallback23;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback27;
    /**
     * May be null at any time; every read in executeBindings and in both callback methods checks
     * for null first, so a missing handler leaves defaults on screen and makes taps do nothing.
     */
    private HomeSettingHandler mHandler;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark observable slots 0 to 6, 128 marks a new handler and 256
     * marks a full rebind; the -1 start is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // The second value is the view's slot in the array returned by mapBindings, so it must
        // stay below the size of 19 passed there.
        sViewsWithIds.put(R.id.viewHomeHeader, 16);
        sViewsWithIds.put(R.id.tvLoginTitle, 17);
        sViewsWithIds.put(R.id.ivHeader, 18);
    }

    public FragmentHomeSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, matching localFieldId values 0 to 6 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7);
        // 19 sizes the array for slots 0 to 18; views found by tag fill 0 to 15 and views found by
        // id fill 16 to 18.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Tagged views have their binding tag cleared once they are captured; the three views
        // found by id (ivHeader, tvLoginTitle, viewHomeHeader) are left as they are.
        this.cbDraw = (CheckBox) bindings[7];
        this.cbDraw.setTag(null);
        this.ivHeader = (ImageView) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCount = (TextView) bindings[6];
        this.tvCount.setTag(null);
        this.tvLoginTitle = (TextView) bindings[17];
        this.tvNickName = (TextView) bindings[3];
        this.tvNickName.setTag(null);
        this.viewHomeHeader = (RelativeLayout) bindings[16];
        // Stores this binding on the root view so DataBindingUtil can later return the existing
        // binding for that view.
        this.setRootTag(root);
        // The listeners must exist before invalidateAll runs, because the pass it schedules (bit
        // 256) attaches them to the views.
        this.mCallback30 = new OnClickListener(this, 10);
        this.mCallback22 = new OnClickListener(this, 2);
        this.mCallback21 = new OnClickListener(this, 1);
        this.mCallback24 = new OnClickListener(this, 4);
        this.mCallback23 = new OnCheckedChangeListener1(this, 3);
        this.mCallback29 = new OnClickListener(this, 9);
        this.mCallback26 = new OnClickListener(this, 6);
        this.mCallback25 = new OnClickListener(this, 5);
        this.mCallback28 = new OnClickListener(this, 8);
        this.mCallback27 = new OnClickListener(this, 7);
        // Sets bit 256 so the first executeBindings pass fills every view and attaches every
        // listener.
        this.invalidateAll();
    }

    /**
     * Uses the app-wide default DataBindingComponent; the four-argument form lets a caller supply
     * its own adapters.
     */
    public static FragmentHomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return (FragmentHomeSettingBinding) DataBindingUtil.<FragmentHomeSettingBinding>inflate(inflater, R.layout.fragment_home_setting, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_home_setting, null, false), bindingComponent);
    }

    public static FragmentHomeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_home_setting_0; any other view,
        // such as one from a different layout, fails here with a RuntimeException instead of a
        // cast error later.
        if (!"layout/fragment_home_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentHomeSettingBinding(bindingComponent, view);
        }
    }

    /**
     * Assigns 256 rather than OR-ing it in: every value mask in executeBindings includes 256, so
     * this one bit already forces all views to refresh and the listeners to be re-attached.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.requestRebind();
    }

    /**
     * True while any bit is set, including during the window between a change and the scheduled
     * executeBindings pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    /**
     * Only variable id 8, the handler, is known here; other ids return false so the caller can
     * tell the variable was not taken. A variable of the wrong type for id 8 fails with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 8:
                HomeSettingHandler value = (HomeSettingHandler) variable;
                this.setHandler(value);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Bit 128 is part of every value mask (385 to 448) but not the 256-only listener block, so a
     * new handler refreshes all seven observables and re-registers on its fields while the
     * existing listeners stay in place.
     */
    public void setHandler(@Nullable HomeSettingHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        // Tells observers of this binding that property 8 changed, then schedules executeBindings.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public HomeSettingHandler getHandler() {
        return this.mHandler;
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot number used at registration. Returning true makes the base class request a rebind, and
     * unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeBackUp((ObservableInt) object, fieldId);
                break;
            case 1:
                changed = this.onChangeLogoutStatus((ObservableInt) object, fieldId);
                break;
            case 2:
                changed = this.onChangeUserName((ObservableField) object, fieldId);
                break;
            case 3:
                changed = this.onChangeNewRecordCount((ObservableInt) object, fieldId);
                break;
            case 4:
                changed = this.onChangeIsDraw((ObservableBoolean) object, fieldId);
                break;
            case 5:
                changed = this.onChangeVersion((ObservableField) object, fieldId);
                break;
            case 6:
                changed = this.onChangeShowEnvironment((ObservableBoolean) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Field id 0 is what an observable sends when its whole value changes, as ObservableInt.set
     * does; only that case marks bit 1, and any other field id is ignored and returns false. The
     * break inside synchronized leaves the switch once the bit is set.
     */
    private boolean onChangeBackUp(ObservableInt backUp, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule as onChangeBackUp, marking bit 2 for the logout visibility value.
     */
    private boolean onChangeLogoutStatus(ObservableInt logoutStatus, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule, marking bit 4 for the user name text.
     */
    private boolean onChangeUserName(ObservableField<String> userName, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule, marking bit 8 for the new record count.
     */
    private boolean onChangeNewRecordCount(ObservableInt newRecordCount, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule, marking bit 16 for the checkbox state.
     */
    private boolean onChangeIsDraw(ObservableBoolean isDraw, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule, marking bit 32 for the version label.
     */
    private boolean onChangeVersion(ObservableField<String> version, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule, marking bit 64 for the environment button visibility.
     */
    private boolean onChangeShowEnvironment(ObservableBoolean showEnvironment, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Runs on the UI thread after requestRebind. It reads only the values whose bits are set, then
     * writes only the views those bits cover.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the bits and zeroing them under the lock means a change that arrives while
            // this pass runs sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults (null, 0, false) are what reach the views when the handler or one of its
        // observables is null; 0 also means VISIBLE when used as a visibility.
        ObservableInt mBackUpAndroidDatabindingAdaptersViewOBJECT = null;
        ObservableInt mLogoutStatusAndroidDatabindingAdaptersViewOBJECT = null;
        ObservableField mUserNameAndroidDatabindingAdaptersViewOBJECT = null;
        boolean mUserNameAndroidDatabindingAdaptersViewOBJECTGet = false;
        int mNewRecordCountAndroidDatabindingAdaptersViewOBJECT = 0;
        String mVersionAndroidDatabindingAdaptersViewOBJECTGet = null;
        boolean isDrawAndroidDatabindingAdaptersViewOBJECTGet = false;
        String mUserNameAndroidDatabindingAdaptersViewOBJECTGetOFF = null;
        int backUpVisibility = 0;
        ObservableInt mNewRecordCountAndroidDatabindingAdaptersViewOBJECTOBJECT = null;
        HomeSettingHandler mHandlerObject = this.mHandler;
        String mVersionFormat = null;
        ObservableBoolean isDrawAndroidDatabindingAdaptersViewOBJECT = null;
        String nickNameText = null;
        ObservableField mVersionAndroidDatabindingAdaptersViewOBJECT = null;
        ObservableBoolean mShowEnvironmentAndroidDatabindingAdaptersViewOBJECT = null;
        boolean showEnvironment = false;
        int showEnvironmentVisibility = 0;
        int logoutVisibility = 0;
        String newRecordCountText = null;
        int newRecordCountVisibility = 0;
        // 511 is bits 1 through 256 together, so the value block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 511L) != 0L) {
            // 385 is 256 plus 128 plus 1: a full rebind, a new handler, or a change to slot 0 each
            // recompute the backup visibility; the masks below follow the same form for bits 2 to
            // 64.
            if ((dirtyFlags & 385L) != 0L) {
                if (mHandlerObject != null) {
                    mBackUpAndroidDatabindingAdaptersViewOBJECT = mHandlerObject.mBackUp;
                }

                // Registering a null drops the listener on whatever observable held slot 0 before,
                // so a replaced or removed handler stops sending changes here.
                this.updateRegistration(0, mBackUpAndroidDatabindingAdaptersViewOBJECT);
                if (mBackUpAndroidDatabindingAdaptersViewOBJECT != null) {
                    // The int is used directly as a View visibility constant, for example 0 shows
                    // mboundView5 and 8 hides it.
                    backUpVisibility = mBackUpAndroidDatabindingAdaptersViewOBJECT.get();
                }
            }

            if ((dirtyFlags & 386L) != 0L) {
                if (mHandlerObject != null) {
                    mLogoutStatusAndroidDatabindingAdaptersViewOBJECT = mHandlerObject.mLogoutStatus;
                }

                this.updateRegistration(1, mLogoutStatusAndroidDatabindingAdaptersViewOBJECT);
                if (mLogoutStatusAndroidDatabindingAdaptersViewOBJECT != null) {
                    logoutVisibility = mLogoutStatusAndroidDatabindingAdaptersViewOBJECT.get();
                }
            }

            if ((dirtyFlags & 388L) != 0L) {
                if (mHandlerObject != null) {
                    mUserNameAndroidDatabindingAdaptersViewOBJECT = mHandlerObject.mUserName;
                }

                this.updateRegistration(2, mUserNameAndroidDatabindingAdaptersViewOBJECT);
                // A null or missing user name makes userNameIsNull true, which later swaps in the
                // home_setting_unlogin string.
                if (mUserNameAndroidDatabindingAdaptersViewOBJECT != null) {
                    mUserNameAndroidDatabindingAdaptersViewOBJECTGetOFF = (String) mUserNameAndroidDatabindingAdaptersViewOBJECT.get();
                }

                boolean userNameIsNull;
                if (mUserNameAndroidDatabindingAdaptersViewOBJECTGetOFF == null) {
                    userNameIsNull = true;
                } else {
                    userNameIsNull = false;
                }

                mUserNameAndroidDatabindingAdaptersViewOBJECTGet = userNameIsNull;
                if ((dirtyFlags & 388L) != 0L) {
                    dirtyFlags |= userNameIsNull ? 4096L : 2048L;
                }
            }

            if ((dirtyFlags & 392L) != 0L) {
                if (mHandlerObject != null) {
                    mNewRecordCountAndroidDatabindingAdaptersViewOBJECTOBJECT = mHandlerObject.newRecordCount;
                }

                this.updateRegistration(3, mNewRecordCountAndroidDatabindingAdaptersViewOBJECTOBJECT);
                if (mNewRecordCountAndroidDatabindingAdaptersViewOBJECTOBJECT != null) {
                    mNewRecordCountAndroidDatabindingAdaptersViewOBJECT = mNewRecordCountAndroidDatabindingAdaptersViewOBJECTOBJECT.get();
                }

                boolean hasNewRecords;
                // Only a positive count shows the badge: 3 gives text 3 and VISIBLE, while 0 or a
                // negative count still sets the text but hides tvCount with GONE.
                if (mNewRecordCountAndroidDatabindingAdaptersViewOBJECT > 0) {
                    hasNewRecords = true;
                } else {
                    hasNewRecords = false;
                }

                newRecordCountText = String.valueOf(mNewRecordCountAndroidDatabindingAdaptersViewOBJECT);
                if ((dirtyFlags & 392L) != 0L) {
                    if (hasNewRecords) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden badge takes no layout space.
                if (hasNewRecords) {
                    newRecordCountVisibility = 0;
                } else {
                    newRecordCountVisibility = 8;
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                if (mHandlerObject != null) {
                    isDrawAndroidDatabindingAdaptersViewOBJECT = mHandlerObject.isDraw;
                }

                this.updateRegistration(4, isDrawAndroidDatabindingAdaptersViewOBJECT);
                if (isDrawAndroidDatabindingAdaptersViewOBJECT != null) {
                    isDrawAndroidDatabindingAdaptersViewOBJECTGet = isDrawAndroidDatabindingAdaptersViewOBJECT.get();
                }
            }

            if ((dirtyFlags & 416L) != 0L) {
                if (mHandlerObject != null) {
                    mVersionAndroidDatabindingAdaptersViewOBJECT = mHandlerObject.mVersion;
                }

                this.updateRegistration(5, mVersionAndroidDatabindingAdaptersViewOBJECT);
                if (mVersionAndroidDatabindingAdaptersViewOBJECT != null) {
                    mVersionAndroidDatabindingAdaptersViewOBJECTGet = (String) mVersionAndroidDatabindingAdaptersViewOBJECT.get();
                }

                // The label is the version value with a V and a space in front, for example 2.1
                // becomes V 2.1.
                mVersionFormat = "V " + mVersionAndroidDatabindingAdaptersViewOBJECTGet;
            }

            if ((dirtyFlags & 448L) != 0L) {
                if (mHandlerObject != null) {
                    mShowEnvironmentAndroidDatabindingAdaptersViewOBJECT = mHandlerObject.showEnvironment;
                }

                this.updateRegistration(6, mShowEnvironmentAndroidDatabindingAdaptersViewOBJECT);
                if (mShowEnvironmentAndroidDatabindingAdaptersViewOBJECT != null) {
                    showEnvironment = mShowEnvironmentAndroidDatabindingAdaptersViewOBJECT.get();
                }

                if ((dirtyFlags & 448L) != 0L) {
                    if (showEnvironment) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // Same VISIBLE or GONE choice as the badge, applied to mboundView15.
                if (showEnvironment) {
                    showEnvironmentVisibility = 0;
                } else {
                    showEnvironmentVisibility = 8;
                }
            }
        }

        // Resolved outside the value block because it needs both the flag and the text computed
        // there, and it takes the placeholder from tvNickName's resources.
        if ((dirtyFlags & 388L) != 0L) {
            if (mUserNameAndroidDatabindingAdaptersViewOBJECTGet) {
                String mTvNickNameAndroidStringHomeSettingUnloginTmp = this.tvNickName.getResources().getString(R.string.home_setting_unlogin);
                nickNameText = mTvNickNameAndroidStringHomeSettingUnloginTmp;
            } else {
                nickNameText = mUserNameAndroidDatabindingAdaptersViewOBJECTGetOFF;
            }
        }

        if ((dirtyFlags & 400L) != 0L) {
            // The checkbox follows isDraw whenever bit 16, 128 or 256 is set, so a handler that
            // updates isDraw after a toggle keeps the box in step.
            CompoundButtonBindingAdapter.setChecked(this.cbDraw, isDrawAndroidDatabindingAdaptersViewOBJECTGet);
        }

        // Runs only on a full rebind; a new handler alone does not reach here, which is fine
        // because each callback looks up mHandler when it fires.
        if ((dirtyFlags & 256L) != 0L) {
            // No inverse listener is passed, so a user toggle is never written back into isDraw;
            // only the handler's onCheckedChanged hears it.
            CompoundButtonBindingAdapter.setListeners(this.cbDraw, this.mCallback23, (InverseBindingListener) null);
            this.mboundView10.setOnClickListener(this.mCallback26);
            this.mboundView11.setOnClickListener(this.mCallback27);
            this.mboundView12.setOnClickListener(this.mCallback28);
            this.mboundView14.setOnClickListener(this.mCallback29);
            this.mboundView15.setOnClickListener(this.mCallback30);
            // Source ids by view: 1 mboundView2, 2 mboundView4, 4 mboundView8, 5 mboundView9, 6
            // mboundView10, 7 mboundView11, 8 mboundView12, 9 mboundView14, 10 mboundView15.
            this.mboundView2.setOnClickListener(this.mCallback21);
            this.mboundView4.setOnClickListener(this.mCallback22);
            this.mboundView8.setOnClickListener(this.mCallback24);
            this.mboundView9.setOnClickListener(this.mCallback25);
        }

        if ((dirtyFlags & 416L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, mVersionFormat);
        }

        if ((dirtyFlags & 386L) != 0L) {
            // The logout status int is applied as a raw visibility constant, like the backup
            // value.
            this.mboundView14.setVisibility(logoutVisibility);
        }

        if ((dirtyFlags & 448L) != 0L) {
            this.mboundView15.setVisibility(showEnvironmentVisibility);
        }

        if ((dirtyFlags & 385L) != 0L) {
            this.mboundView5.setVisibility(backUpVisibility);
        }

        if ((dirtyFlags & 392L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCount, newRecordCountText);
            this.tvCount.setVisibility(newRecordCountVisibility);
        }

        if ((dirtyFlags & 388L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNickName, nickNameText);
        }

    }

    /**
     * Sends each tap to one handler method chosen by the wrapper's source id, passing the tapped
     * view through. With no handler set, the tap is dropped silently.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean hasHandler = false;
        HomeSettingHandler mHandlerObject = null;
        switch (sourceId) {
            case 1:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onLogin(callbackArg);
                    break;
                }
                break;
            case 2:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onBackup(callbackArg);
                    break;
                }
                break;
            // Id 3 belongs to the checkbox, whose events go through
            // _internalCallbackOnCheckedChanged1, so it falls through to the no-op default along
            // with any unknown id.
            case 3:
            default:
                break;
            case 4:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onFaq(callbackArg);
                    break;
                }
                break;
            case 5:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onPermission(callbackArg);
                    break;
                }
                break;
            case 6:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onEvaluate(callbackArg);
                    break;
                }
                break;
            case 7:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onMailFeedback(callbackArg);
                    break;
                }
                break;
            case 8:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onAbout(callbackArg);
                    break;
                }
                break;
            case 9:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onLogout(callbackArg);
                    break;
                }
                break;
            case 10:
                mHandlerObject = this.mHandler;
                hasHandler = false;
                if (mHandlerObject != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    mHandlerObject.onDeveloper(callbackArg);
                    break;
                }
                break;
        }

    }

    /**
     * sourceId is not checked because mCallback23 (id 3) is the only checked-change listener; the
     * toggle reaches the handler only if one is set at that moment.
     */
    public final void _internalCallbackOnCheckedChanged1(int sourceId, CompoundButton buttonView, boolean isChecked) {
        HomeSettingHandler mHandlerObject = this.mHandler;
        boolean hasHandler = false;
        if (mHandlerObject != null) {
            hasHandler = true;
        }

        if (hasHandler) {
            mHandlerObject.onCheckedChanged(buttonView, isChecked);
        }

    }
}
