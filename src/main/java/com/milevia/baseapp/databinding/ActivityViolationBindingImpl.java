/*
 * Concrete binding for the violation list layout that fills ten slots, slot 1 being an included
 * order toolbar with its own binding. The toolbar is observed as local field 0 through
 * setContainedBinding, so its changes arrive in onFieldChange and set bit 0x1, while invalidateAll
 * sets bit 0x4 and also invalidates the toolbar. Pending checks, the lifecycle owner and
 * executeBindings are all passed on to the toolbar; the stored handler is not applied to any view.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.driver.R;

public class ActivityViolationBindingImpl extends ActivityViolationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, the toolbar include and the eight mapped ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Under the view at index 0, the root, the include tagged include_order_toolbar goes to
        // slot 1 and is inflated from R.layout.include_order_toolbar, so bindings[1] holds an
        // IncludeOrderToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_order_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.violationStatus, 4);
        // The view with id status fills slot 5 and becomes statusText; id dispose fills slot 6 and
        // becomes disposeText.
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.dispose, 6);
        sViewsWithIds.put(R.id.violationListTitle, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.violationBottomButtonView, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.milevia.baseapp.mvvm.view.customView.BottomButtonView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbar as observed field 0 so that its changes reach onFieldChange. It has to
        // come after the super call, which assigns toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so that both this binding and the toolbar
        // rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so work pending only in the toolbar still
        // counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the handler; any other id returns false, so the caller can tell the
        // variable was not accepted.
        if (3 == variableId) {
            setViolationHandler((com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViolationHandler(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationActivity.ProxyClick ViolationHandler) {
        this.mViolationHandler = ViolationHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same owner for LiveData observation.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so a 0x1 set
        // by onChangeToolbar is consumed here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
