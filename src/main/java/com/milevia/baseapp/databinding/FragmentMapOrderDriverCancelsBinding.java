/*
 * Declares the binding type for the driver-cancel order layout: its view fields, two bindable
 * variables and the static factories that inflate or bind that layout. The view fields are filled
 * once by the constructor, and the variable setters are left to a subclass. Each factory delegates
 * to ViewDataBinding, passing either the default binding component or one supplied by the caller.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderDriverCancelsFragment;
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel;
import com.milevia.driver.R;

public abstract class FragmentMapOrderDriverCancelsBinding extends ViewDataBinding {

  /**
   * Subclass setters store into these two fields, and their bindable annotation exposes them as
   * layout variables.
   */
  @Bindable public RequestOrderDetailsViewModel mRequestViewModel;
  @Bindable public OrderDriverCancelsFragment.DriverRatingHandler mCancelsActions;

  @NonNull public final CardView cancelOrderCard;
  @NonNull public final DriverRouteEvaluationView routeEvaluationView;
  @NonNull public final OrderCompleteCardInfo completeInfoCard;
  /**
   * The included toolbar layout is held as its own binding rather than as a plain view.
   */
  @NonNull public final IncludeOrderToolbarBinding toolbarBinding;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks.
   */
  public FragmentMapOrderDriverCancelsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cancelOrderCard, DriverRouteEvaluationView routeEvaluationView, OrderCompleteCardInfo completeInfoCard, IncludeOrderToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderCard = cancelOrderCard;
    this.routeEvaluationView = routeEvaluationView;
    this.completeInfoCard = completeInfoCard;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Implementations store the handler that the click listeners call.
   */
  public abstract void setCancelsActions(@Nullable OrderDriverCancelsFragment.DriverRatingHandler cancelsActions);

  public abstract void setRequestViewModel(@Nullable RequestOrderDetailsViewModel requestViewModel);

  @NonNull
  public static FragmentMapOrderDriverCancelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates the layout without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapOrderDriverCancelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapOrderDriverCancelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same as the two-argument form, but with a caller-chosen component instead of the default.
    return ViewDataBinding.<FragmentMapOrderDriverCancelsBinding>inflateInternal(inflater, R.layout.fragment_map_order_driver_cancels, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMapOrderDriverCancelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates a detached view tree.
    return ViewDataBinding.<FragmentMapOrderDriverCancelsBinding>inflateInternal(inflater, R.layout.fragment_map_order_driver_cancels, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a fragment_map_order_driver_cancels layout for the returned
   * binding to match it.
   */
  public static FragmentMapOrderDriverCancelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderDriverCancelsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding found or created for the view, cast to this layout's binding type.
    return (FragmentMapOrderDriverCancelsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_map_order_driver_cancels);
  }
}
