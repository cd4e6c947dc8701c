/*
 * Binds the collection-and-change screen layout. It keeps one final reference for each exposed
 * view or included layout, three bindable variables (view model, distance formatter and click
 * proxy), and static factories that inflate or bind the layout. The subclass resolves each view
 * from the inflated tree and passes it through the constructor. The subclass also implements the
 * setters, which store a variable and schedule a rebind. The short inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to the overloads that take a component,
 * which go through ViewDataBinding with R.layout.activity_initiate_collection_and_change.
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
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.OrderInitiateCollectionAndChangeActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

public abstract class ActivityInitiateCollectionAndChangeBinding extends ViewDataBinding {
  @NonNull
  public final InputMediumView dispatchFeeView;

  @NonNull
  public final InputMediumView roadBridgeFeeView;

  @NonNull
  public final InputMediumView parkingFeeView;

  @NonNull
  public final InputLargeView amountView;

  @NonNull
  public final ImageView flagPlatformPricingView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView hintContentText;

  @NonNull
  public final TextView hintTitleText;

  /**
   * Nested binding for the included pricing layout. The subclass builds it from the included root
   * view, or passes null when that view is not found in the inflated tree.
   */
  @NonNull
  public final IncludePlatformPricingAmountRootBinding platformPricingAmountBinding;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView otherFeesLabel;

  @NonNull
  public final OffLinePlayView offLinePlayView;

  @NonNull
  public final OrderCompleteCardInfoInitiateCollection orderCompleteCardInfo;

  @NonNull
  public final LinearLayout otherFeesRoot;

  @NonNull
  public final TextView passengerConfirmsAmountText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding for the included toolbar layout. The subclass registers it as a contained
   * binding and forwards invalidation, the lifecycle owner and pending checks to it. It also runs
   * the toolbar's bindings at the end of each pass.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbarBinding;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final LinearLayout totalAmountRoot;

  /**
   * The subclass setters write these variables and mark dirty bits, and executeBindings copies
   * them into locals once per pass. Any of them may be null, and each read in executeBindings
   * checks for that.
   */
  @Bindable
  public StateCompleteViewModel mViewModel;

  @Bindable
  public DistanceFormatter mDistanceFormatter;

  @Bindable
  public OrderInitiateCollectionAndChangeActivity.ProxyClick mProxyClick;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount is the number of
   * observable sources the binding tracks, and it goes straight to ViewDataBinding.
   */
  public ActivityInitiateCollectionAndChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputMediumView dispatchFeeView, InputMediumView roadBridgeFeeView,
      InputMediumView parkingFeeView, InputLargeView amountView, ImageView flagPlatformPricingView,
      CardView cardView, TextView hintContentText, TextView hintTitleText,
      IncludePlatformPricingAmountRootBinding platformPricingAmount, LinearLayout hintLayout,
      TextView otherFeesLabel, OffLinePlayView offLinePlayView,
      OrderCompleteCardInfoInitiateCollection orderCompleteCardInfo, LinearLayout otherFeesRoot,
      TextView passengerConfirmsAmountText, TextView submitButton, TextView textView20,
      TextView titleText, IncludeOrderToolbarBinding toolbar, TextView totalAmountText,
      LinearLayout totalAmountRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dispatchFeeView = dispatchFeeView;
    this.roadBridgeFeeView = roadBridgeFeeView;
    this.parkingFeeView = parkingFeeView;
    this.amountView = amountView;
    this.flagPlatformPricingView = flagPlatformPricingView;
    this.cardView = cardView;
    this.hintContentText = hintContentText;
    this.hintTitleText = hintTitleText;
    this.platformPricingAmountBinding = platformPricingAmount;
    this.hintLayout = hintLayout;
    this.otherFeesLabel = otherFeesLabel;
    this.offLinePlayView = offLinePlayView;
    this.orderCompleteCardInfo = orderCompleteCardInfo;
    this.otherFeesRoot = otherFeesRoot;
    this.passengerConfirmsAmountText = passengerConfirmsAmountText;
    this.submitButton = submitButton;
    this.textView20 = textView20;
    this.titleText = titleText;
    this.toolbarBinding = toolbar;
    this.totalAmountText = totalAmountText;
    this.totalAmountRoot = totalAmountRoot;
  }

  /**
   * Each setter stores the variable and requests a rebind. Null is accepted and is bound as
   * missing data.
   */
  public abstract void setViewModel(@Nullable StateCompleteViewModel viewModel);

  public abstract void setDistanceFormatter(@Nullable DistanceFormatter distanceFormatter);

  public abstract void setProxyClick(
      @Nullable OrderInitiateCollectionAndChangeActivity.ProxyClick proxyClick);

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ActivityInitiateCollectionAndChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new root is added to root. A root can still be passed without
   * attaching so that its layout params are used.
   */
  @NonNull
  public static ActivityInitiateCollectionAndChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitiateCollectionAndChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_initiate_collection_and_change, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityInitiateCollectionAndChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_initiate_collection_and_change, null, false, bindingComponent);
  }

  /**
   * The view must be the root of R.layout.activity_initiate_collection_and_change, because bind
   * looks up the binding by that layout id.
   */
  public static ActivityInitiateCollectionAndChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitiateCollectionAndChangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityInitiateCollectionAndChangeBinding)bind(bindingComponent, view, R.layout.activity_initiate_collection_and_change);
  }
}
