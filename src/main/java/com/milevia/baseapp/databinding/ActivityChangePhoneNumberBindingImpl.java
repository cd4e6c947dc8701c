/*
 * Binds the change-phone-number screen: the commit text gets a click listener that asks the
 * ProxyClick proxy to send a code, and a text view shows the masked phone number from
 * SessionStore. Both are applied only on a full invalidate. The click path reads the proxy at
 * click time, so setting the proxy needs no rebind. The constructor maps eight views, creates the
 * listener with source id 1, and requests the first pass.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.page.setting.activity.ChangePhoneNumberActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

import callback.BindingClickListener;

import app.common.SessionStore;

public class ActivityChangePhoneNumberBindingImpl extends ActivityChangePhoneNumberBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * Bit 1 means the proxy changed and bit 2 means a full invalidate. Only bit 2 causes
     * executeBindings to act.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.newPhone, 5);
        sViewsWithIds.put(R.id.smsCode, 6);
        sViewsWithIds.put(R.id.commitChangePhoneNumber, 7);
    }

    public ActivityChangePhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityChangePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the commit text and slot 7 the commit button. Local field count 0 means no
        // observable is tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (com.milevia.baseapp.mvvm.view.customView.BottomButtonView) bindings[7], (TextView) bindings[2], (EditText) bindings[5], (EditText) bindings[6], (BarView) bindings[4], (View) bindings[3]);

        commitText.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach to the commit
        // text.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return ActivityChangePhoneNumberBindingImpl.this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 makes the next pass attach the listener and refresh the masked
            // phone text.
            ActivityChangePhoneNumberBindingImpl.this.mDirtyFlags = 2L;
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
        if (3 == variableId) {
            {
                setProxy((ChangePhoneNumberActivity.ProxyClick) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable ChangePhoneNumberActivity.ProxyClick proxy) {
        this.proxy = proxy;
        synchronized (this) {
            // No view depends on the proxy value itself, so this bit alone triggers no view
            // updates.
            ActivityChangePhoneNumberBindingImpl.this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            ActivityChangePhoneNumberBindingImpl.this.mDirtyFlags = 0;
        }
        // The masked phone is read from SessionStore only here. A later change in SessionStore is
        // not shown until invalidateAll runs again.
        if ((dirtyFlags & 2L) != 0) {

            this.commitText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, SessionStore.Companion.getMaskedPhone());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChangePhoneNumberActivity.ProxyClick proxy = this.proxy;
        // With no proxy set, a click is ignored instead of failing.
        boolean proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {
            proxy.sendCode();
        }
    }

}
