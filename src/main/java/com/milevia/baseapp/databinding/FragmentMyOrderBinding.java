/*
 * Declares the typed binding for the order-list screen, made of a toolbar, a pull-to-refresh
 * container and a RecyclerView, with a bindable click-handler variable. The subclass supplies the
 * view references after mapping, and the static inflate and bind overloads produce instances for
 * the fragment_my_order layout. Overloads that take no component use the default one from
 * DataBindingUtil.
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
 * Instances come only from the factories below or from a subclass constructor.
 */
public abstract class FragmentMyOrderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.milevia.basecomponentui.bar.BarView toolBar;
    /**
     * Changed through setFragment. In the subclass it is only stored and is read by no binding.
     */
    @Bindable
    public com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment.ClickHandler mFragment;

    /**
     * Receives views already cast from the mapped array and stores each one once, since the fields
     * are final.
     */
    public FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.milevia.basecomponentui.bar.BarView toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }
    /**
     * The implementation stores the handler without scheduling a rebind.
     */
    public abstract void setFragment(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment.ClickHandler Fragment);
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component in place of a caller-supplied one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes that fragment_my_order produces a binding of this type.
        return (FragmentMyOrderBinding)inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root.
        return (FragmentMyOrderBinding)inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
    }
    public static FragmentMyOrderBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_my_order for the cast to hold.
        return (FragmentMyOrderBinding)bind(bindingComponent, view, R.layout.fragment_my_order);
    }
}
