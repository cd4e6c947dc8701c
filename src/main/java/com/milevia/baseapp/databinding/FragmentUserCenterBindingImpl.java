/*
 * Binds the user-center fragment's layout to a UserCenterFragmentViewModel and a ProxyClick
 * handler. The constructor places the 16 mapped views into the base class fields, creates eight
 * numbered click listeners and marks everything for a full refresh. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock, pushes driver and vehicle data into personalView, and on a full refresh
 * also attaches the listeners and fixed labels. Clicks come back through _internalCallbackOnClick,
 * which reads the current handler at the moment of the click.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Acts as its own ClickCallback, so every BindingClickListener created here sends its click,
 * tagged with its number, back into _internalCallbackOnClick.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the array that mapBindings fills.
        // Slot 0 is reserved for the root view, so these 15 entries fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconSmallOne, 1);
        sViewsWithIds.put(R.id.shadowLayout, 2);
        sViewsWithIds.put(R.id.iconTextOne, 3);
        sViewsWithIds.put(R.id.iconTextTwo, 4);
        // Slots 5 and 6 hold included layouts, which the constructor wraps in their own binding
        // classes instead of casting them.
        sViewsWithIds.put(R.id.scoreInclude, 5);
        sViewsWithIds.put(R.id.passengerScoreInclude, 6);
        sViewsWithIds.put(R.id.iconSmallTwo, 7);
        sViewsWithIds.put(R.id.iconSmallThree, 8);
        sViewsWithIds.put(R.id.permissionExplainView, 9);
        sViewsWithIds.put(R.id.iconSmallFour, 10);
        sViewsWithIds.put(R.id.barView, 11);
        sViewsWithIds.put(R.id.flexboxLayout, 12);
        sViewsWithIds.put(R.id.containerLayout, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.personalView, 15);
    }
    // views
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation-path constructor. mapBindings walks the root and fills a 16-slot array using
     * sViewsWithIds, then passes that array to the array constructor.
     */
    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is used for viewModel.userInfo.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milevia.basecomponentui.IconTextViewSmall) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.milevia.basecomponentui.IconTextView) bindings[3]
            , (com.milevia.basecomponentui.IconTextView) bindings[4]
            , (bindings[5] != null) ? com.milevia.baseapp.databinding.IncludeUserCenterScoreBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.milevia.baseapp.databinding.IncludeUserCenterPassengerScoreBinding.bind((android.view.View) bindings[6]) : null
            , (com.milevia.basecomponentui.IconTextViewSmall) bindings[7]
            , (com.milevia.basecomponentui.IconTextViewSmall) bindings[8]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionExplainView) bindings[9]
            , (com.milevia.basecomponentui.IconTextViewSmall) bindings[10]
            , (com.milevia.basecomponentui.bar.BarView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.milevia.baseapp.mvvm.view.customView.PersonalView3) bindings[15]
            );
        // rootLayout is slot 0, the root itself. Its layout tag is cleared once it has been
        // mapped, and setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback8 = new BindingClickListener(this, 8);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings sets the listeners, the labels and the user info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for a userInfo LiveData change, 0x2 for a replaced view
                // model, 0x4 for a replaced handler and 0x8 for a full refresh. The value is
                // assigned rather than OR-ed because 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 3 match the ids passed to notifyPropertyChanged by the two setters. Any other
        // id returns false, which tells the caller that the variable does not belong to this
        // layout.
        if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.UserCenterFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.UserCenterFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read userInfo from the new view model and
            // move the LiveData observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings, because clicks read mProxyClick when they
            // happen. For example, dirtyFlags 0x4 gives 0x4 & 0xb = 0 and 0x4 & 0x8 = 0, so that
            // pass changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one given to updateLiveDataRegistration in executeBindings. It is the only
        // slot, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only fieldId 0 marks userInfo as dirty and returns true to request a rebind; any other
        // field id leaves the flags unchanged.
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // binding pass therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milevia.baseapp.mvvm.viewmodel.UserCenterFragmentViewModel viewModel = mViewModel;
        // viewModel.userInfo
        androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> viewModelUserInfo = null;
        com.milevia.baseapp.mvvm.model.data.bean.UserInfo viewModelUserInfoGetValue = null;
        java.lang.String userInfoDriverName = null;
        java.lang.String userInfoVehiclePlateNumber = null;
        java.lang.String userInfoCompanyName = null;
        java.lang.Integer userInfoVehicleState = null;
        java.lang.Boolean userInfoSignState = null;

        // 0x9 | 0xa is 0xb, which covers userInfo, viewModel and a full refresh. For example, a
        // LiveData change gives 0x1, and 0x1 & 0xb = 1, so the five personalView fields are bound
        // again.
        if ((dirtyFlags & (0x9L | 0xaL)) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserInfo()
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Runs even when viewModelUserInfo is null, so the observer in slot 0 always
                // follows the current view model's LiveData. Changes to that LiveData come back
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.getUserInfo().getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }
                // If the view model, its LiveData or the LiveData's value is null, all five locals
                // stay null and personalView is given nulls.
                if (viewModelUserInfoGetValue != null) {
                    userInfoDriverName = viewModelUserInfoGetValue.getDriver_name();
                    userInfoVehiclePlateNumber = viewModelUserInfoGetValue.getVehicle_plate_number();
                    userInfoCompanyName = viewModelUserInfoGetValue.getCompany_name();
                    userInfoVehicleState = viewModelUserInfoGetValue.getVehicle_state();
                    userInfoSignState = viewModelUserInfoGetValue.getSign_state();
                }
            com.milevia.baseapp.mvvm.view.customView.PersonalView3.bindUserName(this.personalView, userInfoDriverName);
            com.milevia.baseapp.mvvm.view.customView.PersonalView3.bindLicensePlate(this.personalView, userInfoVehiclePlateNumber);
            com.milevia.baseapp.mvvm.view.customView.PersonalView3.bindFleet(this.personalView, userInfoCompanyName);
            com.milevia.baseapp.mvvm.view.customView.PersonalView3.bindVehicleState(this.personalView, userInfoVehicleState);
            com.milevia.baseapp.mvvm.view.customView.PersonalView3.bindSignState(this.personalView, userInfoSignState);
        }
        // Only invalidateAll sets 0x8. Listeners and fixed labels are therefore applied once per
        // full refresh, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each listener keeps the number it was built with, and that number becomes the
            // sourceId in _internalCallbackOnClick.
            this.iconTextOne.setOnClickListener(mCallback1);
            this.iconTextTwo.setOnClickListener(mCallback2);
            this.iconSmallOne.setOnClickListener(mCallback3);
            this.iconSmallTwo.setOnClickListener(mCallback4);
            this.iconSmallThree.setOnClickListener(mCallback5);
            this.iconSmallFour.setOnClickListener(mCallback6);
            this.personalView.setOnClickListener(mCallback7);
            this.permissionExplainView.setOnClickListener(mCallback8);
            // Fixed label texts. The small icon items are also labelled through
            // IconTextView.setTextValue.
            com.milevia.basecomponentui.IconTextView.setTextValue(this.iconTextOne, "我的钱包");
            com.milevia.basecomponentui.IconTextView.setTextValue(this.iconTextTwo, "我的订单");
            com.milevia.basecomponentui.IconTextView.setTextValue(this.iconSmallOne, "卡券");
            com.milevia.basecomponentui.IconTextView.setTextValue(this.iconSmallTwo, "奖励中心");
            com.milevia.basecomponentui.IconTextView.setTextValue(this.iconSmallThree, "订单违规");
            com.milevia.basecomponentui.IconTextView.setTextValue(this.iconSmallFour, "联系客服");
            com.milevia.baseapp.mvvm.view.customView.PermissionExplainView.bindTitleInfo(this.permissionExplainView, "抢单大厅");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values map to views as follows: 1 iconTextOne, 2 iconTextTwo, 3 iconSmallOne, 4
        // iconSmallTwo, 5 iconSmallThree, 6 iconSmallFour, 7 personalView and 8
        // permissionExplainView.
        switch(sourceId) {
            case 1: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                // The handler is read when the click happens. A click before setProxyClick, or
                // after it has been set to null, does nothing.
                if ((proxyClick) != (null)) {

                    proxyClick.openWallet();
                }
                break;
            }
            case 2: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.openOrderList();
                }
                break;
            }
            case 3: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.jumpToCouponsActivity();
                }
                break;
            }
            case 4: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.openRewardCenter();
                }
                break;
            }
            case 5: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.openViolationList();
                }
                break;
            }
            case 6: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.clickCallCustomerServicePhone();
                }
                break;
            }
            case 7: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.openPersonalHomepage();
                }
                break;
            }
            case 8: {
                // proxyClick
                com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterFragment.ProxyClick proxyClick = mProxyClick;
                if ((proxyClick) != (null)) {

                    proxyClick.jumpGrab();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModelUserInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
