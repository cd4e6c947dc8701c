/*
 * Declares the binding for the order-detail map layout. It holds typed references to the layout's
 * views and three bindable variables (a map action handler, the order detail and a distance
 * formatter), whose setters a concrete subclass supplies. Static inflate and bind methods create
 * the binding for the fragment_map_order_detailed layout or attach it to a view, using either the
 * default binding component or one passed in.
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
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderDetailsFragment;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

public abstract class FragmentMapOrderDetailedBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DashedLineViewListView routeList;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final CostFeeInfoView feeInfoView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final DashedLineViewListView passengerRouteList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final PassengerInfoView passengerInfo;

  @NonNull
  public final ShadowLayout confirmShadow;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ShadowLayout cancelShadow;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final BarView titleBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  /**
   * These variables are held here so that binding code can read them; the abstract setters below
   * are the way to change them.
   */
  @Bindable
  public OrderDetailsFragment.MapActionHandler mProxyClick;

  @Bindable
  public OrderDetailInfo mOrderDetail;

  @Bindable
  public DistanceFormatter mFormatter;

  /**
   * Views arrive already found and cast to their types; this constructor only stores them and
   * passes the count on.
   */
  public FragmentMapOrderDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, DashedLineViewListView routeList,
      TextView distanceText, TextView durationText, CostFeeInfoView feeInfoView,
      RelativeLayout headerLayout, CardView mapCard, ScrollView scrollContainer,
      DashedLineViewListView passengerRouteList, LinearLayout footerLayout, TextureMapView mapView,
      CardView detailCard, PassengerInfoView passengerInfo, ShadowLayout confirmShadow,
      TextView confirmText, ShadowLayout cancelShadow, TextView cancelText, BarView titleBar,
      TextView priceText, TextView timeText) {
    // _localFieldCount sizes the table of observed fields that the base class keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.routeList = routeList;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.feeInfoView = feeInfoView;
    this.headerLayout = headerLayout;
    this.mapCard = mapCard;
    this.scrollContainer = scrollContainer;
    this.passengerRouteList = passengerRouteList;
    this.footerLayout = footerLayout;
    this.mapView = mapView;
    this.detailCard = detailCard;
    this.passengerInfo = passengerInfo;
    this.confirmShadow = confirmShadow;
    this.confirmText = confirmText;
    this.cancelShadow = cancelShadow;
    this.cancelText = cancelText;
    this.titleBar = titleBar;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  /**
   * The concrete binding for this layout implements each of these setters, and every one accepts
   * null.
   */
  public abstract void setProxyClick(@Nullable OrderDetailsFragment.MapActionHandler proxyClick);

  public abstract void setOrderDetail(@Nullable OrderDetailInfo orderDetail);

  public abstract void setFormatter(@Nullable DistanceFormatter formatter);

  @NonNull
  public static FragmentMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<FragmentMapOrderDetailedBinding>inflateInternal(inflater, R.layout.fragment_map_order_detailed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMapOrderDetailedBinding>inflateInternal(inflater, R.layout.fragment_map_order_detailed, null, false, component);
  }

  public static FragmentMapOrderDetailedBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast assumes the view came from
    // this layout.
    return (FragmentMapOrderDetailedBinding)bind(component, view, R.layout.fragment_map_order_detailed);
  }
}
