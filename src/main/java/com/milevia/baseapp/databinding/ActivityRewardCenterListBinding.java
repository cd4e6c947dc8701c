/*
 * Exposes the views of the reward-center list screen: a tab layout, a custom toolbar, a divider
 * and a ViewPager2. It also holds two bindable variables, a coupons view model and a click proxy.
 * The variables are set through abstract setters that the implementation overrides, and
 * setVariable routes numeric ids to them. The static factories bind or inflate
 * R.layout.activity_reward_center_list through ViewDataBinding helpers and cast the result.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity;
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityRewardCenterListBinding extends ViewDataBinding {
  /**
   * Stored by setViewModel; in the implementation, no view is updated from it during
   * executeBindings.
   */
  @Bindable
  public CouponsViewModel mViewModel;

  /**
   * Stored by setPresenter; as with the view model, setting it marks nothing dirty.
   */
  @Bindable
  public RewardCenterListActivity.ClickProxy mPresenter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the implementation's super call, which takes each view from its
   * slot in the mapped array.
   */
  public ActivityRewardCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, BarView toolBar, View dividerView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the implementation stores the value in mPresenter, and setVariable reaches it
   * with id 3.
   */
  public abstract void setPresenter(@Nullable RewardCenterListActivity.ClickProxy presenter);

  /**
   * The implementation stores the value in mViewModel, and setVariable reaches it with id 10.
   */
  public abstract void setViewModel(@Nullable CouponsViewModel viewModel);

  /**
   * The component is passed as Object; the cast rests on the layout id selecting this binding
   * type.
   */
  @Deprecated
  public static ActivityRewardCenterListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRewardCenterListBinding)bind(component, view, R.layout.activity_reward_center_list);
  }

  /**
   * For a view tree already inflated from this layout; it supplies the default component.
   */
  public static ActivityRewardCenterListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardCenterListBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRewardCenterListBinding)inflateInternal(inflater, R.layout.activity_reward_center_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardCenterListBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRewardCenterListBinding)inflateInternal(inflater, R.layout.activity_reward_center_list, null, false, component);
  }

  @NonNull
  public static ActivityRewardCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it provides layout params, and the view is attached to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityRewardCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
