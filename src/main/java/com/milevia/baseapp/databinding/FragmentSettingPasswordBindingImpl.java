/*
 * Binds the password-settings layout to a PasswordActions listener by wiring two click handlers.
 * The constructor maps the inflated views into twelve slots, passes most of them to the parent and
 * keeps the root and the second button itself. It then calls invalidateAll, so the first
 * executeBindings pass attaches the handlers. Setting the listener only stores it and marks a
 * dirty bit. Each handler reads the current listener when the click arrives, so a listener set or
 * replaced later takes effect without reattaching anything.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentSettingPasswordBindingImpl extends FragmentSettingPasswordBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 11 of the bindings array. Slots 0 to 2 hold the root,
        // confirmButton and mboundView2, which are found through their binding tags; the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.password_et_newPasswordTextInputLayout, 7);
        sViewsWithIds.put(R.id.password_et_newPassword, 8);
        sViewsWithIds.put(R.id.password_et_confirmNewPasswordTextInputLayout, 9);
        sViewsWithIds.put(R.id.password_et_confirmNewPassword, 10);
        sViewsWithIds.put(R.id.h30, 11);
    }
    // 0x1: listener changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentSettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, the highest index used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, which is why
        // onFieldChange returns false. Views are passed by position, so the casts must follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 leaves the binding unchanged and returns false, so the caller can
        // tell this variable is not part of the layout.
        if (3 == variableId) {
            setListener((com.milevia.baseapp.mvvm.view.page.home.fragment.SettingPasswordFragment.PasswordActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.SettingPasswordFragment.PasswordActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so the pass this requests attaches nothing
            // new. The handlers pick up the new listener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass marks a fresh bit and schedules another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind attaches the handlers: confirmButton gets callback 1, and the
            // button in slot 2 gets callback 2.
            this.confirmButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.milevia.baseapp.mvvm.view.page.home.fragment.SettingPasswordFragment.PasswordActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                // A click while no listener is set is ignored.
                if (listenerJavaLangObjectNull) {
                    listener.onSubmitClicked();
                }
                break;
            }
            case 1: {
                com.milevia.baseapp.mvvm.view.page.home.fragment.SettingPasswordFragment.PasswordActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.fillRandomPassword();
                }
                break;
            }
        }
    }
}
