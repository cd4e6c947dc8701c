/*
 * Binds the no-end-point order screen. It reads the order from the view model's LiveData and the
 * grab state from a fragment helper, then fills the order card, a status text and two icon
 * buttons. Setters and LiveData changes OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings snapshots and clears those bits and refreshes only the view groups whose mask
 * overlaps them. All six click listeners return through onBindingClick to one helper method each.
 * There is no included layout, so the toolbar is a plain view and only the order LiveData is
 * observed.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentMapOrderToNoEndPointBindingImpl extends FragmentMapOrderToNoEndPointBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.IconTextView32 mboundView3;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.IconTextView32 mboundView4;
    // click listeners, numbered by callback id
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    // Dispatches a click to the fragment helper by callback id
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        // FragmentHelper
        com.milevia.baseapp.mvvm.view.page.map.fragment.OrderToNoEndPointFragment.GrabRestHelper fragment = mFragment;
        // localize variables for thread safety
        boolean fragmentJavaLangObjectNull = false;

        // With a null fragment helper every click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Ids 1 to 3 are attached to the order card, 4 to statusText, 5 to mboundView3 and 6
            // to mboundView4, in the full-rebind block of executeBindings. Other ids do nothing.
            switch (sourceId) {
                case 6:
                {
                    // The number is a fixed literal, not read from the order.
                    fragment.dial("110");
                    break;
                }
                case 5:
                {
                    fragment.contactCustomerService();
                    break;
                }
                case 4:
                {
                    fragment.switchRestingState();
                    break;
                }
                case 3:
                {
                    fragment.showDriverCancelsOrder();
                    break;
                }
                case 2:
                {
                    fragment.sendSms();
                    break;
                }
                case 1:
                {
                    fragment.callPhone();
                    break;
                }
                default:
                {
                }
            }
        }
    }

    static {
        // No layouts are included. toolBar is a BarView found by id in slot 5, beside the cards in
        // slots 6 and 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.cardView3, 6);
        sViewsWithIds.put(R.id.cardView4, 7);
    }

    public FragmentMapOrderToNoEndPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, 0 to 7, from one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderToNoEndPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the only local observable field, slot 0, used for the order LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.milevia.basecomponentui.bar.BarView) bindings[5]
            );
        this.orderInfoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.milevia.baseapp.mvvm.view.customView.IconTextView32) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milevia.baseapp.mvvm.view.customView.IconTextView32) bindings[4];
        this.mboundView4.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback1 = new BindingClickListener(this, 1);
        // This must come last. It replaces the all-ones initial flags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit here, and it is contained in every mask
                // executeBindings tests (0xb, 0xc, 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since it has no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 maps to the fragment helper in this layout, and id 8 to the view model. Any other
        // id returns false.
        if (8 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel) variable);
        }
        else if (3 == variableId) {
            setFragment((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderToNoEndPointFragment.GrabRestHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x2. Since 0x2 & 0xb != 0, the order is read again,
            // and since 0x2 & 0xc == 0, the status text's enabled and visibility state is left as
            // it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderToNoEndPointFragment.GrabRestHelper Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: a new helper sets 0x4. Since 0x4 & 0xc != 0, statusText's enabled and
            // visibility state is refreshed, and since 0x4 & 0xb == 0, the order data is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the order LiveData registered in executeBindings. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo> Info, int fieldId) {
        // fieldId 0 sets 0x1, which the 0xb mask picks up on the next pass.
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
            // The snapshot and clear happen under the lock, so changes arriving during the pass
            // cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoIsRestingStatusTextTextAndroidStringOrderMainViewOrderToMoreInfoIsRestingViewTitleJavaLangStringInfoIsRestingStatusTextTextAndroidStringOrderMainViewOrderToMoreInfoNotRestingViewTitle = null;

        OrderInfo info = null;
        com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel viewModel = mViewModel;
        com.milevia.baseapp.mvvm.view.page.map.fragment.OrderToNoEndPointFragment.GrabRestHelper fragment = mFragment;
        boolean isResting = false;
        boolean fragmentGrabEnabled = false;
        int fragmentGetGrabVisibilityAndroidVisibilityGONE = 0;

        // 0xb is the full rebind (0x8) plus the view model (0x2) plus the order value (0x1).
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData infoLiveData = null;
            if (viewModel != null) {
                // read viewModel.getInfo()
                infoLiveData = viewModel.getOrderInfo();
            }
            // Re-registers slot 0 whenever the order is read, so a replaced view model moves the
            // observation to its LiveData. A null LiveData leaves nothing observed.
            updateLiveDataRegistration(0, infoLiveData);

            if (infoLiveData != null) {
                info = (OrderInfo) infoLiveData.getValue();
            }
            if (info != null) {
                // read info.getResting()
                isResting = info.getResting();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(isResting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // One of two fixed strings, chosen by isResting. A missing order gives the second
                // one.
                infoIsRestingStatusTextTextAndroidStringOrderMainViewOrderToMoreInfoIsRestingViewTitleJavaLangStringInfoIsRestingStatusTextTextAndroidStringOrderMainViewOrderToMoreInfoNotRestingViewTitle = isResting ? "完成当前订单后继续接单" : "完成当前订单后休息";
        }
        // 0xc is the full rebind (0x8) plus the fragment helper (0x4). A null helper leaves
        // statusText disabled with visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (fragment != null) {
                    // read fragment.isGrabEnabled()
                    fragmentGrabEnabled = fragment.isGrabEnabled();
                    // read fragment.getGrabVisibility()
                    fragmentGetGrabVisibilityAndroidVisibilityGONE = fragment.getGrabVisibility();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindClickCallPhone(this.orderInfoView, mCallback1);
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindSendSmsRoot(this.orderInfoView, mCallback2);
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindShowDriverCancelsOrder(this.orderInfoView, mCallback3);
            // Each full rebind sets the order card to VISIBLE, replacing any visibility set on it
            // since the last full rebind.
            this.orderInfoView.setVisibility(android.view.View.VISIBLE);
            this.mboundView3.setOnClickListener(mCallback5);
            com.milevia.basecomponentui.IconTextView.setIconImageViewSrc(this.mboundView3, R.drawable.ic_contact_customer_service);
            com.milevia.basecomponentui.IconTextView.setTextValue(this.mboundView3, "联系客服");
            this.mboundView4.setOnClickListener(mCallback6);
            com.milevia.basecomponentui.IconTextView.setIconImageViewSrc(this.mboundView4, R.drawable.ic_110);
            com.milevia.basecomponentui.IconTextView.setTextValue(this.mboundView4, "拨打110");
            this.statusText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // bindOrderInfo receives null when no order is available.
            com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView.bindOrderInfo(this.orderInfoView, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, infoIsRestingStatusTextTextAndroidStringOrderMainViewOrderToMoreInfoIsRestingViewTitleJavaLangStringInfoIsRestingStatusTextTextAndroidStringOrderMainViewOrderToMoreInfoNotRestingViewTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusText.setEnabled(fragmentGrabEnabled);
            this.statusText.setVisibility(fragmentGetGrabVisibilityAndroidVisibilityGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getInfo()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): info not resting
        flag 5 (0x20L): info resting
    flag mapping end*/
}
