/*
 * Connects the login layout's views to a StateLoginViewModel and a LoginClickHandler. The
 * username, password and title text views take their text from the view model's observable fields.
 * The three InverseBindingListener fields write the text back into those fields as it changes. A
 * single long bitmask, mDirtyFlags, records what changed: setters and field-change callbacks set
 * bits under the object's lock and request a rebind. executeBindings then takes and clears the
 * mask and updates only the views whose bits are set, while clicks on six views go through
 * numbered BindingClickListener objects into onViewClick, which forwards them to the current click
 * handler.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milevia.baseapp.mvvm.view.page.login.StateLoginViewModel;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 of the bindings array are views that have an id but no bound expression;
        // mapBindings stores each at the index given here, so these numbers must match the casts
        // in the three-argument constructor and stay below the array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.linearLayout5, 12);
        sViewsWithIds.put(R.id.account_password, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.login_tv_protocol, 15);
    }
    /**
     * The six click listeners are created once in the constructor, and each carries the number
     * that onViewClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when usernameInput's text changes and copies the view's current text into
        // viewModel.username. If the view model or its username field is null, the text is not
        // stored anywhere, so edits made before setViewModel are lost.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            // viewModel
            StateLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModelUsername.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back as the username listener, but it reads loginTitleText and stores into
     * viewModel.errorMessage; executeBindings attaches it to that view together with a click
     * listener.
     */
    public InverseBindingListener loginTitleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage.get()
            //         is viewModel.errorMessage.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(loginTitleText);
            // localize variables for thread safety
            // viewModel
            StateLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorMessage
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
            // viewModel.errorMessage != null
            boolean viewModelErrorMessageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelErrorMessage = viewModel.getErrorMessage();

                viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
                if (viewModelErrorMessageJavaLangObjectNull) {
                    viewModelErrorMessage.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back again, from passwordInput into viewModel.password, with the same silent skip
     * when the view model or field is null.
     */
    public InverseBindingListener passwordcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            StateLoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // views
    public @NonNull final TextView registerText2;
    public @NonNull final LinearLayout submitLayout;
    /**
     * Inflation entry point: mapBindings walks the root view and returns a 16-slot array of views
     * indexed by binding number, which the next constructor unpacks.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, matching slots 0 to 3
        // used by updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tag of each bound view once mapBindings has read it; setRootTag then records
        // this binding on the root view.
        this.usernameInput.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.loginTitleText.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.agreementText.setTag(null);
        this.registerText2 = (android.widget.TextView) bindings[6];
        this.registerText2.setTag(null);
        this.submitLayout = (android.widget.LinearLayout) bindings[8];
        this.submitLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback2 = new BindingClickListener(this, 2);
        // Marks the binding fully dirty so the first executeBindings attaches every listener and
        // reads every view model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.login.LoginFragment.LoginClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.view.page.login.StateLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.login.LoginFragment.LoginClickHandler ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StateLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCodeMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVerificationCodeMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVerificationCodeMode, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, sets bit 0x1;
        // any other property id is ignored and returns false. The three methods below follow the
        // same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.Boolean viewModelVerificationCodeModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVerificationCodeMode = null;
        com.milevia.baseapp.mvvm.view.page.login.StateLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x6f covers the four field bits plus viewModel (0x20) and the full-invalidate bit
        // (0x40); 0x10 is left out because the click handler feeds no view.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verificationCodeMode
                    viewModelVerificationCodeMode = viewModel.getVerificationCodeMode();
                }
                // Registration runs even when the field is null, so an observable from an earlier
                // view model stops being watched once the view model is cleared or replaced.
                updateRegistration(0, viewModelVerificationCodeMode);

                if (viewModelVerificationCodeMode != null) {
                    // read viewModel.verificationCodeMode.get()
                    viewModelVerificationCodeModeGet = viewModelVerificationCodeMode.get();
                }
            }
            // Example: a username edit sets only 0x2. Since 0x2 & 0x62 is nonzero, only this block
            // reads a field, and the masks below skip the other three views.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateRegistration(1, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateRegistration(2, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches. This
        // keeps the text watcher from writing the same value back into the field in a loop.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameGet);
        }
        // Text watchers and click listeners hold no per-variable state, so they are attached only
        // on a full invalidate, which the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            this.loginTitleText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginTitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginTitleTextandroidTextAttrChanged);
            this.agreementCheckBox.setOnClickListener(mCallback3);
            this.agreementText.setOnClickListener(mCallback5);
            this.registerText2.setOnClickListener(mCallback4);
            this.submitLayout.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordcodeandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTitleText, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // safeUnbox turns a null Boolean, from a missing view model or an unset field, into
            // false, so the box is cleared instead of failing on unboxing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerificationCodeModeGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // ProxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // ProxyClick
        com.milevia.baseapp.mvvm.view.page.login.LoginFragment.LoginClickHandler proxyClick = mProxyClick;

        switch(sourceId) {
            case 1: {
                // ProxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onLoginModeSwitchClick(view);
                }
                break;
            }
            case 2: {
                // ProxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onLoginClick();
                }
                break;
            }
            case 3: {
                // ProxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onAgreementCheckChanged(view);
                }
                break;
            }
            case 4: {
                // ProxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.openRegisterProtocol();
                }
                break;
            }
            case 5: {
                // ProxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.openUserAgreement();
                }
                break;
            }
            case 6: {
                // ProxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationCodeMode
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): ProxyClick
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
