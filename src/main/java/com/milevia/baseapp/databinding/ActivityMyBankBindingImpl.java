/*
 * Implements the bank list binding. It locates six views by id in a 7-slot array with the root at
 * slot 0, hands them to the parent's fields, and keeps one dirty-flag word. executeBindings writes
 * to no view and only clears the flags, so a bind pass changes nothing on screen. setProxyClick
 * only stores its argument.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.baseapp.mvvm.view.page.bank.MyBankActivity;

public class ActivityMyBankBindingImpl extends ActivityMyBankBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 6 come from these ids, and the constructor casts each slot to the matching
        // parent field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevia.driver.R.id.view2, 1);
        sViewsWithIds.put(com.milevia.driver.R.id.toolBar, 2);
        sViewsWithIds.put(com.milevia.driver.R.id.bankTitle, 3);
        sViewsWithIds.put(com.milevia.driver.R.id.bankCountTitle, 4);
        sViewsWithIds.put(com.milevia.driver.R.id.recyclerViewBank, 5);
        sViewsWithIds.put(com.milevia.driver.R.id.slideHind, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMyBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.milevia.baseapp.mvvm.view.customView.SlideView) bindings[6]
            , (com.milevia.basecomponentui.bar.BarView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass; hasPendingBindings returns true until executeBindings
        // clears the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setProxyClick((MyBankActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable MyBankActivity.ProxyClick ProxyClick) {
        // Stores the handler without setting a dirty bit or calling notifyPropertyChanged, and
        // executeBindings does not read it.
        this.proxyClick = ProxyClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps this pass consistent with invalidateAll and
        // hasPendingBindings, which use the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
