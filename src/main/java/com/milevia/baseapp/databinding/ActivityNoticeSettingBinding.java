/*
 * Declares the notice-setting screen's views as final fields: four ItemTitleView fields, four
 * CardView fields, a bar view and a divider. It also holds two bindable variables, a click proxy
 * and a RequestSettingModel. The constructor fills the fields once from a subclass's view lookup,
 * and a subclass must implement both variable setters. Static factories inflate or bind
 * activity_notice_setting, and the short forms fall back to DataBindingUtil's default component.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.page.setting.activity.NoticeSettingActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestSettingModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

public abstract class ActivityNoticeSettingBinding extends ViewDataBinding {

  @NonNull
  public final ItemTitleView itemTitleOne;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final ItemTitleView itemTitleTwo;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ItemTitleView itemTitleThree;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final ItemTitleView itemTitleFour;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final BarView barView;

  @NonNull
  public final View divider;

  /**
   * Both variables are bindable and stay null until their setters run.
   */
  @Bindable
  public NoticeSettingActivity.ProxyClick proxyClick;

  @Bindable
  public RequestSettingModel requestSettingModel;

  /**
   * The argument order must match the casts a subclass makes: title items and cards alternate from
   * One to Four, then barView, then divider.
   */
  public ActivityNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTitleView itemTitleOne, CardView cardOne, ItemTitleView itemTitleTwo, CardView cardTwo,
      ItemTitleView itemTitleThree, CardView cardThree, ItemTitleView itemTitleFour,
      CardView cardFour, BarView barView, View divider) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleOne = itemTitleOne;
    this.cardOne = cardOne;
    this.itemTitleTwo = itemTitleTwo;
    this.cardTwo = cardTwo;
    this.itemTitleThree = itemTitleThree;
    this.cardThree = cardThree;
    this.itemTitleFour = itemTitleFour;
    this.cardFour = cardFour;
    this.barView = barView;
    this.divider = divider;
  }

  public abstract void setProxyClick(@Nullable NoticeSettingActivity.ProxyClick proxyClick);

  public abstract void setRequestSettingModel(@Nullable RequestSettingModel requestSettingModel);

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rule for attachToRoot: when it is true, the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_notice_setting, null, false, component);
  }

  public static ActivityNoticeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_notice_setting; the cast
    // assumes that layout.
    return (ActivityNoticeSettingBinding)bind(component, view, R.layout.activity_notice_setting);
  }
}
