/*
 * Binds the coupons wallet screen. The CouponsViewModel's exchangeBullionAccount LiveData supplies
 * the repayment and payable amounts, which ProxyClick.getInt2YuanString formats into two text
 * views. setProxyClick, setViewModel, a LiveData value change and invalidateAll each set one bit
 * in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits. Every bit
 * falls inside the single mask 0xf, so any change re-reads the account and rewrites both texts.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

public class ActivityCouponsBindingImpl extends com.milevia.baseapp.databinding.ActivityCouponsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 through 10. Slots 0 through 2 hold the root and the two bound text
        // views, which mapBindings fills without this table.
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.walletCard, 5);
        sViewsWithIds.put(R.id.amount_to_be_verifiedTitle, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.applyCoupons, 8);
        sViewsWithIds.put(R.id.tl_tab, 9);
        sViewsWithIds.put(R.id.vp_container, 10);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x8. Bits 0x1,
     * 0x2 and 0x4 mark exchangeBullionAccount, proxyClick and viewModel as changed.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData, slot 0 in onFieldChange. bindings[2] is passed
        // first because the parent constructor takes totalVerifiedAmountView first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.milevia.basecomponentui.bar.BarView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.totalVerifiedAmountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payableAmountView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no variables set, payableAmountView then gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone still lies inside mask 0xf and so forces a
                // full rebind.
                mDirtyFlags = 0x8L;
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
        // 3 and 10 match the ids passed to notifyPropertyChanged. Any other id changes nothing and
        // returns false.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Any set bit leads to the whole rebind, because 0xf is the only mask used.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExchangeBullion((androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelExchangeBullion(androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean> ViewModelExchangeBullion, int fieldId) {
        // Only fieldId 0, the LiveData's own value, marks bit 0x1. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the setters' lock, so a change made during this pass leaves
            // a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExchangeBullionRepaymentAmountInt2CNYJavaLangStringAmt = null;
        com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity.ProxyClick proxyClick = mProxyClick;
        java.lang.String viewModelExchangeBullionPayableAmountInt2CNY = null;
        androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean> viewModelExchangeBullion = null;
        java.lang.String viewModelExchangeBullionRepaymentAmountInt2CNY = null;
        int viewModelExchangeBullionRepaymentAmount = 0;
        int viewModelExchangeBullionPayableAmount = 0;
        com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel viewModel = mViewModel;
        com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean viewModelExchangeBullionValue = null;

        // 0xf covers all four bits. Whichever change arrived, the LiveData is re-read, its
        // observer re-registered and both texts rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.exchangeBullionAccount
                    viewModelExchangeBullion = viewModel.getExchangeBullionAccount();
                }
                // When there is no view model, passing null removes the slot 0 observer from the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelExchangeBullion);


                if (viewModelExchangeBullion != null) {
                    // read viewModel.exchangeBullionAccount.getValue()
                    viewModelExchangeBullionValue = viewModelExchangeBullion.getValue();
                }


                // When there is no value, both amounts stay 0 and are still formatted below.
                if (viewModelExchangeBullionValue != null) {
                    // read viewModel.exchangeBullionAccount.getValue().repayment_amount
                    viewModelExchangeBullionRepaymentAmount = viewModelExchangeBullionValue.getRepayment_amount();
                    // read viewModel.exchangeBullionAccount.getValue().payable_amount
                    viewModelExchangeBullionPayableAmount = viewModelExchangeBullionValue.getPayable_amount();
                }


                // Without a ProxyClick both formatted strings remain null.
                if (proxyClick != null) {
                    viewModelExchangeBullionRepaymentAmountInt2CNY = proxyClick.getInt2YuanString(viewModelExchangeBullionRepaymentAmount);
                    viewModelExchangeBullionPayableAmountInt2CNY = proxyClick.getInt2YuanString(viewModelExchangeBullionPayableAmount);
                }


                // "累计核销金额：" + proxyClick.getInt2YuanString(repayment_amount) + "元"
                viewModelExchangeBullionRepaymentAmountInt2CNYJavaLangStringAmt = ("累计核销金额："
                    + viewModelExchangeBullionRepaymentAmountInt2CNY) + "元";
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // totalVerifiedAmountView always gets the fixed label and suffix around the formatted
            // value. If that value is null, Java string concatenation inserts the text null,
            // whereas payableAmountView receives null directly and shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalVerifiedAmountView, viewModelExchangeBullionRepaymentAmountInt2CNYJavaLangStringAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payableAmountView, viewModelExchangeBullionPayableAmountInt2CNY);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.exchangeBullionAccount
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
