/*
 * Wires the bug-upload layout's submit row to a click handler that opens a date picker through the
 * bound ProblemTime proxy. The constructor maps ten views, creates one BindingClickListener with
 * source id 1, and invalidates. executeBindings then attaches that listener to the submit item.
 * Clicks reach _internalCallbackOnClick, which reads the proxy at click time, so a new proxy takes
 * effect without reattaching the listener.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.setting.activity.BugUploadActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityBugUploadBindingImpl extends ActivityBugUploadBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 1 records a proxy change and bit 2 a full invalidate. Only bit 2 leads to work in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.appIco, 4);
        sViewsWithIds.put(R.id.appName, 5);
        sViewsWithIds.put(R.id.appVersion, 6);
        sViewsWithIds.put(R.id.appType, 7);
        sViewsWithIds.put(R.id.inputProblem, 8);
        sViewsWithIds.put(R.id.bottomButtonView, 9);
    }

    public ActivityBugUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityBugUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false. Slot 1 is the submit item, the only bound view besides the root.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (BottomButtonView) bindings[9], (TextInputEditText) bindings[8], (ItemTitleView) bindings[1], (BarView) bindings[3], (View) bindings[2]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // The submit item is bound, so its layout tag is cleared like the root's.
        submitItem.setTag(null);

        setRootTag(root);
        // The listener is created before invalidateAll, so it exists when the first pass attaches
        // it.
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return ActivityBugUploadBindingImpl.this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            ActivityBugUploadBindingImpl.this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the proxy variable, the same id setProxy notifies. Any other id is rejected.
        if (3 == variableId) {
            {
                setProxy((BugUploadActivity.ProblemTime) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable BugUploadActivity.ProblemTime proxy) {
        this.proxy = proxy;
        synchronized (this) {
            // A proxy change rebinds no view, because the click handler reads the field directly.
            ActivityBugUploadBindingImpl.this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            ActivityBugUploadBindingImpl.this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {

            // The listener is attached only on a full invalidate, and the same listener object is
            // reused for every pass.
            this.submitItem.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BugUploadActivity.ProblemTime proxy = this.proxy;
        // A click before any proxy is set, or after it is set to null, does nothing.
        boolean proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {
            proxy.showDatePicker();
        }
    }

}
