/*
 * Concrete binding for activity_historical_orders. mapBindings walks the inflated tree into a
 * 31-slot array: slot 0 is the root, slot 1 the included toolbar, slots 2 and 3 two text views not
 * listed in sViewsWithIds, and slots 4 to 30 the listed views. The constructor casts those slots
 * into the base fields. Pending work is the bit set mDirtyFlags, which every method reads and
 * writes under synchronized(this): 0x1 for a change reported by the toolbar binding, 0x2 for the
 * view model, 0x4 for the ProxyClick, and 0x8 for a full bind from invalidateAll. On a full bind,
 * executeBindings attaches three BindingClickListener instances, and clicks return to
 * _internalCallbackOnClick.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityHistoricalOrdersBindingImpl extends ActivityHistoricalOrdersBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 31 slots; the root at index 0 contains one include_order_toolbar, whose
        // binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_order_toolbar});
        // Maps each view id to the slot where mapBindings stores that view; for example,
        // ho_report_button lands in slot 25, which the constructor passes as u.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ho_start_point_name, 4);
        sViewsWithIds.put(R.id.ho_start_point_row, 5);
        sViewsWithIds.put(R.id.ho_pick_up_distance, 6);
        sViewsWithIds.put(R.id.ho_pick_up_distance_row, 7);
        sViewsWithIds.put(R.id.ho_playing_icon, 8);
        sViewsWithIds.put(R.id.ho_paused_icon, 9);
        sViewsWithIds.put(R.id.ho_audio_row, 10);
        sViewsWithIds.put(R.id.ho_plate_number, 11);
        sViewsWithIds.put(R.id.ho_plate_row, 12);
        sViewsWithIds.put(R.id.ho_company_name, 13);
        sViewsWithIds.put(R.id.ho_order_time, 14);
        sViewsWithIds.put(R.id.ho_end_point_name, 15);
        sViewsWithIds.put(R.id.ho_end_point_row, 16);
        sViewsWithIds.put(R.id.ho_driver_name, 17);
        sViewsWithIds.put(R.id.ho_audio_duration, 18);
        sViewsWithIds.put(R.id.ho_empty_layout, 19);
        sViewsWithIds.put(R.id.ho_grab_reminder, 20);
        sViewsWithIds.put(R.id.ho_driver_info, 21);
        sViewsWithIds.put(R.id.ho_grab_interval, 22);
        sViewsWithIds.put(R.id.ho_grab_interval_row, 23);
        sViewsWithIds.put(R.id.ho_play_button, 24);
        sViewsWithIds.put(R.id.ho_report_button, 25);
        sViewsWithIds.put(R.id.ho_map_view, 26);
        sViewsWithIds.put(R.id.ho_route_card, 27);
        sViewsWithIds.put(R.id.ho_scroll_view, 28);
        sViewsWithIds.put(R.id.ho_order_state, 29);
        sViewsWithIds.put(R.id.ho_passenger_phone, 30);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView3 come from slots 2 and 3 and receive the listeners with source
     * ids 2 and 3.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Built once in the constructor and reused on every full bind; source id 1, 2 or 3 selects the
     * ProxyClick method.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the views into the 31-slot array first, then delegates to the array constructor.
     */
    public ActivityHistoricalOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityHistoricalOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included toolbar binding, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.amap.api.maps.TextureMapView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.J);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Replaces the all-ones initial flags with the full-bind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped in favour of
                // the full-bind bit.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so it binds in the same pass.
        J.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included toolbar still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (J.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 10 and 3 are the ones the setters pass to notifyPropertyChanged; any other id returns
     * false, telling the caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.RequestViolationViewModel) variable);
        }
        else if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.RequestViolationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Records the change, notifies listeners of property 10, then asks the base class for
            // a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        J.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is observed; a false return means no rebind is needed here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJ((com.milevia.baseapp.databinding.IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeJ(com.milevia.baseapp.databinding.IncludeOrderToolbarBinding J, int fieldId) {
        // fieldId 0 is the whole-object id, the one DataBinderMapperImpl names "_all", so only a
        // whole-object change on the toolbar binding sets bit 0x1.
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
        // Takes and clears the flags in one locked step; setter calls after this point set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x8 is set. The other bits need no work here
        // because each listener reads mProxyClick at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.u.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Runs the toolbar binding's own pending bindings after this one's.
        executeBindingsOn(J);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // This override stops the default chain in BindingClickListener.Listener at this step, so
        // the later defaults are not reached. Each case reads mProxyClick into a local once, and a
        // null ProxyClick makes the click do nothing.
        switch(sourceId) {
            // Source id 1 is the listener on u, the view in slot 25 (ho_report_button), and calls
            // showReportDialog.
            case 1: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.showReportDialog();
                }
                break;
            }
            // Source id 2, on mboundView2, calls loadPrevPage; source id 3, on mboundView3, calls
            // loadNextPage.
            case 2: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.loadPrevPage();
                }
                break;
            }
            case 3: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.loadNextPage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): J
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
