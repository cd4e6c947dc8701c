/*
 * Declares the typed binding for the fragment_map_order_navi_end layout: one bottom card view, one
 * bindable click presenter and static factories. Every inflate and bind overload reduces to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent().
 * FragmentMapOrderNaviEndBindingImpl supplies the view and implements setProxyClick.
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

import com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderNaviEndFragment;
import com.milevia.driver.R;

public abstract class FragmentMapOrderNaviEndBinding extends ViewDataBinding {
  @NonNull
  public final OrderBottomCardView bottomCard;

  /**
   * Public, but assign it through setProxyClick, which also notifies property listeners. The
   * Impl's click dispatch reads this field at click time.
   */
  @Bindable
  public OrderNaviEndFragment.NaviEndActivityPresenter proxyClick;

  /**
   * The Impl passes a local field count of 0, because this layout observes nothing.
   */
  public FragmentMapOrderNaviEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderBottomCardView bottomCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
  }

  public abstract void setProxyClick(@Nullable OrderNaviEndFragment.NaviEndActivityPresenter proxyClick);

  @NonNull
  public static FragmentMapOrderNaviEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapOrderNaviEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderNaviEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapOrderNaviEndBinding>inflateInternal(inflater, R.layout.fragment_map_order_navi_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderNaviEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapOrderNaviEndBinding>inflateInternal(inflater, R.layout.fragment_map_order_navi_end, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the deprecated variant casts the base binding
   * returned for this layout id.
   */
  public static FragmentMapOrderNaviEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderNaviEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapOrderNaviEndBinding)bind(component, view, R.layout.fragment_map_order_navi_end);
  }
}
