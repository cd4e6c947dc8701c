/*
 * Binds the phone-verification layout for a map order to typed view fields. The static table gives
 * each view that has an id its own slot in an array. The constructor fills that array from the
 * inflated tree and passes the slots to the superclass. No binding expression reads the fragment
 * variable, so a binding pass only clears the dirty flags that invalidateAll sets.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

public class FragmentMapOrderVerifyPhoneNumberBindingImpl extends FragmentMapOrderVerifyPhoneNumberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view and slots 1 to 6 come from this table, so mapBindings is asked
        // for an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.textView19, 2);
        sViewsWithIds.put(R.id.dispatchFeeRoot, 3);
        sViewsWithIds.put(R.id.dispatchFee, 4);
        sViewsWithIds.put(R.id.linearLayout6, 5);
        sViewsWithIds.put(R.id.verification_ibx_input, 6);
    }

    public FragmentMapOrderVerifyPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must stay one more than the highest slot in sViewsWithIds, or the casts in the
        // next constructor would index past the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderVerifyPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.milevia.basecomponentui.bar.BarView) bindings[1]
            , (com.milevia.basecomponentui.InputBoxView) bindings[6]
            );
        // Clears the tag on the root layout so the view's tag is free for other use once the views
        // have been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2. Nothing in this class
                // tests individual bits.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the fragment variable
        if (3 == variableId) {
            setFragment((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderVerifyPhoneNumberFragment.ActivityHelper) variable);
        }
        else {
            // Any id other than 3 returns false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderVerifyPhoneNumberFragment.ActivityHelper Fragment) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view. Clearing the flags is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
