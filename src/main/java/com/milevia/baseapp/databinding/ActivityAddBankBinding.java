/*
 * Declares the views of the activity_add_bank layout and a bindable ClickHandler, with bind and
 * inflate factories that all resolve to that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take it explicitly. A subclass
 * supplies the looked-up views through the constructor and implements setHandler.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

/**
 * The views are public final fields set once in the constructor, so callers reach them as
 * binding.inputBankCard and so on, with no findViewById.
 */
public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addBankCardTypeRoot;
  
  @NonNull
  public final ImageView bankClear;
  
  @NonNull
  public final EditText bankPhoneNumber;
  
  @NonNull
  public final BottomButtonView bottomButtonView;
  
  @NonNull
  public final TextView cardTypeName;
  
  @NonNull
  public final TextInputEditText inputBankCard;
  
  @NonNull
  public final LinearLayout linearLayout11;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  /**
   * The only field that is not final; it stays null until setHandler assigns it.
   */
  @Bindable
  public AddBankActivity.ClickHandler mHandler;
  
  @NonNull
  public final BarView toolBar;
  
  @NonNull
  public final View view2;
  
  /**
   * paramConstraintLayout1 fills addBankCardTypeRoot and paramConstraintLayout2 fills rootLayout.
   * Swapping those two arguments would cross the two layouts.
   */
  public ActivityAddBankBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout1, ImageView paramImageView, EditText paramEditText, ConstraintLayout paramConstraintLayout2, BottomButtonView paramBottomButtonView, TextView paramTextView, TextInputEditText paramTextInputEditText, LinearLayout paramLinearLayout, BarView paramBarView, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.addBankCardTypeRoot = paramConstraintLayout1;
    this.bankClear = paramImageView;
    this.bankPhoneNumber = paramEditText;
    // rootLayout receives the layout's root; the subclass passes slot 0 here.
    this.rootLayout = paramConstraintLayout2;
    this.bottomButtonView = paramBottomButtonView;
    this.cardTypeName = paramTextView;
    this.inputBankCard = paramTextInputEditText;
    this.linearLayout11 = paramLinearLayout;
    this.toolBar = paramBarView;
    this.view2 = paramView1;
  }
  
  /**
   * Deprecated path that takes a component explicitly; the single-argument bind below is the
   * default entry.
   */
  @Deprecated
  public static ActivityAddBankBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
    return (ActivityAddBankBinding)bind(paramObject, paramView, R.layout.activity_add_bank);
  }
  
  public static ActivityAddBankBinding bind(@NonNull View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return inflateInternal(paramLayoutInflater, R.layout.activity_add_bank, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return inflateInternal(paramLayoutInflater, R.layout.activity_add_bank, null, false, paramObject);
  }
  
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setHandler(@Nullable AddBankActivity.ClickHandler paramClickHandler);
}
