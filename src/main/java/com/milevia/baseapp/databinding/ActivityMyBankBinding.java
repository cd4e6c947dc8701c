/*
 * Declares the bank list screen's views as final fields, filled once by the constructor, plus a
 * bindable proxyClick slot. It also provides static factories that inflate or bind the
 * activity_my_bank layout. A subclass supplies setProxyClick and the view lookup, and the short
 * factory forms use DataBindingUtil's default component.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.customView.SlideView;
import com.milevia.baseapp.mvvm.view.page.bank.MyBankActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityMyBankBinding extends ViewDataBinding {

  @NonNull
  public final TextView bankCountText;

  @NonNull
  public final TextView bankTitleText;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final SlideView slideHind;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View view2;

  /**
   * Bindable, so layout expressions can refer to it; it stays null until setProxyClick runs.
   */
  @Bindable
  public MyBankActivity.ProxyClick proxyClick;

  public ActivityMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankCountText, TextView bankTitleText, RecyclerView bankRecyclerView,
      SlideView slideHind, BarView toolBar, View view2) {
    // _localFieldCount is the number of observable fields the subclass tracks; the bank binding
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCountText = bankCountText;
    this.bankTitleText = bankTitleText;
    this.bankRecyclerView = bankRecyclerView;
    this.slideHind = slideHind;
    this.toolBar = toolBar;
    this.view2 = view2;
  }

  public abstract void setProxyClick(@Nullable MyBankActivity.ProxyClick proxyClick);

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the component set as the default on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rule for attachToRoot: when it is true, the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityMyBankBinding>inflateInternal(inflater, R.layout.activity_my_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMyBankBinding>inflateInternal(inflater, R.layout.activity_my_bank, null, false, component);
  }

  public static ActivityMyBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_my_bank; the cast assumes that
    // layout.
    return (ActivityMyBankBinding)bind(component, view, R.layout.activity_my_bank);
  }
}
