/*
 * Connects the order IM layout to its included toolbar binding: the constructor finds the views,
 * registers the toolbar as a contained binding and starts with everything invalid. There are no
 * binding expressions here, so executeBindings only clears its bits and runs the toolbar's pending
 * bindings. Invalidation, the pending check and the lifecycle owner are each forwarded to the
 * toolbar.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.driver.R;

public class FragmentMapOrderToImBindingImpl extends FragmentMapOrderToImBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes one layout, the toolbar, whose binding goes into slot 1; the size 3
        // matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar2"},
            new int[] {1},
            new int[] {R.layout.include_order_toolbar2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The IM view has an id but no expressions, so it takes fixed slot 2.
        sViewsWithIds.put(R.id.imView, 2);
    }
    /**
     * 0x1 marks a toolbar change and 0x4 a full refresh; executeBindings clears them without
     * reading them.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapOrderToImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderToImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so the toolbar binding can be observed as field 0.
        super(bindingComponent, root, 1
            , (com.milevia.baseapp.mvvm.view.customView.ImView) bindings[2]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbar2Binding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh here also refreshes the included
        // layout.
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
        // Pending toolbar work counts as pending here, since this binding's executeBindings is
        // what runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderImFragment.ImPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderImFragment.ImPresenter Presenter) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerView((com.milevia.baseapp.databinding.IncludeOrderToolbar2Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContainerView(com.milevia.baseapp.databinding.IncludeOrderToolbar2Binding ContainerView, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; other field ids return false.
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
        // Bits are cleared without being read, since no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarBinding);
    }
}
