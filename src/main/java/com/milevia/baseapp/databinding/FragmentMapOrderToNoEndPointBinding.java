/*
 * Declares the views and bindable variables of the no-end-point order layout, plus static helpers
 * that inflate or bind it. Subclasses supply the two setters. The inflate and bind helpers all
 * resolve to fragment_map_order_to_no_end_point and cast the result to this type.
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
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderToNoEndPointFragment;
import com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class FragmentMapOrderToNoEndPointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final Conversation95128OrderInfoView orderInfoView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final BarView toolBar;

  /**
   * The subclass reads this helper both to dispatch clicks and to get the grab-button state.
   */
  @Bindable
  public OrderToNoEndPointFragment.GrabRestHelper mFragment;

  @Bindable
  public StateMapActivityViewModel mViewModel;

  /**
   * Stores the views the subclass found through mapBindings. _localFieldCount sizes the observable
   * slots the base class tracks.
   */
  public FragmentMapOrderToNoEndPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView3, CardView cardView4,
      Conversation95128OrderInfoView orderInfoView, TextView statusText, BarView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.orderInfoView = orderInfoView;
    this.statusText = statusText;
    this.toolBar = toolBar;
  }

  /**
   * FragmentMapOrderToNoEndPointBindingImpl stores the helper, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setFragment(@Nullable OrderToNoEndPointFragment.GrabRestHelper fragment);

  public abstract void setViewModel(@Nullable StateMapActivityViewModel viewModel);

  @NonNull
  public static FragmentMapOrderToNoEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapOrderToNoEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast fails if the layout resolves to a binding of a different class.
    return (FragmentMapOrderToNoEndPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_order_to_no_end_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapOrderToNoEndPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapOrderToNoEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root is inflated detached and the caller must attach it.
    return (FragmentMapOrderToNoEndPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_order_to_no_end_point, null, false, component);
  }

  public static FragmentMapOrderToNoEndPointBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderToNoEndPointBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (FragmentMapOrderToNoEndPointBinding)ViewDataBinding.bind(component, view, R.layout.fragment_map_order_to_no_end_point);
  }
}
