/*
 * Concrete binding for the grab-hall order layout. It finds five views in one pass and keeps a
 * dirty flag, but it binds no expressions, so executeBindings only clears the flag. setActivity
 * stores its value without setting a bit or requesting a rebind.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public class ActivityGrabHallOrderBindingImpl
  extends ActivityGrabHallOrderBinding
{
  /**
   * The layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  
  static
  {
    // Slots 1 to 4 come from these ids; slot 0 is the root view.
    sViewsWithIds.put(R.id.view2, 1);
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.tl_tab, 3);
    sViewsWithIds.put(R.id.vp_container, 4);
  }
  
  public ActivityGrabHallOrderBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // 5 slots: the root plus the four mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  public ActivityGrabHallOrderBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 0 observed fields. The slots are passed out of index order: 3 tab layout, 2 bar, 1 spacer, 4
    // pager, matching the parameter order of the parent constructor.
    super(paramDataBindingComponent, paramView, 0, (TabLayout)paramArrayOfObject[3], (BarView)paramArrayOfObject[2], (View)paramArrayOfObject[1], (ViewPager2)paramArrayOfObject[4]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // No view depends on a variable, so a pass only marks the binding clean.
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Only the local flag counts, since there is no included binding.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 marks a full refresh; only hasPendingBindings reads it.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Nothing is observed, so no field change is handled.
    return false;
  }
  
  /**
   * Stores the activity; no dirty bit is set and no rebind is requested.
   */
  public void setActivity(@Nullable GrabHallOrderActivity paramGrabHallOrderActivity)
  {
    this.mActivity = paramGrabHallOrderActivity;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    // Only id 3 is accepted; false tells the caller that the variable does not belong to this
    // layout.
    if (3 == paramInt)
    {
      setActivity((GrabHallOrderActivity)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
