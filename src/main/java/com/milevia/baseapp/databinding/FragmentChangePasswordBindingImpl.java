/*
 * Binds the change-password layout: it collects the layout's views into an array, passes them to
 * the parent constructor, and wires one click listener on the submit text to the passwordListener
 * variable. Pending work is tracked in mDirtyFlags, where bit 0x1 marks a new listener and bit 0x2
 * asks for a full rebind. Setters set bits and request a rebind, and executeBindings copies and
 * clears the bits under the lock before touching views. Taps go through a BindingClickListener
 * with id 1 back into _internalCallbackOnClick, which reads the listener at tap time, so a new
 * listener needs no view update.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and mapBindings is asked for 16 slots (0 to 15).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.oldPasswordInput, 3);
        sViewsWithIds.put(R.id.newPasswordInput, 4);
        sViewsWithIds.put(R.id.confirmPasswordInput, 5);
        sViewsWithIds.put(R.id.oldPasswordLabel, 6);
        sViewsWithIds.put(R.id.newPasswordLabel, 7);
        sViewsWithIds.put(R.id.confirmPasswordLabel, 8);
        sViewsWithIds.put(R.id.hintText, 9);
        sViewsWithIds.put(R.id.forgotText, 10);
        sViewsWithIds.put(R.id.buttonLayout, 11);
        sViewsWithIds.put(R.id.submitText, 12);
        sViewsWithIds.put(R.id.footerText, 13);
        sViewsWithIds.put(R.id.toolBar, 14);
        sViewsWithIds.put(R.id.dividerView, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 16, must be one more than the highest slot in sViewsWithIds, or
        // bindings[15] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.milevia.basecomponentui.bar.BarView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the flags to 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 is dropped, but executeBindings
                // acts only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that is in place
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for passwordListener. Any other id is ignored and reported by
        // returning false.
        if (7 == variableId) {
            setPasswordListener((com.milevia.baseapp.mvvm.view.page.home.fragment.ChangePasswordFragment.SubmitClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordListener(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.ChangePasswordFragment.SubmitClickHandler PasswordListener) {
        // Only bit 0x1 is set and executeBindings ignores it; the new listener works because the
        // click callback reads mPasswordListener when the tap happens.
        this.mPasswordListener = PasswordListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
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
            // Copying and clearing under the lock means a setter that runs during the view update
            // marks its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind, and the same listener object is reused each time.
            this.submitText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only sourceId 1 is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // passwordListener
                com.milevia.baseapp.mvvm.view.page.home.fragment.ChangePasswordFragment.SubmitClickHandler passwordListener = mPasswordListener;
                // A null listener makes a tap do nothing instead of throwing.
                if ((passwordListener) != (null)) {

                    passwordListener.onClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): passwordListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
