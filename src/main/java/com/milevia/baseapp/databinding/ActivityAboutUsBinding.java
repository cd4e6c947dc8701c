/*
 * Declares the view references and the bindable handler for the activity_about_us layout, and
 * leaves the binding logic to a subclass. Every static bind and inflate factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_about_us. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete class receives each
 * view already looked up and implements setHandler to store the IcpRecordInfo.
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

import com.milevia.baseapp.mvvm.view.page.setting.activity.AboutUsActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIco;
  
  @NonNull
  public final TextView appName;
  
  @NonNull
  public final TextView appType;
  
  @NonNull
  public final TextView appVersion;
  
  @NonNull
  public final ItemTitleView bugUpLoad;
  
  @NonNull
  public final ItemTitleView detectUpdates;
  
  /**
   * The current handler, and the only field that is not final. It stays null until setHandler
   * assigns it, and the subclass reads it on each rebind and each click.
   */
  @Bindable
  public AboutUsActivity.IcpRecordInfo mHandler;
  
  @NonNull
  public final BarView toolBar;
  
  @NonNull
  public final View view2;
  
  /**
   * The int after the root view goes to ViewDataBinding as the number of observable local fields
   * this binding tracks; the subclass passes 0.
   */
  public ActivityAboutUsBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, ItemTitleView paramItemTitleView1, ItemTitleView paramItemTitleView2, BarView paramBarView, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.appIco = paramImageView;
    this.appName = paramTextView1;
    this.appType = paramTextView2;
    this.appVersion = paramTextView3;
    this.bugUpLoad = paramItemTitleView1;
    this.detectUpdates = paramItemTitleView2;
    this.toolBar = paramBarView;
    this.view2 = paramView1;
  }
  
  /**
   * Deprecated overload that takes an explicit binding component. The one-argument bind below
   * supplies the default component instead.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
    return (ActivityAboutUsBinding)bind(paramObject, paramView, R.layout.activity_about_us);
  }
  
  public static ActivityAboutUsBinding bind(@NonNull View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return inflateInternal(paramLayoutInflater, R.layout.activity_about_us, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return inflateInternal(paramLayoutInflater, R.layout.activity_about_us, null, false, paramObject);
  }
  
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setHandler(@Nullable AboutUsActivity.IcpRecordInfo paramIcpRecordInfo);
}
