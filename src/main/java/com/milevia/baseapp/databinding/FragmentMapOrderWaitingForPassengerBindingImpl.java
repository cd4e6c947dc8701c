/*
 * Connects the waiting-for-passenger layout to a fragment holder through three click listeners.
 * The constructor maps the views, builds listeners that carry the ids 1 to 3, and queues a first
 * pass. That pass places the listeners and a fixed label on the bottom card. A click on any of
 * them comes back to onClick, which sends it by id to callPhone, toOrderDetails or sendMessage on
 * the holder current at that moment. setFragment raises only bit 0x1, so the card setup runs once.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentMapOrderWaitingForPassengerBindingImpl extends FragmentMapOrderWaitingForPassengerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price tag needs an id here. The bottom card sits at slot 1 because it carries
        // bound attributes, and the root sits at slot 0, which is why mapBindings is asked for 3
        // slots.
        sViewsWithIds.put(R.id.estimateAmount, 2);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public FragmentMapOrderWaitingForPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderWaitingForPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milevia.baseapp.mvvm.view.customView.EstimatePriceTagView) bindings[2]
            , (com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView) bindings[1]
            );
        // The root is kept in its own field because the superclass exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the bound views so the tags are free for other use once the views are
        // mapped.
        this.bottomCard.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that onClick matches. Here 2 leads to
        // toOrderDetails, 3 to sendMessage and 1 to callPhone.
        mCallback13 = new BindingClickListener(this, 2);
        mCallback14 = new BindingClickListener(this, 3);
        mCallback12 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "set everything up". It is the only bit that executeBindings
                // acts on.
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
        // 3 is the id of the fragment variable
        if (3 == variableId) {
            setFragment((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderWaitingForPassengersFragment.MapActivityHolder) variable);
        }
        else {
            // Any id other than 3 returns false and leaves mFragment as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderWaitingForPassengersFragment.MapActivityHolder Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. Example: after the first pass the flags are
            // 0; this call makes them 0x1; the next pass clears them but skips the card setup,
            // because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property id 3, the fragment, changed before the rebind is queued.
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
        // The flags are copied and cleared while holding the lock, so a setFragment that runs
        // during the pass raises its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll, that is from the constructor or from an explicit
        // call. A fragment change alone never repeats this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners read mFragment when clicked, not now, so they need not be placed again
            // when the fragment changes.
            OrderBottomCardView.setCallPhoneClick(this.bottomCard, mCallback12);
            OrderBottomCardView.setCallPhoneVisibility(this.bottomCard, true);
            OrderBottomCardView.setRightNaveClick(this.bottomCard, mCallback13);
            OrderBottomCardView.setSendSmsClick(this.bottomCard, mCallback14);
            OrderBottomCardView.setSendSmsVisibility(this.bottomCard, true);
            // A fixed label is shown on the card item.
            OrderBottomCardView.setTextItem(this.bottomCard, "联系乘客");
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.milevia.baseapp.mvvm.view.page.map.fragment.OrderWaitingForPassengersFragment.MapActivityHolder fragment_ = mFragment;
        // The ids match the ones given to the listeners in the constructor. An unknown id does
        // nothing.
        if (sourceId == 1) {
            // A click that arrives before a holder is set, or after it is cleared to null, is
            // dropped.
            if (fragment_ != null) {
                fragment_.callPhone();
            }
        } else if (sourceId == 2) {
            if (fragment_ != null) {
                fragment_.toOrderDetails();
            }
        } else if (sourceId == 3) {
            if (fragment_ != null) {
                fragment_.sendMessage();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
