/*
 * Binds the fragment_map_order_initiate_collection views to a distance formatter, a click proxy
 * and a StateCompleteViewModel whose order-detail LiveData it observes. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits, derives extra branch bits for missing distance, missing duration and business type,
 * and updates only the views whose inputs changed. Four views get BindingClickListener instances
 * that call back into _internalCallbackOnClick with ids 1 to 4, which forward to ProxyClick
 * methods. The included toolbar binding is invalidated, checked and executed alongside this one.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;

import callback.BindingClickListener;

import formatter.DistanceFormatter;

public class FragmentMapOrderInitiateCollectionBindingImpl extends FragmentMapOrderInitiateCollectionBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 24-slot array. Slot 0 is the root and slots 1 to 10 are tagged
        // views. Slot 12 is the toolbar, which is included inside slot 0. The ids registered below
        // land in slot 11 and in slots 13 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {12},
            new int[] {com.milevia.driver.R.layout.include_order_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevia.driver.R.id.include_platform_pricing_amount, 11);
        sViewsWithIds.put(androidx.loader.R.id.title, 13);
        sViewsWithIds.put(com.milevia.driver.R.id.passengerConfirmsAmount, 14);
        sViewsWithIds.put(com.milevia.driver.R.id.flag_platform_pricing, 15);
        sViewsWithIds.put(com.milevia.driver.R.id.other_fees_root, 16);
        sViewsWithIds.put(com.milevia.driver.R.id.totalAmountRoot, 17);
        sViewsWithIds.put(com.milevia.driver.R.id.totalAmount, 18);
        sViewsWithIds.put(com.milevia.driver.R.id.hint, 19);
        sViewsWithIds.put(com.milevia.driver.R.id.hintTitle, 20);
        sViewsWithIds.put(com.milevia.driver.R.id.hintContent, 21);
        sViewsWithIds.put(com.milevia.driver.R.id.textView20, 22);
        sViewsWithIds.put(com.milevia.driver.R.id.offLinePlayView, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView8;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Used for a freshly inflated root: it resolves all 24 slots first, then delegates to the
     * array constructor.
     */
    public FragmentMapOrderInitiateCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderInitiateCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the observable slots handled in onFieldChange: 0 is the
        // toolbar and 1 is the order-detail LiveData.
        super(bindingComponent, root, 2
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
            , (android.widget.TextView) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.OffLinePlayView) bindings[23]
            , (com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these tagged views.
        this.dispatchFeeView.setTag(null);
        this.bridgeFeeView.setTag(null);
        this.parkingFeeView.setTag(null);
        this.priceView.setTag(null);
        this.amountLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.actionText.setTag(null);
        this.completeCardInfo.setTag(null);
        this.submitText.setTag(null);
        // Registers the toolbar as a contained child binding. setRootTag then attaches this
        // binding to the root view, so later bind calls on that view can retrieve it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Runs last, so the first pass, with only the initial bit set, finds the listeners it
        // attaches already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x20 alone matches every mask tested
                // in executeBindings (0x28, 0x30, 0x32, 0x36 and 0x20), so a full pass follows.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of this binding's own bits is set, or if the included
            // toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 6 is distanceFormatter, 3 is proxyClick and 10 is viewModel.
        // Any other id returns false, so the caller knows this layout did not take it.
        boolean variableSet = true;
        if (6 == variableId) {
            setDistanceFormatter((DistanceFormatter) variable);
        }
        else if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceFormatter(@Nullable DistanceFormatter DistanceFormatter) {
        // Each setter keeps the same order. It stores the field, sets its bit under the lock (0x4
        // here, 0x8 for proxyClick, 0x10 for viewModel), notifies property listeners, then
        // requests a rebind that reads the stored value.
        this.distanceFormatter = DistanceFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel ViewModel) {
        // 0x10 falls inside masks 0x30, 0x32 and 0x36. So a new view model recomputes the margin,
        // the order texts and the distance, and moves the LiveData registration to the new model's
        // order detail.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included toolbar, so both bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed local field changes. Returning true marks this
        // binding dirty and leads to a rebind; any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts, and it sets 0x1. No mask in executeBindings tests 0x1, so this
        // only makes executeBindingsOn re-run the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo> ViewModelData, int fieldId) {
        // Reacts only to fieldId 0 and sets 0x2. Masks 0x32 and 0x36 pick that bit up to re-read
        // the order detail and the distance.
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
        // Snapshots and clears the flags under the lock. A setter or LiveData change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistanceFormatter distanceFormatter = this.distanceFormatter;
        OrderInitiateCollectionFragment.ProxyClick proxyClick = this.proxyClick;
        StateCompleteViewModel viewModel = this.viewModel;
        // The submit text is computed only when proxyClick or the initial bit is set (0x28 = 0x8 |
        // 0x20). With a null proxyClick the text is null.
        String submitTextValue = (dirtyFlags & 0x28L) != 0 && proxyClick != null ? proxyClick.getFeeActionText() : null;
        boolean endPointVisible = false;
        int inputMarginStart = 0;
        String endPointName = null;
        boolean durationMissing = false;
        boolean businessTypeOne = false;
        String distance = null;
        boolean distanceMissing = false;
        String orderDuration = null;
        String startPointName = null;

        // 0x36 groups order data (0x2), formatter (0x4), view model (0x10) and the initial bit
        // (0x20). Any of them re-reads the LiveData value and the distance.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // The evaluation state is used directly as the start margin of the three fee
                // inputs. It stays 0 when there is no view model.
                inputMarginStart = viewModel.getEvaluationState();
            }
            LiveData<OrderDetailInfo> viewModelData = viewModel != null ? viewModel.getOrderDetailInfo() : null;
            // Re-registers slot 1 on every such pass, so observation follows the current view
            // model's LiveData. Passing null drops the previous observer.
            updateLiveDataRegistration(1, viewModelData);
            OrderDetailInfo orderDetail = viewModelData != null ? viewModelData.getValue() : null;
            // Order fields are read only when order data, the view model or the initial bit
            // changed (0x32). A formatter change alone skips this block and leaves these values at
            // their defaults.
            if ((dirtyFlags & 0x32L) != 0) {
                int businessType = 0;
                if (orderDetail != null) {
                    orderDuration = orderDetail.getOrder_duration();
                    businessType = orderDetail.getBusiness_type();
                    endPointName = orderDetail.end_point_name();
                    startPointName = orderDetail.getStart_point_name();
                }
                // These branch bits are set only on the local copy, never in mDirtyFlags. A null
                // duration gives 0x200 and a present duration gives 0x100. Business type 1 gives
                // 0x800; any other type gives 0x400, including 0 when there is no order.
                durationMissing = orderDuration == null;
                businessTypeOne = businessType == 1;
                dirtyFlags |= durationMissing ? 0x200L : 0x100L;
                dirtyFlags |= businessTypeOne ? 0x800L : 0x400L;
            }
            if (orderDetail != null) {
                distance = orderDetail.getDistance();
            }
            // With no order or no distance, distanceMissing is true and 0x80 is set, so the
            // formatter branch below is skipped.
            distanceMissing = distance == null;
            dirtyFlags |= distanceMissing ? 0x80L : 0x40L;
        }
        // True only when business type is 1 and the end point name is non-null; it later drives
        // the send-SMS visibility of the card.
        boolean hasEndPointName = (dirtyFlags & 0x800L) != 0 && endPointName != null;
        // Formatting needs both a present distance (0x40) and a non-null formatter. With a
        // distance present but no formatter the text stays null, not the fallback.
        String distanceText = (dirtyFlags & 0x40L) != 0 && distanceFormatter != null ? distanceFormatter.format(distance, "公里", "米") : null;
        String durationText = (dirtyFlags & 0x100L) != 0 ? orderDuration + "分钟" : null;
        long distanceFlags = dirtyFlags & 0x36L;
        // On any 0x36 pass with a missing distance, the literal fallback beginning with 0 is used.
        // Without such a pass the text is reset to null, and it is not applied anyway, because the
        // setter below is guarded by the same mask.
        if (distanceFlags != 0) {
            if (distanceMissing) {
                distanceText = "0公里";
            }
        } else {
            distanceText = null;
        }
        long orderDetailFlags = dirtyFlags & 0x32L;
        // A null duration is replaced by its literal fallback beginning with 0; otherwise the
        // duration keeps the suffix appended above. For business types other than 1,
        // endPointVisible stays false.
        if (orderDetailFlags != 0) {
            if (durationMissing) {
                durationText = "0分钟";
            }
            if (businessTypeOne) {
                endPointVisible = hasEndPointName;
            }
        } else {
            durationText = null;
        }
        // Margins are reapplied only when the view model or the initial bit changed (0x30).
        // Order-data changes alone do not touch them.
        if ((dirtyFlags & 0x30L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.dispatchFeeView, inputMarginStart);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.bridgeFeeView, inputMarginStart);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.parkingFeeView, inputMarginStart);
        }
        // Titles, the hint, the click listeners and the card background are set only on the
        // initial bit. Only invalidateAll sets that bit, so later variable changes never re-run
        // this block.
        if ((dirtyFlags & 0x20L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.dispatchFeeView, "调度费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.bridgeFeeView, "路桥费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.parkingFeeView, "停车费：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleText(this.priceView, "计价金额：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleTextHint(this.priceView, "请输入金额");
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback3);
            this.actionText.setOnClickListener(mCallback2);
            com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection.setDestCardRootBg(this.completeCardInfo, com.milevia.driver.R.color.white);
            this.submitText.setOnClickListener(mCallback1);
        }
        if (orderDetailFlags != 0) {
            // The four card setters run together on every 0x32 pass. With a null order, origin and
            // destination become null, the duration shows its fallback and send-SMS is hidden.
            com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection.setSendSmsVisibility(this.completeCardInfo, endPointVisible);
            com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection.setDestText(this.completeCardInfo, endPointName);
            com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection.setDurationText(this.completeCardInfo, durationText);
            com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection.setOriginText(this.completeCardInfo, startPointName);
        }
        if (distanceFlags != 0) {
            com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection.setDistanceText(this.completeCardInfo, distanceText);
        }
        // Applies the text from getFeeActionText. That text is read only when proxyClick or the
        // initial bit changed, not on every pass.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, submitTextValue);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick is read once, so the whole dispatch uses one instance; with no proxy set,
        // every click is ignored.
        com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment.ProxyClick proxyClick = this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        // For example, tapping submitText fires listener 1, which calls toggleOtherFees. A
        // sourceId with no case does nothing.
        switch(sourceId) {
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toggleOtherFees();
                }
                break;
            }
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.clickCallCustomerServicePhone();
                }
                break;
            }
            case 3: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.commitPaid();
                }
                break;
            }
            case 4: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.initiateCollection();
                }
                break;
            }
        }
    }

    /* flag mapping
        0x1L: toolbar
        0x2L: viewModel order detail
        0x4L: distanceFormatter
        0x8L: proxyClick
        0x10L: viewModel
        0x20L: initial binding
        0x40L / 0x80L: distance present / missing
        0x100L / 0x200L: order duration present / missing
        0x400L / 0x800L: business type other than 1 / business type 1
    */
    public long mDirtyFlags = -1L;
}
