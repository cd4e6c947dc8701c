/*
 * Concrete binding for the detail-to-IM layout. It resolves the root, the ImView and the included
 * toolbar from the inflated views and registers the toolbar as a child binding. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are passed on to that child. It has no
 * expressions of its own, so executeBindings only clears its flags and runs the toolbar's
 * bindings.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMapDetailToImBindingImpl extends ActivityMapDetailToImBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes include_order_toolbar2 into slot 1, and imView,
        // which has no expression, is placed at slot 2 through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar2"},
            new int[] {1},
            new int[] {com.milevia.driver.R.layout.include_order_toolbar2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevia.driver.R.id.imView, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMapDetailToImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMapDetailToImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, watched through onFieldChange index 0.
        super(bindingComponent, root, 1
            , (com.milevia.baseapp.mvvm.view.customView.ImView) bindings[2]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbar2Binding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding lets its changes reach onFieldChange and
        // schedule a pass here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation has to reach the child too, or the toolbar would keep stale values after a
        // full refresh.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work counts as pending here because this binding's pass is what runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows this lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((com.milevia.baseapp.databinding.IncludeOrderToolbar2Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChange(com.milevia.baseapp.databinding.IncludeOrderToolbar2Binding Toolbar, int fieldId) {
        // fieldId 0 marks bit 0x1, whose only effect is to request a pass that runs the toolbar's
        // bindings; other field ids are ignored.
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
        // executeBindingsOn lets the toolbar run its own pending work as part of this pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty bits: 0x1 toolbar, 0x2 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
