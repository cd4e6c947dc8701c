/*
 * Declares the binding type for the activity_on_line_detail layout, holding the included toolbar's
 * binding and an OrderListActivity.ProxyClick variable. Static inflate and bind overloads without
 * a component use DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * overloads pass R.layout.activity_on_line_detail to ViewDataBinding. The constructor takes a
 * toolbar binding already built from the mapped views.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity;
import com.milevia.driver.R;

public abstract class ActivityOnLineDetailBinding extends ViewDataBinding {

    /**
     * Holds the click handler given through the binding variable; nothing in this type reads it.
     */
    @Bindable
    public OrderListActivity.ProxyClick mClickProxy;

    /**
     * Gives callers the included toolbar layout's own binding, through which its views are
     * reached.
     */
    @NonNull
    public final IncludeOrderToolbarBinding includeToolbar;


    public ActivityOnLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeOrderToolbarBinding includeToolbar) {
            super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
    }


    @NonNull
    public static ActivityOnLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_line_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull

    @Deprecated
    public static ActivityOnLineDetailBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_line_detail, null, false, bindingComponent);
    }

    public static ActivityOnLineDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnLineDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOnLineDetailBinding)bind(bindingComponent, view, R.layout.activity_on_line_detail);
    }

}
