/*
 * Binds the privacy settings screen to a PrivacySettingViewModel and a PrivacyActionHandler
 * presenter. The constructor sorts the inflated layout into a nine-slot array, passes the views
 * found by id and the included toolbar to the base binding, and builds four click callbacks
 * numbered 1 to 4. Setters and observable changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes the hint text from
 * viewModel.statusText. The hint text is two-way: edits flow back into statusText through the
 * inverse listener, and _internalCallbackOnClick routes clicks on the four items by number to
 * presenter methods.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.iielse.switchbutton.SwitchView;
import com.milevia.baseapp.mvvm.view.page.setting.fragment.privacy_setting.PrivacySettingFragment;
import com.milevia.baseapp.mvvm.viewmodel.PrivacySettingViewModel;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentPrivacySettingBindingImpl extends FragmentPrivacySettingBinding implements BindingClickListener.ClickCallback {

    /**
     * Null here: the toolbar in slot 6 is found by id and bound with IncludeToolbarBinding.bind in
     * the constructor instead.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 8 are filled by id lookup; slots 0
     * to 5 hold the root and the views tagged for binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_tool, 6);
        sViewsWithIds.put(R.id.privacySetting_cv_jPushPrivacySwitch, 7);
        sViewsWithIds.put(R.id.privacySetting_sv_jPushPrivacySwitch, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slots 4 and 5 are not passed to the base binding, so they are kept here; clicks on them run
     * callbacks 3 and 4.
     */
    @NonNull
    public final ItemTitleView mboundView4;
    @NonNull
    public final ItemTitleView mboundView5;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Each callback is a BindingClickListener that passes its number back into
     * _internalCallbackOnClick: 1 and 2 are set on firstItem and secondItem, 3 and 4 on
     * mboundView4 and mboundView5.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener privacySettingHintTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when hintText changes after executeBindings installs the watcher. It copies the new
        // text into viewModel.statusText and does nothing if the view model or the field is null.
        // Setting the field can reach onChangeViewModelStatusText through slot 0, which schedules
        // a rebind of the hint text.
        @Override
        public void onChange() {
            // Inverse of viewModel.statusText.get()
            //         is viewModel.statusText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(hintText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.statusText != null
            boolean viewModelStatusTextJavaLangObjectNull = false;
            // viewModel
            PrivacySettingViewModel viewModel = FragmentPrivacySettingBindingImpl.this.viewModel;
            // viewModel.statusText
            ObservableField<String> viewModelStatusText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStatusText = viewModel.getStatusText();

                viewModelStatusTextJavaLangObjectNull = (viewModelStatusText) != (null);
                if (viewModelStatusTextJavaLangObjectNull) {
                    viewModelStatusText.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the five tagged views and the three views found only by id
        // (indexes 0 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for
        // viewModel.statusText. Slot 6 may be empty, and then the toolbar binding is null.
        super(bindingComponent, root, 1
            , (CardView) bindings[7]
            , (ItemTitleView) bindings[2]
            , (ItemTitleView) bindings[3]
            , (SwitchView) bindings[8]
            , (TextView) bindings[1]
            , bindings[6] != null ? IncludeToolbarBinding.bind((View) bindings[6]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags used to locate bound views while mapping. setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ItemTitleView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ItemTitleView) bindings[5];
        this.mboundView5.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x8, which is enough for the first pass to attach the listeners and read the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 sits inside both the 0x8 and the 0xd masks in
                // executeBindings, so a full invalidate runs every step of the pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit counts, including 0x2, which is set by setPresenter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 10 are the presenter and viewModel variable ids. Any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
            // 3: presenter
            if (3 == variableId) {
                setPresenter((PrivacySettingFragment.PrivacyActionHandler) variable);
            }
            // 10: viewModel
            else if (10 == variableId) {
                setViewModel((PrivacySettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PrivacySettingFragment.PrivacyActionHandler Presenter) {
        // Bit 0x2 lies outside the 0xd and 0x8 masks, so a new presenter changes no view. Clicks
        // read this.presenter at the moment they happen.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PrivacySettingViewModel ViewModel) {
        // Bit 0x4 lies inside the 0xd mask, so the next pass reads statusText from the new model
        // and moves the slot 0 registration to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made by updateRegistration(0, ...) in
        // executeBindings; with a local field count of 1 there are no other slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        // ObservableField reports a change of its value as fieldId 0. The method then sets bit 0x1
        // and returns true, so the base class schedules a rebind; other field ids are ignored.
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
        // Taking and clearing the bits under the lock means a change during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStatusTextGet = null;
        PrivacySettingViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelStatusText = null;

        // 0xd is 0x1 | 0x4 | 0x8: a statusText change, a new viewModel or a full invalidate.
        // Example: after setPresenter alone the flags are 0x2, and 0x2 & 0xd = 0, so nothing is
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.statusText
                viewModelStatusText = viewModel.getStatusText();
            }
            // Registers the listener on the current statusText in slot 0, or clears it when that
            // is null, so a replaced view model stops driving this view.
            updateRegistration(0, viewModelStatusText);


            if (viewModelStatusText != null) {
                // read viewModel.statusText.get()
                viewModelStatusTextGet = viewModelStatusText.get();
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the click listeners and the text watcher are
        // attached on a full invalidate, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.firstItem.setOnClickListener(mCallback1);
            this.secondItem.setOnClickListener(mCallback2);
            // Only the inverse listener is supplied; the before, on and after text-change
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.hintText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, privacySettingHintTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If the view model or the field is null, viewModelStatusTextGet stays null and is
            // passed to setText as it is.
            TextViewBindingAdapter.setText(this.hintText, viewModelStatusTextGet);
        }
    }
    /**
     * sourceId is the number given to each BindingClickListener in the constructor. The presenter
     * is read once into a local, so a concurrent setPresenter cannot make it null between the
     * check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        PrivacySettingFragment.PrivacyActionHandler presenter = this.presenter;



        // 1 is firstItem, 2 secondItem, 3 mboundView4, 4 mboundView5. Any other id matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives before a presenter is set is dropped, and the same holds
                // for each case below.
                if (presenterJavaLangObjectNull) {


                    presenter.copyRegisterId();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.resetPushSettings();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clearNotifications();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
