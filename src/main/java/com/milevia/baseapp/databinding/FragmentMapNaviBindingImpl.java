/*
 * Concrete binding for fragment_map_navi: it finds the layout's 21 views in one pass, hands them
 * to the abstract parent, and wires one click listener on the ImageView that calls the fragment's
 * ProxyClick.closeNaiv(). Its state is a dirty-flag word guarded by synchronized(this). Setters
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears those bits
 * before applying them. The listener is built once in the constructor and attached only when the
 * 0x2 bit is set, which only invalidateAll does. The handler is looked up at click time, so
 * replacing proxyClick needs no view update.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentMapNaviBindingImpl extends FragmentMapNaviBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not in this
        // table; they hold the root layout and the ImageView. For example, R.id.navi_view goes to
        // slot 2, which the constructor casts to AMapNaviView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navi_view, 2);
        sViewsWithIds.put(R.id.myTrafficBar, 3);
        sViewsWithIds.put(R.id.mZoomInIntersectionView, 4);
        sViewsWithIds.put(R.id.mOverviewButtonView, 5);
        sViewsWithIds.put(R.id.mDriveWayView, 6);
        sViewsWithIds.put(R.id.naviInfoCard, 7);
        sViewsWithIds.put(R.id.navi_info, 8);
        sViewsWithIds.put(R.id.mNextTurnTipView, 9);
        sViewsWithIds.put(R.id.linearLayout10, 10);
        sViewsWithIds.put(R.id.textNextRoadDistance, 11);
        sViewsWithIds.put(R.id.textNextRoadDistanceUnit, 12);
        sViewsWithIds.put(R.id.textNextRoadName, 13);
        sViewsWithIds.put(R.id.pathRetainDistance, 14);
        sViewsWithIds.put(R.id.pathRetainDistanceUnit, 15);
        sViewsWithIds.put(R.id.pathRetainTime, 16);
        sViewsWithIds.put(R.id.pathRetainTimeUnit, 17);
        sViewsWithIds.put(R.id.yawRecalculation, 18);
        sViewsWithIds.put(R.id.LocalPathPlanning, 19);
        sViewsWithIds.put(R.id.deleteWaypoints, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentMapNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 through 20, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentMapNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent field it fills. A view whose type disagrees
        // with the layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.amap.api.navi.view.DriveWayView) bindings[6]
            , (com.milevia.baseapp.mvvm.view.page.map.fragment.MyNextTurnTipView) bindings[9]
            , (com.amap.api.navi.view.OverviewButtonView) bindings[5]
            , (com.amap.api.navi.view.ZoomInIntersectionView) bindings[4]
            , (com.milevia.baseapp.mvvm.view.customView.map.TrafficProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.amap.api.navi.AMapNaviView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Must follow the creation of mCallback1, because the rebind it schedules attaches that
        // listener to the ImageView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, since reattaching the listener
                // is the only view update this class makes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The read shares the writers'
        // lock, so the 64-bit value is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised, the same id setProxyClick reports through
        // notifyPropertyChanged. Any other id returns false, and a wrong object type for id 3
        // throws ClassCastException.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x1 marks proxyClick as changed. executeBindings does not act on it, because the
            // click callback reads mProxyClick directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property id 3 changed, then schedules
        // a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are watched, so no field change ever
        // marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Bits set during the binding pass
            // therefore stay for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches the listener; a proxyClick change alone (bit 0x1)
        // touches no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        // The handler is read when the click happens. A null proxyClick makes the click do
        // nothing, and a later setProxyClick takes effect without any rebind.
        proxyClickJavaLangObjectNull = (mProxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {

            mProxyClick.closeNaiv();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
