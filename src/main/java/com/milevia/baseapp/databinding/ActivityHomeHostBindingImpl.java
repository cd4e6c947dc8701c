/*
 * Binds the home host layout by mapping fifteen view ids to slots 1–15 of the bindings array and
 * handing those views to the parent binding. Slot 0 is the root ConstraintLayout, and slot 15
 * becomes a nested loading binding only when that view exists. The layout declares no variables,
 * so the rebind cycle has nothing to apply. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under this object's lock.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public class ActivityHomeHostBindingImpl extends ActivityHomeHostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include entries are registered, so the loading view is found by its id alone and
        // wrapped by hand in the constructor.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. For example, R.id.btnIcp
        // lands in bindings[7], which the constructor passes as the seventh Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddAllMsg, 1);
        sViewsWithIds.put(R.id.btnAsyncTest, 2);
        sViewsWithIds.put(R.id.btnConversationMsg, 3);
        sViewsWithIds.put(R.id.btnEndPointMsg, 4);
        sViewsWithIds.put(R.id.btnGpsToggle, 5);
        sViewsWithIds.put(R.id.btnGrabNotice, 6);
        sViewsWithIds.put(R.id.btnIcp, 7);
        sViewsWithIds.put(R.id.btnLaunchTest, 8);
        sViewsWithIds.put(R.id.btnRemoveAllOrder, 9);
        sViewsWithIds.put(R.id.btnRemoveOrder, 10);
        sViewsWithIds.put(R.id.btnStartPointMsg, 11);
        sViewsWithIds.put(R.id.btnStopPlay, 12);
        sViewsWithIds.put(R.id.btnTestCrash, 13);
        sViewsWithIds.put(R.id.homeHostFragment, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers the root at slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityHomeHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed here, which matches onFieldChange returning false for
        // every call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (bindings[15] != null) ? com.milevia.baseapp.databinding.LoadingMapBinding.bind((android.view.View) bindings[15]) : null
            );
        // mapBindings has already read the root's layout tag, so it is cleared here. setRootTag
        // then marks the root with this binding so a later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the views are stored because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags drop from their all-ones start value to the single bit this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist for this layout, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and reset under the lock, so a concurrent invalidateAll sets them
        // again and triggers another pass. Beyond that, this pass has no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
