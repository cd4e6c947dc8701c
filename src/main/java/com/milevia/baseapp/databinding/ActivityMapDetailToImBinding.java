/*
 * Declares the binding type for the activity_map_detail_to_im layout, holding the ImView and the
 * binding of the included order toolbar, and offers static inflate and bind factories. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout resource to the data binding library and cast the result.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMapDetailToImBinding extends ViewDataBinding {
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.ImView imView;
    @NonNull
    public final IncludeOrderToolbar2Binding toolbarBinding;
    /**
     * Both fields are final and set once here; the concrete subclass supplies the views it
     * resolved from the layout.
     */
    public ActivityMapDetailToImBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.milevia.baseapp.mvvm.view.customView.ImView imView
        , IncludeOrderToolbar2Binding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imView = imView;
        this.toolbarBinding = toolbarBinding;
    }
    @NonNull
    public static ActivityMapDetailToImBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapDetailToImBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static ActivityMapDetailToImBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapDetailToImBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by resource id and returns the binding for that layout; the
        // cast narrows it to this type.
        return (ActivityMapDetailToImBinding)androidx.databinding.ViewDataBinding.<ActivityMapDetailToImBinding>inflateInternal(inflater, com.milevia.driver.R.layout.activity_map_detail_to_im, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMapDetailToImBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (ActivityMapDetailToImBinding)androidx.databinding.ViewDataBinding.<ActivityMapDetailToImBinding>inflateInternal(inflater, com.milevia.driver.R.layout.activity_map_detail_to_im, null, false, component);
    }
    @Deprecated
    public static ActivityMapDetailToImBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMapDetailToImBinding)bind(component, view, com.milevia.driver.R.layout.activity_map_detail_to_im);
    }
}
