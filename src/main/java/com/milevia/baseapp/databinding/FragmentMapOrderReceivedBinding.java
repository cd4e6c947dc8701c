/*
 * Declares the views of the order received layout and three bindable variables: order info, a
 * departing flag and a presenter. It also offers static factories that inflate or bind
 * fragment_map_order_received. The component-less overloads fetch DataBindingUtil's default
 * component and forward to the overloads that take one. A concrete subclass must implement the
 * three setters and store their values in the protected fields, which the getters return. The ten
 * views are fixed once in the constructor.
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

public abstract class FragmentMapOrderReceivedBinding extends ViewDataBinding {
  /**
   * Image view from the layout; final and non-null after construction.
   */
  @NonNull
  public final android.widget.ImageView clickMoreOperations;

  /**
   * Custom price tag view from the layout, set once in the constructor.
   */
  @NonNull
  public final com.milevia.baseapp.mvvm.view.customView.EstimatePriceTagView estimateAmount;

  /**
   * Bottom card view; it and the top card below are custom view classes, not plain widgets.
   */
  @NonNull
  public final com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView orderReceivedBottomViewCard;

  @NonNull
  public final androidx.cardview.widget.CardView orderReceiverPointCard;

  @NonNull
  public final com.milevia.baseapp.mvvm.view.customView.OrderTopCardView orderReceivedTopViewCard;

  /**
   * Destination name label; it pairs with the destination image just after it.
   */
  @NonNull
  public final android.widget.TextView orderTvDestName;

  @NonNull
  public final android.widget.ImageView orderTvDestItem;

  /**
   * Origin name label; it pairs with the origin image just after it.
   */
  @NonNull
  public final android.widget.TextView orderTvOriginName;

  @NonNull
  public final android.widget.ImageView orderTvOriginItem;

  /**
   * Send-message row view from the layout, set once in the constructor.
   */
  @NonNull
  public final com.milevia.basecomponentui.lineItem.IconTextLeftViewVery panelSendmsgButton;

  /**
   * Null until setOrderInfo runs in a subclass.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo mOrderInfo;

  /**
   * A boxed Boolean, so besides true and false it can be null before setDeparting runs or if null
   * is passed.
   */
  @Bindable
  protected java.lang.Boolean mDeparting;

  /**
   * Null until setPresenter runs.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter mPresenter;

  protected FragmentMapOrderReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clickMoreOperations,
      com.milevia.baseapp.mvvm.view.customView.EstimatePriceTagView estimateAmount,
      com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView orderReceivedBottomViewCard,
      androidx.cardview.widget.CardView orderReceiverPointCard,
      com.milevia.baseapp.mvvm.view.customView.OrderTopCardView orderReceivedTopViewCard,
      android.widget.TextView orderTvDestName,
      android.widget.ImageView orderTvDestItem,
      android.widget.TextView orderTvOriginName,
      android.widget.ImageView orderTvOriginItem,
      com.milevia.basecomponentui.lineItem.IconTextLeftViewVery panelSendmsgButton) {
    // The parent is built before the ten view fields are assigned, in constructor-argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickMoreOperations = clickMoreOperations;
    this.estimateAmount = estimateAmount;
    this.orderReceivedBottomViewCard = orderReceivedBottomViewCard;
    this.orderReceiverPointCard = orderReceiverPointCard;
    this.orderReceivedTopViewCard = orderReceivedTopViewCard;
    this.orderTvDestName = orderTvDestName;
    this.orderTvDestItem = orderTvDestItem;
    this.orderTvOriginName = orderTvOriginName;
    this.orderTvOriginItem = orderTvOriginItem;
    this.panelSendmsgButton = panelSendmsgButton;
  }

  /**
   * Implementations store the value in mOrderInfo and decide when views update.
   */
  public abstract void setOrderInfo(@Nullable com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo orderInfo);

  @Nullable
  public com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  /**
   * Accepts null because the parameter is a boxed Boolean.
   */
  public abstract void setDeparting(@Nullable java.lang.Boolean departing);

  @Nullable
  public java.lang.Boolean getDeparting() {
    return mDeparting;
  }

  /**
   * Implementations store the presenter in mPresenter, which getPresenter returns.
   */
  public abstract void setPresenter(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter presenter);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMapOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentMapOrderReceivedBinding>inflateInternal(inflater, R.layout.fragment_map_order_received, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapOrderReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root view.
    return ViewDataBinding.<FragmentMapOrderReceivedBinding>inflateInternal(inflater, R.layout.fragment_map_order_received, null, false, component);
  }

  public static FragmentMapOrderReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_map_order_received.
    return (FragmentMapOrderReceivedBinding)bind(component, view, R.layout.fragment_map_order_received);
  }
}
