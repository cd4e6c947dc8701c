/*
 * Declares the binding type for the activity_map_order_complete layout. It holds the card, route
 * and star evaluation views, the root layout, the card info, the title text and the included order
 * toolbar binding, and adds three bindable variables. The variables are the completion view model,
 * a DistanceFormatter named state and the activity's ProxyClick, each written through an abstract
 * setter that the concrete binding implements. The static inflate and bind overloads resolve this
 * layout by its resource id, and the short forms supply DataBindingUtil's default component before
 * delegating to the deprecated ones.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;

import formatter.DistanceFormatter;

public abstract class ActivityMapOrderCompleteBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView routeEvaluationView;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.StarEvaluationView starEvaluationView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo cardInfo;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final IncludeOrderToolbarBinding toolbarBinding;
    @Bindable
    public StateCompleteViewModel viewModel;
    /**
     * The variable is named state, yet it holds a DistanceFormatter.
     */
    @Bindable
    public DistanceFormatter state;
    @Bindable
    public OrderCompleteActivity.ProxyClick proxyClick;
    /**
     * Each view argument is stored once in a final field; the concrete binding supplies them from
     * the inflated layout, and _localFieldCount is the number of observable fields it tracks.
     */
    public ActivityMapOrderCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView routeEvaluationView
        , com.milevia.baseapp.mvvm.view.customView.StarEvaluationView starEvaluationView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo cardInfo
        , android.widget.TextView titleView
        , IncludeOrderToolbarBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.routeEvaluationView = routeEvaluationView;
        this.starEvaluationView = starEvaluationView;
        this.rootLayout = rootLayout;
        this.cardInfo = cardInfo;
        this.titleView = titleView;
        this.toolbarBinding = toolbarBinding;
    }
    /**
     * Each setter is left to the concrete binding, which decides how a new value is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable StateCompleteViewModel viewModel);
    public abstract void setState(@Nullable DistanceFormatter state);
    public abstract void setProxyClick(@Nullable OrderCompleteActivity.ProxyClick proxyClick);
    @NonNull
    public static ActivityMapOrderCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapOrderCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating a new one.
     */
    public static ActivityMapOrderCompleteBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapOrderCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding, cast here to
        // this type.
        return (ActivityMapOrderCompleteBinding)androidx.databinding.ViewDataBinding.<ActivityMapOrderCompleteBinding>inflateInternal(inflater, com.milevia.driver.R.layout.activity_map_order_complete, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMapOrderCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given a parent's layout params.
        return (ActivityMapOrderCompleteBinding)androidx.databinding.ViewDataBinding.<ActivityMapOrderCompleteBinding>inflateInternal(inflater, com.milevia.driver.R.layout.activity_map_order_complete, null, false, component);
    }
    @Deprecated
    public static ActivityMapOrderCompleteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMapOrderCompleteBinding)bind(component, view, com.milevia.driver.R.layout.activity_map_order_complete);
    }
}
