/*
 * Binds the verification-code fragment layout to a GetVerificationCodeViewModel and a click
 * handler. The setters and the observable-field callbacks OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears those bits and updates
 * only the views they select. Bit 0x1 means countdownText changed, 0x2 retrieveText changed, 0x4 a
 * new click handler, 0x8 a new view model and 0x10 a full invalidate. The two text views are
 * two-way: field values are pushed into them, and text edits flow back through the inverse
 * listeners. Clicks pass through BindingClickListener into _internalCallbackOnClick.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milevia.baseapp.mvvm.view.page.login.GetVerificationCodeFragment;
import com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentGetVerificationCodeBindingImpl extends FragmentGetVerificationCodeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4-8 of the bindings array that mapBindings fills. Slots 0-3 are the
     * tagged views that take part in binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.linearLayout6, 7);
        sViewsWithIds.put(R.id.verification_ibx_input, 8);
    }
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to buttonGetIdentityCode and mCallback2 to firstBindVerifyCode. Their
     * source ids, 1 and 2, are how _internalCallbackOnClick tells them apart.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = -1L;
    // listeners
    public InverseBindingListener firstBindVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when firstBindVerifyCode's text changes and copies that text into
        // viewModel.countdownText. If the view model or its field is null, the edit is dropped.
        // Setting the field fires onChangeViewModelCountdownText, which marks bit 0x1 for the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.countdownText.get()
            //         is viewModel.countdownText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstBindVerifyCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countdownText != null
            boolean viewModelCountdownTextJavaLangObjectNull = false;
            // viewModel.countdownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
            // viewModel
            GetVerificationCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountdownText = viewModel.getCountdownText();

                viewModelCountdownTextJavaLangObjectNull = (viewModelCountdownText) != (null);
                if (viewModelCountdownTextJavaLangObjectNull) {

                    viewModelCountdownText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the countdown listener for secondBindVerifyCode: its text is written into
     * viewModel.retrieveText. Nothing happens when the view model or that field is null.
     */
    public InverseBindingListener secondBindVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.retrieveText.get()
            //         is viewModel.retrieveText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondBindVerifyCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.retrieveText
            androidx.databinding.ObservableField<java.lang.String> viewModelRetrieveText = null;
            // viewModel
            GetVerificationCodeViewModel viewModel = mViewModel;
            // viewModel.retrieveText != null
            boolean viewModelRetrieveTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRetrieveText = viewModel.getRetrieveText();

                viewModelRetrieveTextJavaLangObjectNull = (viewModelRetrieveText) != (null);
                if (viewModelRetrieveTextJavaLangObjectNull) {

                    viewModelRetrieveText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentGetVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count: indices 0-3 come from layout tags and 4-8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentGetVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slot 0 is countdownText and slot 1 is
        // retrieveText, matching the updateRegistration ids and the onFieldChange cases. Arguments
        // follow the parent constructor's order, and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.milevia.basecomponentui.InputBoxView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these four views.
        this.buttonGetIdentityCode.setTag(null);
        this.mboundView0.setTag(null);
        this.firstBindVerifyCode.setTag(null);
        this.secondBindVerifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        // The ids given here come back as sourceId. In _internalCallbackOnClick, 1 calls
        // requestCode and 2 calls goBack.
        mCallback1 = new BindingClickListener(this, 1);
        // Replaces the initial -1L with 0x10, so the first executeBindings installs the listeners
        // and reads both fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1L a fresh instance starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough here. Every mask tested in executeBindings
                // includes 0x10, so any earlier bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 10 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout does not declare that variable.
        if (3 == variableId) {
            setClickProxy((com.milevia.baseapp.mvvm.view.page.login.GetVerificationCodeFragment.ClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.milevia.baseapp.mvvm.view.page.login.GetVerificationCodeFragment.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No view update depends on bit 0x4 alone. mClickProxy is read when a click arrives,
            // so a new handler works without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both 0x19 and 0x1a, so a new view model makes both text fields be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning false for unknown slots
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRetrieveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        // fieldId 0 means the field's whole value changed, which is what ObservableField.set
        // reports. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRetrieveText(androidx.databinding.ObservableField<java.lang.String> ViewModelRetrieveText, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading retrieveText and refreshing
        // secondBindVerifyCode.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.countdownText
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGet = null;
        java.lang.String viewModelRetrieveTextGet = null;
        // viewModel.retrieveText
        androidx.databinding.ObservableField<java.lang.String> viewModelRetrieveText = null;
        // viewModel
        GetVerificationCodeViewModel viewModel = mViewModel;

        // 0x1b covers 0x1, 0x2, 0x8 and 0x10, every bit that affects the text views. A pass caused
        // only by a new click handler (0x4) skips all the field reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is countdown changed, view model replaced or full invalidate. For example,
            // after setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8 is non-zero, so
            // countdownText is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.getCountdownText();
                    }
                    // This runs even when the field is null, so a field belonging to a previous
                    // view model stops being observed. Slot 0 routes later changes to
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelCountdownText);

                    // With no field, viewModelCountdownTextGet stays null and that null is what
                    // setText receives.
                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            // 0x1a is retrieveText changed, view model replaced or full invalidate, the same
            // pattern as 0x19 with bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.retrieveText
                        viewModelRetrieveText = viewModel.getRetrieveText();
                    }
                    updateRegistration(1, viewModelRetrieveText);

                    if (viewModelRetrieveText != null) {
                        // read viewModel.retrieveText.get()
                        viewModelRetrieveTextGet = viewModelRetrieveText.get();
                    }
            }
        }
        // Listeners do not depend on any variable, so they are attached only when the
        // full-invalidate bit is present.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonGetIdentityCode.setOnClickListener(mCallback1);
            this.firstBindVerifyCode.setOnClickListener(mCallback2);
            // Only the after-change inverse listener is supplied; the before, on-change and after
            // callbacks are null. Each text edit therefore runs only the listener that writes back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstBindVerifyCode, null, null, null, firstBindVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondBindVerifyCode, null, null, null, secondBindVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so the value shown is always the one fetched
            // in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBindVerifyCode, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondBindVerifyCode, viewModelRetrieveTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        GetVerificationCodeFragment.ClickHandler clickProxy = mClickProxy;

        // sourceId selects the handler method. When no handler is set, the click is ignored in
        // both cases.
        switch(sourceId) {
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.goBack();
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.requestCode();
                }
                break;
            }
        }
    }
}
