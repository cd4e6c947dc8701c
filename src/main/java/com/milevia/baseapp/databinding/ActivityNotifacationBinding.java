/*
 * Declares the binding type for the activity_notifacation layout and its static factories. The
 * two-argument inflate and the one-argument bind fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads pass R.layout.activity_notifacation to
 * ViewDataBinding's inflateInternal or bind. The type declares no variables and no views.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class ActivityNotifacationBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots a subclass registers.
     */
    public ActivityNotifacationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNotifacationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the new
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifacation, root, attachToRoot, bindingComponent);
    }

    @NonNull

    @Deprecated
    public static ActivityNotifacationBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // A null parent with false inflates a detached root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifacation, null, false, bindingComponent);
    }

    public static ActivityNotifacationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotifacationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the data binding mapper creates for view.
        return (ActivityNotifacationBinding)bind(bindingComponent, view, R.layout.activity_notifacation);
    }

}
