/*
 * Declares the data-binding type for include_order_toolbar2, whose only exposed view is the
 * BarView toolbar. Every factory funnels into ViewDataBinding's bind or inflateInternal with this
 * layout id, which return the binding registered for the layout; the casts rely on that being a
 * subclass of this type. The non-deprecated bind and inflate methods pass
 * DataBindingUtil.getDefaultComponent() as the binding component, while the deprecated
 * WithComponent variants let callers supply their own.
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

public abstract class IncludeOrderToolbar2Binding extends ViewDataBinding {
    @NonNull public final BarView toolbar;

    /**
     * The subclass shown passes 0 for _localFieldCount, matching an onFieldChange that ignores
     * every change.
     */
    public IncludeOrderToolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        BarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @Deprecated
    public static IncludeOrderToolbar2Binding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (IncludeOrderToolbar2Binding)bind(component, view, R.layout.include_order_toolbar2);
    }

    public static IncludeOrderToolbar2Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeOrderToolbar2Binding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (IncludeOrderToolbar2Binding)inflateInternal(inflater, R.layout.include_order_toolbar2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeOrderToolbar2Binding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with no parent and no attaching.
        return (IncludeOrderToolbar2Binding)inflateInternal(inflater, R.layout.include_order_toolbar2, null, false, component);
    }

    @NonNull
    public static IncludeOrderToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderToolbar2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
