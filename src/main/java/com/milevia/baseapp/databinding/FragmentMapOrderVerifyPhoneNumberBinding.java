/*
 * Declares the views of the phone-number verification layout and its one bindable variable, a
 * fragment ActivityHelper, plus static helpers that inflate or bind that layout. Every inflate and
 * bind path resolves to fragment_map_order_verify_phone_number and casts the result to this type,
 * so the layout must map to a subclass of it.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderVerifyPhoneNumberFragment;
import com.milevia.basecomponentui.InputBoxView;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class FragmentMapOrderVerifyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final InputBoxView phoneInput;

  /**
   * This is the only bindable variable; setFragment in a subclass provides the way to set it.
   */
  @Bindable
  public OrderVerifyPhoneNumberFragment.ActivityHelper mFragment;

  /**
   * Keeps the seven views the subclass located. _localFieldCount sizes the observable slots the
   * base class tracks.
   */
  public FragmentMapOrderVerifyPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout leftLayout,
      LinearLayout rightLayout, ConstraintLayout rootLayout, TextView messageText, BarView toolBar,
      InputBoxView phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.toolBar = toolBar;
    this.phoneInput = phoneInput;
  }

  /**
   * The helper is nullable, so implementations have to accept null.
   */
  public abstract void setFragment(@Nullable OrderVerifyPhoneNumberFragment.ActivityHelper fragment);

  @NonNull
  public static FragmentMapOrderVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapOrderVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the layout resolves to a binding of a different class.
    return (FragmentMapOrderVerifyPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_order_verify_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapOrderVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapOrderVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return (FragmentMapOrderVerifyPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_order_verify_phone_number, null, false, component);
  }

  public static FragmentMapOrderVerifyPhoneNumberBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderVerifyPhoneNumberBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (FragmentMapOrderVerifyPhoneNumberBinding)ViewDataBinding.bind(component, view, R.layout.fragment_map_order_verify_phone_number);
  }
}
