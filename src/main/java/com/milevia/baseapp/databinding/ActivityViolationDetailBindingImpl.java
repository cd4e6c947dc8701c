/*
 * Binds the violation detail layout. Twenty-five ids fill slots 2–26, and the toolbar include is
 * registered in slot 1. The constructor hands those views to the parent binding and builds two
 * click listeners. The setters store proxyClick or ticketDetail, set a dirty bit and request a
 * rebind. executeBindings then copies a ViolationTicketDetail's strings into the text views, using
 * bit mask 0xC for the ticket text and 0x8 for the listeners. The toolbar is rebound on every
 * pass. Clicks go through _internalCallbackOnClick to whichever ProxyClick is current at that
 * moment.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityViolationDetailBindingImpl extends ActivityViolationDetailBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 27 covers the root at slot 0, the toolbar at slot 1 and the ids at slots
        // 2–26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits under the root (index 0). Its layout include_order_toolbar goes into
        // slot 1, where mapBindings places an IncludeOrderToolbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_order_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index. For example, R.id.actionButton maps to bindings[3], which
        // becomes the Button argument of the parent constructor.
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.shadowLayout, 5);
        sViewsWithIds.put(R.id.detailLayout, 6);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.infoLayout, 9);
        sViewsWithIds.put(R.id.itemsLayout, 10);
        sViewsWithIds.put(R.id.tabScrollView, 11);
        sViewsWithIds.put(R.id.addressText, 12);
        sViewsWithIds.put(R.id.amountText, 13);
        sViewsWithIds.put(R.id.codeText, 14);
        sViewsWithIds.put(R.id.dateText, 15);
        sViewsWithIds.put(R.id.fineText, 16);
        sViewsWithIds.put(R.id.noteText, 17);
        sViewsWithIds.put(R.id.payText, 18);
        sViewsWithIds.put(R.id.plateText, 19);
        sViewsWithIds.put(R.id.reasonText, 20);
        sViewsWithIds.put(R.id.lowerLayout, 21);
        sViewsWithIds.put(R.id.remarkText, 22);
        sViewsWithIds.put(R.id.scoreText, 23);
        sViewsWithIds.put(R.id.statusText, 24);
        sViewsWithIds.put(R.id.titleText, 25);
        sViewsWithIds.put(R.id.timeText, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is routed as source 1 to submitAppeal, and mCallback2 as source 2 to
     * jumpToOrderDetail.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityViolationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityViolationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved. onFieldChange treats local field 0 as the toolbar include.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This makes the toolbar part of this binding, so its pending work runs through
        // executeBindingsOn in this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // This must follow the listener setup because the first pass, flagged 0x8, attaches
        // mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings, because 0x8 & 0xC is nonzero. A
                // full invalidation therefore rewrites every ticket text and reattaches both
                // listeners.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own bindings are redone in the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 maps to proxyClick and id 4 to ticketDetail. Any other id returns false. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setTicketDetail((com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x2 is not tested by either mask in executeBindings, so this pass rebinds no
            // views. The new handler still takes effect because the click branches read
            // mProxyClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTicketDetail(@Nullable com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail TicketDetail) {
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xC, so the next pass rewrites every ticket text and the
            // action button's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar's lifecycle-bound observation follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding Toolbar, int fieldId) {
        // Field id 0 signals that the whole toolbar object changed. Bit 0x1 is not tested by
        // either block in executeBindings, so that pass only reruns the toolbar through
        // executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works from a single ticket even
        // if setTicketDetail runs during it.
        com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail ticketDetail = mTicketDetail;
        // These defaults apply when ticketDetail is null: every text is set to null and the action
        // button is disabled.
        java.lang.String ticketDetailComplaintTypeCodeName = null;
        java.lang.String ticketDetailAppealStatusName = null;
        java.lang.String ticketDetailTicketNo = null;
        java.lang.String ticketDetailAcceptTime = null;
        java.lang.String ticketDetailStartAddress = null;
        java.lang.String ticketDetailComplaintSecondaryTypeCodeName = null;
        java.lang.String ticketDetailLiabilityName = null;
        java.lang.String ticketDetailOrderDisposalName = null;
        java.lang.String ticketDetailOrderDisposalText = null;
        java.lang.String ticketDetailStaffDisposalName = null;
        java.lang.String ticketDetailOrderNo = null;
        java.lang.String ticketDetailReplyContent = null;
        java.lang.String ticketDetailJudgmentTime = null;
        java.lang.String ticketDetailAppealActionText = null;
        boolean ticketDetailCanAppeal = false;

        // 0xC is 0x4 (ticketDetail) combined with 0x8 (full invalidation). For example, after
        // setTicketDetail only 0x4 is set: 0x4 & 0xC gives 0x4, so this block runs, while 0x4 &
        // 0x8 gives 0, so the listener block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (ticketDetail != null) {
                    // read ticketDetail.getComplaintTypeCodeName()
                    ticketDetailComplaintTypeCodeName = ticketDetail.getComplaintTypeCodeName();
                    // read ticketDetail.getAppealStatusName()
                    ticketDetailAppealStatusName = ticketDetail.getAppealStatusName();
                    // read ticketDetail.getTicketNo()
                    ticketDetailTicketNo = ticketDetail.getTicketNo();
                    // read ticketDetail.getAcceptTime()
                    ticketDetailAcceptTime = ticketDetail.getAcceptTime();
                    // read ticketDetail.getStartAddress()
                    ticketDetailStartAddress = ticketDetail.getStartAddress();
                    // read ticketDetail.getComplaintSecondaryTypeCodeName()
                    ticketDetailComplaintSecondaryTypeCodeName = ticketDetail.getComplaintSecondaryTypeCodeName();
                    // read ticketDetail.getLiabilityName()
                    ticketDetailLiabilityName = ticketDetail.getLiabilityName();
                    // read ticketDetail.getOrderDisposalName()
                    ticketDetailOrderDisposalName = ticketDetail.getOrderDisposalName();
                    // read ticketDetail.getOrderDisposalText()
                    ticketDetailOrderDisposalText = ticketDetail.getOrderDisposalText();
                    // read ticketDetail.getStaffDisposalName()
                    ticketDetailStaffDisposalName = ticketDetail.getStaffDisposalName();
                    // read ticketDetail.getOrderNo()
                    ticketDetailOrderNo = ticketDetail.getOrderNo();
                    // read ticketDetail.getReplyContent()
                    ticketDetailReplyContent = ticketDetail.getReplyContent();
                    // read ticketDetail.getJudgmentTime()
                    ticketDetailJudgmentTime = ticketDetail.getJudgmentTime();
                    // read ticketDetail.getAppealActionText()
                    ticketDetailAppealActionText = ticketDetail.getAppealActionText();
                    // read ticketDetail.getCanAppeal()
                    ticketDetailCanAppeal = ticketDetail.getCanAppeal();
                }
            // Each view takes the getter paired with it here, not one matching its own name. For
            // example, plateText shows the order number and scoreText shows the liability name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ticketDetailComplaintTypeCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ticketDetailAppealStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, ticketDetailTicketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ticketDetailAcceptTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, ticketDetailStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, ticketDetailComplaintSecondaryTypeCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, ticketDetailLiabilityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fineText, ticketDetailOrderDisposalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, ticketDetailOrderDisposalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, ticketDetailStaffDisposalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, ticketDetailOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, ticketDetailReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ticketDetailJudgmentTime);
            // actionButton is a TextView subclass, so the same adapter sets its label. Its enabled
            // state follows getCanAppeal, which defaults to false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, ticketDetailAppealActionText);
            this.actionButton.setEnabled(ticketDetailCanAppeal);
        }
        // The listeners are attached only on a full invalidation. Handler changes need no
        // reattachment because the callbacks read mProxyClick when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.headerLayout.setOnClickListener(mCallback2);
        }
        // This runs on every pass, whichever bits were set, so any pending toolbar work is flushed
        // here.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.submitAppeal();
                }
                break;
            }
            case 2: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.jumpToOrderDetail();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): ticketDetail
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
