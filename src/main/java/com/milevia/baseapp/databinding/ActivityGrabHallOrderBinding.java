/*
 * Declares the typed view fields and static factories for the grab-hall order layout. Overloads
 * without a component pass DataBindingUtil's default component, and each factory resolves to
 * R.layout.activity_grab_hall_order, casting the result to this type. A subclass fills the four
 * view fields from the views it locates and holds the activity variable.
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
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityGrabHallOrderBinding
  extends ViewDataBinding
{
  /**
   * Set through setActivity in the subclass; no binding step there reads it.
   */
  @Bindable
  public GrabHallOrderActivity mActivity;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final BarView toolBar;
  @NonNull
  public final View viewSpacer;
  @NonNull
  public final ViewPager2 viewPager;
  
  /**
   * paramInt is passed on to ViewDataBinding as the number of observed local fields; the view
   * arguments are stored as they arrive.
   */
  public ActivityGrabHallOrderBinding(Object paramObject, View paramView, int paramInt, TabLayout paramTabLayout, BarView paramBarView, View paramView1, ViewPager2 paramViewPager2)
  {
    super(paramObject, paramView, paramInt);
    this.tabLayout = paramTabLayout;
    this.toolBar = paramBarView;
    this.viewSpacer = paramView1;
    this.viewPager = paramViewPager2;
  }
  
  /**
   * Binds an already inflated view by using the default component.
   */
  public static ActivityGrabHallOrderBinding bind(@NonNull View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityGrabHallOrderBinding bind(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The cast relies on the layout id matching this binding type.
    return (ActivityGrabHallOrderBinding)bind(paramObject, paramView, R.layout.activity_grab_hall_order);
  }
  
  @NonNull
  public static ActivityGrabHallOrderBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * paramBoolean says whether the inflated root is attached to paramViewGroup, which may be null.
   */
  @NonNull
  public static ActivityGrabHallOrderBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityGrabHallOrderBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (ActivityGrabHallOrderBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_grab_hall_order, paramViewGroup, paramBoolean, paramObject);
  }
  
  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied.
   */
  @Deprecated
  @NonNull
  public static ActivityGrabHallOrderBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    return (ActivityGrabHallOrderBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_grab_hall_order, null, false, paramObject);
  }
}
