/*
 * Binds a scanned vehicle's bind details into the five LineItem rows of the scan-detail screen.
 * setViewModel stores the ScanViewModel. executeBindings reads the view model's bind-detail
 * LiveData, observes it as local field 0, and copies five fields of its current VehicleBindDetail
 * into the rows. mDirtyFlags links these paths: bit 1 means the LiveData changed, bit 2 means a
 * new view model was set, and bit 4 means a full invalidate, and each pass clears all of them.
 * Titles, required marks and value colour are applied only on a full invalidate, while values are
 * rebound whenever any bit is set.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindDetail;
import com.milevia.baseapp.mvvm.view.customView.LineItem;
import com.milevia.baseapp.mvvm.viewmodel.ScanViewModel;
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public class ActivityBindScanDetailBindingImpl extends ActivityBindScanDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LineItem mboundView1;
    @NonNull
    public final LineItem mboundView2;
    @NonNull
    public final LineItem mboundView3;
    @NonNull
    public final LineItem mboundView4;
    @NonNull
    public final LineItem mboundView5;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each number is the view's slot in the
        // bindings array, placed after slots 0 to 5, which hold the root and the five bound rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.toolBar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.rescan, 9);
    }

    public ActivityBindScanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound rows at 1 to 5, and the id-only views at 6 to 9 as
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityBindScanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // id 0 in executeBindings. Slots 6 to 9 fill the base class's named views.
        super(bindingComponent, root, 1, (ShadowLayout) bindings[8], (TextView) bindings[9], (BarView) bindings[7], (View) bindings[6]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the binding tag the layout gave this view, now that the view has been captured in
        // its field.
        mboundView0.setTag(null);

        mboundView1 = (LineItem) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (LineItem) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (LineItem) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (LineItem) bindings[4];
        mboundView4.setTag(null);

        mboundView5 = (LineItem) bindings[5];
        mboundView5.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with bit 4 alone, so the first pass applies titles and colours
        // as well as values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind was requested but has not run yet.
            return ActivityBindScanDetailBindingImpl.this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            ActivityBindScanDetailBindingImpl.this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the bind-detail LiveData registered in executeBindings. Any
                // other id is not observed and reports no change.
                return onVehicleChanged((SingleLiveEvent<VehicleBindDetail>) object, fieldId);
        }
        return false;
    }

    public final boolean onVehicleChanged(SingleLiveEvent<VehicleBindDetail> VehicleChanged, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed object changed. Only then is bit 1 set and true
            // returned so a rebind follows; any other field id is ignored.
            case 0: {
                synchronized (this) {
                    ActivityBindScanDetailBindingImpl.this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ScanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 for a new view model: 2 & 7 is non-zero, so values are rebound and the
            // observer is moved to the new LiveData, but 2 & 4 is 0, so titles are not reapplied.
            ActivityBindScanDetailBindingImpl.this.mDirtyFlags |= 2L;
        }
        // 9 is the variable id this binding uses for the view model, the same id setVariable
        // accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            ActivityBindScanDetailBindingImpl.this.mDirtyFlags = 0;
        }

        ScanViewModel viewModel = this.mViewModel;
        VehicleBindDetail javaLangObjectNullString = null;
        String itemValue = null;
        String itemValue1 = null;
        String itemValue2 = null;
        String itemValue3 = null;
        String itemValue4 = null;

        if ((dirtyFlags & 7L) != 0) {
            {

                {

                    LiveData<VehicleBindDetail> bindDetailEvent = null;

                    if (viewModel != null) {
                        bindDetailEvent = viewModel.getBindDetailEvent();
                    }
                    // Moves the id 0 observation to the current view model's LiveData. With no
                    // view model, null is passed and the earlier observation is dropped.
                    updateLiveDataRegistration(0, bindDetailEvent);

                    if (bindDetailEvent != null) {
                        javaLangObjectNullString = bindDetailEvent.getValue();
                    }
                }

                // With no view model or no value yet, all five values stay null, and the rows are
                // set to null instead of keeping older text.
                if (javaLangObjectNullString != null) {

                    itemValue3 = javaLangObjectNullString.getQrcode_location_name();
                    itemValue = javaLangObjectNullString.getPlate_number();
                    itemValue2 = javaLangObjectNullString.getQrcode();
                    itemValue4 = javaLangObjectNullString.boundTime();
                    itemValue1 = javaLangObjectNullString.bound_driver_name();
                }
            }
        }
        // Bit 4 only comes from invalidateAll, so this fixed setup runs on the first pass and
        // after later full invalidates. For example, flags of 1 from a LiveData change skip it.
        if ((dirtyFlags & 4L) != 0) {

            {
                LineItem.setTitle(mboundView1, "车牌号码");
                LineItem.setRequired(mboundView1, true);
                LineItem.setValueColor(mboundView1, getColorFromResource(mboundView1, R.color.black222));
            }
            {
                LineItem.setTitle(mboundView2, "码位置");
                LineItem.setRequired(mboundView2, true);
                LineItem.setValueColor(mboundView2, getColorFromResource(mboundView2, R.color.black222));
            }
            {
                LineItem.setTitle(mboundView3, "码ID");
                LineItem.setRequired(mboundView3, true);
                LineItem.setValueColor(mboundView3, getColorFromResource(mboundView3, R.color.black222));
            }
            {
                LineItem.setTitle(mboundView4, "绑定人");
                LineItem.setRequired(mboundView4, true);
                LineItem.setValueColor(mboundView4, getColorFromResource(mboundView4, R.color.black222));
            }
            {
                LineItem.setTitle(mboundView5, "绑定时间");
                // The bind-time row is the only one of the five that is not marked required.
                LineItem.setRequired(mboundView5, false);
                LineItem.setValueColor(mboundView5, getColorFromResource(mboundView5, R.color.black222));
            }
        }
        // Row mapping: plate number to row 1, location name to row 2, code to row 3, bound driver
        // name to row 4, bound time to row 5. The itemValue suffixes do not follow the row order.
        if ((dirtyFlags & 7L) != 0) {

            {
                LineItem.setValue(mboundView1, itemValue);
            }
            {
                LineItem.setValue(mboundView2, itemValue3);
            }
            {
                LineItem.setValue(mboundView3, itemValue2);
            }
            {
                LineItem.setValue(mboundView4, itemValue1);
            }
            {
                LineItem.setValue(mboundView5, itemValue4);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (9 == variableId) {
            {
                setViewModel((ScanViewModel) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
