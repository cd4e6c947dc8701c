/*
 * Builds the reward-center binding from a five-slot array: the root ConstraintLayout, found by
 * tag, in slot 0 and four views by id. Its two variables arrive through setVariable by id and are
 * only stored. No observable fields are tracked (local field count 0), and executeBindings sets no
 * view property. The dirty flags therefore only mark a pending pass: invalidateAll sets them in
 * the constructor and executeBindings clears them.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public class ActivityRewardCenterListBindingImpl extends ActivityRewardCenterListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 is the divider, 2 the toolbar, 3 the tab layout and 4 the pager, matching the
        // casts in the three-argument constructor.
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.tl_tab, 3);
        sViewsWithIds.put(R.id.vp_container, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRewardCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRewardCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.milevia.basecomponentui.bar.BarView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located by its layout tag, which is cleared once it is found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is what a full invalidate sets; any nonzero value keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(3, proxy) calls setPresenter and returns true, and setVariable(10,
        // model) calls setViewModel. Any other id, say 7, returns false with nothing stored.
        if (3 == variableId) {
            setPresenter((com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity.ClickProxy) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity.ClickProxy Presenter) {
        // A plain store with no dirty bit and no rebind request; no view is updated from it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel ViewModel) {
        // Same as setPresenter: the field changes, but the flags and views do not.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock; there is no view property to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
