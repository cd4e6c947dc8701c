/*
 * Maps the inflated view tree into slots, writes constant labels and click listeners once, and
 * rewrites order text, margins and the submit label when their inputs change. Changes arrive
 * through the three setters, through the view model's order-detail LiveData (observed as local
 * field 1), and through invalidateAll. Each of these ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the object lock, adds branch bits to a
 * local copy, and updates only the views whose masks match. Four views send clicks through
 * BindingClickListener ids that _internalCallbackOnClick maps to methods on the current click
 * proxy.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.customView.InputMediumView;
import com.milevia.baseapp.mvvm.view.customView.InputView;
import com.milevia.baseapp.mvvm.view.customView.OffLinePlayView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection;
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.OrderInitiateCollectionAndChangeActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

public class ActivityInitiateCollectionAndChangeBindingImpl extends ActivityInitiateCollectionAndChangeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-four slots. Slot 0, the root, includes the toolbar layout, whose
        // binding goes into slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {12},
            new int[] {com.milevia.driver.R.layout.include_order_toolbar});
        // Views found only by id, in slots 11 and 13 through 23. Slots 0 through 10 are found by
        // binding tags, which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Bit meanings: 0x1 toolbar binding, 0x2 order LiveData, 0x4 formatter, 0x8 click proxy, 0x10
     * view model, 0x20 full refresh. Bits 0x40 to 0x800 are set only on the local copy in
     * executeBindings, where they choose branches. The initial -1 is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView8;
    /**
     * Built once in the constructor. Each listener carries an id from 1 to 4 that
     * _internalCallbackOnClick switches on, and each is attached only in the 0x20 block of
     * executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityInitiateCollectionAndChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityInitiateCollectionAndChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 for the toolbar binding and slot 1 for the order
        // LiveData, matching the cases in onFieldChange. Slot 11 holds only a raw view, so the
        // pricing binding is bound from it here or left null.
        super(bindingComponent, root, 2
            , (InputMediumView) bindings[6]
            , (InputMediumView) bindings[4]
            , (InputMediumView) bindings[5]
            , (InputLargeView) bindings[2]
            , (ImageView) bindings[15]
            , (CardView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , bindings[11] != null ? IncludePlatformPricingAmountRootBinding.bind((View) bindings[11]) : null
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (OffLinePlayView) bindings[23]
            , (OrderCompleteCardInfoInitiateCollection) bindings[9]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            , (IncludeOrderToolbarBinding) bindings[12]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[17]
            );
        this.dispatchFeeView.setTag(null);
        this.roadBridgeFeeView.setTag(null);
        this.parkingFeeView.setTag(null);
        this.amountView.setTag(null);
        this.hintLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.otherFeesLabel.setTag(null);
        this.orderCompleteCardInfo.setTag(null);
        this.submitButton.setTag(null);
        // Makes the toolbar binding a child of this one, so its pass runs from executeBindingsOn
        // at the end of this binding's pass.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        // Marks a full refresh, so the first pass writes the constant titles and listeners as well
        // as every data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 falls inside every mask that executeBindings tests, so after this call every block
        // runs.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 6, 3 and 10 select the formatter, click proxy and view model. Any other id
        // returns false. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setDistanceFormatter((DistanceFormatter) variable);
        }
        else if (3 == variableId) {
            setProxyClick((OrderInitiateCollectionAndChangeActivity.ProxyClick) variable);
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
    public void setViewModel(@Nullable StateCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls under masks 0x36, 0x32 and 0x30. A new model therefore recomputes the
            // margins and all order text, and moves the LiveData observation to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDistanceFormatter(@Nullable DistanceFormatter DistanceFormatter) {
        this.mDistanceFormatter = DistanceFormatter;
        synchronized(this) {
            // Bit 0x4 is only under mask 0x36, so a new formatter rewrites only the distance text;
            // the 0x32 order block and the margins are skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable OrderInitiateCollectionAndChangeActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8 is only under mask 0x28, so a new proxy rewrites only the submit button
            // text. Click handling reads mProxyClick directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so LiveData in both bindings is observed under
        // one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding to schedule a rebind. Ids other than 0 and 1 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((IncludeOrderToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDetail((MutableLiveData<OrderDetailInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(IncludeOrderToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderDetail(MutableLiveData<OrderDetailInfo> ViewModelOrderDetail, int fieldId) {
        // A change to the LiveData value arrives as fieldId 0 and sets bit 0x2. That bit re-reads
        // the order under masks 0x32 and 0x36 but leaves the margins (0x30) alone.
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistanceFormatter distanceFormatter = mDistanceFormatter;
        OrderInitiateCollectionAndChangeActivity.ProxyClick proxyClick = mProxyClick;
        StateCompleteViewModel viewModel = mViewModel;
        // The submit label is computed only under 0x28 (proxy changed or full refresh). With no
        // proxy it becomes null.
        String viewModelSubmitButtonText = (dirtyFlags & 0x28L) != 0 && proxyClick != null ? proxyClick.otherFeesText() : null;
        boolean driverHintVisible = false;
        int editMarginStart;
        String viewModelOrderEndPointName;
        boolean orderDurationIsNull;
        boolean businessTypeIsOne;
        String viewModelOrderDistance;
        boolean viewModelOrderDistanceIsNull;
        String viewModelOrderDuration;
        String viewModelOrderStartPointName;
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // The evaluation state becomes the start margin of the three fee inputs. With no
                // view model, the margin is 0.
                editMarginStart = viewModel.getEvaluationState();
            } else {
                editMarginStart = 0;
            }
            LiveData viewModelOrderDetail = null;
            if (viewModel != null) {
                viewModelOrderDetail = viewModel.getOrderDetailInfo();
            }
            // Points slot 1's observation at the current model's LiveData and drops the previous
            // one. A null view model drops it without a replacement.
            updateLiveDataRegistration(1, viewModelOrderDetail);
            OrderDetailInfo viewModelOrder = null;
            if (viewModelOrderDetail != null) {
                viewModelOrder = (OrderDetailInfo) viewModelOrderDetail.getValue();
            }
            // A change to the formatter alone skips this block, so the order fields stay at their
            // defaults and the order views are not written.
            if ((dirtyFlags & 0x32L) != 0) {
                int viewModelOrderBusinessType;
                if (viewModelOrder != null) {
                    viewModelOrderDuration = viewModelOrder.getOrder_duration();
                    viewModelOrderBusinessType = viewModelOrder.getBusiness_type();
                    viewModelOrderEndPointName = viewModelOrder.end_point_name();
                    viewModelOrderStartPointName = viewModelOrder.getStart_point_name();
                } else {
                    viewModelOrderBusinessType = 0;
                    viewModelOrderEndPointName = null;
                    viewModelOrderDuration = null;
                    viewModelOrderStartPointName = null;
                }
                orderDurationIsNull = viewModelOrderDuration == null;
                businessTypeIsOne = viewModelOrderBusinessType == 1;
            // These bits on the local copy decide what is built later. 0x100 builds the duration
            // string, 0x200 leaves it for the "0分钟" fallback, and 0x800 allows the end-point
            // check.
            if((dirtyFlags & 0x32L) != 0) {
                if(orderDurationIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(businessTypeIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            } else {
                businessTypeIsOne = false;
                viewModelOrderEndPointName = null;
                viewModelOrderDuration = null;
                viewModelOrderStartPointName = null;
                orderDurationIsNull = false;
            }
            if (viewModelOrder != null) {
                viewModelOrderDistance = viewModelOrder.getDistance();
            } else {
                viewModelOrderDistance = null;
            }
            // 0x40 lets the formatter run; 0x80 leaves the distance for the "0公里" fallback.
            viewModelOrderDistanceIsNull = viewModelOrderDistance == null;
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelOrderDistanceIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            viewModelOrderDistance = null;
            businessTypeIsOne = false;
            viewModelOrderEndPointName = null;
            viewModelOrderDuration = null;
            editMarginStart = 0;
            viewModelOrderDistanceIsNull = false;
            orderDurationIsNull = false;
            viewModelOrderStartPointName = null;
        }
        boolean endPointNameNotNull = (dirtyFlags & 0x800L) != 0 && viewModelOrderEndPointName != null;
        // Example: a distance of "12" with a formatter present is formatted with the two unit
        // strings. If the formatter is null, the text is null.
        String distanceText = (dirtyFlags & 0x40L) != 0 && distanceFormatter != null ? distanceFormatter.format(viewModelOrderDistance, "公里", "米") : null;
        String durationText = (dirtyFlags & 0x100L) != 0 ? viewModelOrderDuration + "分钟" : null;
        long distanceDirtyFlags = dirtyFlags & 0x36L;
        // A null distance shows "0公里" even without a formatter. If no distance input changed, the
        // text is not written at all.
        if (distanceDirtyFlags != 0) {
            if (viewModelOrderDistanceIsNull) {
                distanceText = "0公里";
            }
        } else {
            distanceText = null;
        }
        long orderDirtyFlags = dirtyFlags & 0x32L;
        // Example: business type 1 with a non-null end point sets driverHintVisible to true. Type
        // 2 keeps it false whatever the end point is.
        if (orderDirtyFlags != 0) {
            if (orderDurationIsNull) {
                durationText = "0分钟";
            }
            if (businessTypeIsOne) {
                driverHintVisible = endPointNameNotNull;
            }
        } else {
            durationText = null;
        }

        // Margins are rebound only on a view model change or a full refresh, not when only the
        // order LiveData fires.
        if ((dirtyFlags & 0x30L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.dispatchFeeView, editMarginStart);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.roadBridgeFeeView, editMarginStart);
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.parkingFeeView, editMarginStart);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.dispatchFeeView, "调度费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.roadBridgeFeeView, "路桥费：");
            com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.parkingFeeView, "停车费：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleText(this.amountView, "计价金额：");
            com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleTextHint(this.amountView, "请输入金额");
            // View 10 calls initiateCollection, view 8 calls commitPaid, otherFeesLabel calls
            // clickCallCustomerServicePhone, and submitButton calls toggleOtherFees.
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback3);
            this.otherFeesLabel.setOnClickListener(mCallback2);
            OrderCompleteCardInfoInitiateCollection.setDestCardRootBg(this.orderCompleteCardInfo, R.color.white);
            this.submitButton.setOnClickListener(mCallback1);
        }
        // A null order clears origin and destination, hides send-SMS and shows "0分钟".
        if (orderDirtyFlags != 0) {
            OrderCompleteCardInfoInitiateCollection.setSendSmsVisibility(this.orderCompleteCardInfo, driverHintVisible);
            OrderCompleteCardInfoInitiateCollection.setDestText(this.orderCompleteCardInfo, viewModelOrderEndPointName);
            OrderCompleteCardInfoInitiateCollection.setDurationText(this.orderCompleteCardInfo, durationText);
            OrderCompleteCardInfoInitiateCollection.setOriginText(this.orderCompleteCardInfo, viewModelOrderStartPointName);
        }
        if (distanceDirtyFlags != 0) {
            OrderCompleteCardInfoInitiateCollection.setDistanceText(this.orderCompleteCardInfo, distanceText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonText);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mProxyClick at click time, so a click does nothing while no proxy is
        // set.
        switch(sourceId) {
            case 1: {
                OrderInitiateCollectionAndChangeActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.toggleOtherFees();
                }
                break;
            }
            case 2: {
                OrderInitiateCollectionAndChangeActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.clickCallCustomerServicePhone();
                }
                break;
            }
            case 3: {
                OrderInitiateCollectionAndChangeActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.commitPaid();
                }
                break;
            }
            case 4: {
                OrderInitiateCollectionAndChangeActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.initiateCollection();
                }
                break;
            }
        }
    }
}
