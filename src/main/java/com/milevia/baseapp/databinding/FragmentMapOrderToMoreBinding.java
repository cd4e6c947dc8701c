/*
 * Declares the binding for the order "more" layout: it exposes two card views, an order info view,
 * a title text and the included toolbar's binding. It holds a presenter and a view model as
 * bindable fields, written through abstract setters. Static inflate overloads without a component
 * use DataBindingUtil's default component and delegate to the forms that call inflateInternal with
 * R.layout.fragment_map_order_to_more; bind wraps an existing view of that layout.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderMoreFragment;
import com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel;
import com.milevia.driver.R;

public abstract class FragmentMapOrderToMoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final Conversation95128OrderInfoView orderInfoView;

  @NonNull
  public final TextView titleText;

  /**
   * The toolbar is held as its own binding rather than as a view, so its variables and refresh go
   * through that binding.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbarBinding;

  /**
   * Both bindable fields are written by the subclass setters.
   */
  @Bindable
  public OrderMoreFragment.MorePresenter mPresenter;

  @Bindable
  public StateMapActivityViewModel mViewModel;

  public FragmentMapOrderToMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView firstCardView, CardView secondCardView,
      Conversation95128OrderInfoView orderInfoView, TextView titleText,
      IncludeOrderToolbarBinding toolbarBinding) {
    // The local field count passed on tells the base class how many observables the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.orderInfoView = orderInfoView;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setPresenter(@Nullable OrderMoreFragment.MorePresenter Presenter);

  public abstract void setViewModel(@Nullable StateMapActivityViewModel ViewModel);

  @NonNull
  public static FragmentMapOrderToMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapOrderToMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderToMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapOrderToMoreBinding>inflateInternal(inflater, R.layout.fragment_map_order_to_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderToMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned view tree is not attached to any
    // parent.
    return ViewDataBinding.<FragmentMapOrderToMoreBinding>inflateInternal(inflater, R.layout.fragment_map_order_to_more, null, false, component);
  }

  public static FragmentMapOrderToMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderToMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for that layout before the cast to this type.
    return (FragmentMapOrderToMoreBinding)bind(component, view, R.layout.fragment_map_order_to_more);
  }
}
