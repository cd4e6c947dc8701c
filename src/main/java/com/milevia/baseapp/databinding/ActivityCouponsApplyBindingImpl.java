/*
 * Binds the coupon application screen's views to a CouponsViewModel and a
 * CouponsApplyActivity.ProxyClick. Setting either variable, or a change in the view model's
 * userInfo or applyDetails LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and recomputes only the view groups whose mask
 * overlaps them. User info feeds the PersonalView header, while apply details feed the name, the
 * ID and three amount texts, with the amounts formatted through ProxyClick.getUnitString. Four
 * click listeners are created in the constructor and attached on the first pass, and they route
 * taps back through _internalCallbackOnClick to ProxyClick methods.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Implements BindingClickListener.Listener so that each BindingClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own numeric id.
 */
public class ActivityCouponsApplyBindingImpl extends com.milevia.baseapp.databinding.ActivityCouponsApplyBinding implements BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11 through 37 of the array that mapBindings fills. Slots 0
        // through 10 have no entry in this table and are filled by mapBindings without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(R.id.userInfo, 13);
        sViewsWithIds.put(R.id.applyExplainRoot, 14);
        sViewsWithIds.put(R.id.applyExplainTitle, 15);
        sViewsWithIds.put(R.id.applyExplain, 16);
        sViewsWithIds.put(R.id.progress1, 17);
        sViewsWithIds.put(R.id.textView28, 18);
        // Two entries take their ids from androidx.loader.R rather than the app's R, and each
        // still lands in its own slot, 19 and 21.
        sViewsWithIds.put(androidx.loader.R.id.line1, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(androidx.loader.R.id.line3, 21);
        sViewsWithIds.put(R.id.progress2, 22);
        sViewsWithIds.put(R.id.progress3, 23);
        sViewsWithIds.put(R.id.progress4, 24);
        sViewsWithIds.put(R.id.name, 25);
        sViewsWithIds.put(R.id.id_card_certificate_no, 26);
        sViewsWithIds.put(R.id.apply_bank, 27);
        sViewsWithIds.put(R.id.bank, 28);
        sViewsWithIds.put(R.id.changeBankNull, 29);
        sViewsWithIds.put(R.id.bankName, 30);
        sViewsWithIds.put(R.id.changeBank, 31);
        sViewsWithIds.put(R.id.apply_quota, 32);
        sViewsWithIds.put(R.id.apply_amount, 33);
        sViewsWithIds.put(R.id.verify_amount, 34);
        sViewsWithIds.put(R.id.linearLayout3, 35);
        sViewsWithIds.put(R.id.agreePrivacy, 36);
        sViewsWithIds.put(R.id.couponsTaskBottomButtonView, 37);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x10. Bits 0x1, 0x2, 0x4 and 0x8 mark userInfo,
     * applyDetails, proxyClick and viewModel as changed, and 0x10 marks a full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PersonalView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.Button mboundView8;
    @NonNull
    public final android.widget.Button mboundView9;
    /**
     * The id passed to each listener, not its field name, picks the case in
     * _internalCallbackOnClick: mCallback24 carries id 1, mCallback25 id 4, mCallback26 id 2 and
     * mCallback27 id 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;

    /**
     * 38 is the length of the bindings array, one slot for each index from 0 to 37 used below.
     */
    public ActivityCouponsApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityCouponsApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, slots 0 and 1 in onFieldChange. The
        // cast views must follow the parent constructor's parameter order, so moving a view to
        // another slot means editing both the slot table and this list.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.milevia.baseapp.mvvm.view.customView.BottomButtonView) bindings[37]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (com.milevia.basecomponentui.bar.BarView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[11]
            );
        this.noteTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milevia.baseapp.mvvm.view.customView.PersonalView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings pass,
        // driven by flag 0x10, is what attaches them to the views.
        mCallback26 = new BindingClickListener(this, 2);
        mCallback24 = new BindingClickListener(this, 1);
        mCallback27 = new BindingClickListener(this, 3);
        mCallback25 = new BindingClickListener(this, 4);
        // Schedules the first full pass. With no view model or ProxyClick set yet, every bound
        // text receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only 0x10. That bit is part of every mask in
        // executeBindings, so the next pass recomputes every view group and also reattaches the
        // listeners and colors.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 10 are the same proxyClick and viewModel ids that the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity.ProxyClick) variable);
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
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity.ProxyClick ProxyClick) {
        // Bit 0x4 lies only inside mask 0x1e, so a new ProxyClick reformats the three amount texts
        // and leaves user info, name and ID alone. The click listeners read mProxyClick at click
        // time, so they need no rebind.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel ViewModel) {
        // Bit 0x8 lies in masks 0x19, 0x1e and 0x1a. A new view model therefore re-reads both
        // LiveData fields, moves both observers to them and rewrites every bound text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for userInfo
        // and 1 for applyDetails. A true result leads to a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyDetails((androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        // fieldId 0 stands for the LiveData's whole value. Only that case sets bit 0x1, which
        // rebinds the PersonalView header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelApplyDetails(androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean> ViewModelApplyDetails, int fieldId) {
        // Bit 0x2 refreshes the name, the ID and all three amounts. It lies outside mask 0x19, so
        // user info is not re-read.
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
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives while this pass runs therefore sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or 0 default when the view model, its LiveData or the
        // LiveData's value is null. When a ProxyClick is present, the amounts then still format as
        // getUnitString(0).
        java.lang.String viewModelApplyDetailsName = null;
        int viewModelApplyDetailsApplyAmt = 0;
        java.lang.String viewModelApplyDetailsApplyQuotaAmtInt2CNY = null;
        java.lang.String viewModelUserInfoVehicleNo = null;
        // mProxyClick and mViewModel are read once into locals, so the whole pass works from one
        // pair of values.
        com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity.ProxyClick proxyClick = mProxyClick;
        int viewModelApplyDetailsApplyQuotaAmt = 0;
        java.lang.String viewModelApplyDetailsIdCardCertificateNo = null;
        androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoCompanyName = null;
        int viewModelUserInfoVehicleState = 0;
        androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean> viewModelApplyDetails = null;
        int viewModelApplyDetailsVerifyAmt = 0;
        java.lang.String viewModelApplyDetailsApplyAmtInt2CNY = null;
        com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel viewModel = mViewModel;
        com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean viewModelApplyDetailsValue = null;
        com.milevia.baseapp.mvvm.model.data.bean.UserInfo viewModelUserInfoValue = null;
        java.lang.String viewModelUserInfoDriverName = null;
        java.lang.String viewModelApplyDetailsVerifyAmtInt2CNY = null;
        java.lang.String viewModelUserInfoVehiclePlateNumber = null;

        // 0x1f covers all five flags, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is viewModel (0x8) plus userInfo (0x1) plus full refresh (0x10), so a
                // change to ProxyClick or applyDetails alone skips this block. For example, with
                // only 0x2 set, 0x2 & 0x19 = 0.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.getUserInfo();
                        }
                        // Moves the slot 0 observer to the current LiveData. This runs even when
                        // the LiveData is null, so clearing the view model also drops the observer
                        // on the old LiveData.
                        updateLiveDataRegistration(0, viewModelUserInfo);

                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.getValue()
                            viewModelUserInfoValue = viewModelUserInfo.getValue();
                        }


                        if (viewModelUserInfoValue != null) {
                            // read viewModel.userInfo.getValue().company_name
                            viewModelUserInfoCompanyName = viewModelUserInfoValue.getCompany_name();
                            // read viewModel.userInfo.getValue().vehicle_no
                            viewModelUserInfoVehicleNo = viewModelUserInfoValue.getVehicle_no();
                            // read viewModel.userInfo.getValue().driver_name
                            viewModelUserInfoDriverName = viewModelUserInfoValue.getDriver_name();
                            // read viewModel.userInfo.getValue().vehicle_plate_number
                            viewModelUserInfoVehiclePlateNumber = viewModelUserInfoValue.getVehicle_plate_number();
                            // read viewModel.userInfo.getValue().vehicle_state
                            viewModelUserInfoVehicleState = viewModelUserInfoValue.getVehicle_state();
                        }
                }
                // 0x1e adds proxyClick (0x4) to viewModel, applyDetails and full refresh, because
                // the formatted amounts depend on the ProxyClick.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.applyDetails
                            viewModelApplyDetails = viewModel.getApplyDetails();
                        }
                        // Same re-registration as slot 0, applied to slot 1 for applyDetails.
                        updateLiveDataRegistration(1, viewModelApplyDetails);

                        if (viewModelApplyDetails != null) {
                            // read viewModel.applyDetails.getValue()
                            viewModelApplyDetailsValue = viewModelApplyDetails.getValue();
                        }


                        // When there is no value the amounts stay 0, and they are still passed to
                        // getUnitString below.
                        if (viewModelApplyDetailsValue != null) {
                            // read viewModel.applyDetails.getValue().apply_amount
                            viewModelApplyDetailsApplyAmt = viewModelApplyDetailsValue.getApply_amount();
                            // read viewModel.applyDetails.getValue().apply_quota_amount
                            viewModelApplyDetailsApplyQuotaAmt = viewModelApplyDetailsValue.getApply_quota_amount();
                            // read viewModel.applyDetails.getValue().verify_amount
                            viewModelApplyDetailsVerifyAmt = viewModelApplyDetailsValue.getVerify_amount();
                        }


                        // Without a ProxyClick all three amount strings stay null, so the amount
                        // texts are cleared even when apply details are loaded.
                        if (proxyClick != null) {
                            viewModelApplyDetailsApplyAmtInt2CNY = proxyClick.getUnitString(viewModelApplyDetailsApplyAmt);
                            viewModelApplyDetailsApplyQuotaAmtInt2CNY = proxyClick.getUnitString(viewModelApplyDetailsApplyQuotaAmt);
                            viewModelApplyDetailsVerifyAmtInt2CNY = proxyClick.getUnitString(viewModelApplyDetailsVerifyAmt);
                        }


                        // 0x1a leaves out proxyClick because the name and ID are raw strings that
                        // never pass through getUnitString. For example, flags of 0x4 give 0x4 &
                        // 0x1e = 0x4, so the amounts reformat, but 0x4 & 0x1a = 0, so the name and
                        // ID stay untouched.
                        if ((dirtyFlags & 0x1aL) != 0) {

                                if (viewModelApplyDetailsValue != null) {
                                    // read viewModel.applyDetails.getValue().name
                                    viewModelApplyDetailsName = viewModelApplyDetailsValue.getName();
                                    // read viewModel.applyDetails.getValue().id_card_certificate_no
                                    viewModelApplyDetailsIdCardCertificateNo = viewModelApplyDetailsValue.getId_card_certificate_no();
                                }
                        }
                }
        }
        // Runs only after invalidateAll, never after a later variable or LiveData change. The
        // listeners and the white header text colors are therefore set once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.noteTextView.setOnClickListener(mCallback24);
            this.titleTextView.setOnClickListener(mCallback25);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindFleetTextColor(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, R.color.white));
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindUserNameTextColor(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, R.color.white));
            this.mboundView8.setOnClickListener(mCallback26);
            this.mboundView9.setOnClickListener(mCallback27);
        }
        // Uses the same mask as the read block above, so these adapters always receive freshly
        // read values. When the user info is null, each adapter gets null, or 0 for the vehicle
        // state.
        if ((dirtyFlags & 0x19L) != 0) {

            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindFleet(this.mboundView1, viewModelUserInfoCompanyName);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindLicensePlate(this.mboundView1, viewModelUserInfoVehiclePlateNumber);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindProfilePhotoImageUrl(this.mboundView1, viewModelUserInfoVehicleNo);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindUserName(this.mboundView1, viewModelUserInfoDriverName);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindVehicleState(this.mboundView1, viewModelUserInfoVehicleState);
        }
        // Its mask lies within the 0x1e block where the name and ID were read, so those values are
        // current whenever this mask matches.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelApplyDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelApplyDetailsIdCardCertificateNo);
        }
        // The quota, applied and verified amounts go to texts 4, 5 and 7 respectively.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelApplyDetailsApplyQuotaAmtInt2CNY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelApplyDetailsApplyAmtInt2CNY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelApplyDetailsVerifyAmtInt2CNY);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity.ProxyClick proxyClick = mProxyClick;


        // sourceId is the id given to the BindingClickListener: 1 for noteTextView, 4 for
        // titleTextView, and 2 and 3 for the buttons mboundView8 and mboundView9. Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // proxyClick.testSign()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.testSign();
                }
                break;
            }
            case 1: {
                // proxyClick.changeApplyAmount()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.changeApplyAmount();
                }
                break;
            }
            case 3: {
                // proxyClick.testSign1()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.testSign1();
                }
                break;
            }
            case 4: {
                // proxyClick.jumpToApplyCouponsP()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.jumpToApplyCouponsP();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.applyDetails
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
