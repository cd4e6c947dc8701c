/*
 * Declares the view references and bindable variables for an order-detail layout with a map,
 * passenger info, fee details and pay and cancel buttons, leaving the setters to a subclass that
 * knows which views each variable drives. Static inflate and bind methods create the binding
 * either by inflating that layout or by attaching to a view already inflated from it. The simpler
 * overloads pass the default binding component to the deprecated ones that take it explicitly.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.customView.CostFeeInfoView;
import com.milevia.baseapp.mvvm.view.customView.DashedLineViewListView;
import com.milevia.baseapp.mvvm.view.customView.PassengerInfoView;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OnLineDetailActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

/**
 * Each final view field is handed in through the constructor by a subclass, so the references are
 * fixed for the binding's life.
 */
public abstract class ActivityMapOrderDetailedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DashedLineViewListView dashedLineList;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final CostFeeInfoView feeInfo;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final CardView mapLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DashedLineViewListView passengerDashedList;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final PassengerInfoView passengerInfo;

  @NonNull
  public final ShadowLayout cancelShadow;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ShadowLayout payShadow;

  @NonNull
  public final TextView payText;

  @NonNull
  public final BarView titleBar;

  @NonNull
  public final CardView feeCard;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView priceText;

  /**
   * These variables are written by the subclass setters; the Bindable mark lets observers of the
   * binding be notified by the variable's id when one changes.
   */
  @Bindable
  public DistanceFormatter mDistanceFormatter;

  @Bindable
  public OnLineDetailActivity.MapActions mProxyClick;

  @Bindable
  public OrderDetailInfo mOrderDetail;

  /**
   * _localFieldCount sizes the table of observable fields the subclass registers, such as LiveData
   * or contained bindings.
   */
  public ActivityMapOrderDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, DashedLineViewListView dashedLineList,
      TextView endTimeText, TextView infoText, CostFeeInfoView feeInfo, RelativeLayout infoLayout,
      CardView mapLayout, ScrollView scrollView, DashedLineViewListView passengerDashedList,
      LinearLayout detailLayout, TextureMapView mapView, CardView mapCard,
      PassengerInfoView passengerInfo, ShadowLayout cancelShadow, TextView cancelText,
      ShadowLayout payShadow, TextView payText, BarView titleBar, CardView feeCard, TextView feeText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dashedLineList = dashedLineList;
    this.endTimeText = endTimeText;
    this.infoText = infoText;
    this.feeInfo = feeInfo;
    this.infoLayout = infoLayout;
    this.mapLayout = mapLayout;
    this.scrollView = scrollView;
    this.passengerDashedList = passengerDashedList;
    this.detailLayout = detailLayout;
    this.mapView = mapView;
    this.mapCard = mapCard;
    this.passengerInfo = passengerInfo;
    this.cancelShadow = cancelShadow;
    this.cancelText = cancelText;
    this.payShadow = payShadow;
    this.payText = payText;
    this.titleBar = titleBar;
    this.feeCard = feeCard;
    this.feeText = feeText;
    this.priceText = priceText;
  }

  public abstract void setDistanceFormatter(@Nullable DistanceFormatter distanceFormatter);

  public abstract void setProxyClick(@Nullable OnLineDetailActivity.MapActions proxyClick);

  public abstract void setOrderDetail(@Nullable OrderDetailInfo orderDetail);

  @NonNull
  public static ActivityMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the order-detail layout and returns the binding built for it, typed as this class.
    return ViewDataBinding.<ActivityMapOrderDetailedBinding>inflateInternal(inflater, R.layout.activity_map_order_detailed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityMapOrderDetailedBinding>inflateInternal(inflater, R.layout.activity_map_order_detailed, null, false, component);
  }

  public static ActivityMapOrderDetailedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapOrderDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view passed in must come from the same layout
    // resource.
    return (ActivityMapOrderDetailedBinding)bind(component, view, R.layout.activity_map_order_detailed);
  }
}
