/*
 * Binds the order-complete map screen. It maps the layout's views and an included toolbar, pushes
 * fields of the view model's order detail into a card and a status text, and routes six click
 * listeners to the fragment's click handler. Setters and LiveData changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and updates only the views whose
 * inputs changed. The click handler supplies the cost and status text and the formatter supplies
 * the distance text, so replacing either variable refreshes those views, while the toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo;
import com.milevia.baseapp.mvvm.view.customView.StarEvaluationView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderCompleteFragment;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

/**
 * Implements the listener interface so that every BindingClickListener built here reports back
 * into onCallbackClick with its source id.
 */
public class FragmentMapOrderCompleteBindingImpl extends FragmentMapOrderCompleteBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all; the root layout at slot 0 includes the toolbar
        // layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {7},
            new int[] {R.layout.include_order_toolbar});
        // Views that have ids but no bound expressions still get slots, 8 and 9, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driverStarEvaluation, 8);
        sViewsWithIds.put(R.id.completeCancelOrder, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    // dirty flags: 0x1 order detail data, 0x2 toolbar, 0x4 orderData, 0x8 proxyClick, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;

    public FragmentMapOrderCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 views, indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the order detail LiveData and 1 for
        // the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[9]
            , (DriverRouteEvaluationView) bindings[2]
            , (StarEvaluationView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (OrderCompleteCardInfo) bindings[1]
            , (TextView) bindings[6]
            , (IncludeOrderToolbarBinding) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.routeEvaluationView.setTag(null);
        this.viewGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewOrderCardInfo.setTag(null);
        this.viewTitle.setTag(null);
        // Registers the toolbar as a child binding so that its pending work is tracked with this
        // one.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // listeners
        mCallback9 = new BindingClickListener(this, 3);
        mCallback7 = new BindingClickListener(this, 1);
        mCallback11 = new BindingClickListener(this, 5);
        mCallback12 = new BindingClickListener(this, 6);
        mCallback10 = new BindingClickListener(this, 4);
        mCallback8 = new BindingClickListener(this, 2);
        // Sets the full-rebind bit so that the first executeBindings fills every view and attaches
        // all listeners.
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // The handler is read once into a local so the null check and the call use the same
        // object; with no handler set, clicks are ignored.
        OrderCompleteFragment.ProxyClick proxyClick = mProxyClick;
        if (proxyClick == null) {
            return;
        }
        // Ids follow the wiring in executeBindings: 1 is the order card, 2 and 3 are the route
        // view's praise and star clicks, 4 is viewGroup, 5 is mboundView5 and 6 is viewTitle. Ids
        // 4 and 5 share one action.
        switch (sourceId) {
            case 1:
                proxyClick.toOrderDetails();
                break;
            case 2:
                proxyClick.evaluationRoute(true);
                break;
            case 3:
                proxyClick.evaluationRoute(false);
                break;
            case 4:
            case 5:
                proxyClick.rest(true);
                break;
            case 6:
                proxyClick.rest(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any partial bits; 0x20 is in every mask in
                // executeBindings, so it alone makes every section run.
                mDirtyFlags = 0x20L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts, so callers that wait on this binding also wait for the
        // included layout.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller that this layout has no such
        // variable.
        if (6 == variableId) {
            setOrderData((DistanceFormatter) variable);
        }
        else if (3 == variableId) {
            setProxyClick((OrderCompleteFragment.ProxyClick) variable);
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
    public void setOrderData(@Nullable DistanceFormatter OrderData) {
        this.mOrderData = OrderData;
        synchronized(this) {
            // Bit 0x4 is in the distance mask 0x35 but not in the cost mask 0x39 or the duration
            // mask 0x31, since only the distance text uses the formatter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable OrderCompleteFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8 is in masks 0x39 and 0x3d, so a new handler recomputes the cost and status
            // text. The click listeners are not re-set, because they call through the field at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StateCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every data mask, so a new view model re-registers its LiveData
            // and refreshes every data-driven view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding so that both observe with one lifecycle.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings through updateLiveDataRegistration, and slot 1
        // belongs to the toolbar. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((MutableLiveData<OrderDetailInfo>) object, fieldId);
            case 1 :
                return onChangeToolbar((IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(MutableLiveData<OrderDetailInfo> ViewModelData, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(IncludeOrderToolbarBinding Toolbar, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistanceFormatter orderData = mOrderData;
        OrderCompleteFragment.ProxyClick proxyClick = mProxyClick;
        StateCompleteViewModel viewModel = mViewModel;
        String orderCost = null;
        String orderStateText = null;
        String orderDuration = null;
        String endPointName = null;
        String startPointName = null;
        String distance = null;
        boolean durationIsNull = false;
        boolean distanceIsNull = false;

        // 0x3d covers every input except the toolbar bit. When any of them is set, the LiveData is
        // read again and registered again, so a new view model moves the observer to its own
        // LiveData.
        if ((dirtyFlags & 0x3dL) != 0) {
                LiveData<OrderDetailInfo> viewModelOrderDetail = null;
                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.getOrderDetailInfo();
                }
                updateLiveDataRegistration(0, viewModelOrderDetail);

                OrderDetailInfo orderDetailValue = null;
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.value
                    orderDetailValue = viewModelOrderDetail.getValue();
                }

            // The mask leaves out 0x4 because cost and status depend on the handler and the order,
            // not on the formatter. A missing order gives state 0, and a missing handler leaves
            // both texts null.
            if ((dirtyFlags & 0x39L) != 0) {
                    // read proxyClick.formatOrderCost(viewModel.orderDetail.value)
                    orderCost = proxyClick != null ? proxyClick.formatOrderCost(orderDetailValue) : null;
                // read viewModel.orderDetail.value == null ? 0 : viewModel.orderDetail.value.order_state
                int orderState = orderDetailValue != null ? orderDetailValue.getOrder_state() : 0;
                orderStateText = proxyClick != null ? proxyClick.describeCancelStatus(orderState) : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (orderDetailValue != null) {
                    orderDuration = orderDetailValue.getOrder_duration();
                    endPointName = orderDetailValue.end_point_name();
                    startPointName = orderDetailValue.getStart_point_name();
                }
                // The outcome sets one of two bits used only within this pass: 0x200 for a null
                // duration and 0x100 otherwise.
                durationIsNull = orderDuration == null;
                if (durationIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if (orderDetailValue != null) {
                    // read viewModel.orderDetail.value.distance
                    distance = orderDetailValue.getDistance();
                }
                // Same scheme for distance: 0x80 marks a null distance and 0x40 a present one.
                distanceIsNull = distance == null;
                if (distanceIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        String distanceText = null;
        // Formats only when the distance is present and a formatter is set. With no formatter the
        // text stays null, unlike the null-distance case below, which shows a zero reading.
        if ((dirtyFlags & 0x40L) != 0 && orderData != null) {
                // read orderData.transDistance(viewModel.orderDetail.value.distance)
                distanceText = orderData.transDistance(distance, "公里", "米");
        }
        String durationText = null;
        // For example, a duration of "15" becomes "15" followed by the minutes suffix.
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.orderDetail.value.orderDuration + "分钟"
                durationText = orderDuration + "分钟";
        }
        // A null distance falls back to a zero reading. Outside this mask the text is set to null,
        // but the distance view is not updated in that case anyway.
        if ((dirtyFlags & 0x35L) != 0) {
            if (distanceIsNull) {
                distanceText = "0公里";
            }
        }
        else {
            distanceText = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (durationIsNull) {
                durationText = "0分钟";
            }
        }
        else {
            durationText = null;
        }
        // Listeners are attached only on a full rebind. They never need replacing, since each one
        // dispatches through the current mProxyClick when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            DriverRouteEvaluationView.setPraiseClickListener(this.routeEvaluationView, mCallback8);
            DriverRouteEvaluationView.setStarClickListener(this.routeEvaluationView, mCallback9);
            this.viewGroup.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            OrderCompleteCardInfo.setOnClick(this.viewOrderCardInfo, mCallback7);
            this.viewTitle.setOnClickListener(mCallback12);
        }
        // Each view update uses the same mask that computed its value, so a view changes only when
        // an input it reads has changed.
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, orderStateText);
            OrderCompleteCardInfo.setCardInfoFee(this.viewOrderCardInfo, orderCost);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            OrderCompleteCardInfo.setDestText(this.viewOrderCardInfo, endPointName);
            OrderCompleteCardInfo.setDurationText(this.viewOrderCardInfo, durationText);
            OrderCompleteCardInfo.setOriginText(this.viewOrderCardInfo, startPointName);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            OrderCompleteCardInfo.setDistanceText(this.viewOrderCardInfo, distanceText);
        }
        // Runs the toolbar's own pending bindings last, after this layout's views are set.
        executeBindingsOn(viewToolbar);
    }
}
