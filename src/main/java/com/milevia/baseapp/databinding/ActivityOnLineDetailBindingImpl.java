/*
 * Concrete binding for activity_on_line_detail that nests an include_order_toolbar binding under
 * its root ConstraintLayout. The constructor gets the child from the include table, adopts it with
 * setContainedBinding, then invalidates both. Invalidation, pending checks, the lifecycle owner
 * and each bindings pass are passed on to the child. The ClickProxy variable is stored but writes
 * nothing to the views.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity;
import com.milevia.driver.R;

public class ActivityOnLineDetailBindingImpl extends ActivityOnLineDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root, index 0, contains one include of include_order_toolbar, whose binding goes in
        // slot 1 of the 2-slot array that mapBindings fills.
        sIncludes.setIncludes(0, new String[] {"include_order_toolbar"}, new int[] {1}, new int[] {R.layout.include_order_toolbar});
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public ActivityOnLineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOnLineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, reserved for includeToolbar and handled by onFieldChange case
        // 0.
        super(bindingComponent, root, 1
            , (IncludeOrderToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Adopting the child makes its rebind requests go through this binding, so both update in
        // the same pass.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh redraws the toolbar as well.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout takes; any other id returns false.
        if (3 == variableId) {
            setClickProxy((OrderListActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without a dirty bit or a notify, so no rebind follows.
     */
    public void setClickProxy(@Nullable OrderListActivity.ProxyClick ClickProxy) {
        this.mClickProxy = ClickProxy;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(IncludeOrderToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent's flags are cleared first, then executeBindingsOn runs the child's pending
        // bindings within the same pass.
        executeBindingsOn(includeToolbar);
    }
}
