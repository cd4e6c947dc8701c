/*
 * Holds typed references to the views of the fragment_login layout, plus two bindable variables: a
 * StateLoginViewModel and a LoginFragment.LoginClickHandler. The views include username and
 * password inputs, an agreement check box and a login button. Every static bind and inflate method
 * reaches ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fragment_login,
 * from the imported R class, and casts the result. The variables are assigned through two abstract
 * setters whose behaviour lives in a subclass.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milevia.baseapp.mvvm.view.page.login.LoginFragment;
import com.milevia.baseapp.mvvm.view.page.login.StateLoginViewModel;
import com.milevia.driver.R;

/**
 * Abstract. Instances come from the static factories below, cast from what ViewDataBinding
 * returns.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Public and non-final; a direct write bypasses whatever the subclass does in setViewModel.
     */
    @Bindable
    public StateLoginViewModel mViewModel;

    @Bindable
    public LoginFragment.LoginClickHandler mProxyClick;

    @NonNull
    public final TextInputEditText usernameInput;

    @NonNull
    public final TextInputLayout usernameLayout;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final LinearLayout firstRowLayout;

    @NonNull
    public final LinearLayout secondRowLayout;

    @NonNull
    public final TextView loginTitleText;

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final View divider;

    @NonNull
    public final Button loginButton;

    /**
     * Two TextInputEditText and five TextView parameters share types, so arguments swapped by
     * position still compile but land in the wrong fields. The caller's order must match this
     * list.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText usernameInput, TextInputLayout usernameLayout
        , ConstraintLayout rootConstraintLayout, LinearLayout firstRowLayout
        , LinearLayout secondRowLayout, TextView loginTitleText, CheckBox agreementCheckBox
        , TextView agreementText, TextView forgotPasswordText, TextInputEditText passwordInput
        , TextView registerText, TextView helpText, View divider, Button loginButton) {
        // The superclass must be initialised before the final fields below are assigned. It
        // receives the three leading arguments unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
        this.rootConstraintLayout = rootConstraintLayout;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.loginTitleText = loginTitleText;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementText = agreementText;
        this.forgotPasswordText = forgotPasswordText;
        this.passwordInput = passwordInput;
        this.registerText = registerText;
        this.helpText = helpText;
        this.divider = divider;
        this.loginButton = loginButton;
    }

    public abstract void setViewModel(@Nullable StateLoginViewModel viewModel);

    public abstract void setProxyClick(@Nullable LoginFragment.LoginClickHandler proxyClick);

    /**
     * Calls ViewDataBinding's three-argument static bind, not the one-argument bind of this class,
     * so there is no recursion. A binding of another class makes the cast throw
     * ClassCastException.
     */
    @Deprecated
    public static FragmentLoginBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot pass straight through, so with attachToRoot false, root only lends its
     * layout params.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login,
            root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login,
            null, false, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
