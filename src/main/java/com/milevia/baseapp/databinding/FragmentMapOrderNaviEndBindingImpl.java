/*
 * Configures the bottom card of fragment_map_order_navi_end once and routes its three click
 * targets to the presenter held in proxyClick. The constructor maps two views, creates listeners
 * with ids 1 to 3 and invalidates. The first executeBindings, driven by the initial bit 0x2,
 * passes the listeners, a fixed label and the phone visibility to OrderBottomCardView. Clicks
 * arrive in _internalCallbackOnClick, which reads proxyClick at that moment, so changing the
 * presenter needs no view rebind.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

import presenter.OrderCardPresenter;

public class FragmentMapOrderNaviEndBindingImpl extends FragmentMapOrderNaviEndBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: mapBindings fills slot 0 with the root and
        // slot 1 with bottomCard.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentMapOrderNaviEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderNaviEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observable, and onFieldChange accordingly always
        // returns false.
        super(bindingComponent, root, 0
            , (com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2 alone, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderNaviEndFragment.NaviEndActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderNaviEndFragment.NaviEndActivityPresenter ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings ignores 0x1. The new presenter
            // still takes effect, because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the initial bit, so the card is configured once per invalidateAll. The
        // label is a fixed literal.
        if ((dirtyFlags & 0x2L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setCallPhoneVisibility(this.bottomCard, java.lang.Boolean.TRUE);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setCallPhoneClick(this.bottomCard, mCallback1);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setSendSmsClick(this.bottomCard, mCallback2);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setRightNaveClick(this.bottomCard, mCallback3);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setTextItem(this.bottomCard, "前往下车点");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click; with no presenter set, the click is ignored.
        OrderCardPresenter proxyClick = this.proxyClick;


        switch(sourceId) {
            case 1: {
                if (proxyClick != null) {
                    proxyClick.onPrimaryClick();
                }
                break;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.onSecondaryClick();
                }
                break;
            }
            case 3: {
                if (proxyClick != null) {
                    proxyClick.onActionClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
