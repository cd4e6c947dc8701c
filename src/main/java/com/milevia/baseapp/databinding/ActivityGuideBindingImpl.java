/*
 * Concrete binding for the guide layout. It finds eight views in one pass and tracks a dirty flag,
 * but it binds no expressions, so executeBindings only clears the flag. setClick stores the
 * handler without setting a bit or requesting a rebind.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.guide.GuideActivity;
import com.milevia.driver.R;

public class ActivityGuideBindingImpl
  extends ActivityGuideBinding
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
    // Slots 1 to 7 come from these ids; slot 0 is the root view.
    sViewsWithIds.put(R.id.vp_container, 1);
    sViewsWithIds.put(R.id.previousStep, 2);
    sViewsWithIds.put(R.id.nextStep0, 3);
    sViewsWithIds.put(R.id.nextStep, 4);
    sViewsWithIds.put(R.id.iKnow, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.guideline2, 7);
  }
  
  public ActivityGuideBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // 8 slots: the root plus the seven mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  public ActivityGuideBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 0 observed fields. Slots are passed in reverse: 6 close, 7 guideline, then 5 to 2 for the
    // four ShadowLayout views, and 1 for the pager.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[6], (Guideline)paramArrayOfObject[7], (ShadowLayout)paramArrayOfObject[5], (ShadowLayout)paramArrayOfObject[4], (ShadowLayout)paramArrayOfObject[3], (ShadowLayout)paramArrayOfObject[2], (ViewPager2)paramArrayOfObject[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // No view depends on the handler, so a pass only marks the binding clean.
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
  
  @Override
  public void setClick(@Nullable GuideActivity.ProxyClick paramProxyClick)
  {
    // Stores the handler; no dirty bit is set and no rebind is requested.
    this.mClick = paramProxyClick;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    // Only id 3 is accepted; false tells the caller that the variable does not belong to this
    // layout.
    if (3 == paramInt)
    {
      setClick((GuideActivity.ProxyClick)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
