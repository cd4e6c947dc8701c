/*
 * Connects the payment-collection screen's layout to a ProxyClick handler and a
 * StateCompleteViewModel, and holds the view references and the binding of the included order
 * toolbar. The static tables map layout slots to views. The constructor resolves those slots once,
 * creates five click listeners and marks everything dirty. Setters store a value, set a dirty bit
 * and request a rebind. executeBindings then clears the bits under the lock, pushes only the
 * values whose bits were set, and binds the toolbar last. Clicks come back through onBindingClick,
 * which reads the current ProxyClick at the moment of the click.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

/**
 * The number each BindingClickListener is built with selects its case in onBindingClick, so the
 * five listeners and the five cases must stay paired.
 */
public class ActivityConversationInitiatePaymentCollectionBindingImpl extends ActivityConversationInitiatePaymentCollectionBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array that mapBindings fills. It must match the 27 passed
        // in the constructor and cover the highest slot used here, 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root in slot 0 includes the order toolbar layout; its binding lands in slot 12 and
        // reaches the superclass as the toolbar field.
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {12},
            new int[] {R.layout.include_order_toolbar});
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 11 and 13 to 26 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_platform_pricing_amount, 11);
        sViewsWithIds.put(androidx.loader.R.id.title, 13);
        sViewsWithIds.put(R.id.passengerConfirmsAmount, 14);
        sViewsWithIds.put(R.id.flag_platform_pricing, 15);
        sViewsWithIds.put(R.id.other_fees_root, 16);
        sViewsWithIds.put(R.id.totalAmountRoot, 17);
        sViewsWithIds.put(R.id.totalAmount, 18);
        sViewsWithIds.put(R.id.hint, 19);
        sViewsWithIds.put(R.id.hintTitle, 20);
        sViewsWithIds.put(R.id.hintContent, 21);
        sViewsWithIds.put(R.id.linearLayout3, 22);
        sViewsWithIds.put(R.id.providePaperInvoicesCheckBox, 23);
        sViewsWithIds.put(R.id.textView20, 24);
        sViewsWithIds.put(R.id.offLinePlayView, 25);
        sViewsWithIds.put(R.id.recordingView, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 9 and 10 have no field in the superclass, so they are kept here; they only receive
     * click listeners.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * All five listeners are assigned once in the constructor and are attached to their views in
     * the 0x10 branch of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 27-slot array, which the
     * next constructor unpacks into fields.
     */
    public ActivityConversationInitiatePaymentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityConversationInitiatePaymentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, watched as local
        // field 0 and handled by case 0 in onFieldChange. The argument order must match the
        // superclass constructor exactly, because many arguments share a type. Slot 11 holds a
        // plain view that is bound here as its own include binding, or becomes null when the
        // layout lacks it.
        super(bindingComponent, root, 1
            , (com.milevia.baseapp.mvvm.view.customView.InputMediumView) bindings[6]
            , (com.milevia.baseapp.mvvm.view.customView.InputMediumView) bindings[4]
            , (com.milevia.baseapp.mvvm.view.customView.InputMediumView) bindings[5]
            , (com.milevia.baseapp.mvvm.view.customView.InputLargeView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , bindings[11] != null ? com.milevia.baseapp.databinding.IncludePlatformPricingAmountRootBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.milevia.baseapp.mvvm.view.customView.OffLinePlayView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.RecordingView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clearing the tags removes the binding markers used while mapping, so these views' tags
        // are free for other use afterwards.
        this.inputMediumA.setTag(null);
        this.inputMediumB.setTag(null);
        this.inputMediumC.setTag(null);
        this.inputLargeView.setTag(null);
        this.linearLayoutA.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewO.setTag(null);
        this.textViewT.setTag(null);
        this.textViewV.setTag(null);
        // Registers the toolbar as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        // Runs last, so every view and listener is in place before the first pass. It replaces the
        // all-ones field initializer with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time bit. Because the 0x14 and 0x18 masks in executeBindings
                // include it, this bit alone makes the next pass refresh every binding. Example:
                // 0x10 & 0x14 = 0x10, which is nonzero, so the button text is read.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so it also rebinds fully.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 6, 3 and 10 select billing info, ProxyClick and the state
     * model. Any other id returns false, which tells the caller the variable is not part of this
     * layout. A value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBillingInfo((DistanceFormatter) variable);
        }
        else if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setStateModel((com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillingInfo(@Nullable DistanceFormatter BillingInfo) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mBillingInfo = BillingInfo;
    }
    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass reapply the input margins from getEvaluationState. With a null
     * model the margin value used is 0.
     */
    public void setStateModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel StateModel) {
        this.mStateViewModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 means the toolbar binding as a whole changed: bit 0x1 is set and true is
        // returned so that a rebind gets scheduled. Other field ids return false.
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
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionText = null;
        // Fields are read once into locals, so the whole pass works with a single ProxyClick and
        // model even if a setter runs meanwhile.
        com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick proxyClick = mProxyClick;
        com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel stateViewModel = mStateViewModel;
        int intFlagRemoveContactEvaluationByModelStopOrderHidden = 0;

        // Mask 0x14 is the ProxyClick bit 0x4 plus the one-time bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                if (proxyClick != null) {
                    optionText = proxyClick.getAddFeeButtonText();
                }
        }
        // Mask 0x18 is the model bit 0x8 plus 0x10. Example: after setStateModel alone, 0x8 & 0x14
        // = 0, so the button text is left as it is, while 0x8 & 0x18 = 0x8, so the margins are
        // reapplied.
        if ((dirtyFlags & 0x18L) != 0) {



                if (stateViewModel != null) {
                    intFlagRemoveContactEvaluationByModelStopOrderHidden = stateViewModel.getEvaluationState();
                }
        }
        // One evaluation-state value sets the edit-view margin start of all three medium inputs.
        if ((dirtyFlags & 0x18L) != 0) {

            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.inputMediumA, intFlagRemoveContactEvaluationByModelStopOrderHidden);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.inputMediumB, intFlagRemoveContactEvaluationByModelStopOrderHidden);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.inputMediumC, intFlagRemoveContactEvaluationByModelStopOrderHidden);
        }
        // Runs only when 0x10 is set, that is after invalidateAll. The fixed titles, the large
        // input's hint and the listeners are not reapplied on later passes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.inputMediumA, "调度费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.inputMediumB, "路桥费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.inputMediumC, "停车费：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleText(this.inputLargeView, "计价金额：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleTextHint(this.inputLargeView, "请输入金额");
            // Pairs of view and case: slot 10 goes to case 5, slot 9 to case 4, textViewO to case
            // 3, textViewT to case 2, and textViewV to case 1.
            this.mboundView10.setOnClickListener(this.mCallback5);
            this.mboundView9.setOnClickListener(this.mCallback4);
            this.textViewO.setOnClickListener(this.mCallback3);
            this.textViewT.setOnClickListener(this.mCallback2);
            this.textViewV.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // textViewV shows getAddFeeButtonText, and its click toggles platform fees through
            // case 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewV, optionText);
        }
        // The included toolbar is bound at the end of every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.togglePlatformFees();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.toggleAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.clickCallCustomerServicePhone();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.commitPaid();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.initiateCollection();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 toolbar, 0x4 proxyClick, 0x8 stateViewModel, 0x10 one-time bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
