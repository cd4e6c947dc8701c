/*
 * Declares the binding for the coupon-apply screen: public final references to the layout's views
 * plus two bindable variables, a ProxyClick handler and a CouponsViewModel. The constructor only
 * stores the views it is handed. The setters for the two variables are abstract, so a concrete
 * subclass decides how a new value reaches the views. The static inflate and bind methods are how
 * callers get an instance, and each is tied to the activity_coupons_apply layout through
 * ViewDataBinding.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity;
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityCouponsApplyBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final BarView barView;

  @NonNull
  public final CardView cardViewFifth;

  @NonNull
  public final CardView cardViewFirst;

  @NonNull
  public final CardView cardViewFourth;

  @NonNull
  public final CardView cardViewSecond;

  @NonNull
  public final CardView cardViewSixth;

  @NonNull
  public final CardView cardViewThird;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final BottomButtonView pageEndBottomButton;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final RelativeLayout relativeLayoutFifth;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutFourth;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final RelativeLayout relativeLayoutSixth;

  @NonNull
  public final RelativeLayout relativeLayoutThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  @Bindable
  public CouponsApplyActivity.ProxyClick mProxyClick;

  /**
   * Bindable for the same reason as mProxyClick; it is set through setViewModel.
   */
  @Bindable
  public CouponsViewModel mViewModel;

  /**
   * Views arrive in the order the caller lists them, which differs from the field order. Many
   * share a type (TextView, CardView, RelativeLayout), so a swapped argument still compiles and
   * silently mixes up views. _localFieldCount is the number of observable fields the subclass
   * watches, and it is passed straight to ViewDataBinding.
   */
  public ActivityCouponsApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RelativeLayout relativeLayoutFirst, RelativeLayout relativeLayoutSecond,
      TextView actionTextView, ConstraintLayout constraintLayout, TextView amountTextView,
      RelativeLayout relativeLayoutThird, TextView hintTextView, TextView labelTextView,
      TextView noteTextView, TextView primaryTextView, TextView titleText,
      BottomButtonView pageEndBottomButton, RelativeLayout relativeLayoutFourth,
      CardView cardViewFirst, CardView cardViewSecond, CardView cardViewThird,
      LinearLayout linearLayout, TextView titleTextView, RelativeLayout relativeLayoutFifth,
      View dividerFirst, CardView cardViewFourth, CardView cardViewFifth,
      CardView cardViewSixth, TextView valueTextView, BarView barView,
      LinearLayout bottomLinearLayout, RelativeLayout relativeLayoutSixth, View dividerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.actionTextView = actionTextView;
    this.constraintLayout = constraintLayout;
    this.amountTextView = amountTextView;
    this.relativeLayoutThird = relativeLayoutThird;
    this.hintTextView = hintTextView;
    this.labelTextView = labelTextView;
    this.noteTextView = noteTextView;
    this.primaryTextView = primaryTextView;
    this.titleText = titleText;
    this.pageEndBottomButton = pageEndBottomButton;
    this.relativeLayoutFourth = relativeLayoutFourth;
    this.cardViewFirst = cardViewFirst;
    this.cardViewSecond = cardViewSecond;
    this.cardViewThird = cardViewThird;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
    this.relativeLayoutFifth = relativeLayoutFifth;
    this.dividerFirst = dividerFirst;
    this.cardViewFourth = cardViewFourth;
    this.cardViewFifth = cardViewFifth;
    this.cardViewSixth = cardViewSixth;
    this.valueTextView = valueTextView;
    this.barView = barView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.relativeLayoutSixth = relativeLayoutSixth;
    this.dividerSecond = dividerSecond;
  }

  /**
   * Left to the concrete subclass; null is accepted, as the annotation shows.
   */
  public abstract void setProxyClick(@Nullable CouponsApplyActivity.ProxyClick proxyClick);

  /**
   * Left to the concrete subclass, as with setProxyClick; null is accepted.
   */
  public abstract void setViewModel(@Nullable CouponsViewModel viewModel);

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityCouponsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends up in inflateInternal, which inflates activity_coupons_apply with
   * the given parent and component and returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCouponsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponsApplyBinding>inflateInternal(inflater, R.layout.activity_coupons_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCouponsApplyBinding>inflateInternal(inflater, R.layout.activity_coupons_apply, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_coupons_apply; the default component is
   * used.
   */
  public static ActivityCouponsApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_coupons_apply, the layout id passed here.
    return (ActivityCouponsApplyBinding)bind(component, view, R.layout.activity_coupons_apply);
  }
}
