/*
 * Implements the scan binding. It locates the layout's views once, wires the flashlight icon's
 * click to the current FlashController, and fills the permission explanation view with a fixed
 * title and content text. A long of dirty bits, guarded by synchronizing on this, records what
 * must be rebound. setListener and invalidateAll set bits and request a rebind, and
 * executeBindings later takes those bits and clears them. Clicks arrive through
 * BindingClickListener at onClick, which reads the listener at the moment of the click.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.PermissionExplainView;
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.ScanActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityScanBindingImpl extends ActivityScanBinding implements BindingClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here and are the
    // views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view2, 3);
    sViewsWithIds.put(R.id.toolBar, 4);
    sViewsWithIds.put(R.id.scanRoot, 5);
    sViewsWithIds.put(R.id.scanRoot1, 6);
    sViewsWithIds.put(R.id.scanBar, 7);
    sViewsWithIds.put(R.id.flashlightText, 8);
  }

  @Nullable
  public final View.OnClickListener clickListener;

  /**
   * Bit 0x1 marks a listener change and 0x2 a full invalidation; the -1 start value is replaced by
   * invalidateAll at the end of the constructor.
   */
  public long dirtyFlags = -1L;

  public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy under root and fills an array of 9 slots, one for each index
    // the other constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (ImageView) bindings[2]
        , (PermissionExplainView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[7]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (BarView) bindings[4]
        , (View) bindings[3]
        );
    // Clears the tags of the views found by tag rather than by id; the root then receives this
    // binding's tag.
    this.flashlightIcon.setTag(null);
    this.permissionExplainView.setTag(null);
    this.scanRoot.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never tests 0x1, so
      // nothing is lost.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      // Id 3 is the id that setListener passes to notifyPropertyChanged; any other id returns
      // false and is ignored.
      setListener((ScanActivity.FlashController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable ScanActivity.FlashController Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings does not act on it. The click path reads the
      // field directly, so a new listener takes effect without rebinding.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking the bits and zeroing them in one locked step means that a setter running during
      // this pass sets bits for the next pass instead of losing them.
      this.dirtyFlags = 0;
    }
    // Runs only after invalidateAll; for example, flags are 0x2 on the first pass. A later
    // setListener leaves flags at 0x1, and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.flashlightIcon.setOnClickListener(this.clickListener);
      PermissionExplainView.bindContentInfo(this.permissionExplainView, "用于个人通过相机扫码二维码功能");
      PermissionExplainView.bindTitleInfo(this.permissionExplainView, "相机权限使用说明");
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
      // Copied to a local so a concurrent setListener cannot null it between the check and the
      // call; sourceId is ignored, and with no listener the click does nothing.
      ScanActivity.FlashController Listener = listener;


      boolean Listener_JavaLangObjectNull = (Listener) != (null);
      if (Listener_JavaLangObjectNull) {



        Listener.toggleFlash();
      }
  }
}
