/*
 * Binds the collection-initiation screen. It maps the inflated layout into a 24-slot view array
 * and keeps dirty bits for the proxyClick and viewModel variables, plus one bit for the one-time
 * bindings, then applies those bits in executeBindings. The setters mark bits and call
 * requestRebind. executeBindings snapshots and clears the bits, reads toggleText and
 * evaluationState only for the bits that are set, pushes the values into the views, and then
 * rebinds the included toolbar. Four BindingClickListener instances carry ids 1 to 4 back into
 * onClick, which forwards each id to a ProxyClick method when one is set. The included toolbar is
 * observed as local field 0, so its changes and its pending state feed into this binding.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

public class ActivityMapOrderInitiateCollectionBindingImpl extends ActivityMapOrderInitiateCollectionBinding implements BindingClickListener.ClickCallback {

    /**
     * Declares one included layout under root slot 0, placed in slot 10 of the 24-slot bindings
     * array, which the constructor casts to IncludeOrderToolbarBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 11 to 23. Slot 0 is the root, slot 10 is the include, and slots
     * 1 to 9 are not listed in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {10},
            new int[] {com.milevia.driver.R.layout.include_order_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevia.driver.R.id.initiateCollectionRoot, 11);
        sViewsWithIds.put(androidx.loader.R.id.title, 12);
        sViewsWithIds.put(com.milevia.driver.R.id.passengerConfirmsAmount, 13);
        sViewsWithIds.put(com.milevia.driver.R.id.flag_platform_pricing, 14);
        sViewsWithIds.put(com.milevia.driver.R.id.other_fees_root, 15);
        sViewsWithIds.put(com.milevia.driver.R.id.totalAmountRoot, 16);
        sViewsWithIds.put(com.milevia.driver.R.id.totalAmount, 17);
        sViewsWithIds.put(com.milevia.driver.R.id.hint, 18);
        sViewsWithIds.put(com.milevia.driver.R.id.hintTitle, 19);
        sViewsWithIds.put(com.milevia.driver.R.id.hintContent, 20);
        sViewsWithIds.put(com.milevia.driver.R.id.linearLayout3, 21);
        sViewsWithIds.put(com.milevia.driver.R.id.providePaperInvoicesCheckBox, 22);
        sViewsWithIds.put(com.milevia.driver.R.id.textView20, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textViewFirst;
    @NonNull
    public final android.widget.TextView textViewSecond;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityMapOrderInitiateCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 must be the highest slot used plus one; a smaller array would make the casts
        // of slots 20 to 23 fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityMapOrderInitiateCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the toolbar binding is observed as local field
        // 0. Every argument is a cast from its slot, so a slot holding a different view type
        // throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.milevia.baseapp.mvvm.view.customView.InputMediumView) bindings[6]
            , (com.milevia.baseapp.mvvm.view.customView.InputMediumView) bindings[4]
            , (com.milevia.baseapp.mvvm.view.customView.InputMediumView) bindings[5]
            , (com.milevia.baseapp.mvvm.view.customView.InputLargeView) bindings[1]
            , (com.milevia.baseapp.mvvm.view.customView.InputLargeView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (IncludeOrderToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for other use.
        this.mediumInputA.setTag(null);
        this.mediumInputE.setTag(null);
        this.mediumInputF.setTag(null);
        this.largeInputG.setTag(null);
        this.largeInputH.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst = (android.widget.TextView) bindings[8];
        this.textViewFirst.setTag(null);
        this.textViewSecond = (android.widget.TextView) bindings[9];
        this.textViewSecond.setTag(null);
        this.textViewR.setTag(null);
        this.textViewS.setTag(null);
        // Registers the toolbar as a child binding so it is tracked with this one, and setRootTag
        // links the root view back to this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        // Each listener carries its source id back to onClick. Ids 3 and 4 go to textViewFirst and
        // textViewSecond, 2 goes to textViewR and 1 to textViewS, as wired in executeBindings.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules attaches them; it replaces
        // the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit. executeBindings tests it within both 0x14 and 0x18,
                // so a full pass also refreshes the toggle text and the margins.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar counts as pending here, so callers waiting on this binding
        // also wait for the include.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only ids 6, 3 and 10. Any other id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setCollectionState((DistanceFormatter) variable);
        }
        else if (3 == variableId) {
            setProxyClick((HomeInitiateCollectionActivity.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((StateCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionState(@Nullable DistanceFormatter CollectionState) {
        this.mCollectionState = CollectionState;
    }
    @Override
    public void setProxyClick(@Nullable HomeInitiateCollectionActivity.ProxyClick ProxyClick) {
        // Setting bit 0x4 before requestRebind lets the next pass refresh the toggle text. onClick
        // reads mProxyClick directly, so clicks use the new handler at once.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable StateCompleteViewModel ViewModel) {
        this.mStateViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read evaluationState and reapply the start margins of
            // the three medium inputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; when this returns true, the base class schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarFieldChange((IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarFieldChange(IncludeOrderToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar on the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proxyClickToggleText = null;
        // These defaults stand when a variable is unset, so a null view model binds a margin value
        // of 0 and a null proxy binds null text.
        int viewModelEvaluationState = 0;
        HomeInitiateCollectionActivity.ProxyClick proxyClick = this.mProxyClick;
        com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel stateViewModel = this.mStateViewModel;

        // Example: after setProxyClick alone, dirtyFlags is 0x4. 0x4 & 0x14 is non-zero, so
        // toggleText is read; 0x4 & 0x18 is 0, so the margins are skipped; and with 0x10 absent
        // the titles and listeners are not reapplied.
        if ((dirtyFlags & 0x14L) != 0) {
            if (proxyClick != null) {
                // read proxyClick.toggleText
                proxyClickToggleText = proxyClick.getToggleText();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (stateViewModel != null) {
                // read viewModel.evaluationState
                viewModelEvaluationState = stateViewModel.getEvaluationState();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.mediumInputA, viewModelEvaluationState);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.mediumInputE, viewModelEvaluationState);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.mediumInputF, viewModelEvaluationState);
        }
        // Runs on the first pass and after invalidateAll. It sets the fixed titles and hints on
        // the inputs and attaches the four click listeners, which stay attached across later
        // partial passes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.mediumInputA, "调度费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.mediumInputE, "路桥费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.mediumInputF, "停车费：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleText(this.largeInputG, "计价金额：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleTextHint(this.largeInputG, "请输入金额");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleText(this.largeInputH, "分成金额：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleTextHint(this.largeInputH, "请输入金额");
            this.textViewFirst.setOnClickListener(mCallback3);
            this.textViewSecond.setOnClickListener(mCallback4);
            this.textViewR.setOnClickListener(mCallback2);
            this.textViewS.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewS, proxyClickToggleText);
        }
        // The toolbar is bound last in every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // Reads mProxyClick at click time. When it is null, every case does nothing, and ids other
        // than 1 to 4 match no case.
        HomeInitiateCollectionActivity.ProxyClick proxyClick = this.mProxyClick;

        switch (sourceId) {
            case 3: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.clickCallCustomerServicePhone();
                }
                break;
            }
            case 4: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.initiateCollection();
                }
                break;
            }
            case 2: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.toggleChecked();
                }
                break;
            }
            case 1: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.toggleFeeVisibility();
                }
                break;
            }
        }
    }
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        0x1L: toolbar
        0x4L: proxyClick
        0x8L: viewModel
        0x10L: one-time bindings
    flag mapping end*/
}
