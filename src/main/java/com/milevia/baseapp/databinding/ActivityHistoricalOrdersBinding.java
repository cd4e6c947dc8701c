/*
 * Abstract binding for the activity_historical_orders layout. It holds final references to the
 * layout's views and to the included toolbar binding, all handed in by a subclass constructor. It
 * also holds two bindable variables: a RequestViolationViewModel and a
 * HistoricalOrdersActivity.ProxyClick. The setters are abstract so the subclass can record what
 * changed and schedule a rebind, while the getters only return the last value stored. The static
 * inflate and bind methods fix the layout id, fall back to DataBindingUtil's default component,
 * and hand off to ViewDataBinding.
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

public abstract class ActivityHistoricalOrdersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView A;

  @NonNull
  public final android.widget.LinearLayout B;

  @NonNull
  public final android.widget.TextView C;

  @NonNull
  public final android.widget.LinearLayout D;

  @NonNull
  public final android.widget.ImageView F;

  @NonNull
  public final android.widget.ImageView G;

  @NonNull
  public final IncludeOrderToolbarBinding J;

  @NonNull
  public final android.widget.LinearLayout K;

  @NonNull
  public final android.widget.TextView L;

  @NonNull
  public final android.widget.LinearLayout M;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.LinearLayout h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.LinearLayout k;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.LinearLayout m;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.widget.LinearLayout p;

  @NonNull
  public final android.widget.LinearLayout q;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final com.amap.api.maps.TextureMapView v;

  @NonNull
  public final androidx.cardview.widget.CardView w;

  @NonNull
  public final androidx.core.widget.NestedScrollView x;

  @NonNull
  public final android.widget.TextView y;

  @NonNull
  public final android.widget.TextView z;

  /**
   * Null until a view model is set, so getViewModel() can return null.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.viewmodel.RequestViolationViewModel mViewModel;

  /**
   * The subclass reads this when a click arrives, so a click made before it is set does nothing.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick mProxyClick;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass views in
   * exactly this parameter order. _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected ActivityHistoricalOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView A,
      android.widget.LinearLayout B,
      android.widget.TextView C,
      android.widget.LinearLayout D,
      android.widget.ImageView F,
      android.widget.ImageView G,
      IncludeOrderToolbarBinding J,
      android.widget.LinearLayout K,
      android.widget.TextView L,
      android.widget.LinearLayout M,
      android.widget.TextView e,
      android.widget.TextView f,
      android.widget.TextView g,
      android.widget.LinearLayout h,
      android.widget.TextView i,
      android.widget.TextView j,
      android.widget.LinearLayout k,
      android.widget.TextView l,
      android.widget.LinearLayout m,
      android.widget.TextView n,
      android.widget.LinearLayout p,
      android.widget.LinearLayout q,
      android.widget.TextView u,
      com.amap.api.maps.TextureMapView v,
      androidx.cardview.widget.CardView w,
      androidx.core.widget.NestedScrollView x,
      android.widget.TextView y,
      android.widget.TextView z) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.F = F;
    this.G = G;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.p = p;
    this.q = q;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * The implementation stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.RequestViolationViewModel viewModel);

  @Nullable
  public com.milevia.baseapp.mvvm.viewmodel.RequestViolationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick proxyClick);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the three-argument overload delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoricalOrdersBinding>inflateInternal(inflater, R.layout.activity_historical_orders, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoricalOrdersBinding>inflateInternal(inflater, R.layout.activity_historical_orders, null, false, component);
  }

  /**
   * For a view already inflated from activity_historical_orders, bound with the default component.
   */
  public static ActivityHistoricalOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoricalOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id extends this class.
    return (ActivityHistoricalOrdersBinding)bind(component, view, R.layout.activity_historical_orders);
  }
}
