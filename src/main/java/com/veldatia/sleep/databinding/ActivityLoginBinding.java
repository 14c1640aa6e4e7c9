/*
 * Keeps the login layout's two text fields and three buttons in step with a LoginHandler. Changes
 * reach the views through dirty bits: setHandler, invalidateAll and onFieldChange set bits under
 * the lock, and requestRebind schedules executeBindings. executeBindings takes and clears the
 * bits, then re-reads only the parts those bits cover. Typing goes back out through the inverse
 * listeners into the handler's ObservableFields. Clicks pass through three numbered callbacks to
 * _internalCallbackOnClick, which reads mHandler only at click time.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

import com.veldatia.sleep.R;
import com.veldatia.sleep.handler.LoginHandler;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Binds activity_login to a LoginHandler: the account and password fields both ways, the login
 * button to onClickLogin and the WeChat and Sina buttons to onClickSNSLogin.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts and no extra view ids, so mapBindings finds all six views by
     * their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private LoginHandler mHandler;
    /**
     * Two-way write-back from view 1 into handler.tietUserName.
     */
    private InverseBindingListener tietUserNameInverseListener = new InverseBindingListener() {
        // This runs after each text change. With no handler, or no field on it, the typed text is
        // stored nowhere. Setting the field reports back through onFieldChange, so the next pass
        // writes the same text to the view again.
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.tietUserName);
            LoginHandler handler = ActivityLoginBinding.this.mHandler;
            if (handler != null && handler.tietUserName != null) {
                handler.tietUserName.set(callbackArg_0);
            }
        }
    };
    /**
     * Two-way write-back from view 2 into handler.tietPassword.
     */
    private InverseBindingListener tietPasswordInverseListener = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.tietPassword);
            LoginHandler handler = ActivityLoginBinding.this.mHandler;
            if (handler != null && handler.tietPassword != null) {
                handler.tietPassword.set(callbackArg_0);
            }
        }
    };
    // Bits 0-1: the handler's observable fields, 0x4: the handler, 0x8: full rebind
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextInputEditText tietUserName;
    public final TextInputEditText tietPassword;
    private final Button mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;
    /**
     * These are created once here. The ids 1, 2 and 3 they carry are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can listen to. It matches the
        // local field ids 0 and 1 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietUserName = (TextInputEditText) bindings[1];
        this.tietUserName.setTag(null);
        this.tietPassword = (TextInputEditText) bindings[2];
        this.tietPassword.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        this.mCallback33 = new OnClickListener(this, 1);
        this.mCallback34 = new OnClickListener(this, 2);
        this.mCallback35 = new OnClickListener(this, 3);
        // The binding starts with only the full-rebind bit set, so the first executeBindings
        // installs the listeners and reads both fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than OR-ed. The value 8 alone falls inside both masks,
            // 13 and 14, so every section reruns.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setHandler((LoginHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHandler(@Nullable LoginHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Only the bit is set here, and the handler's fields are read later in
            // executeBindings. If setHandler is called twice before a pass, only the last handler
            // gets bound.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public LoginHandler getHandler() {
        return this.mHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) of the two registered fields count. Anything else
        // returns false and marks nothing dirty.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        // Example: the password field changes, so localFieldId 1 sets the value 2. In
        // executeBindings, 2 & 13 is 0 and 2 & 14 is 2, so only the password text is rewritten.
        synchronized (this) {
            // localFieldId 0 is tietUserName (bit 1), 1 is tietPassword (bit 2).
            this.mDirtyFlags |= 1 << localFieldId;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginHandler handler = this.mHandler;
        String userNameGet = null;
        String passwordGet = null;
        // 13 is 8|4|1: the user name is re-read on a full rebind, on a new handler, or when its
        // own field changes.
        if ((dirtyFlags & 13) != 0) {
            ObservableField<String> userName = handler != null ? handler.tietUserName : null;
            // This moves the slot-0 listener to the current handler's field and drops the one on
            // any earlier handler's field. A null field leaves nothing registered.
            updateRegistration(0, userName);
            if (userName != null) {
                userNameGet = userName.get();
            }
        }
        // 14 is 8|4|2, the same rule for the password with its bit 2.
        if ((dirtyFlags & 14) != 0) {
            ObservableField<String> password = handler != null ? handler.tietPassword : null;
            updateRegistration(1, password);
            if (password != null) {
                passwordGet = password.get();
            }
        }
        // The watchers and click listeners do not depend on the handler, so they are installed
        // only on a full rebind. The click callbacks look the handler up when clicked.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tietUserName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tietUserNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.tietPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tietPasswordInverseListener);
            this.mboundView3.setOnClickListener(this.mCallback33);
            this.mboundView4.setOnClickListener(this.mCallback34);
            this.mboundView5.setOnClickListener(this.mCallback35);
        }
        if ((dirtyFlags & 13) != 0) {
            // With no handler, or no field on it, the view is given null text.
            TextViewBindingAdapter.setText(this.tietUserName, userNameGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.tietPassword, passwordGet);
        }
    }

    /**
     * Source id 1 is the login button (view 3), 2 WeChat (view 4), 3 Sina (view 5). A click with
     * no handler set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginHandler handler = this.mHandler;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.onClickLogin(callbackArg_0);
                break;
            case 2:
                handler.onClickSNSLogin(callbackArg_0, SHARE_MEDIA.WEIXIN);
                break;
            case 3:
                handler.onClickSNSLogin(callbackArg_0, SHARE_MEDIA.SINA);
                break;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other tag, null
        // included, throws.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
