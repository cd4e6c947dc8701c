/*
 * Declares the typed view fields and static factories for the guide layout: a close text, a
 * guideline, four ShadowLayout views and a pager. Overloads without a component pass
 * DataBindingUtil's default component, and all of them resolve to R.layout.activity_guide. A
 * subclass fills the view fields and implements setClick, which receives the click handler
 * variable.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.guide.GuideActivity;
import com.milevia.driver.R;

public abstract class ActivityGuideBinding
  extends ViewDataBinding
{
  /**
   * Holds the click handler given through setClick; the layout binds no expression that reads it.
   */
  @Bindable
  public GuideActivity.ProxyClick mClick;
  @NonNull
  public final TextView close;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ShadowLayout iKnow;
  @NonNull
  public final ShadowLayout nextStep;
  @NonNull
  public final ShadowLayout nextStep0;
  @NonNull
  public final ShadowLayout previousStep;
  @NonNull
  public final ViewPager2 viewPager;
  
  /**
   * The four ShadowLayout arguments are stored in order: iKnow, nextStep, nextStep0, previousStep.
   * The subclass must pass its slots in that order.
   */
  public ActivityGuideBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, Guideline paramGuideline, ShadowLayout paramShadowLayout1, ShadowLayout paramShadowLayout2, ShadowLayout paramShadowLayout3, ShadowLayout paramShadowLayout4, ViewPager2 paramViewPager2)
  {
    super(paramObject, paramView, paramInt);
    this.close = paramTextView;
    this.guideline = paramGuideline;
    this.iKnow = paramShadowLayout1;
    this.nextStep = paramShadowLayout2;
    this.nextStep0 = paramShadowLayout3;
    this.previousStep = paramShadowLayout4;
    this.viewPager = paramViewPager2;
  }
  
  /**
   * Binds an already inflated view by using the default component.
   */
  public static ActivityGuideBinding bind(@NonNull View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The cast relies on the layout id matching this binding type.
    return (ActivityGuideBinding)bind(paramObject, paramView, R.layout.activity_guide);
  }
  
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * paramBoolean says whether the inflated root is attached to paramViewGroup, which may be null.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (ActivityGuideBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_guide, paramViewGroup, paramBoolean, paramObject);
  }
  
  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied.
   */
  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    return (ActivityGuideBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_guide, null, false, paramObject);
  }
  
  /**
   * The subclass stores the handler; callers may pass null.
   */
  public abstract void setClick(@Nullable GuideActivity.ProxyClick paramProxyClick);
}
