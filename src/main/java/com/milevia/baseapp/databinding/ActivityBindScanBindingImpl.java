/*
 * Binds a scan view model and an item click handler to two status rows. Each row shows a text, its
 * colour and an extra view, all derived from the flag of a VehicleBindStatus held in a LiveData
 * from the view model. The first row follows getBindStatusEvent and the second follows
 * getBindResultEvent. Both LiveData objects are registered as observed fields, so a new value sets
 * bit 0x1 or 0x2 through onFieldChange, while the setters set 0x4 or 0x8. executeBindings takes
 * and clears the bits and updates only the affected row; clicks on the rows reach the handler
 * through _internalCallbackOnClick.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindStatus;
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityBindScanBindingImpl extends ActivityBindScanBinding implements BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 of the 10-slot bindings array hold views that have ids but no bound
        // expressions.
        sViewsWithIds.put(com.milevia.driver.R.id.view2, 7);
        sViewsWithIds.put(com.milevia.driver.R.id.toolBar, 8);
        sViewsWithIds.put(com.milevia.driver.R.id.bottomButtonView, 9);
    }
    /**
     * Bits: 0x1 is the first LiveData value, 0x2 the second LiveData value, 0x4 viewModel, 0x8
     * callback and 0x10 a full refresh. Higher bits appear only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.view.View mboundView6;
    /**
     * mCallback5 (source id 2) serves mboundView4, and mCallback4 (source id 1) serves
     * mboundView1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityBindScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBindScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 holds the first status LiveData and slot 1 the
        // second.
        super(bindingComponent, root, 2
            , (com.milevia.baseapp.mvvm.view.customView.BottomButtonView) bindings[9]
            , (com.milevia.basecomponentui.bar.BarView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 2);
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Replaces the bits with 0x10, which every mask used in executeBindings (0x17,
                // 0x15, 0x16, 0x10) contains.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setViewModel and id 3 to setCallback. Any other id returns false.
        if (9 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.ScanViewModel) variable);
        }
        else if (3 == variableId) {
            setCallback((com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.ScanViewModel ViewModel) {
        // Bit 0x4 is in both row masks, so a new view model re-reads and re-registers both
        // LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity.ItemClickHandler ItemClickHandler) {
        // Bit 0x8 is in no mask that executeBindings checks. The handler is only read when a row
        // is clicked, so no view needs refreshing.
        this.mCallback = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the first status and
        // 1 the second. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstStatus((SingleLiveEvent<VehicleBindStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondStatus((SingleLiveEvent<VehicleBindStatus>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirstStatus(SingleLiveEvent<VehicleBindStatus> ViewModelFirstStatus, int fieldId) {
        // Only fieldId 0 marks the row dirty. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondStatus(SingleLiveEvent<VehicleBindStatus> ViewModelSecondStatus, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears under the lock, so changes that arrive during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFirstStatusModelFlag = false;
        com.milevia.baseapp.mvvm.viewmodel.ScanViewModel viewModel = mViewModel;
        int viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1AnimatorYesLayoutRootRelativeLayoutLayoutRootAndroidViewViewAnimatorYes = 0;
        boolean viewModelSecondStatusModelFlag = false;
        VehicleBindStatus viewModelFirstStatusModel = null;
        LiveData viewModelFirstStatus = null;
        VehicleBindStatus viewModelSecondStatusModel = null;
        int viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1BlackViewModelSecondStatusModelFlagColor14 = 0;
        int viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag1BlackViewModelFirstStatusModelFlagColor22 = 0;
        int viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag170 = 0;
        LiveData viewModelSecondStatus = null;
        java.lang.String viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1 = null;
        java.lang.String viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag1BlackViewModelFirstStatusModelFlagColor227 = null;

        // Mask 0x17 covers everything except the callback bit 0x8, which needs no view work.
        if ((dirtyFlags & 0x17L) != 0) {

            // The first row recomputes on its own LiveData bit 0x1, on a viewModel change (0x4) or
            // on a full refresh (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstStatus
                    viewModelFirstStatus = viewModel.getBindStatusEvent();
                }
                // Called even with null so that slot 0 always tracks the LiveData of the current
                // view model. This drops the registration from a replaced view model.
                updateLiveDataRegistration(0, viewModelFirstStatus);
                if (viewModelFirstStatus != null) {
                    // read viewModel.firstStatus.getValue()
                    viewModelFirstStatusModel = (VehicleBindStatus) viewModelFirstStatus.getValue();
                }


                // A null view model, LiveData or value leaves the flag false, so the row falls
                // back to its false-branch text, colour and visibility.
                if (viewModelFirstStatusModel != null) {
                    // read viewModel.firstStatus.getValue().getFlag()
                    viewModelFirstStatusModelFlag = viewModelFirstStatusModel.getFlag();
                }
                // Records in the local copy which branch the flag took; mDirtyFlags is untouched.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelFirstStatusModelFlag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.firstStatus.getValue().getFlag() ? 0 : 8
                viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag170 = ((viewModelFirstStatusModelFlag) ? (0) : (8));
                // read viewModel.firstStatus.getValue().getFlag() ? @color/black222 : @color/color_FF3B30
                viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag1BlackViewModelFirstStatusModelFlagColor22 = ((viewModelFirstStatusModelFlag) ? (getColorFromResource(mboundView2, R.color.black222)) : (getColorFromResource(mboundView2, R.color.color_FF3B30)));
                // Example: if getFlag() is true, mboundView2 shows 已绑定 in black222 and mboundView3
                // gets visibility 0 (VISIBLE). If it is false, mboundView2 shows 未绑定 in
                // color_FF3B30 and mboundView3 gets 8 (GONE).
                viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag1BlackViewModelFirstStatusModelFlagColor227 = ((viewModelFirstStatusModelFlag) ? ("已绑定") : ("未绑定"));
            }
            // The second row mirrors the first, recomputing on bit 0x2, 0x4 or 0x10.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondStatus
                    viewModelSecondStatus = viewModel.getBindResultEvent();
                }
                // Slot 1 ties changes of this LiveData to onChangeViewModelSecondStatus, which
                // sets bit 0x2.
                updateLiveDataRegistration(1, viewModelSecondStatus);
                if (viewModelSecondStatus != null) {
                    // read viewModel.secondStatus.getValue()
                    viewModelSecondStatusModel = (VehicleBindStatus) viewModelSecondStatus.getValue();
                }


                if (viewModelSecondStatusModel != null) {
                    // read viewModel.secondStatus.getValue().getFlag()
                    viewModelSecondStatusModelFlag = viewModelSecondStatusModel.getFlag();
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelSecondStatusModelFlag) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.secondStatus.getValue().getFlag() ? @color/black222 : @color/color_FF3B30
                viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1BlackViewModelSecondStatusModelFlagColor14 = ((viewModelSecondStatusModelFlag) ? (getColorFromResource(mboundView5, R.color.black222)) : (getColorFromResource(mboundView5, R.color.color_FF3B30)));
                // The same flag mapping applies to mboundView5 (label and colour) and mboundView6
                // (visibility 0 or 8).
                viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1 = ((viewModelSecondStatusModelFlag) ? ("已绑定") : ("未绑定"));
                // read viewModel.secondStatus.getValue().getFlag() ? 0 : 8
                viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1AnimatorYesLayoutRootRelativeLayoutLayoutRootAndroidViewViewAnimatorYes = ((viewModelSecondStatusModelFlag) ? (0) : (8));
            }
        }

        // The first row's views are written only when its mask matched, so a change to the second
        // LiveData alone leaves mboundView2 and mboundView3 untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag1BlackViewModelFirstStatusModelFlagColor227);
            this.mboundView2.setTextColor(viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag1BlackViewModelFirstStatusModelFlagColor22);
            this.mboundView3.setVisibility(viewModelFirstStatusModelFlagViewModelFirstStatusModelFlag170);
        }
        // The listeners are attached once, on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1);
            this.mboundView5.setTextColor(viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1BlackViewModelSecondStatusModelFlagColor14);
            this.mboundView6.setVisibility(viewModelSecondStatusModelFlagViewModelSecondStatusModelFlag1AnimatorYesLayoutRootRelativeLayoutLayoutRootAndroidViewViewAnimatorYes);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to BindingClickListener: 2 comes from mboundView4 and 1 from
        // mboundView1. With a null handler, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback
                com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity.ItemClickHandler callback = mCallback;

                // callback not null
                if ((callback) != (null)) {
                    callback.onSecondItemClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback
                com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity.ItemClickHandler callback = mCallback;

                // callback not null
                if ((callback) != (null)) {
                    callback.onFirstItemClick();
                }
                break;
            }
        }
    }
}
