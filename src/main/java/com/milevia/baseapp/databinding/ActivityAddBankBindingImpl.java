/*
 * Concrete binding for activity_add_bank that only looks up views and holds the handler, with no
 * binding expressions to run. The constructor maps ten slots and hands the root and the nine views
 * with ids to the parent constructor. It then clears the root's tag and calls invalidateAll.
 * executeBindings does nothing but clear mDirtyFlags. setHandler stores the handler without
 * setting a dirty bit or requesting a rebind, so nothing in this class reacts when it changes.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public class ActivityAddBankBindingImpl extends ActivityAddBankBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.view2, 1);
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.linearLayout11, 3);
    sViewsWithIds.put(R.id.inputBankCard, 4);
    sViewsWithIds.put(R.id.bankClear, 5);
    sViewsWithIds.put(R.id.addBankCardTypeRoot, 6);
    sViewsWithIds.put(R.id.cardTypeName, 7);
    sViewsWithIds.put(R.id.bankPhoneNumber, 8);
    // The BottomButtonView is found by the id binkBottomButtonView in slot 9 and exposed as
    // bottomButtonView.
    sViewsWithIds.put(R.id.binkBottomButtonView, 9);
  }
  
  public ActivityAddBankBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 10, sIncludes, sViewsWithIds));
  }
  
  public ActivityAddBankBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 0, the root, is passed as rootLayout, which is why the constructor clears its tag
    // through that field.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[6], (ImageView)paramArrayOfObject[5], (EditText)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[0], (BottomButtonView)paramArrayOfObject[9], (TextView)paramArrayOfObject[7], (TextInputEditText)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[3], (BarView)paramArrayOfObject[2], (View)paramArrayOfObject[1]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, so hasPendingBindings returns false after the first
      // executeBindings.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2 as the other bindings do, although executeBindings never checks which bits are
      // set.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Variable id 3 is accepted and stored, and setVariable returns true for it; any other id
    // returns false.
    if (3 == paramInt) {
      setHandler((AddBankActivity.ClickHandler)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setHandler(@Nullable AddBankActivity.ClickHandler paramClickHandler) {
    this.mHandler = paramClickHandler;
  }
}
