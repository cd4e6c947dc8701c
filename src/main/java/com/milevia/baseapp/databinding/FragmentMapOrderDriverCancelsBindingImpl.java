/*
 * Implements the driver-cancel order binding: it maps the layout's views, holds the included
 * toolbar binding, and wires three click listeners to the cancel-actions handler. The toolbar is a
 * contained binding, so pending checks, invalidation and lifecycle owner calls are all passed on
 * to it. Its whole-object changes set bit 0x1. executeBindings attaches the listeners only on a
 * full rebind and then always runs the toolbar's own bindings. Clicks reach
 * _internalCallbackOnClick, which reads the current handler and maps each source id to one handler
 * call.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderDriverCancelsFragment;
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel;
import com.milevia.driver.R;

import presenter.BaseActivityPresenter;

import callback.BindingClickListener;

public class FragmentMapOrderDriverCancelsBindingImpl extends FragmentMapOrderDriverCancelsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included under root slot 0 and stored at slot 5, within the 7
        // slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_order_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The cancel-order card has no binding expression, so it is found by its id at slot 6.
        sViewsWithIds.put(R.id.completeCancelOrder, 6);
    }
    // dirty flags: 0x1 toolbarBinding, 0x2 cancelsActions, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * This stays null when slot 4 holds no view.
     */
    @Nullable
    public final IncludeLineBinding lineBinding;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public FragmentMapOrderDriverCancelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots span indices 0 to 6, covering the root, the tagged views, the included
        // toolbar and the id-only card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderDriverCancelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 registers the toolbar binding as observed field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CardView) bindings[6]
            , (DriverRouteEvaluationView) bindings[2]
            , (OrderCompleteCardInfo) bindings[1]
            , (IncludeOrderToolbarBinding) bindings[5]
            );
        this.routeEvaluationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        // The line layout is bound only when its view was found.
        this.lineBinding = bindings[4] != null ? IncludeLineBinding.bind((View) bindings[4]) : null;
        this.completeInfoCard.setTag(null);
        // Registers the included toolbar binding as contained by this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 3);
        mCallback5 = new BindingClickListener(this, 1);
        mCallback6 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 selects cancelsActions and 10 selects requestViewModel; any other id
        // returns false.
        if (3 == variableId) {
            setCancelsActions((OrderDriverCancelsFragment.DriverRatingHandler) variable);
        }
        else if (10 == variableId) {
            setRequestViewModel((RequestOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestViewModel(@Nullable RequestOrderDetailsViewModel RequestViewModel) {
        this.mRequestViewModel = RequestViewModel;
    }
    @Override
    public void setCancelsActions(@Nullable OrderDriverCancelsFragment.DriverRatingHandler CancelsActions) {
        // Listeners read mCancelsActions when clicked, so a new handler works on the next click
        // without rewiring.
        this.mCancelsActions = CancelsActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidation is passed on so the toolbar also rebinds fully in the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so any lifecycle-aware bindings inside it follow this
        // screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar; no other field is observed.
            case 0 :
                return onChangeToolbarBinding((IncludeOrderToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(IncludeOrderToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 signals a change to the whole object, recorded as bit 0x1. executeBindings
        // writes nothing for it, but the pass still runs the toolbar's bindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; bits 0x1 and 0x2 alone need no view writes
        // here.
        if ((dirtyFlags & 0x8L) != 0) {
            DriverRouteEvaluationView.setEvaluationListener(this.routeEvaluationView, this.mCallback6);
            DriverRouteEvaluationView.setEvaluationCancelListener(this.routeEvaluationView, this.mCallback1);
            OrderCompleteCardInfo.setOnClick(this.completeInfoCard, this.mCallback5);
        }
        // Runs after this binding's own writes, on every pass, so toolbar changes apply even when
        // no local bit is set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 calls onCancelClick, 2 calls showDriverRating(true) and 3 calls
        // showDriverRating(false); a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // proxyClick
                BaseActivityPresenter proxyClick = this.mCancelsActions;

                if ((proxyClick) != (null)) {
                    proxyClick.onCancelClick();
                }
                break;
            }
            case 2: {
                // proxyClick
                OrderDriverCancelsFragment.DriverRatingHandler proxyClick = this.mCancelsActions;

                if ((proxyClick) != (null)) {
                    proxyClick.showDriverRating(true);
                }
                break;
            }
            case 3: {
                // proxyClick
                OrderDriverCancelsFragment.DriverRatingHandler proxyClick = this.mCancelsActions;

                if ((proxyClick) != (null)) {
                    proxyClick.showDriverRating(false);
                }
                break;
            }
        }
    }
}
