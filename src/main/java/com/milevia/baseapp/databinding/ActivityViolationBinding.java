/*
 * Abstract binding for the violation list screen. It exposes the included order toolbar as its own
 * binding, a refresh layout wrapping a RecyclerView, status texts, a bottom button view and a
 * handler variable of type ViolationActivity.ProxyClick. The concrete subclass calls the
 * constructor with the views it mapped and implements setViolationHandler. The static inflate and
 * bind overloads all route to the base with R.layout.activity_violation, and the shorter ones
 * supply DataBindingUtil's default component.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationActivity;
import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityViolationBinding extends ViewDataBinding {
  @NonNull
  public final TextView disposeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  /**
   * The toolbar comes from an included layout, so this field holds the nested binding rather than
   * a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbar;

  /**
   * Plain View with id view2; it is bound with no more specific type.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final BottomButtonView violationBottomButtonView;

  @NonNull
  public final TextView violationListTitle;

  @NonNull
  public final LinearLayout violationStatus;

  /**
   * The last handler given to setViolationHandler; null until one is set.
   */
  @Bindable
  public ViolationActivity.ProxyClick mViolationHandler;

  /**
   * Views arrive in this fixed order and the subclass passes them by position, so adding or moving
   * a parameter must be matched there.
   */
  public ActivityViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView disposeText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView statusText, IncludeOrderToolbarBinding toolbar, View view2,
      BottomButtonView violationBottomButtonView, TextView violationListTitle,
      LinearLayout violationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disposeText = disposeText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.view2 = view2;
    this.violationBottomButtonView = violationBottomButtonView;
    this.violationListTitle = violationListTitle;
    this.violationStatus = violationStatus;
  }

  /**
   * A concrete subclass implements this; setVariable there also calls it for the handler's
   * variable id.
   */
  public abstract void setViolationHandler(@Nullable ViolationActivity.ProxyClick violationHandler);

  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; in both cases the binding wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityViolationBinding>inflateInternal(inflater, R.layout.activity_violation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationBinding>inflateInternal(inflater, R.layout.activity_violation, null, false, component);
  }

  public static ActivityViolationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViolationBinding)bind(component, view, R.layout.activity_violation);
  }
}
