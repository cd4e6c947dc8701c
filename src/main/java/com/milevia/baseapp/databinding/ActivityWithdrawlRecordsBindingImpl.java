/*
 * Implements the withdrawal records binding, which has no bound expressions. mapBindings finds the
 * tagged root and four views that have ids, and the constructor assigns them and schedules one
 * binding pass, which only clears the flags. setVariable still routes the two variable ids to
 * setters that just store their arguments, so neither changes a view.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

public class ActivityWithdrawlRecordsBindingImpl extends ActivityWithdrawlRecordsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root at index 0 is found by tag; indices 1 to 4 come from these ids.
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerViewWithdrawalRecords, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWithdrawlRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawlRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.milevia.basecomponentui.bar.BarView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Only the root is tagged in this layout, so it is the only tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is never tested here; any non-zero value just marks a pass as pending.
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
        // Id 3 goes to proxyClick and id 10 to viewModel; other ids return false.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalRecordsActivity.ClickProxy) variable);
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
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalRecordsActivity.ClickProxy ProxyClick) {
        // Unlike the other two bindings' setProxyClick, this sets no dirty bit and calls neither
        // notifyPropertyChanged nor requestRebind.
        this.mProxyClick = ProxyClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel ViewModel) {
        // Stores the reference only.
        this.mViewModel = ViewModel;
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to 0x4 until
     * executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
