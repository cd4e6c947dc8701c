/*
 * Holds the views of a test screen layout: thirteen views found by id plus the root LinearLayout,
 * with no bound variables or expressions. Construction maps the inflated hierarchy into a 14-slot
 * array using sViewsWithIds and hands the slots to the superclass in its parameter order. It then
 * marks the binding dirty and requests a rebind, but executeBindings only clears the dirty flag,
 * so binding never changes a view.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 is the
     * toolbar include, which is later wrapped in its own binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.test_tool, 1);
        sViewsWithIds.put(R.id.test_tv_hello_world, 2);
        sViewsWithIds.put(R.id.test_btn_SetFirstEnter, 3);
        sViewsWithIds.put(R.id.test_btn_testCrash, 4);
        sViewsWithIds.put(R.id.test_btn_testDialog, 5);
        sViewsWithIds.put(R.id.test_btn_updateApk, 6);
        sViewsWithIds.put(R.id.test_btn_toLogin, 7);
        sViewsWithIds.put(R.id.test_btn_toUserCenter, 8);
        sViewsWithIds.put(R.id.test_btn_toJPush, 9);
        sViewsWithIds.put(R.id.test_btn_toUserSetting, 10);
        sViewsWithIds.put(R.id.test_btn_getNetworkEnvironment, 11);
        sViewsWithIds.put(R.id.test_btn_testDownload, 12);
        sViewsWithIds.put(R.id.test_btn_designSize, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slot 0 for the root plus the 13 mapped ids; no includes are
        // registered because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each bindings index must match the
        // slot set in sViewsWithIds, so changing a slot number there changes which view each
        // superclass field receives.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports success for any variable id without storing anything, since this binding
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
