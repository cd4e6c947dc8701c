/*
 * Binds an apply-result detail bean and a click proxy to a screen of line-item rows, two text
 * views and a container. Each setter stores its variable, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and refreshes only
 * the views whose inputs changed, with bit 0x4 standing for a full refresh. The two amount rows
 * need both variables, because the proxy formats the bean's amounts. A click on mboundView9 comes
 * back through _internalCallbackOnClick, which passes the bean's application number to the proxy.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Implements BindingClickListener.Listener so that the listener built in the constructor can route
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityApplyResultDetailBindingImpl extends ActivityApplyResultDetailBinding implements BindingClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no bound expression to slots 12 to 16 of the
        // bindings array. The tagged, expression-bound views fill slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevia.driver.R.id.view2, 12);
        sViewsWithIds.put(com.milevia.driver.R.id.toolBar, 13);
        sViewsWithIds.put(com.milevia.driver.R.id.applicationStateName, 14);
        sViewsWithIds.put(com.milevia.driver.R.id.linearLayout17, 15);
        sViewsWithIds.put(com.milevia.driver.R.id.couponsTaskBottomButtonView, 16);
    }
    /**
     * Pending-change bits: 0x1 is detail, 0x2 is proxyClick and 0x4 is a full refresh. It starts
     * at -1 (every bit), and the constructor's call to invalidateAll then sets it to exactly 0x4.
     * It is always read and written under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView11;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView2;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView3;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView4;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView5;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView6;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.LineItem mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Click listener for mboundView9, built with source id 1. It is attached only during a full
     * refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityApplyResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into an array of 17 slots, then hands the array to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityApplyResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields. The id-only
        // views in slots 14, 16, 15, 13 and 12 go to the base class.
        super(bindingComponent, root, 0
            , (com.milevia.baseapp.mvvm.view.customView.ContractStateView) bindings[14]
            , (com.milevia.baseapp.mvvm.view.customView.BottomButtonView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.milevia.basecomponentui.bar.BarView) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that the layout used to locate the view for
        // mapBindings. Each bound view below is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.milevia.baseapp.mvvm.view.customView.LineItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with root so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Schedules the first full bind, which sets the row titles and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped. Bit 0x4 alone still
                // passes every mask that executeBindings checks (0x7, 0x5 and 0x4), so everything
                // is recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setDetail and id 3 to setProxyClick. A value of the wrong type fails in
        // the cast. Any other id returns false, telling the caller that this binding has no such
        // variable.
        if (1 == variableId) {
            setDetail((com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean) variable);
        }
        else if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.card.ApplyResultDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean Detail) {
        // The value is stored before the rebind request so that the next executeBindings reads it.
        // Bit 0x1 limits that pass to the detail-driven views and the amount rows.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.card.ApplyResultDetailActivity.ProxyClick ProxyClick) {
        // Bit 0x2 only passes the 0x7 checks, so a new proxy reformats the two amount rows and
        // leaves every other view alone.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter that runs during this pass sets a
        // fresh bit, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailAuditTime = null;
        java.lang.String detailContractStateName = null;
        java.lang.String detailApplicationTime = null;
        java.lang.String detailAuditTimeString = null;
        int detailAmount = 0;
        java.lang.String detailBankCardNumber = null;
        java.lang.String proxyClickGetUnitStringDetailPayableAmount = null;
        java.lang.String detailBankCardTypeName = null;
        java.lang.String detailBankCardTypeNameProxyClickGetDetailBankCardNumber = null;
        int detailPayableAmount = 0;
        java.lang.String proxyClickGetUnitStringDetailAmount = null;
        int detailAuditTimeVisible = 0;
        int detailContractUrl = 0;
        java.lang.String detailId_card = null;
        java.lang.String detailName = null;
        // Each field is copied to a local once, so the whole pass sees one consistent pair even if
        // a setter runs concurrently.
        com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean detail = mDetail;
        com.milevia.baseapp.mvvm.view.page.usercenter.card.ApplyResultDetailActivity.ProxyClick proxyClick = mProxyClick;

        // Mask 0x7 matches a change to detail, to the proxy, or a full refresh. The amounts are
        // read here because their rows depend on both variables.
        if ((dirtyFlags & 0x7L) != 0) {



                if (detail != null) {
                    // read detail.payable_amount
                    detailPayableAmount = detail.getPayable_amount();
                    // read detail.amount
                    detailAmount = detail.getAmount();
                }


                // With no proxy, both amount strings stay null. With a proxy but no bean, both
                // amounts keep their default of 0, so the rows get whatever getUnitString(0)
                // returns.
                if (proxyClick != null) {
                    // read proxyClick.getUnitString(detail.payable_amount)
                    proxyClickGetUnitStringDetailPayableAmount = proxyClick.getUnitString(detailPayableAmount);
                    // read proxyClick.getUnitString(detail.amount)
                    proxyClickGetUnitStringDetailAmount = proxyClick.getUnitString(detailAmount);
                }

            // Mask 0x5 matches a detail change or a full refresh, so a proxy-only change skips
            // these reads. This block also builds the card text as type name, then the number in
            // parentheses; for example, type X with number 1234 gives X(1234).
            if ((dirtyFlags & 0x5L) != 0) {

                if (detail != null) {
                    // read detail.auditTime
                    detailAuditTime = detail.auditTime();
                    // read detail.contract_state_name
                    detailContractStateName = detail.getContract_state_name();
                    // read detail.applicationTime
                    detailApplicationTime = detail.applicationTime();
                    // read detail.auditTimeString
                    detailAuditTimeString = detail.auditTimeString();
                    // read detail.bank_card_number
                    detailBankCardNumber = detail.getBank_card_number();
                    // read detail.bank_card_type_name
                    detailBankCardTypeName = detail.getBank_card_type_name();
                    // read detail.contractUrl()
                    detailContractUrl = detail.contractUrl();
                    // read detail.auditTimeVisible()
                    detailAuditTimeVisible = detail.auditTimeVisible();
                    // read detail.id_card
                    detailId_card = detail.getId_card();
                    // read detail.name
                    detailName = detail.getName();
                }

                // read (detail.bank_card_type_name) + (
                detailBankCardTypeNameProxyClickGetDetailBankCardNumber = detailBankCardTypeName + "(";
                // read (detail.bank_card_type_name) + ( + detail.bank_card_number
                detailBankCardTypeNameProxyClickGetDetailBankCardNumber = detailBankCardTypeNameProxyClickGetDetailBankCardNumber + detailBankCardNumber;
                // read ((detail.bank_card_type_name) + ( + detail.bank_card_number) + )
                detailBankCardTypeNameProxyClickGetDetailBankCardNumber = detailBankCardTypeNameProxyClickGetDetailBankCardNumber + ")";
            }
        }
        // Runs only on a full refresh. The row titles and the fixed flag and content of rows 6 and
        // 7 never depend on the variables, and the click listener is attached once here.
        if ((dirtyFlags & 0x4L) != 0) {

            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView1, "申领人");
            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView2, "身份证号");
            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView3, "收款银行卡（限本人）");
            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView4, "申领金额");
            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView5, "核销金额");
            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView6, "申领时间");
            com.milevia.baseapp.mvvm.view.customView.LineItem.setFlag(this.mboundView6, false);
            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView7, "合同条款");
            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView7, "");
            this.mboundView9.setOnClickListener(mCallback1);
        }
        // These are the detail-driven views. With detail null, every text is null and both
        // visibility ints stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView1, detailName);
            this.mboundView10.setVisibility(detailAuditTimeVisible);
            com.milevia.baseapp.mvvm.view.customView.LineItem.setTitle(this.mboundView11, detailAuditTimeString);
            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView11, detailAuditTime);
            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView2, detailId_card);
            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView3, detailBankCardTypeNameProxyClickGetDetailBankCardNumber);
            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView6, detailApplicationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailContractStateName);
            // The int returned by contractUrl() is used directly as the visibility of the
            // clickable view mboundView9.
            this.mboundView9.setVisibility(detailContractUrl);
        }
        // Runs on any change, including a proxy-only one, so the amount rows always use the
        // current proxy's formatting.
        if ((dirtyFlags & 0x7L) != 0) {

            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView4, proxyClickGetUnitStringDetailAmount);
            com.milevia.baseapp.mvvm.view.customView.LineItem.setContent(this.mboundView5, proxyClickGetUnitStringDetailPayableAmount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean detail = mDetail;
        // Each field is read once, so a concurrent setter cannot swap a value between the null
        // check and the call.
        com.milevia.baseapp.mvvm.view.page.usercenter.card.ApplyResultDetailActivity.ProxyClick proxyClick = mProxyClick;
        boolean proxyClickJavaLangObjectNull = false;
        java.lang.String detailApplication_no = null;
        boolean detailJavaLangObjectNull = false;

        // sourceId is not inspected because mCallback1 is the only listener here. The detail check
        // runs only after the proxy check passes; if either is null, the click does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            detailJavaLangObjectNull = (detail) != (null);
        }


        if (proxyClickJavaLangObjectNull) {
            if (detailJavaLangObjectNull) {


                // read detail.application_no
                detailApplication_no = detail.getApplication_no();

                // The proxy receives the application number read at click time, so it comes from
                // the most recently set bean.
                proxyClick.contractUrl(detailApplication_no);
            }
        }
    }
}
