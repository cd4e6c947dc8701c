/*
 * Concrete binding for activity_about_us that also handles one click. The constructor maps the
 * layout into ten slots and keeps the root and the text view in slot 1 for itself. It then wraps
 * itself in a BindingClickListener with id 1 and calls invalidateAll to schedule a first pass.
 * mDirtyFlags records what changed: bit 0x1 means setHandler stored a new handler, and bit 0x2
 * means the one-time setup is pending. executeBindings takes and clears the flags under the object
 * lock, then wires the click listener and copies the handler's visibility onto that text view.
 * _internalCallbackOnClick calls showIcpRecord on whichever handler is current, or does nothing
 * when it is null.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.page.setting.activity.AboutUsActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements BindingClickListener.ClickCallback {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  
  public final ConstraintLayout mboundView0;
  
  @Nullable
  public final View.OnClickListener mCallback1;
  
  public long mDirtyFlags = -1L;
  
  @NonNull
  
  public final TextView mboundView1;
  
  static {
    // Maps view ids to array slots from 2 upward. Slot 0 is the root and slot 1 is the text view
    // that has no entry here, which gives the 10 slots passed to mapBindings.
    sViewsWithIds.put(R.id.view2, 2);
    sViewsWithIds.put(R.id.toolBar, 3);
    sViewsWithIds.put(R.id.appIco, 4);
    sViewsWithIds.put(R.id.appName, 5);
    sViewsWithIds.put(R.id.appVersion, 6);
    sViewsWithIds.put(R.id.appType, 7);
    sViewsWithIds.put(R.id.detectUpdates, 8);
    sViewsWithIds.put(R.id.bugUpLoad, 9);
  }
  
  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 10, sIncludes, sViewsWithIds));
  }
  
  public ActivityAboutUsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The slot order does not follow the parameter order. appType comes from slot 7, appVersion
    // from slot 6, and detectUpdates from slot 8, matching sViewsWithIds.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[4], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (ItemTitleView)paramArrayOfObject[9], (ItemTitleView)paramArrayOfObject[8], (BarView)paramArrayOfObject[3], (View)paramArrayOfObject[2]);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    setRootTag(paramView);
    this.mCallback1 = (View.OnClickListener)new BindingClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    AboutUsActivity.IcpRecordInfo icpRecordInfo = this.mHandler;
    boolean bool;
    if (icpRecordInfo != null) {
      bool = true;
    } else {
      bool = false;
    } 
    if (bool)
      icpRecordInfo.showIcpRecord(); 
  }
  
  @Override
  public void executeBindings() {
    int i;
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    AboutUsActivity.IcpRecordInfo icpRecordInfo = this.mHandler;
    // Visibility is read only when bit 0x1 or 0x2 is set. With a null handler, i stays 0, which is
    // View.VISIBLE.
    if ((l & 0x3L) != 0L && icpRecordInfo != null) {
      i = icpRecordInfo.getIcpVisibility();
    } else {
      i = 0;
    } 
    // The listener is attached only on a pass that carries 0x2 from invalidateAll, so setHandler
    // alone (0x1) does not reattach it. The callback reads mHandler at click time, so it still
    // reaches the newest handler.
    if ((l & 0x2L) != 0L)
      this.mboundView1.setOnClickListener(this.mCallback1); 
    if ((l & 0x3L) != 0L)
      this.mboundView1.setVisibility(i); 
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
      // Overwrites the flags with 0x2 rather than ORing them in. Visibility is still refreshed,
      // because executeBindings tests the mask 0x3, which includes that bit.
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
    if (3 == paramInt) {
      setHandler((AboutUsActivity.IcpRecordInfo)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setHandler(@Nullable AboutUsActivity.IcpRecordInfo paramIcpRecordInfo) {
    this.mHandler = paramIcpRecordInfo;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
