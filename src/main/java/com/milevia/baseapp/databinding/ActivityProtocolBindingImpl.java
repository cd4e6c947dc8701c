/*
 * Wires the protocol screen. mapBindings fills a ten-slot array from tagged views and the id
 * table, and the constructor casts the slots into the base fields and creates two click listeners
 * that report back to this object. A full invalidate (bit 0x2) makes executeBindings attach those
 * listeners to the agree check box and the cancel text, while setProxyClick stores the handler and
 * sets bit 0x1 only. Each click reaches _internalCallbackOnClick, which looks up the handler at
 * that moment, so replacing the handler needs no listener change. Flags are read and cleared under
 * the object lock and acted on afterwards.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This screen has no included layouts.
        sIncludes = null;
        // Slots 0 to 2 are found by tag, not by id: the swipe-refresh root, the check box and the
        // cancel text. The ids here fill slots 3 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.account_wv_cancelAccount, 4);
        sViewsWithIds.put(R.id.webView_bottom, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
        sViewsWithIds.put(R.id.cancelAccount_tv_agree, 8);
        sViewsWithIds.put(R.id.group_btn, 9);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, so onFieldChange returns false
        // for every change.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.milevia.basecomponentui.bar.BarView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // These three views were located by their layout tags; clearing the tags leaves them free.
        this.agreeCheckBox.setTag(null);
        this.cancelButton.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Called last, after the listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the bit executeBindings tests before
                // attaching the listeners.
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
        // Id 3 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x1 alone does not make executeBindings re-attach the listeners. The new handler
            // still takes effect because clicks read mProxyClick when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 3 on this binding that the handler changed, before the
        // rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a flag set while the views are being updated
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setProxyClick leaves 0x1, and since 0x1 & 0x2 is 0 this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.agreeCheckBox.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the agree check box, source 2 the cancel button
        switch (sourceId) {
            // Passes the clicked view on to onAgreeChecked.
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // With no handler set, the click is dropped.
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onAgreeChecked(callbackArg_0);
                }
                break;
            }
            // onApplyClick takes no argument, so the clicked view is not passed on.
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onApplyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
