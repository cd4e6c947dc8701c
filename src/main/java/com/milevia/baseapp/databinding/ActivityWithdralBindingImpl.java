/*
 * Implements the withdrawal screen's binding. mapBindings fills a ten-slot view array from tags
 * and the static id table, and the constructor passes those views to the base fields, creates two
 * click listeners and schedules a full binding pass. That pass wires submitLayout and the TextView
 * at index 3 to the listeners. It also sets the InputView's fixed title, hint, tail and
 * placeholder texts through InputView's static binding methods. Clicks return through onClick,
 * which uses the source id to call fillBalance or selectBank on the current proxy.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityWithdralBindingImpl extends ActivityWithdralBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids take indices 4 to 9. Indices 0 to 3 are the root, submitLayout,
        // inputView and the TextView at index 3, which are found by binding tags.
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.bankLogo, 6);
        sViewsWithIds.put(R.id.bankName, 7);
        sViewsWithIds.put(R.id.availableBalance, 8);
        sViewsWithIds.put(R.id.binkBottomButtonView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityWithdralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityWithdralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[1] becomes submitLayout and bindings[2] becomes inputView; both
        // are cleared of their tags below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.BottomButtonView) bindings[9]
            , (com.milevia.baseapp.mvvm.view.customView.InputView) bindings[2]
            , (com.milevia.basecomponentui.bar.BarView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.submitLayout.setTag(null);
        this.inputView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view has no field in the base class; it is the view that triggers selectBank.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only bit executeBindings acts on.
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
        // Id 3 matches setProxyClick's notifyPropertyChanged(3), and id 10 is viewModel. Other ids
        // return false, and a wrongly typed value fails the cast.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalActivity.ProxyClick) variable);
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
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Marks the binding dirty so requestRebind has a pass to run, though that pass does
            // nothing for 0x1 alone.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock so a concurrent setter is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners and InputView texts never vary, so they are applied only on a full rebind;
        // a pass triggered only by setProxyClick (flags 0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitLayout.setOnClickListener(mCallback5);
            // Each call passes inputView and a constant string to a static InputView method, so
            // the same values are applied on every full pass.
            com.milevia.baseapp.mvvm.view.customView.InputView.bindInputTitleText(this.inputView, "￥");
            com.milevia.baseapp.mvvm.view.customView.InputView.bindHintTitle(this.inputView, "当前最大可提现为");
            com.milevia.baseapp.mvvm.view.customView.InputView.bindHintTailTitle(this.inputView, "元");
            com.milevia.baseapp.mvvm.view.customView.InputView.bindInputTitleTextHint(this.inputView, "请输入金额");
            this.mboundView3.setOnClickListener(mCallback6);
        }
    }
    /**
     * Source id 2 comes from the TextView at index 3. With a non-null proxy at click time it calls
     * selectBank; otherwise the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalActivity.ProxyClick proxyClick = mProxyClick;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            proxyClick.selectBank();
        }
    }
    /**
     * Source id 1 comes from submitLayout: the same local-copy null check runs, then fillBalance.
     */
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalActivity.ProxyClick proxyClick = mProxyClick;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            proxyClick.fillBalance();
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 are ignored.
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
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    // 0x1L: proxyClick changed, 0x4L: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
