/*
 * Abstract data-binding type for the include_order_toolbar layout, exposing its BarView as
 * toolbar. bind and inflate forward to the deprecated WithComponent forms using
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding's bind or inflateInternal
 * with R.layout.include_order_toolbar. The library returns the binding registered for that layout
 * id and each factory casts it to this type, so the registration must resolve to a subclass such
 * as IncludeOrderToolbarBindingImpl.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class IncludeOrderToolbarBinding extends ViewDataBinding {
    @NonNull public final BarView toolbar;

    public IncludeOrderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @Deprecated
    public static IncludeOrderToolbarBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (IncludeOrderToolbarBinding)bind(component, view, R.layout.include_order_toolbar);
    }

    public static IncludeOrderToolbarBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeOrderToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root and attachToRoot through lets the inflater size the view against the parent
        // and attach it in one step.
        return (IncludeOrderToolbarBinding)inflateInternal(inflater, R.layout.include_order_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeOrderToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above with no parent, so nothing is attached.
        return (IncludeOrderToolbarBinding)inflateInternal(inflater, R.layout.include_order_toolbar, null, false, component);
    }

    @NonNull
    public static IncludeOrderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
