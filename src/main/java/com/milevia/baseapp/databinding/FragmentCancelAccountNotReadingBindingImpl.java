/*
 * Implements the binding for the cancel-account layout variant with a confirm area and a cancel
 * text, routing two clicks to the proxy. The constructor resolves eleven views from the root,
 * hands them to the base class, clears the tags of the three tag-mapped views and builds listeners
 * with source ids 1 and 2. The first pass from invalidateAll attaches id 1 to the agree checkbox
 * and id 2 to the cancel text. On a click, _internalCallbackOnViewClick reads mProxyClick at that
 * moment and calls onAgreeChecked or onApplyClick. mDirtyFlags links the setters to
 * executeBindings and is always accessed under this object's lock.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentCancelAccountNotReadingBindingImpl extends FragmentCancelAccountNotReadingBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are found by resource id, in slots 3 to 10; slots 0 to 2 (the refresh layout
        // root, the checkbox and the cancel text) come from binding tags.
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.linearLayout18, 4);
        sViewsWithIds.put(R.id.account_wv_cancelAccount, 5);
        sViewsWithIds.put(R.id.webView_bottom, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.cancelAccount_tv_agree, 9);
        sViewsWithIds.put(R.id.group_btn, 10);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public FragmentCancelAccountNotReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, cover the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentCancelAccountNotReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: slot 7 becomes confirmButton, slot 8
        // cancelButtonLayout and slot 4 innerLayout.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.milevia.basecomponentui.bar.BarView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the three tag-mapped views, which mapBindings has already
        // placed.
        this.agreeCheckBox.setTag(null);
        this.cancelText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // mCallback5 carries id 2 for the cancel text and mCallback6 carries id 1 for the
        // checkbox, the reverse of their numeric order.
        this.mCallback5 = new BindingClickListener(this, 2);
        this.mCallback6 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 gates the listener attachment in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from invalidateAll or setProxyClick means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the proxy; other ids return false with no effect.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, since the listeners read mProxyClick
            // only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after the constructor the flags are 0x2, so both listeners are attached; a later
        // setProxyClick leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agreeCheckBox.setOnClickListener(mCallback6);
            this.cancelText.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // Reading the proxy into a local once prevents a null set between check and call; with no
        // proxy, the click is dropped.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    // Source id 1, the checkbox, passes the clicked view so its checked state can
                    // be read.
                    proxyClick.onAgreeChecked(callbackArg_0);
                    break;
                }
                case 2: {
                    proxyClick.onApplyClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
