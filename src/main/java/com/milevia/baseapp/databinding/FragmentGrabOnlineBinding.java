/*
 * Declares the abstract binding for the fragment_grab_online layout, with the same shape as the
 * conversation95128 grab binding. It exposes the layout's views, a bindable
 * OnLineGrabFragment.ProxyClick handler and static factories. The inflate and bind helpers supply
 * DataBindingUtil's default component and then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_grab_online, casting the result.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.page.home.fragment.grab.OnLineGrabFragment;
import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGrabOnlineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView newOrders;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView sortOrderType;
    @NonNull
    public final TextView total;

    /**
     * Set through setProxyClick and read by the subclass when its click listener fires. It stays
     * null until assigned.
     */
    @Bindable
    public OnLineGrabFragment.ProxyClick mProxyClick;


    /**
     * The subclass passes its cast views in this order together with its count of observed fields.
     */
    public FragmentGrabOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        TextView newOrders,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout,
        ShadowLayout shadowLayout,
        TextView sortOrderType,
        TextView total
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.newOrders = newOrders;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shadowLayout = shadowLayout;
        this.sortOrderType = sortOrderType;
        this.total = total;
    }



    /**
     * FragmentGrabOnlineBindingImpl implements this by storing the handler and notifying property
     * id 3.
     */
    public abstract void setProxyClick(@Nullable OnLineGrabFragment.ProxyClick ProxyClick);

    public static FragmentGrabOnlineBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGrabOnlineBinding inflateWithOptions(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent decides whether the inflated root is added to parent.
        return (FragmentGrabOnlineBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_grab_online, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentGrabOnlineBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached, with no parent.
        return (FragmentGrabOnlineBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_grab_online,
            null, false, component);
    }
    
    @NonNull
    public static FragmentGrabOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that fills in the default component.
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGrabOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Delegates with the default component so callers avoid the deprecated overload.
        return inflateWithOptions(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGrabOnlineBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of a fragment_grab_online layout, because the result is cast to
        // this type.
        return (FragmentGrabOnlineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_grab_online);
    }

}
