/*
 * Binds an order-completion screen's views to three variables: a view model, a click proxy and a
 * distance formatter. The view model's order LiveData supplies route, duration, distance and
 * state. The click proxy formats the cost and cancel texts and receives clicks. Each setter and
 * each LiveData change sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes
 * and clears those bits and refreshes only the views whose inputs share a bit with its masks. Six
 * click listeners, each built with its own source id, route back into _internalCallbackOnClick,
 * which calls the proxy only if one is set. An included toolbar binding shares the lifecycle owner
 * and is rebound at the end of each pass.
 */
package com.milevia.baseapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

/**
 * Implements the click callback so the listeners created in the constructor can report their
 * clicks back to this binding.
 */
public class ActivityMapOrderCompleteBindingImpl extends ActivityMapOrderCompleteBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the root at slot 0 holds the toolbar include, whose binding is
        // placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {7},
            new int[] {com.milevia.driver.R.layout.include_order_toolbar});
        // Views that have an id but no bound expressions still get slots, 8 and 9, so the base
        // constructor can receive them from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevia.driver.R.id.driverStarEvaluation, 8);
        sViewsWithIds.put(com.milevia.driver.R.id.completeCancelOrder, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView confirmText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityMapOrderCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMapOrderCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the order LiveData and slot 1
        // for the included toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView) bindings[2]
            , (com.milevia.baseapp.mvvm.view.customView.StarEvaluationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[7]
            );
        // Clearing each bound view's tag drops the marker mapBindings used to find that view in
        // the tree.
        this.routeEvaluationView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateText = (TextView) bindings[3];
        this.stateText.setTag(null);
        this.confirmText = (TextView) bindings[5];
        this.confirmText.setTag(null);
        this.cardInfo.setTag(null);
        this.titleView.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 3);
        mCallback8 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 6);
        mCallback3 = new BindingClickListener(this, 4);
        mCallback7 = new BindingClickListener(this, 2);
        // Starts with everything dirty so the first executeBindings fills all views and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Bit 0x20 means a full pass: it is part of every mask in executeBindings. The other bits are
     * 0x1 order LiveData, 0x2 toolbar, 0x4 formatter, 0x8 click proxy and 0x10 view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-pass bit already covers every partial
                // bit.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar binding has
     * some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id (6 state, 3 proxyClick, 10 viewModel, the same ids each setter
     * notifies); returns false for unknown ids so callers can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setState((formatter.DistanceFormatter) variable);
        }
        else if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, then marks its dirty bit under the lock, notifies
     * property observers with the variable's id and schedules a rebind; the views change only when
     * executeBindings runs.
     */
    @Override
    public void setProxyClick(@Nullable OrderCompleteActivity.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable DistanceFormatter state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StateCompleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Passes the owner on so LiveData in the included toolbar is observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; localFieldId is slot 0 for the LiveData
     * registered in executeBindings or slot 1 for the contained toolbar. Returning true asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderData(((androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo>) object), fieldId);
            case 1 :
                return onChangeToolbarBinding((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderData(androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo> ViewModelOrderData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the order bit 0x1; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made while binding runs set
        // fresh bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderDetailInfoEndPointName = null;
        DistanceFormatter state = this.state;
        java.lang.String viewModelOrderDetailInfoGetOrderDuration = null;
        OrderDetailInfo viewModelOrderDetailInfo = null;
        java.lang.String proxyClickGetCostTextViewModelOrderDetailInfo = null;
        int viewModelOrderDetailInfoOrderState = 0;
        java.lang.String proxyClickGetCancelMessageViewModelOrderDetailInfoOrderState = null;
        java.lang.String viewModelOrderDetailInfoGetStartPointName = null;
        boolean viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString1 = false;
        OrderCompleteActivity.ProxyClick proxyClick = this.proxyClick;
        java.lang.String viewModelOrderDetailInfoDistance = null;
        java.lang.String viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString = null;
        LiveData<OrderDetailInfo> viewModelOrderData = null;
        StateCompleteViewModel viewModel = this.viewModel;
        java.lang.String viewModelOrderDetailInfoDistanceJavaLangStringEmpty = null;
        boolean viewModelOrderDetailInfoDistanceJavaLangStringEmptyString1 = false;

        // 0x3d covers every source except the toolbar bit, and each of them needs the current
        // order value read. For example, if only setProxyClick ran (0x8), 0x8 & 0x39 refreshes the
        // state text and fee, but 0x8 & 0x31 and 0x8 & 0x35 are zero, so route, duration and
        // distance stay as they were.
        if ((dirtyFlags & 0x3dL) != 0) {

            if (viewModel != null) {
                // read viewModel.orderDetailInfo
                viewModelOrderData = viewModel.getOrderDetailInfo();
            }
            // Re-registers slot 0 on each pass so that a replaced LiveData is observed instead of
            // the old one; passing null clears the slot. Its changes come back through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, viewModelOrderData);

            if (viewModelOrderData != null) {
                // read viewModel.orderDetailInfo.getValue()
                viewModelOrderDetailInfo = viewModelOrderData.getValue();
            }

            // 0x39 is order, proxy, view model or full pass: the inputs of the cost and
            // cancel-message texts.
            if ((dirtyFlags & 0x39L) != 0) {

                if (proxyClick != null) {
                    // read proxyClick.getCostText(viewModel.orderDetailInfo.getValue())
                    proxyClickGetCostTextViewModelOrderDetailInfo = proxyClick.getCostText(viewModelOrderDetailInfo);
                }
                if (viewModelOrderDetailInfo != null) {
                    // read viewModel.orderDetailInfo.getValue().getOrder_state()
                    viewModelOrderDetailInfoOrderState = viewModelOrderDetailInfo.getOrder_state();
                }

                // read proxyClick.getCancelMessage(viewModel.orderDetailInfo.getValue().getOrder_state())
                proxyClickGetCancelMessageViewModelOrderDetailInfoOrderState = ((proxyClick) != null) ? (proxyClick.getCancelMessage(viewModelOrderDetailInfoOrderState)) : (null);
            }

            // 0x31 leaves out both the formatter and the proxy, since origin, destination and
            // duration depend only on the order.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelOrderDetailInfo != null) {
                    viewModelOrderDetailInfoGetOrderDuration = viewModelOrderDetailInfo.getOrder_duration();
                    viewModelOrderDetailInfoEndPointName = viewModelOrderDetailInfo.end_point_name();
                    // read viewModel.orderDetailInfo.getValue().getStart_point_name()
                    viewModelOrderDetailInfoGetStartPointName = viewModelOrderDetailInfo.getStart_point_name();
                }

                // read viewModel.orderDetailInfo.getValue().getOrder_duration() == null
                viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString1 = (viewModelOrderDetailInfoGetOrderDuration) == (null);
                // 0x200 marks a missing duration, 0x100 a present one
                if (viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString1) {
                        // These extra bits live only in this pass's local copy of the flags and
                        // choose between the real and the fallback text below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // 0x35 adds the formatter bit 0x4 to the order inputs, because the distance text is
            // built with the formatter.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModelOrderDetailInfo != null) {
                    viewModelOrderDetailInfoDistance = viewModelOrderDetailInfo.getDistance();
                }

                // read viewModel.orderDetailInfo.getValue().getDistance() == null
                viewModelOrderDetailInfoDistanceJavaLangStringEmptyString1 = (viewModelOrderDetailInfoDistance) == (null);
                // 0x80 marks a missing distance, 0x40 a present one
                if (viewModelOrderDetailInfoDistanceJavaLangStringEmptyString1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Distance is formatted only when it is present and a formatter is set; a present distance
        // with a null state leaves the text null, and null is what the card setter receives.
        if ((dirtyFlags & 0x40L) != 0 && state != null) {
            // read state.format(viewModel.orderDetailInfo.getValue().getDistance(), "公里", "米")
            viewModelOrderDetailInfoDistanceJavaLangStringEmpty = state.format(viewModelOrderDetailInfoDistance, "公里", "米");
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.orderDetailInfo.getValue().getOrder_duration() + "分钟"
            viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString = viewModelOrderDetailInfoGetOrderDuration + "分钟";
        }
        // A missing distance becomes the fixed zero text with the same unit; a present one keeps
        // the formatted value, or null without a formatter. The else branch runs when no distance
        // input changed, and then the card setter below is skipped as well.
        if ((dirtyFlags & 0x35L) != 0) {
            if (viewModelOrderDetailInfoDistanceJavaLangStringEmptyString1) {
                viewModelOrderDetailInfoDistanceJavaLangStringEmpty = "0公里";
            }
        }
        else {
            viewModelOrderDetailInfoDistanceJavaLangStringEmpty = null;
        }
        // Example: a duration of "25" takes bit 0x100 and becomes "25" plus the unit, while a null
        // duration takes 0x200 and becomes the zero text.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString1) {
                viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString = "0分钟";
            }
        }
        else {
            viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString = null;
        }

        // State text and fee are pushed together, since both come from proxy results computed
        // under the same mask.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, proxyClickGetCancelMessageViewModelOrderDetailInfoOrderState);
            OrderCompleteCardInfo.setCardInfoFee(this.cardInfo, proxyClickGetCostTextViewModelOrderDetailInfo);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            OrderCompleteCardInfo.setDestText(this.cardInfo, viewModelOrderDetailInfoEndPointName);
            OrderCompleteCardInfo.setDurationText(this.cardInfo, viewModelOrderDetailInfoGetOrderDurationJavaLangStringEmptyString);
            OrderCompleteCardInfo.setOriginText(this.cardInfo, viewModelOrderDetailInfoGetStartPointName);
        }
        // The listeners never change, so they are attached only on a full pass, which the
        // constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            DriverRouteEvaluationView.setPositiveClickListener(this.routeEvaluationView, mCallback7);
            DriverRouteEvaluationView.setNegativeClickListener(this.routeEvaluationView, mCallback4);
            this.rootLayout.setOnClickListener(mCallback3);
            this.confirmText.setOnClickListener(mCallback6);
            OrderCompleteCardInfo.setOnClick(this.cardInfo, mCallback8);
            this.titleView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            OrderCompleteCardInfo.setDistanceText(this.cardInfo, viewModelOrderDetailInfoDistanceJavaLangStringEmpty);
        }
        // Runs the included toolbar's own pending bindings after this layout's views are done.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the proxy at click time, so clicks that arrive before setProxyClick, or after it
        // was set to null, do nothing.
        com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity.ProxyClick proxyClick = this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // Source ids map to views as follows: 1 card info opens the order detail, 2 and 3 are the
        // route view's positive and negative buttons, 4 the root layout, 5 the confirm text and 6
        // the title view. Ids 4 and 5 call rest(true), and 6 calls rest(false).
        switch(sourceId) {
            case 6: {
                // proxyClick  != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.rest(false);
                }
                break;
            }
            case 4: {
                // proxyClick  != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.rest(true);
                }
                break;
            }
            case 2: {
                // proxyClick  != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.evaluationRoute(true);
                }
                break;
            }
            case 1: {
                // proxyClick  != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openOrderDetail();
                }
                break;
            }
            case 3: {
                // proxyClick  != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.evaluationRoute(false);
                }
                break;
            }
            case 5: {
                // proxyClick  != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.rest(true);
                }
                break;
            }
        }
    }
}
