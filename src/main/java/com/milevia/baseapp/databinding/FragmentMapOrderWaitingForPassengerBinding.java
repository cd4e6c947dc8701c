/*
 * Declares the typed binding for the layout shown while a driver waits for a passenger. It exposes
 * the price tag and the bottom order card as final fields, and it holds the bindable fragment
 * holder that the subclass reads when a click arrives. The static inflate and bind overloads
 * funnel into inflateInternal or bind with this layout id. Overloads that take no component use
 * the default component from DataBindingUtil.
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

import com.milevia.driver.R;

/**
 * Instances come from the inflate and bind factories below, which cast the result to this type.
 */
public abstract class FragmentMapOrderWaitingForPassengerBinding extends ViewDataBinding {

    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.EstimatePriceTagView estimateAmount;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView bottomCard;
    /**
     * Set through setFragment. The subclass reads this field when a click comes in, so it may stay
     * null until a click happens.
     */
    @Bindable
    public com.milevia.baseapp.mvvm.view.page.map.fragment.OrderWaitingForPassengersFragment.MapActivityHolder mFragment;

    /**
     * The caller supplies the views already taken out of the mapped array. This constructor only
     * stores them after the superclass records the root and field count.
     */
    public FragmentMapOrderWaitingForPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.milevia.baseapp.mvvm.view.customView.EstimatePriceTagView estimateAmount
        , com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView bottomCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.estimateAmount = estimateAmount;
        this.bottomCard = bottomCard;
    }
    /**
     * The subclass stores the holder and schedules a rebind, so a holder set late still receives
     * later clicks.
     */
    public abstract void setFragment(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderWaitingForPassengersFragment.MapActivityHolder Fragment);
    @NonNull
    public static FragmentMapOrderWaitingForPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers never need to create one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMapOrderWaitingForPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot set to false, so the root view is inflated
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMapOrderWaitingForPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id fixes which layout is inflated. The cast assumes that layout yields a
        // binding of this type.
        return (FragmentMapOrderWaitingForPassengerBinding)inflateInternal(inflater, R.layout.fragment_map_order_waiting_for_passenger, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMapOrderWaitingForPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root.
        return (FragmentMapOrderWaitingForPassengerBinding)inflateInternal(inflater, R.layout.fragment_map_order_waiting_for_passenger, root, attachToRoot, component);
    }
    public static FragmentMapOrderWaitingForPassengerBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMapOrderWaitingForPassengerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout.
        return (FragmentMapOrderWaitingForPassengerBinding)bind(bindingComponent, view, R.layout.fragment_map_order_waiting_for_passenger);
    }
}
