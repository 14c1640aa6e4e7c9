/*
 * Binds the main layout's thirteen views to a MainHandler and a UserTemp through Android data
 * binding. Setters and observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and zeroes the flags under the lock and updates only the views whose
 * bits were set. Each button gets a fixed listener carrying a numeric id, and the internal
 * callbacks route that id to the matching handler method, doing nothing while no handler is set.
 * The static inflate and bind methods build the binding from the activity_main layout after
 * checking the root view's tag.
 */
package com.veldatia.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ListenerUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnLongClickListener;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.handler.MainHandler;
import com.veldatia.sleep.model.UserTemp;
import com.veldatia.sleep.widget.StartButton;

public class ActivityMainBinding extends ViewDataBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view by its binding
     * index alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created on first use in executeBindings and reused across passes, with its target swapped by
     * setValue.
     */
    private OnEditorActionListen mOnEditorActionListen;

    public final EditText etName;

    private final ScrollView svRoot;

    private final TextView tvFirstName;

    private final Button btnWeChatLogin;

    private final Button btnLogin;

    private final TextView tvLastName;

    private final Button btnMe;

    private final Button btnGoHome;

    private final Button btnRecords;

    private final Button btnSave;

    private final Button btnDelete;

    private final Button btnSensorData;

    private final StartButton btnStart;

    private MainHandler mHandler;

    private UserTemp mUser;

    private final View.OnLongClickListener mCallbackStartLong;

    private final View.OnClickListener mCallbackStart;

    private final View.OnClickListener mCallbackWeChatLogin;

    private final View.OnClickListener mCallbackLogin;

    private final View.OnClickListener mCallbackMe;

    private final View.OnClickListener mCallbackSensorData;

    private final View.OnClickListener mCallbackDelete;

    private final View.OnClickListener mCallbackSave;

    private final View.OnClickListener mCallbackRecords;

    private final View.OnClickListener mCallbackGoHome;

    /**
     * Bits of pending work: 0x1 the observed lastNameVisibility value changed, 0x2 the user was
     * replaced or reported a whole change, 0x4 the handler was replaced, 0x8 and 0x10 the user
     * reported property ids 4 and 11, and 0x20 everything must be rebound. It starts with every
     * bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local slots: slot 0 holds handler.lastNameVisibility and
        // slot 1 the user, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // The casts below depend on each view's binding index in the layout, with index 0 the
        // ScrollView root.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etName = ((EditText) bindings[12]);
        // The tag used to locate the view is cleared once the view has been found.
        this.etName.setTag(null);
        this.svRoot = ((ScrollView) bindings[0]);
        this.svRoot.setTag(null);
        this.tvFirstName = ((TextView) bindings[1]);
        this.tvFirstName.setTag(null);
        this.btnLogin = ((Button) bindings[10]);
        this.btnLogin.setTag(null);
        this.btnWeChatLogin = ((Button) bindings[11]);
        this.btnWeChatLogin.setTag(null);
        this.tvLastName = ((TextView) bindings[2]);
        this.tvLastName.setTag(null);
        this.btnMe = ((Button) bindings[3]);
        this.btnMe.setTag(null);
        this.btnGoHome = ((Button) bindings[4]);
        this.btnGoHome.setTag(null);
        this.btnRecords = ((Button) bindings[5]);
        this.btnRecords.setTag(null);
        this.btnSave = ((Button) bindings[6]);
        this.btnSave.setTag(null);
        this.btnDelete = ((Button) bindings[7]);
        this.btnDelete.setTag(null);
        this.btnSensorData = ((Button) bindings[8]);
        this.btnSensorData.setTag(null);
        this.btnStart = ((StartButton) bindings[9]);
        this.btnStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackStartLong = new OnLongClickListener(this, 8);
        mCallbackStart = new OnClickListener(this, 7);
        mCallbackWeChatLogin = new OnClickListener(this, 10);
        mCallbackLogin = new OnClickListener(this, 9);
        mCallbackMe = new OnClickListener(this, 1);
        mCallbackSensorData = new OnClickListener(this, 6);
        mCallbackDelete = new OnClickListener(this, 5);
        mCallbackSave = new OnClickListener(this, 4);
        mCallbackRecords = new OnClickListener(this, 3);
        mCallbackGoHome = new OnClickListener(this, 2);
        // Sets 0x20 so the first executeBindings attaches the listeners and reads both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough here: every mask tested in executeBindings includes it, so each
            // view is refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8 and 19 are the ones notifyPropertyChanged uses below for handler and user; any
        // other id returns false so the caller knows it was not bound.
        switch (variableId) {
            case 8:
                setHandler((MainHandler) variable);
                return true;
            case 19:
                setUser((UserTemp) variable);
                return true;
        }
        return false;
    }

    public void setHandler(MainHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Only 0x4 is marked; both 0x24 and 0x25 include it, so the listeners and
            // lastNameVisibility are re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public MainHandler getHandler() {
        return mHandler;
    }

    public void setUser(UserTemp user) {
        // Registering the user in observed slot 1 before storing it routes its property changes to
        // onChangeUser, and the same call drops the previous user's registration.
        updateRegistration(1, user);
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public UserTemp getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLastNameVisi((ObservableInt) object, fieldId);
            case 1:
                return onChangeUser((UserTemp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLastNameVisi(ObservableInt LastNameVisi, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole observable changed, which is how the ObservableInt reports a
            // new value.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUser(UserTemp user, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Ids 4 and 11 are the user properties read as first name and last name, matching
            // masks 0x2a and 0x32 in executeBindings.
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        int lastNameVisiLastNameVisibilityInt0 = 0;
        ObservableInt lastNameVisi = null;
        // Both variables are copied into locals so the whole pass works with one handler and one
        // user.
        MainHandler handler = mHandler;
        java.lang.String userLastName = null;
        TextWatcher handlerET0 = null;
        UserTemp user = mUser;
        TextView.OnEditorActionListener handlerValue = null;

        // 0x3f covers every flag, so no variable is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if (((dirtyFlags & 0x25L) != 0)) {

                if (handler != null) {
                    // read handler.lastNameVisibility
                    lastNameVisi = handler.lastNameVisibility;
                }
                // Re-registering slot 0 makes the binding follow whichever ObservableInt the
                // current handler holds; with a null handler the slot is cleared and the
                // visibility local stays 0, which is View.VISIBLE.
                updateRegistration(0, lastNameVisi);

                if (lastNameVisi != null) {
                    // read handler.lastNameVisibility.get()
                    lastNameVisiLastNameVisibilityInt0 = lastNameVisi.get();
                }
                // The listener objects are re-read only for a new handler or a full rebind (0x24),
                // not when just the visibility value changed.
                if ((dirtyFlags & 0x24L) != 0) {

                    // For a null handler both listener locals stay null, since setValue also
                    // returns null for a null target.
                    if (handler != null) {
                        // read handler.ETNameWatcher
                        handlerET0 = handler.getETNameWatcher();
                        // read handler.onEditorAction
                        handlerValue = (((mOnEditorActionListen == null) ? (mOnEditorActionListen = new OnEditorActionListen()) : mOnEditorActionListen).setValue(handler));
                    }
                }
            }
            if (((dirtyFlags & 0x3aL) != 0)) {

                // Example: the user reporting property 4 sets 0x8, which passes 0x2a but not 0x32,
                // so only the first name is re-read and set.
                if (((dirtyFlags & 0x2aL) != 0)) {

                    if (user != null) {
                        // read user.firstName
                        userFirstName = user.getFirstName();
                    }
                }
                if (((dirtyFlags & 0x32L) != 0)) {

                    if (user != null) {
                        // read user.lastName
                        userLastName = user.getLastName();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // addTextChangedListener adds to the existing watchers rather than replacing them, so
            // the previous watcher, tracked on the view, is taken off first; a null handler adds
            // none.
            TextWatcher oldET0 = ListenerUtil.trackListener(this.etName, handlerET0, R.id.textWatcher);
            if (oldET0 != null) {
                this.etName.removeTextChangedListener(oldET0);
            }
            if (handlerET0 != null) {
                this.etName.addTextChangedListener(handlerET0);
            }
            // A null handlerValue removes any editor action listener from the field.
            this.etName.setOnEditorActionListener(handlerValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvFirstName, userFirstName);
        }
        // Listeners are attached only on a full rebind; they never need replacing because they
        // look up mHandler at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnLogin.setOnClickListener(mCallbackLogin);
            this.btnWeChatLogin.setOnClickListener(mCallbackWeChatLogin);
            this.btnMe.setOnClickListener(mCallbackMe);
            this.btnGoHome.setOnClickListener(mCallbackGoHome);
            this.btnRecords.setOnClickListener(mCallbackRecords);
            this.btnSave.setOnClickListener(mCallbackSave);
            this.btnDelete.setOnClickListener(mCallbackDelete);
            this.btnSensorData.setOnClickListener(mCallbackSensorData);
            this.btnStart.setOnClickListener(mCallbackStart);
            this.btnStart.setOnLongClickListener(mCallbackStartLong);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvLastName, userLastName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Applied under 0x25, so it follows both a new handler and a new value inside its
            // ObservableInt.
            this.tvLastName.setVisibility(lastNameVisiLastNameVisibilityInt0);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // handler
        MainHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            return handler.onLongClickStart(callbackArg_0);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mHandler is read at click time, so a handler set after binding takes effect without
        // re-attaching listeners, and clicks before any handler is set are ignored.
        switch (sourceId) {
            case 7: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickStart(callbackArg_0);
                }
                break;
            }
            case 10: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickWeChatLogin(callbackArg_0);
                }
                break;
            }
            case 9: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickLogin(callbackArg_0);
                }
                break;
            }
            case 1: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickMe(callbackArg_0);
                }
                break;
            }
            case 6: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSensorData(callbackArg_0);
                }
                break;
            }
            case 5: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSave(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickRecords(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler
                MainHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickGoHome(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, like the other overloads without one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent; the other inflate pair inflates
        // without a parent and calls bind directly.
        return (ActivityMainBinding) DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of the activity_main layout carries this tag, so any other view is
        // rejected before bindings are mapped.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    public static class OnEditorActionListen implements TextView.OnEditorActionListener {
        private MainHandler value;

        public OnEditorActionListen setValue(MainHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the editor action
            // listener rather than set one with no target.
            return value == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            // Forwards to the handler most recently passed to setValue.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
}
