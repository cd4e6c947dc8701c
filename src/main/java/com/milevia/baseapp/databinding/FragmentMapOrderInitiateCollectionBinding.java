/*
 * Declares the typed binding for the fragment_map_order_initiate_collection layout. It holds
 * public final references to the layout's views and to two included-layout bindings, plus three
 * bindable variables and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout resource. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent().
 * FragmentMapOrderInitiateCollectionBindingImpl passes the resolved views to the constructor and
 * implements the setters, and that is where dirty marking and rebinding happen.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.customView.InputMediumView;
import com.milevia.baseapp.mvvm.view.customView.OffLinePlayView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

public abstract class FragmentMapOrderInitiateCollectionBinding extends ViewDataBinding {
  @NonNull
  public final InputMediumView dispatchFeeView;

  @NonNull
  public final InputMediumView bridgeFeeView;

  @NonNull
  public final InputMediumView parkingFeeView;

  @NonNull
  public final InputLargeView priceView;

  @NonNull
  public final ImageView flagPlatformPricing;

  @NonNull
  public final CardView hintCard;

  @NonNull
  public final TextView hintContentText;

  @NonNull
  public final TextView hintTitleText;

  /**
   * This holds the binding of an included layout rather than a plain view. The Impl constructor
   * builds it with IncludePlatformPricingAmountRootBinding.bind on the mapped view, and passes
   * null when that slot of the mapped array is empty.
   */
  @NonNull
  public final IncludePlatformPricingAmountRootBinding platformPricingAmount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final OffLinePlayView offLinePlay;

  @NonNull
  public final OrderCompleteCardInfoInitiateCollection completeCardInfo;

  @NonNull
  public final LinearLayout otherFeesRoot;

  @NonNull
  public final TextView passengerConfirmsAmount;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView titleText;

  /**
   * This is the included toolbar binding. The Impl forwards invalidation, pending-binding checks,
   * the lifecycle owner and executeBindings to it, so it refreshes together with this layout.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbar;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final LinearLayout totalAmountRoot;

  /**
   * The bindable variables are public, but assigning them directly skips the dirty bit and the
   * rebind request that the Impl setters perform, so no view would refresh.
   */
  @Bindable
  public DistanceFormatter distanceFormatter;

  @Bindable
  public OrderInitiateCollectionFragment.ProxyClick proxyClick;

  @Bindable
  public StateCompleteViewModel viewModel;

  /**
   * Receives every view already resolved by the subclass from the mapped bindings array.
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 2,
   * for the toolbar and the order LiveData.
   */
  public FragmentMapOrderInitiateCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputMediumView dispatchFeeView, InputMediumView bridgeFeeView,
      InputMediumView parkingFeeView, InputLargeView priceView, ImageView flagPlatformPricing,
      CardView hintCard, TextView hintContentText, TextView hintTitleText,
      IncludePlatformPricingAmountRootBinding platformPricingAmount, LinearLayout amountLayout,
      TextView actionText, OffLinePlayView offLinePlay,
      OrderCompleteCardInfoInitiateCollection completeCardInfo, LinearLayout otherFeesRoot,
      TextView passengerConfirmsAmount, TextView submitText, TextView textView20, TextView titleText,
      IncludeOrderToolbarBinding toolbar, TextView totalAmountText, LinearLayout totalAmountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dispatchFeeView = dispatchFeeView;
    this.bridgeFeeView = bridgeFeeView;
    this.parkingFeeView = parkingFeeView;
    this.priceView = priceView;
    this.flagPlatformPricing = flagPlatformPricing;
    this.hintCard = hintCard;
    this.hintContentText = hintContentText;
    this.hintTitleText = hintTitleText;
    this.platformPricingAmount = platformPricingAmount;
    this.amountLayout = amountLayout;
    this.actionText = actionText;
    this.offLinePlay = offLinePlay;
    this.completeCardInfo = completeCardInfo;
    this.otherFeesRoot = otherFeesRoot;
    this.passengerConfirmsAmount = passengerConfirmsAmount;
    this.submitText = submitText;
    this.textView20 = textView20;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.totalAmountText = totalAmountText;
    this.totalAmountRoot = totalAmountRoot;
  }

  /**
   * Each Impl setter stores the value, sets its dirty bit, notifies property listeners and
   * schedules a rebind. Null is accepted: a null formatter gives null distance text, a null click
   * proxy makes clicks do nothing, and a null view model gives margin 0 and the fallback texts.
   */
  public abstract void setDistanceFormatter(@Nullable DistanceFormatter distanceFormatter);

  public abstract void setProxyClick(@Nullable OrderInitiateCollectionFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable StateCompleteViewModel viewModel);

  /**
   * Inflates under the given parent with the default binding component; attachToRoot keeps the
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMapOrderInitiateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapOrderInitiateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and go straight to inflateInternal with
   * this layout's resource id, so the library constructs the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMapOrderInitiateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapOrderInitiateCollectionBinding>inflateInternal(inflater, R.layout.fragment_map_order_initiate_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderInitiateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapOrderInitiateCollectionBinding>inflateInternal(inflater, R.layout.fragment_map_order_initiate_collection, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component. The
   * deprecated overload casts the ViewDataBinding returned for this layout id.
   */
  public static FragmentMapOrderInitiateCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderInitiateCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMapOrderInitiateCollectionBinding)bind(component, view, R.layout.fragment_map_order_initiate_collection);
  }
}
