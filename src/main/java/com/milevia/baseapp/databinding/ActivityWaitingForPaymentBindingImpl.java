/*
 * Concrete binding for the waiting-for-payment screen. It maps the inflated tree into an array,
 * copies the slots into typed fields, and keeps a bitmask of what changed so executeBindings
 * touches only the affected views. The order and listener setters set bits and request a rebind.
 * The later executeBindings pass reads the order's cost details into four fee rows and a total,
 * wires two click listeners and fixed titles on a full refresh, then runs the nested toolbar
 * binding. Clicks return through onClick, which reads the current listener and dispatches on the
 * callback id. Every read and write of mDirtyFlags sits inside synchronized(this).
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.ItemView;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so the two BindingClickListener instances can call back into onClick
 * with their numeric ids.
 */
public class ActivityWaitingForPaymentBindingImpl extends ActivityWaitingForPaymentBinding implements BindingClickListener.ClickCallback {

    /**
     * Tells mapBindings which included layout sits in which array slot; filled once in the static
     * block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that carry no binding
     * expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The fee rows in slots 2 to 5 have no field in the base class, so they are held here for
     * executeBindings.
     */
    @NonNull
    public final ItemView mboundView2;
    @NonNull
    public final ItemView mboundView3;
    @NonNull
    public final ItemView mboundView4;
    @NonNull
    public final ItemView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor and attached to their buttons on the
     * first full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bitmask of pending work: 0x1 the toolbar reported a change, 0x2 the order was set, 0x4 the
     * listener was set, 0x8 full invalidation. The -1 start value is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twenty slots: index 0 is the root, 1 to 7 are views with binding expressions, 8 is the
        // included toolbar, and 9 to 19 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root (slot 0) holds one include, include_order_toolbar, whose binding lands in slot
        // 8.
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {8},
            new int[] {com.milevia.driver.R.layout.include_order_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put gives a view id its slot. For example, the view with id line goes to slot 17,
        // which the constructor passes on as dividerLine.
        sViewsWithIds.put(com.milevia.driver.R.id.view8, 9);
        sViewsWithIds.put(com.milevia.driver.R.id.progressBar2, 10);
        sViewsWithIds.put(com.milevia.driver.R.id.textView27, 11);
        sViewsWithIds.put(com.milevia.driver.R.id.qrCodeRoot, 12);
        sViewsWithIds.put(com.milevia.driver.R.id.qrCode, 13);
        sViewsWithIds.put(com.milevia.driver.R.id.paymentTitle, 14);
        sViewsWithIds.put(com.milevia.driver.R.id.paymentTitle1, 15);
        sViewsWithIds.put(com.milevia.driver.R.id.linearLayout16, 16);
        sViewsWithIds.put(com.milevia.driver.R.id.line, 17);
        sViewsWithIds.put(com.milevia.driver.R.id.v50, 18);
        sViewsWithIds.put(com.milevia.driver.R.id.view6, 19);
    }

    public ActivityWaitingForPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 20-element array using sIncludes and
        // sViewsWithIds before the three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityWaitingForPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the toolbar is the only observed child. Each
        // cast picks one slot, e.g. bindings[1] becomes totalAmount and bindings[8] the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            );
        // Resets the tags of the views taken from slots 0 to 7 now that they are held in fields.
        this.actionText.setTag(null);
        this.shadowButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.milevia.baseapp.mvvm.view.customView.ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.milevia.baseapp.mvvm.view.customView.ItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milevia.baseapp.mvvm.view.customView.ItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.milevia.baseapp.mvvm.view.customView.ItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalAmount.setTag(null);
        // Registers the toolbar as a child, so changes it reports reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-refresh bit.
                // Because 0x8 lies inside the 0xa mask, the order values are redrawn as well.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the toolbar, so its own bindings rerun when executeBindingsOn reaches
        // it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from a listener change that updates no
            // view.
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
        boolean variableSet = true;
        // Variable id 7 routes to the order and 3 to the listener; any other id returns false so
        // the caller knows it was not consumed.
        if (7 == variableId) {
            setOrderInfo((com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo) variable);
        }
        else if (3 == variableId) {
            setListener((com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.WaitingForPaymentActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xa mask checked in executeBindings, so the fee rows and the
            // total are refreshed.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to the order, so observers of that property hear
        // of the change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.WaitingForPaymentActivity.ClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x4; the new listener is simply picked up by onClick
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding Toolbar, int fieldId) {
        // From the toolbar, field id 0 sets bit 0x1 and returns true to report the change; other
        // field ids are ignored.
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
        // Takes and clears the mask under one lock. A setter that runs during this pass therefore
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXrefFieldsMeterAmount = null;
        java.lang.String androidXrefFieldsRoadBridgeAmount = null;
        java.lang.String javaLangStringTotalAmountJavaLangStringTotalAmount = null;
        com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo orderInfo = mOrderInfo;
        java.lang.String androidXrefFieldsParkingAmount = null;
        java.lang.String javaLangStringTotalAmount = null;
        java.lang.String androidXrefFieldsDispatchAmount = null;
        com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo.CostDetails costDetails = null;

        // 0xa is 0x2 | 0x8. After setOrderInfo the snapshot is 0x2, and 0x2 & 0xa = 0x2, so the
        // amounts are read. After setListener alone it is 0x4, and 0x4 & 0xa = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null order or null cost details leaves each fee amount null, and that null is
                // what the item rows receive.
                if (orderInfo != null) {
                    // read orderInfo.cost_details
                    costDetails = orderInfo.getCost_details();
                }


                if (costDetails != null) {
                    // read cost_details.parkingAmount
                    androidXrefFieldsParkingAmount = costDetails.getParkingAmount();
                    // read cost_details.orderAmount
                    javaLangStringTotalAmount = costDetails.getOrderAmount();
                    // read cost_details.roadBridgeAmount
                    androidXrefFieldsRoadBridgeAmount = costDetails.getRoadBridgeAmount();
                    // read cost_details.meterAmount
                    androidXrefFieldsMeterAmount = costDetails.getMeterAmount();
                    // read cost_details.dispatchAmount
                    androidXrefFieldsDispatchAmount = costDetails.getDispatchAmount();
                }


                // read (cost_details.orderAmount + "元")
                javaLangStringTotalAmountJavaLangStringTotalAmount = (javaLangStringTotalAmount) + ("元");
        }
        // Runs when invalidateAll has set 0x8, as the constructor does; plain data changes skip
        // wiring listeners and setting the fixed row titles.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionText.setOnClickListener(mCallback1);
            this.shadowButton.setOnClickListener(mCallback2);
            com.milevia.baseapp.mvvm.view.customView.ItemView.setTitle(this.mboundView2, "\u8f66\u8d39\uff08\u5143\uff09");
            com.milevia.baseapp.mvvm.view.customView.ItemView.setTitle(this.mboundView3, "\u8def\u6865\u8d39\uff08\u5143\uff09");
            com.milevia.baseapp.mvvm.view.customView.ItemView.setTitle(this.mboundView4, "\u505c\u8f66\uff08\u5143\uff09");
            com.milevia.baseapp.mvvm.view.customView.ItemView.setTitle(this.mboundView5, "\u8c03\u5ea6\u8d39\uff08\u5143\uff09");
        }
        // Uses the values computed in the first 0xa block: meter, road-bridge, parking and
        // dispatch amounts go to slots 2 to 5 in that order.
        if ((dirtyFlags & 0xaL) != 0) {

            com.milevia.baseapp.mvvm.view.customView.ItemView.setValue(this.mboundView2, androidXrefFieldsMeterAmount);
            com.milevia.baseapp.mvvm.view.customView.ItemView.setValue(this.mboundView3, androidXrefFieldsRoadBridgeAmount);
            com.milevia.baseapp.mvvm.view.customView.ItemView.setValue(this.mboundView4, androidXrefFieldsParkingAmount);
            com.milevia.baseapp.mvvm.view.customView.ItemView.setValue(this.mboundView5, androidXrefFieldsDispatchAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, javaLangStringTotalAmountJavaLangStringTotalAmount);
        }
        // Runs on every pass whatever the mask, so the toolbar's pending bindings execute together
        // with the parent's.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int _viewId, View _callbackArg) {
        // Read once into a local, so the null check and the call see the same listener even if
        // setListener runs meanwhile.
        com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.WaitingForPaymentActivity.ClickProxy listener = mListener;
        switch(_viewId) {
        case 1: {
            // A click that arrives before any listener is set does nothing.
            if (listener != null) {
                listener.goHome();
            }
            break;
        }
        case 2: {
            if (listener != null) {
                listener.close();
            }
            break;
        }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so the include follows the parent's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
