/*
 * Concrete binding for the order list screen. It maps the inflated views into eight slots,
 * registers the included toolbar as a child binding, and on a full invalidation sets fixed title
 * texts on the two filter dropdown boxes. All dirty state lives in one long: invalidateAll sets
 * bit 0x4 and a toolbar change sets bit 0x1. executeBindings clears these bits under the lock,
 * writes the titles only when 0x4 was set, and then always runs the toolbar's pending bindings.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.customView.TextFilterDropdownBox;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity;
import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots. Slot 0, the root, includes include_order_toolbar into slot 3. Slots 1 and 2 are
    // the tagged dropdown boxes, and slots 4 to 7 are found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String []{"include_order_toolbar"},
        new int[]{3}, new int[]{R.layout.include_order_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.filterDropdownBoxOrderRoot, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  // bit 0: toolbar, bit 2: invalidate all
  public long mDirtyFlags = -1L;

  public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the view tree into 8 slots, then hands the array to the array constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field (id 0) covers the toolbar binding. Each cast takes the slot for the matching
    // base-constructor parameter; for example, slot 2 is filterAllBox and slot 1 is
    // filterOrderBox.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[5]
        , (TextFilterDropdownBox) bindings[2]
        , (TextFilterDropdownBox) bindings[1]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (IncludeOrderToolbarBinding) bindings[3]
        , (View) bindings[4]
    );
    // Clears the binding tags on the two views that were found by tag.
    this.filterAllBox.setTag(null);
    this.filterOrderBox.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the toolbar a child binding, so its changes and lifecycle follow this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // Schedules the first full bind, which sets the dropdown titles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with only the full-rebind bit. The toolbar keeps its own flags, so it
      // is invalidated separately.
      mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work when a local flag is set or when the toolbar has pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 3, the handler, is accepted; any other id returns false, meaning nothing
    // was set.
    boolean variableSet = true;
    if (3 == variableId) {
      setHandler((OrderListActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable OrderListActivity.ProxyClick Handler) {
    this.mHandler = Handler;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((IncludeOrderToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarChanged(IncludeOrderToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change (fieldId 0) sets bit 0x1 and triggers a rebind. That bit reruns
    // only the toolbar, not the titles.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Shares the lifecycle owner with the included toolbar.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means flags set during this pass are left for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x4, so both titles are set. A toolbar change
    // alone gives 0x1, so the titles are left as they are.
    if ((dirtyFlags & 0x4L) != 0) {
          TextFilterDropdownBox.bindTitleText(this.filterAllBox, "\u5168\u90e8");
          TextFilterDropdownBox.bindTitleText(this.filterOrderBox, "\u7f51\u7ea6\u5355");
    }
    // Always runs, applying whatever the toolbar has pending.
    executeBindingsOn(toolbarBinding);
  }
}
