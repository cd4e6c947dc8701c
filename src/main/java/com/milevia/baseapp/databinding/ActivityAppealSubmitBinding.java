/*
 * Declares the views of the activity_appeal_submit layout and a bindable Integer type, with bind
 * and inflate factories that resolve to that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take one. A subclass provides the
 * views through the constructor and implements setType.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityAppealSubmitBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonView bottomButtonView;
  
  @NonNull
  public final EditText contentEdit;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  @NonNull
  public final TextView submitText;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final BarView toolBar;
  
  /**
   * A boxed Integer, so it can hold null, and unboxing null throws NullPointerException.
   */
  @Bindable
  public Integer mType;
  
  /**
   * The two TextViews arrive last, after the BarView, in the order titleText then submitText.
   * Swapping those arguments would cross the two labels.
   */
  public ActivityAppealSubmitBinding(Object paramObject, View paramView, int paramInt, BottomButtonView paramBottomButtonView, EditText paramEditText, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, BarView paramBarView, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.bottomButtonView = paramBottomButtonView;
    this.contentEdit = paramEditText;
    this.recyclerView = paramRecyclerView;
    this.scrollView = paramNestedScrollView;
    this.toolBar = paramBarView;
    this.titleText = paramTextView1;
    this.submitText = paramTextView2;
  }
  
  @Deprecated
  public static ActivityAppealSubmitBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
    // Casts the generic result of ViewDataBinding.bind to this type for the activity_appeal_submit
    // layout.
    return (ActivityAppealSubmitBinding)bind(paramObject, paramView, R.layout.activity_appeal_submit);
  }
  
  public static ActivityAppealSubmitBinding bind(@NonNull View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return inflateInternal(paramLayoutInflater, R.layout.activity_appeal_submit, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return inflateInternal(paramLayoutInflater, R.layout.activity_appeal_submit, null, false, paramObject);
  }
  
  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityAppealSubmitBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Abstract, so each implementation decides how a new type value is stored and whether it
   * triggers a rebind.
   */
  public abstract void setType(@Nullable Integer paramInteger);
}
