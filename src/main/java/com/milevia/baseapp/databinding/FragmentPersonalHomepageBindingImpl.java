/*
 * Binds the personal homepage layout to a view model and an action handler. The constructor
 * captures the layout's views, creates fifteen click listeners that each carry a source id, and
 * marks everything dirty. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed: the view model's userInfo feeds the header PersonalView,
 * its userInfoDetail feeds the three item titles and four photo cards, and fixed colours, captions
 * and listeners are applied only on a full invalidation. Clicks land in _internalCallbackOnClick,
 * which forwards to the current action handler.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Implementing ClickCallback lets every BindingClickListener built in the constructor report back
 * to this object with its source id.
 */
public class FragmentPersonalHomepageBindingImpl extends FragmentPersonalHomepageBinding implements BindingClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids toolBar, homepage_cv_userInfo and userCenter_cv_item have no binding
        // expressions, so they are mapped by id to slots 9, 10 and 11 of the bindings array and
        // handed only to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.homepage_cv_userInfo, 10);
        sViewsWithIds.put(R.id.userCenter_cv_item, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the header view, taken from slot 1. It shows fields read from userInfo and hosts the
     * profile-photo click.
     */
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.PersonalView personalView;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener vehicleLicenseFrontClick;
    @Nullable
    public final android.view.View.OnClickListener driverLicenseFrontClick;
    @Nullable
    public final android.view.View.OnClickListener workCertClick;
    @Nullable
    public final android.view.View.OnClickListener vehicleLicenseBackClick;
    @Nullable
    public final android.view.View.OnClickListener driverLicenseBackClick;
    @Nullable
    public final android.view.View.OnClickListener personalViewClick;
    @Nullable
    public final android.view.View.OnClickListener workCertFrontClick;
    @Nullable
    public final android.view.View.OnClickListener vehicleAngleClick;
    @Nullable
    public final android.view.View.OnClickListener driverCardClick;
    @Nullable
    public final android.view.View.OnClickListener serviceSuperviseClick;
    @Nullable
    public final android.view.View.OnClickListener driverPhotoClick;
    @Nullable
    public final android.view.View.OnClickListener vehicleRegisterClick;
    @Nullable
    public final android.view.View.OnClickListener driverLicenseClick;
    @Nullable
    public final android.view.View.OnClickListener superviseCardClick;
    @Nullable
    public final android.view.View.OnClickListener vehicleLicenseRearClick;

    /**
     * mapBindings walks the inflated root into a 12-slot array (indices 0 to 11) before the main
     * constructor casts each slot to its view type.
     */
    public FragmentPersonalHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two LiveData ids (0 for
        // userInfo, 1 for userInfoDetail) used by updateLiveDataRegistration and onFieldChange.
        // Slots 2 to 8 hold the item titles and photo cards, and slots 9 to 11 the id-only views.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[3]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[2]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[4]
            , (com.milevia.baseapp.mvvm.view.customView.PhotoCardView) bindings[5]
            , (com.milevia.baseapp.mvvm.view.customView.PhotoCardView) bindings[6]
            , (com.milevia.baseapp.mvvm.view.customView.PhotoCardView) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.PhotoCardView) bindings[8]
            , (com.milevia.basecomponentui.bar.BarView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            );
        // Each tag is cleared once the view is captured, because the layout's binding marker is no
        // longer needed to locate it.
        this.firstItemTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personalView = (com.milevia.baseapp.mvvm.view.customView.PersonalView) bindings[1];
        this.personalView.setTag(null);
        this.secondItemTitle.setTag(null);
        this.thirdItemTitle.setTag(null);
        this.firstPhotoCard.setTag(null);
        this.secondPhotoCard.setTag(null);
        this.thirdPhotoCard.setTag(null);
        this.fourthPhotoCard.setTag(null);
        // This stores the binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        vehicleLicenseFrontClick = new BindingClickListener(this, 8);
        driverLicenseFrontClick = new BindingClickListener(this, 4);
        workCertClick = new BindingClickListener(this, 12);
        vehicleLicenseBackClick = new BindingClickListener(this, 9);
        driverLicenseBackClick = new BindingClickListener(this, 5);
        personalViewClick = new BindingClickListener(this, 1);
        workCertFrontClick = new BindingClickListener(this, 13);
        vehicleAngleClick = new BindingClickListener(this, 10);
        driverCardClick = new BindingClickListener(this, 6);
        serviceSuperviseClick = new BindingClickListener(this, 14);
        driverPhotoClick = new BindingClickListener(this, 2);
        vehicleRegisterClick = new BindingClickListener(this, 7);
        driverLicenseClick = new BindingClickListener(this, 3);
        superviseCardClick = new BindingClickListener(this, 15);
        vehicleLicenseRearClick = new BindingClickListener(this, 11);
        // This runs after the listener fields are assigned because the invalidate-all pass hands
        // them to the views. It also replaces the initial all-ones flag value with 0x10, which is
        // in every mask executeBindings tests, so the first pass refreshes all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use, so a bit set
        // on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone already satisfies every mask in
                // executeBindings (0x1b, 0x19, 0x1a and 0x10), so other pending bits would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        // This schedules a binding pass rather than updating views here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 takes the action handler and id 10 the view model. Any other id returns
        // false so the caller knows this layout has no such variable, and a value of the wrong
        // type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.milevia.baseapp.mvvm.view.page.home.fragment.PersonalHomepageFragment.HomepageActions) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.PersonalHomepageFragment.HomepageActions Fragment) {
        // The handler is only read when a click arrives, so its bit 0x4 appears in none of the
        // masks in executeBindings and setting it refreshes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 3 changed. The rebind request after it
        // is still what gets executeBindings to run.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel ViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1a, so the next pass re-reads both LiveData from the new
        // view model and moves the observers to them. A null view model clears both registrations
        // and leaves the header and cards with null text and URLs and a vehicle state of 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is called for the LiveData registered under local ids 0 and 1. Returning true makes
        // the binding request a rebind, and false ignores the change. Any other local id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoDetail((androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 then makes the next pass redo just the 0x19
        // work (re-reading userInfo and updating the header) and leaves the cards alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfoDetail(androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail> ViewModelUserInfoDetail, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x2 then makes the next pass redo just the 0x1a
        // work (re-reading userInfoDetail and updating the titles and cards).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are taken and cleared inside the lock, and the pass then works from the
        // local copy. A change that arrives during the pass sets fresh bits and schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, and vehicleState starts at 0. A null view model, LiveData or
        // LiveData value leaves these defaults, and each is only pushed to views by the block
        // whose mask matches the one that read it.
        java.lang.String driverLicenseFrontUrl = null;
        java.lang.String companyName = null;
        java.lang.String certificatePhotoUrl = null;
        java.lang.String driverName1 = null;
        java.lang.String drivingLicenseFrontUrl = null;
        java.lang.String number = null;
        java.lang.String driverName2 = null;
        int vehicleState = 0;
        java.lang.String drivingLicenseBackUrl = null;
        java.lang.String superviseCardUrl = null;
        java.lang.String licencePlate = null;
        java.lang.String bindPhone = null;
        java.lang.String phone = null;
        java.lang.String vehicleAngleUrl = null;
        // The view model is read once so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel viewModel = mViewModel;
        java.lang.String driverLicenseBackUrl = null;
        com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail viewModelUserInfoDetailGetValue = null;
        com.milevia.baseapp.mvvm.model.data.bean.UserInfo viewModelUserInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail> viewModelUserInfoDetail = null;
        androidx.lifecycle.MutableLiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> viewModelUserInfo = null;

        // 0x1b is the union of the two masks below. For example, with dirtyFlags 0x2 (only
        // userInfoDetail changed) the pass enters here, skips the userInfo part (0x2 & 0x19 = 0)
        // and runs the detail part (0x2 & 0x1a = 0x2).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // This runs even when the view model is null. Passing null drops the observer
                    // on the previous userInfo, and passing a new LiveData moves the observer to
                    // it so its later changes reach onFieldChange with local id 0.
                    updateLiveDataRegistration(0, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read ViewModel.userInfo.getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }


                    // A userInfo LiveData that holds no value yet leaves all five header values at
                    // their defaults.
                    if (viewModelUserInfoGetValue != null) {
                        // read ViewModel.userInfo.getValue().company_name
                        companyName = viewModelUserInfoGetValue.getCompany_name();
                        // read ViewModel.userInfo.getValue().vehicle_no
                        number = viewModelUserInfoGetValue.getVehicle_no();
                        // read ViewModel.userInfo.getValue().driver_name
                        driverName2 = viewModelUserInfoGetValue.getDriver_name();
                        // read ViewModel.userInfo.getValue().vehicle_plate_number
                        licencePlate = viewModelUserInfoGetValue.getVehicle_plate_number();
                        // read ViewModel.userInfo.getValue().vehicle_state
                        vehicleState = viewModelUserInfoGetValue.getVehicle_state();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.userInfoDetail
                        viewModelUserInfoDetail = viewModel.getUserInfoDetail();
                    }
                    // Local id 1 routes later userInfoDetail changes to
                    // onChangeViewModelUserInfoDetail. A null argument drops the previous
                    // observer.
                    updateLiveDataRegistration(1, viewModelUserInfoDetail);


                    if (viewModelUserInfoDetail != null) {
                        // read ViewModel.userInfoDetail.getValue()
                        viewModelUserInfoDetailGetValue = viewModelUserInfoDetail.getValue();
                    }


                    // bindPhone receives the id_card_certificate_no value, which is shown as the
                    // right text of the first item title. phone goes to the third title and
                    // driverName1 to the second.
                    if (viewModelUserInfoDetailGetValue != null) {
                        // read ViewModel.userInfoDetail.getValue().driver_name
                        driverName1 = viewModelUserInfoDetailGetValue.getDriver_name();
                        // read ViewModel.userInfoDetail.getValue().driver_license_front_url
                        driverLicenseFrontUrl = viewModelUserInfoDetailGetValue.getDriver_license_front_url();
                        // read ViewModel.userInfoDetail.getValue().certificate_photo_url
                        certificatePhotoUrl = viewModelUserInfoDetailGetValue.getCertificate_photo_url();
                        // read ViewModel.userInfoDetail.getValue().id_card_certificate_no
                        bindPhone = viewModelUserInfoDetailGetValue.getId_card_certificate_no();
                        // read ViewModel.userInfoDetail.getValue().driver_license_back_url
                        driverLicenseBackUrl = viewModelUserInfoDetailGetValue.getDriver_license_back_url();
                        // read ViewModel.userInfoDetail.getValue().driving_license_back_url
                        drivingLicenseBackUrl = viewModelUserInfoDetailGetValue.getDriving_license_back_url();
                        // read ViewModel.userInfoDetail.getValue().supervision_photo_url
                        superviseCardUrl = viewModelUserInfoDetailGetValue.getSupervision_photo_url();
                        // read ViewModel.userInfoDetail.getValue().phone
                        phone = viewModelUserInfoDetailGetValue.getPhone();
                        // read ViewModel.userInfoDetail.getValue().driving_license_front_url
                        drivingLicenseFrontUrl = viewModelUserInfoDetailGetValue.getDriving_license_front_url();
                        // read ViewModel.userInfoDetail.getValue().vehicle_angle_photo_url
                        vehicleAngleUrl = viewModelUserInfoDetailGetValue.getVehicle_angle_photo_url();
                    }
            }
        }
        // Only a full invalidation (bit 0x10) runs this block. Colours, fixed captions and click
        // listeners do not depend on the view model, so they are applied on the first pass and
        // again only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.milevia.basecomponentui.lineItem.ItemTitleView.leftTitleTextextColor(this.firstItemTitle, androidx.databinding.ViewDataBinding.getColorFromResource(this.firstItemTitle, R.color.black222));
            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleTextColor(this.firstItemTitle, androidx.databinding.ViewDataBinding.getColorFromResource(this.firstItemTitle, R.color.black999));
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindFleetTextColor(this.personalView, androidx.databinding.ViewDataBinding.getColorFromResource(this.personalView, R.color.white));
            // A tap on the profile photo goes through source id 1 to onPersonalClick.
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindProfilePhotoImageViewClick(this.personalView, personalViewClick);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindUserNameTextColor(this.personalView, androidx.databinding.ViewDataBinding.getColorFromResource(this.personalView, R.color.white));
            com.milevia.basecomponentui.lineItem.ItemTitleView.leftTitleTextextColor(this.secondItemTitle, androidx.databinding.ViewDataBinding.getColorFromResource(this.secondItemTitle, R.color.black222));
            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleTextColor(this.secondItemTitle, androidx.databinding.ViewDataBinding.getColorFromResource(this.secondItemTitle, R.color.black999));
            com.milevia.basecomponentui.lineItem.ItemTitleView.leftTitleTextextColor(this.thirdItemTitle, androidx.databinding.ViewDataBinding.getColorFromResource(this.thirdItemTitle, R.color.black222));
            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleTextColor(this.thirdItemTitle, androidx.databinding.ViewDataBinding.getColorFromResource(this.thirdItemTitle, R.color.black999));
            // On the first card, the image taps use ids 2 and 3 (selectPhoto(1) and
            // selectPhoto(2)), and its two buttons use ids 4 and 5 (onDriverLicenseFrontClick and
            // onDriverLicenseBackClick).
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindCarNumber(this.firstPhotoCard, 2);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickPhotoImageView1(this.firstPhotoCard, driverPhotoClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickPhotoImageView2(this.firstPhotoCard, driverLicenseClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickUpdateBtn1(this.firstPhotoCard, driverLicenseFrontClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickUpdateBtn2(this.firstPhotoCard, driverLicenseBackClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoCardItemText(this.firstPhotoCard, "驾驶证信息");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn1Text(this.firstPhotoCard, "上传驾驶证主页（正面）");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn2Text(this.firstPhotoCard, "上传驾驶证副页");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn3Text(this.firstPhotoCard, "上传驾驶证副页");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvTitle1Text(this.firstPhotoCard, "正面");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvTitle2Text(this.firstPhotoCard, "反面");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvTitle3Text(this.firstPhotoCard, "车辆45度角");
            // The second card is the only one given a third image listener, button listener and
            // URL. Its images use ids 6, 7 and 8 (selectPhoto 3, 4 and 5), and its buttons use ids
            // 9, 10 and 11 (onVehicleLicenseBackClick, onVehicleAngleClick and
            // onVehicleLicenseRearClick).
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindCarNumber(this.secondPhotoCard, 3);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickPhotoImageView1(this.secondPhotoCard, driverCardClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickPhotoImageView2(this.secondPhotoCard, vehicleRegisterClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickPhotoImageView3(this.secondPhotoCard, vehicleLicenseFrontClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickUpdateBtn1(this.secondPhotoCard, vehicleLicenseBackClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickUpdateBtn2(this.secondPhotoCard, vehicleAngleClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickUpdateBtn3(this.secondPhotoCard, vehicleLicenseRearClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoCardItemText(this.secondPhotoCard, "行驶证信息");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn1Text(this.secondPhotoCard, "上传行驶证主页（正面）");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn2Text(this.secondPhotoCard, "上传行驶证副页");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn3Text(this.secondPhotoCard, "上传车辆45度角照");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvTitle1Text(this.secondPhotoCard, "正面");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvTitle2Text(this.secondPhotoCard, "反面");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvTitle3Text(this.secondPhotoCard, "车辆45度角");
            // The third card's image uses id 12 (selectPhoto(6)), and its button uses id 13
            // (onWorkCertFrontClick).
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindCarNumber(this.thirdPhotoCard, 1);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickPhotoImageView1(this.thirdPhotoCard, workCertClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickUpdateBtn1(this.thirdPhotoCard, workCertFrontClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoCardItemText(this.thirdPhotoCard, "从业资格证信息");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn1Text(this.thirdPhotoCard, "上传从业资格证信息");
            // The fourth card's image uses id 14 (selectPhoto(7)), and its button uses id 15
            // (onSuperviseCardClick).
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindCarNumber(this.fourthPhotoCard, 1);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickPhotoImageView1(this.fourthPhotoCard, serviceSuperviseClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindClickUpdateBtn1(this.fourthPhotoCard, superviseCardClick);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoCardItemText(this.fourthPhotoCard, "服务监督卡信息");
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoTvBtn1Text(this.fourthPhotoCard, "上传服务监督卡信息");
        }
        // This runs when userInfoDetail, the view model or everything changed (0x1a = 0x2 | 0x8 |
        // 0x10), so a lone 0x1 skips it. The first card gets two image URLs, the second three, and
        // the third and fourth one each.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleText(this.firstItemTitle, bindPhone);
            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleText(this.secondItemTitle, driverName1);
            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleText(this.thirdItemTitle, phone);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoImageView1Url(this.firstPhotoCard, driverLicenseFrontUrl);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoImageView2Url(this.firstPhotoCard, driverLicenseBackUrl);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoImageView1Url(this.secondPhotoCard, drivingLicenseFrontUrl);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoImageView2Url(this.secondPhotoCard, drivingLicenseBackUrl);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoImageView3Url(this.secondPhotoCard, vehicleAngleUrl);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoImageView1Url(this.thirdPhotoCard, certificatePhotoUrl);
            com.milevia.baseapp.mvvm.view.customView.PhotoCardView.bindPhotoImageView1Url(this.fourthPhotoCard, superviseCardUrl);
        }
        // This runs for userInfo, the view model or a full invalidation (0x19 = 0x1 | 0x8 | 0x10).
        // The profile-photo URL binding is given the vehicle_no value read above.
        if ((dirtyFlags & 0x19L) != 0) {

            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindFleet(this.personalView, companyName);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindLicensePlate(this.personalView, licencePlate);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindProfilePhotoImageUrl(this.personalView, number);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindUserName(this.personalView, driverName2);
            com.milevia.baseapp.mvvm.view.customView.PersonalView.bindVehicleState(this.personalView, vehicleState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        com.milevia.baseapp.mvvm.view.page.home.fragment.PersonalHomepageFragment.HomepageActions Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // Fragment
        com.milevia.baseapp.mvvm.view.page.home.fragment.PersonalHomepageFragment.HomepageActions Fragment2 = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull2 = false;

        // The handler is read when the click arrives, so a handler set after binding is used
        // without a rebind. Fragment and Fragment2 hold the same mFragment value, every case does
        // nothing while it is null, and an id outside 1 to 15 matches no case.
        switch(sourceId) {
            case 8: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    // Source id 8 belongs to vehicleLicenseFrontClick, which is bound to the
                    // second card's third image.
                    Fragment.selectPhoto(5);
                }
                break;
            }
            case 4: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.onDriverLicenseFrontClick();
                }
                break;
            }
            case 12: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.selectPhoto(6);
                }
                break;
            }
            case 9: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.onVehicleLicenseBackClick();
                }
                break;
            }
            case 5: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.onDriverLicenseBackClick();
                }
                break;
            }
            case 1: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.onPersonalClick();
                }
                break;
            }
            case 13: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.onWorkCertFrontClick();
                }
                break;
            }
            case 10: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.onVehicleAngleClick();
                }
                break;
            }
            case 6: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.selectPhoto(3);
                }
                break;
            }
            case 14: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.selectPhoto(7);
                }
                break;
            }
            case 2: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.selectPhoto(1);
                }
                break;
            }
            case 7: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.selectPhoto(4);
                }
                break;
            }
            case 3: {
                // Fragment != null
                FragmentJavaLangObjectNull2 = (Fragment2) != (null);
                if (FragmentJavaLangObjectNull2) {



                    Fragment2.selectPhoto(2);
                }
                break;
            }
            case 15: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.onSuperviseCardClick();
                }
                break;
            }
            case 11: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {



                    Fragment.onVehicleLicenseRearClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.userInfoDetail
        flag 2 (0x4L): Fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
