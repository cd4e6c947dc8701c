/*
 * Builds the web-page protocol binding from a four-slot array: the swipe-refresh root, found by
 * tag, in slot 0, then the toolbar, web view and back image by id. No observable fields are
 * tracked and no view properties are bound, so the dirty flags only tell whether a pass is
 * pending. invalidateAll sets a bit and requests a pass, and executeBindings clears the flags.
 * setProxyClick stores the handler and changes no flags.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public class ActivityProtocolH5BindingImpl extends ActivityProtocolH5Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here match the casts in the three-argument constructor: 1 is the toolbar, 2
        // the web view and 3 the back image.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.account_wv_cancelAccount, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
    }

    public ActivityProtocolH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityProtocolH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.milevia.basecomponentui.bar.BarView) bindings[1]
            );
        // The root was found by its layout tag; clearing it leaves the tag free.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Id 3 is the only id accepted; other ids return false.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick ProxyClick) {
        // Stores the handler only: no dirty bit, no property notice and no rebind request.
        this.mProxyClick = ProxyClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to update, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
