/*
 * Abstract binding for the change-phone-number layout. It keeps typed references to the commit
 * button, commit text, the new-phone and SMS-code inputs, the toolbar and a divider, plus the
 * bindable ProxyClick proxy. Its static bind and inflate methods all resolve to the base class's
 * bind or inflateInternal with R.layout.activity_change_phone_number; the concrete subclass
 * implements setProxy.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.setting.activity.ChangePhoneNumberActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityChangePhoneNumberBinding extends ViewDataBinding {

    @NonNull
    public final BottomButtonView commitButton;
    @NonNull
    public final TextView commitText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final EditText newPhoneInput;
    @NonNull
    public final EditText smsCodeInput;
    @NonNull
    public final BarView toolBar;
    /**
     * Set through setProxy and read by the subclass on each click of the commit text.
     */
    @Bindable
    public ChangePhoneNumberActivity.ProxyClick proxy;

    /**
     * The arguments are the views the subclass takes out of its mapped bindings array, in this
     * order. The local field count is the number of observables the subclass tracks.
     */
    public ActivityChangePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            BottomButtonView commitButton,
                                            TextView commitText,
                                            EditText newPhoneInput,
                                            EditText smsCodeInput,
                                            BarView toolBar,
                                            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.commitText = commitText;
        this.newPhoneInput = newPhoneInput;
        this.smsCodeInput = smsCodeInput;
        this.toolBar = toolBar;
        this.dividerView = dividerView;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not pass one.
     */
    public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneNumberBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view came from the
        // change-phone-number layout.
        return ((ActivityChangePhoneNumberBinding) (bind(component, view, R.layout.activity_change_phone_number)));
    }

    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only provides layout
        // parameters.
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePhoneNumberBinding inflateInGroup(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityChangePhoneNumberBinding) (inflateInternal(inflater, R.layout.activity_change_phone_number, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static ActivityChangePhoneNumberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        return ((ActivityChangePhoneNumberBinding) (inflateInternal(inflater, R.layout.activity_change_phone_number, null, false, component)));
    }

    /**
     * The subclass stores the proxy, sets its dirty bit and notifies property id 3.
     */
    public abstract void setProxy(@Nullable ChangePhoneNumberActivity.ProxyClick proxyClick);

}
