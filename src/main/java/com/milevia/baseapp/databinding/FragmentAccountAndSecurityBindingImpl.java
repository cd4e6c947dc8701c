/*
 * Binds the account-and-security layout to its views and routes clicks on its three item rows to a
 * click proxy. The constructor maps the inflated views into fields, builds three click listeners
 * that each carry a source id, and requests the first binding pass, which attaches those
 * listeners. A click comes back through _internalCallbackOnViewClick, which reads the current
 * proxy and switches on the source id to navigate to change phone, change password or cancel
 * account. mDirtyFlags is shared between the setters, invalidateAll and executeBindings, and is
 * only read or written while holding this object's lock.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentAccountAndSecurityBindingImpl extends FragmentAccountAndSecurityBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by its resource id, at slot 4; the root and the three item
        // rows are placed by their binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.toolBar, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView1;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView2;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public FragmentAccountAndSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots (0 to 4) cover the highest index used: 0 is the root, 1 to 3 are the item
        // rows and 4 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAccountAndSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes no observable objects; slot 4
        // becomes the base class's toolbar.
        super(bindingComponent, root, 0
            , (com.milevia.basecomponentui.bar.BarView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view is in its field, since mapBindings has already used it
        // to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnViewClick switches on: 1 for
        // the first row (change phone), 2 for the second (change password), 3 for the third
        // (cancel account).
        this.mCallback9 = new BindingClickListener(this, 2);
        this.mCallback10 = new BindingClickListener(this, 3);
        this.mCallback8 = new BindingClickListener(this, 1);
        // By this point the field initializer has set every flag bit; invalidateAll replaces them
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, the bit that executeBindings tests before attaching
                // listeners; it overwrites any 0x1 left by setClickProxy.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setClickProxy, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the click proxy; any other id returns false and stores nothing.
        if (3 == variableId) {
            setClickProxy((com.milevia.baseapp.mvvm.view.page.home.fragment.AccountAndSecurityFragment.AccountActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.AccountAndSecurityFragment.AccountActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 only records the change, and executeBindings never tests it, because the
            // listeners read mClickProxy when clicked rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 on this binding learn of the new proxy before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after the constructor the flags are 0x2, so the three rows get their listeners; a
        // later setClickProxy leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.milevia.baseapp.mvvm.view.page.home.fragment.AccountAndSecurityFragment.AccountActions clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read into a local once, so a null set from another thread between the check
        // and the call cannot throw; with no proxy, the click is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            // The ids come from the listeners built in the constructor; an id outside 1 to 3
            // matches no case and does nothing.
            switch(sourceId) {
                case 3: {
                    clickProxy.navigateToCancelAccount();
                    break;
                }
                case 1: {
                    clickProxy.navigateToChangePhone();
                    break;
                }
                case 2: {
                    clickProxy.navigateToChangePassword();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
