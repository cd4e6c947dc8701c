/*
 * Typed access to the fragment_map_order_complete layout: six views, the included toolbar's own
 * binding, and three variables the layout binds. The variables are order data as a
 * DistanceFormatter, a ProxyClick handler and a StateCompleteViewModel. A concrete subclass
 * supplies the views through the constructor and implements the three setters. Inflation and
 * binding use the same overload pattern as the other layout bindings. The short forms supply
 * DataBindingUtil's default component, and every path ends in ViewDataBinding with the
 * fragment_map_order_complete resource id.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo;
import com.milevia.baseapp.mvvm.view.customView.StarEvaluationView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderCompleteFragment;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

public abstract class FragmentMapOrderCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DriverRouteEvaluationView routeEvaluationView;

  @NonNull
  public final StarEvaluationView starEvaluationView;

  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final OrderCompleteCardInfo viewOrderCardInfo;

  @NonNull
  public final TextView viewTitle;

  /**
   * This is the included toolbar layout's own binding, not a plain view. Its fields give access to
   * the toolbar's children.
   */
  @NonNull
  public final IncludeOrderToolbarBinding viewToolbar;

  /**
   * Each bindable variable starts null and changes only through the abstract setters below.
   */
  @Bindable
  public DistanceFormatter mOrderData;

  @Bindable
  public OrderCompleteFragment.ProxyClick mProxyClick;

  @Bindable
  public StateCompleteViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree, plus the toolbar's binding, and keeps
   * each in its final field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public FragmentMapOrderCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, DriverRouteEvaluationView routeEvaluationView,
      StarEvaluationView starEvaluationView, ConstraintLayout viewGroup,
      OrderCompleteCardInfo viewOrderCardInfo, TextView viewTitle,
      IncludeOrderToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.routeEvaluationView = routeEvaluationView;
    this.starEvaluationView = starEvaluationView;
    this.viewGroup = viewGroup;
    this.viewOrderCardInfo = viewOrderCardInfo;
    this.viewTitle = viewTitle;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The setters are abstract. The subclass stores each value and decides which views to rebind.
   */
  public abstract void setOrderData(@Nullable DistanceFormatter orderData);

  public abstract void setProxyClick(@Nullable OrderCompleteFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable StateCompleteViewModel viewModel);

  /**
   * With attachToRoot true the layout is added to root. With root null no parent layout params
   * apply.
   */
  @NonNull
  public static FragmentMapOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentMapOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_map_order_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMapOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_map_order_complete, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_map_order_complete.
   */
  public static FragmentMapOrderCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentMapOrderCompleteBinding)bind(component, view, R.layout.fragment_map_order_complete);
  }
}
