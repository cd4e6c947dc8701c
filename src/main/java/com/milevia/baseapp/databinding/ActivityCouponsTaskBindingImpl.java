/*
 * Finds the views of the coupons task layout once and passes them to the parent constructor. It
 * also wires a single click listener, and each click it receives is forwarded to the click proxy's
 * rule method. Changes are recorded as bits in mDirtyFlags under the object's lock: setters and
 * invalidateAll set bits and call requestRebind, and executeBindings later takes and clears the
 * bits and applies only the work they call for. Only the 0x4 bit leads to view work, so the
 * listener is attached once after invalidation, while the proxy itself is read at click time.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityCouponsTaskBindingImpl extends ActivityCouponsTaskBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeCouponsOrderDetails, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.couponsNestedScrollView, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.usableFlag, 8);
        sViewsWithIds.put(R.id.yuan, 9);
        sViewsWithIds.put(R.id.quotaAmount, 10);
        sViewsWithIds.put(R.id.initiate_collection_text, 11);
        // The view with id taskProgressRoot fills slot 12, which the constructor casts to
        // TaskProgress and passes in as taskProgress.
        sViewsWithIds.put(R.id.taskProgressRoot, 12);
        sViewsWithIds.put(R.id.taskProgressRootBg, 13);
        sViewsWithIds.put(R.id.couponsTaskBottomButtonView, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityCouponsTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills a 15-slot array, one slot per bound
        // view, using sViewsWithIds for the lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityCouponsTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with IncludeCouponsOrderDetailsBinding.bind only when a view was found
        // there; otherwise null is passed for includeCouponsOrderDetails.
        super(bindingComponent, root, 0
            , (com.milevia.baseapp.mvvm.view.adapter.SmartNestedScrollView) bindings[6]
            , (com.milevia.baseapp.mvvm.view.customView.BottomButtonView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (bindings[3] != null) ? com.milevia.baseapp.databinding.IncludeCouponsOrderDetailsBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.milevia.baseapp.mvvm.view.customView.TaskProgress) bindings[12]
            , (android.view.View) bindings[13]
            , (com.milevia.basecomponentui.bar.BarView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once these views are resolved, the tags that marked them for lookup are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // This runs after mCallback1 is built, so the first executeBindings has a listener to
        // attach rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the 0x4 bit, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 10 are the only variables accepted here; any other id leaves the binding
        // unchanged and returns false to tell the caller it was not used.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Marks the proxy as changed and requests a rebind. executeBindings clears this bit
            // without touching any view, because onClick reads mProxyClick when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, 0x4 & 0x4 is nonzero, and the listener
        // is attached. After only setProxyClick the flags are 0x1, 0x1 & 0x4 is 0, and no view
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity.ProxyClick proxyClick = mProxyClick;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // sourceId is not checked, so any click delivered here calls rule() on the proxy; when no
        // proxy is set, the click does nothing.
        if (proxyClickJavaLangObjectNull) {




            proxyClick.rule();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
