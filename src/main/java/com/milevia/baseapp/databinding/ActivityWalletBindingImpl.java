/*
 * Implements the wallet screen's binding. A static id table lets mapBindings gather the layout's
 * views into an array, and the constructor hands them to the base fields, creates two click
 * listeners, then calls invalidateAll to schedule the first executeBindings. That pass attaches
 * the listeners to the ShadowLayout and the LinearLayout. Later clicks come back through onClick,
 * which picks a handler by source id and calls showDatePicker or showWalletRules on whatever proxy
 * is set at that moment. mDirtyFlags, guarded by synchronizing on this, records what changed
 * between a setter and the next binding pass.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to bind.
        sIncludes = null;
        // Views with an android:id land at fixed indices 3 to 15. Indices 0 to 2 are the root, the
        // LinearLayout and the ShadowLayout, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.withdrawalRecords, 5);
        sViewsWithIds.put(R.id.walletCard, 6);
        sViewsWithIds.put(R.id.textView26, 7);
        sViewsWithIds.put(R.id.walletCardTotal, 8);
        sViewsWithIds.put(R.id.walletCardInfo, 9);
        sViewsWithIds.put(R.id.walletToWithdrawal, 10);
        sViewsWithIds.put(R.id.walletScreen, 11);
        sViewsWithIds.put(R.id.filterDropdownBoxDateText, 12);
        sViewsWithIds.put(R.id.totalAmount, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerViewWalletList, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one slot per mapped view, indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example, bindings[12]
        // becomes filterDropdownBoxDateText and bindings[2] becomes shadowLayout.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.milevia.basecomponentui.bar.BarView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding marker mapBindings used to find this view, leaving the tag free for
        // other code.
        this.shadowLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Runs after every field is set so the first pass can attach the listeners. The field
        // initializer's all-ones value has already run by this point, so this call leaves the
        // flags at 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, so a pending 0x1 is dropped;
        // executeBindings only tests 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet reached executeBindings.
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
        // Id 3 maps to proxyClick and id 10 to viewModel. A value of the wrong type fails the cast
        // with ClassCastException, and unknown ids return false so a caller can tell this layout
        // lacks that variable.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Setting 0x1 forces a binding pass even though executeBindings acts only on 0x4. The
            // handlers still pick up the new proxy because they read mProxyClick at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that proxyClick changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so assigning a
        // view model changes nothing on screen through this binding.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a tracked field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during the pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. For example, after setProxyClick alone the
        // snapshot is 0x1, this test fails and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.shadowLayout.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * Handles source id 2, the ShadowLayout. It copies mProxyClick into a local so the null test
     * and the call see the same reference even if the field changes in between; with no proxy the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity.ProxyClick proxyClick = mProxyClick;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            proxyClick.showDatePicker();
        }
    }
    /**
     * Handles source id 1, the LinearLayout, with the same local-copy null check before
     * showWalletRules.
     */
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity.ProxyClick proxyClick = mProxyClick;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            proxyClick.showWalletRules();
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // An unknown source id matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // 0x1L: proxyClick changed, 0x4L: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
