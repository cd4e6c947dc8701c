/*
 * Holds typed references to the views of the coupons task layout and to its two layout variables,
 * a click proxy and a view model. It also offers static factories that either inflate that layout
 * or bind a view that is already inflated. The constructor receives every view ready-made and
 * looks nothing up itself, so a subclass must resolve the views before calling it. The bind and
 * inflate overloads that take no component fetch DataBindingUtil's default component and hand off
 * to the deprecated variants. Those variants cast whatever the library's bind or inflateInternal
 * returns.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.adapter.SmartNestedScrollView;
import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.customView.TaskProgress;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity;
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityCouponsTaskBinding extends ViewDataBinding {
  @NonNull
  public final SmartNestedScrollView couponsNestedScrollView;

  @NonNull
  public final BottomButtonView couponsTaskBottomButtonView;

  @NonNull
  public final ImageView imageView10;

  /**
   * This is the binding object of an included layout, not a plain view; the views inside that
   * layout are reached through it.
   */
  @NonNull
  public final IncludeCouponsOrderDetailsBinding includeCouponsOrderDetails;

  @NonNull
  public final TextView initiateCollectionText;

  @NonNull
  public final TextView quotaAmount;

  @NonNull
  public final TaskProgress taskProgress;

  @NonNull
  public final View taskProgressRootBg;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final TextView usableFlag;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView yuan;

  /**
   * The base class declares the layout variables but never assigns them; they stay null until the
   * matching abstract setter below runs.
   */
  @Bindable
  public CouponsTaskActivity.ProxyClick mProxyClick;

  @Bindable
  public CouponsViewModel mViewModel;

  public ActivityCouponsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartNestedScrollView couponsNestedScrollView, BottomButtonView couponsTaskBottomButtonView,
      ImageView imageView10, IncludeCouponsOrderDetailsBinding includeCouponsOrderDetails,
      TextView initiateCollectionText, TextView quotaAmount, TaskProgress taskProgress,
      View taskProgressRootBg, BarView toolBar, TextView usableFlag, View view2,
      ImageView yuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsNestedScrollView = couponsNestedScrollView;
    this.couponsTaskBottomButtonView = couponsTaskBottomButtonView;
    this.imageView10 = imageView10;
    this.includeCouponsOrderDetails = includeCouponsOrderDetails;
    this.initiateCollectionText = initiateCollectionText;
    this.quotaAmount = quotaAmount;
    this.taskProgress = taskProgress;
    this.taskProgressRootBg = taskProgressRootBg;
    this.toolBar = toolBar;
    this.usableFlag = usableFlag;
    this.view2 = view2;
    this.yuan = yuan;
  }

  public abstract void setProxyClick(@Nullable CouponsTaskActivity.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable CouponsViewModel viewModel);

  @Deprecated
  public static ActivityCouponsTaskBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing activity_coupons_task hierarchy; the cast relies on the library returning
    // a binding created for that layout id.
    return (ActivityCouponsTaskBinding)bind(component, view, R.layout.activity_coupons_task);
  }

  public static ActivityCouponsTaskBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponsTaskBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCouponsTaskBinding)inflateInternal(inflater, R.layout.activity_coupons_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCouponsTaskBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so its root gets no
    // layout params from a parent and the caller must add it to the screen.
    return (ActivityCouponsTaskBinding)inflateInternal(inflater, R.layout.activity_coupons_task, null, false, component);
  }

  @NonNull
  public static ActivityCouponsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to the given parent; with false the parent
    // only supplies layout params.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
