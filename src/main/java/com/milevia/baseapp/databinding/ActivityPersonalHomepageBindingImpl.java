/*
 * Concrete binding that moves data from the view model into the personal homepage views and routes
 * their clicks back to the ProxyClick. Its state lives in mDirtyFlags. The setters, onFieldChange
 * and invalidateAll set bits under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the view groups whose mask matches. Two LiveData
 * sources are observed through registration slots 0 and 1, so a change in either sets its bit and
 * leads to another executeBindings. Click listeners are built once in the constructor, each tagged
 * with a source id that _internalCallbackOnClick maps to a ProxyClick method.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.model.data.bean.UserInfo;
import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail;
import com.milevia.baseapp.mvvm.view.customView.PermissionExplainView;
import com.milevia.baseapp.mvvm.view.customView.PersonalView;
import com.milevia.baseapp.mvvm.view.customView.PhotoCardView;
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity;
import com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel;
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so the BindingClickListener instances built in the constructor, each
 * given this binding, can call back into _internalCallbackOnClick.
 */
public class ActivityPersonalHomepageBindingImpl extends ActivityPersonalHomepageBinding implements BindingClickListener.ClickCallback {

	/**
	 * There are no included layouts, so mapBindings has no nested bindings to build.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps layout view ids to binding array slots. It is filled once in the static block and
	 * shared by every instance.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views that have ids but no binding expressions. They take slots 11 to 14 of the bindings
		// array, after the tagged views at 0 to 10.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolBar, 11);
		sViewsWithIds.put(R.id.homepage_cv_userInfo, 12);
		sViewsWithIds.put(R.id.userCenter_cv_item, 13);
		sViewsWithIds.put(R.id.permissionRoot, 14);
	}

	/**
	 * Layout root at slot 0. Neither it nor mboundView1 is exposed by the base class, so only this
	 * class holds them.
	 */
	@NonNull
	public final ConstraintLayout mboundView0;
	@NonNull
	public final PersonalView mboundView1;
	/**
	 * The number in each listener's field name does not match its source id; look the id up in the
	 * constructor (mCallback29 carries 12, mCallback25 carries 3).
	 */
	@Nullable
	public final android.view.View.OnClickListener mCallback29;
	@Nullable
	public final android.view.View.OnClickListener mCallback34;
	@Nullable
	public final android.view.View.OnClickListener mCallback31;
	@Nullable
	public final android.view.View.OnClickListener mCallback26;
	@Nullable
	public final android.view.View.OnClickListener mCallback28;
	@Nullable
	public final android.view.View.OnClickListener mCallback30;
	@Nullable
	public final android.view.View.OnClickListener mCallback33;
	@Nullable
	public final android.view.View.OnClickListener mCallback35;
	@Nullable
	public final android.view.View.OnClickListener mCallback37;
	@Nullable
	public final android.view.View.OnClickListener mCallback36;
	@Nullable
	public final android.view.View.OnClickListener mCallback38;
	@Nullable
	public final android.view.View.OnClickListener mCallback32;
	@Nullable
	public final android.view.View.OnClickListener mCallback25;
	@Nullable
	public final android.view.View.OnClickListener mCallback27;
	@Nullable
	public final android.view.View.OnClickListener mCallback39;
	/**
	 * Bits: 0x1 user info LiveData changed, 0x2 detail LiveData changed, 0x4 proxyClick set, 0x8
	 * viewModel set, 0x10 full invalidation. The -1 start value is replaced by 0x10 when the
	 * constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public ActivityPersonalHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and fills a 15-slot array. Tagged views go in by
		// their tag index and id-only views by sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	public ActivityPersonalHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base class wants views in its own parameter order, so array slots are passed out of
		// sequence: slot 12 first for homepageCvUserInfo, then slot 3 for idCardItem. The 2
		// reserves the two LiveData observation slots.
		super(bindingComponent, root, 2, (LinearLayout) bindings[12], (ItemTitleView) bindings[3],
				(ItemTitleView) bindings[2], (PermissionExplainView) bindings[10],
				(PermissionExplainView) bindings[9], (LinearLayout) bindings[14], (ItemTitleView) bindings[4],
				(PhotoCardView) bindings[5], (PhotoCardView) bindings[6], (PhotoCardView) bindings[7],
				(PhotoCardView) bindings[8], (BarView) bindings[11], (CardView) bindings[13]);
		// Clears the binding tags that mapBindings used to find each view.
		this.idCardItem.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (PersonalView) bindings[1];
		this.mboundView1.setTag(null);
		this.item.setTag(null);
		this.photoPermissionItem.setTag(null);
		this.videoPermissionItem.setTag(null);
		this.phoneItem.setTag(null);
		this.photoCardDriverLicense.setTag(null);
		this.photoCardDrivingLicense.setTag(null);
		this.photoCardQualificationCertificate.setTag(null);
		this.photoCardSupervision.setTag(null);
		// Tags the root with this binding so later lookups on the same view can find it.
		setRootTag(root);
		// listeners
		mCallback29 = new BindingClickListener(this, 12);
		mCallback34 = new BindingClickListener(this, 8);
		mCallback31 = new BindingClickListener(this, 4);
		mCallback26 = new BindingClickListener(this, 1);
		mCallback33 = new BindingClickListener(this, 9);
		mCallback35 = new BindingClickListener(this, 5);
		mCallback37 = new BindingClickListener(this, 13);
		mCallback36 = new BindingClickListener(this, 10);
		mCallback38 = new BindingClickListener(this, 6);
		mCallback32 = new BindingClickListener(this, 2);
		mCallback30 = new BindingClickListener(this, 14);
		mCallback28 = new BindingClickListener(this, 11);
		mCallback27 = new BindingClickListener(this, 7);
		mCallback39 = new BindingClickListener(this, 15);
		mCallback25 = new BindingClickListener(this, 3);
		// Schedules the first full bind, which applies the fixed colors, texts and listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, leaving only 0x10. Every mask in executeBindings includes
			// 0x10, so all view groups refresh.
			mDirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including 0x4 from setProxyClick, even though
			// executeBindings changes no view for it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids 10 and 3 are the ones the two setters announce through notifyPropertyChanged. Any
		// other id returns false, so the caller learns this layout lacks that variable.
		if (10 == variableId) {
			setViewModel((PersonalHomePageFragmentViewModel) variable);
		} else if (3 == variableId) {
			setProxyClick((PersonalHomepageActivity.ProxyClick) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
		// the user info LiveData, 1 for the detail LiveData. Any other slot reports no change.
		switch (localFieldId) {
			case 0:
				return onChangeUserInfoUserInfo((androidx.lifecycle.MutableLiveData<UserInfo>) object,
						fieldId);
			case 1:
				return onChangeViewModelUserInfoDetail((androidx.lifecycle.MutableLiveData<UserInfoDetail>) object,
						fieldId);
		}
		return false;
	}

	public final boolean onChangeUserInfoUserInfo(
			androidx.lifecycle.MutableLiveData<UserInfo> UserInfoUserInfo, int fieldId) {
		// A LiveData observation reports field id 0 for a new value. Only then is bit 0x1 set, and
		// returning true makes the base class schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelUserInfoDetail(
			androidx.lifecycle.MutableLiveData<UserInfoDetail> ViewModelUserInfoDetail, int fieldId) {
		// Works like the user info handler but sets 0x2. So only detail-driven views refresh: mask
		// 0x1a covers 0x2 while 0x19 does not.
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
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshots and clears under the lock, so a change arriving while views are updated
			// sets fresh bits for the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Locals start as null and 0. When the view model, a LiveData or its value is null, these
		// pass through unchanged, so views are reset rather than keeping old data.
		java.lang.String vehicleLicenseNumberUserInfoVehicleNo = null;
		int vehicleAuthUserInfotUserInfoVehicleState = 0;
		java.lang.String vehiclePhotoUserInfoDetailVehicleAnglePhotoUrl = null;
		java.lang.String driverLicensePositiveUserInfoDetailDriverLicenseFrontUrl = null;
		java.lang.String userNameUserInfoUserInfoDriverName = null;
		java.lang.String certificateCardCodeUserInfoDetailIdCardCertificateNo = null;
		java.lang.String drivingLicensePerUserInfoDetailDrivingLicenseFrontUrl = null;
		java.lang.String qualificationCertificateUserInfoDetailCertificatePhotoUrl = null;
		java.lang.String phoneNumUserInfoDetailPhone = null;
		java.lang.String drivingLicenseClUserInfoDetailDrivingLicenseBackUrl = null;
		java.lang.String UserInfoUserInfoLicensePlate = null;
		java.lang.String fleetUserInfoUserInfoCompanyName = null;
		java.lang.String serviceCardUserInfoDetailSupervisionPhotoUrl = null;
		java.lang.String realNameUserInfoDetailDriverName = null;
		java.lang.String ViewModelUserInfoDetailDriverLicenseBackUrl = null;
		// Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
		com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel viewModel = mViewModel;
		com.milevia.baseapp.mvvm.model.data.bean.UserInfo userInfoUserInfo = null;
		androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfo> ViewModelUserInfo = null;
		androidx.lifecycle.LiveData<com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail> ViewModelUserInfoDetail = null;
		com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail ViewModelUserInfoDetailValue = null;

		// 0x1b is 0x10|0x8|0x2|0x1, so data is read whenever anything other than setProxyClick
		// alone is dirty.
		if ((dirtyFlags & 0x1bL) != 0) {



			// 0x19 is 0x10|0x8|0x1. User info is reloaded on full invalidation, a new view model
			// or a user info change, but not on a detail-only change.
			if ((dirtyFlags & 0x19L) != 0) {

					if (viewModel != null) {
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfo
						ViewModelUserInfo = viewModel.getUserInfo();
					}
					// Called even with null. It points slot 0 at the current LiveData and drops
					// the observer on one held by a previous view model.
					updateLiveDataRegistration(0, ViewModelUserInfo);


					// getValue is null until the LiveData is first set; in that case every user
					// info local keeps its default.
					if (ViewModelUserInfo != null) {
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfo.getValue()
						userInfoUserInfo = ViewModelUserInfo.getValue();
					}


					if (userInfoUserInfo != null) {
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfo.getValue().vehicle_no
						vehicleLicenseNumberUserInfoVehicleNo = userInfoUserInfo.getVehicle_no();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfo.getValue().company_name
						fleetUserInfoUserInfoCompanyName = userInfoUserInfo.getCompany_name();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfo.getValue().driver_name
						userNameUserInfoUserInfoDriverName = userInfoUserInfo.getDriver_name();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfo.getValue().vehicle_plate_number
						UserInfoUserInfoLicensePlate = userInfoUserInfo.getVehicle_plate_number();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfo.getValue().vehicle_state
						vehicleAuthUserInfotUserInfoVehicleState = userInfoUserInfo.getVehicle_state();
					}
				}



			// 0x1a is 0x10|0x8|0x2. A user info change alone (0x1) skips this read, and the detail
			// views are left as they are.
			if ((dirtyFlags & 0x1aL) != 0) {

					if (viewModel != null) {
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail
						ViewModelUserInfoDetail = viewModel.getUserInfoDetail();
					}
					// Slot 1 tracks the detail LiveData the same way slot 0 tracks user info, so
					// onFieldChange receives 1 for it.
					updateLiveDataRegistration(1, ViewModelUserInfoDetail);


					if (ViewModelUserInfoDetail != null) {
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue()
						ViewModelUserInfoDetailValue = ViewModelUserInfoDetail.getValue();
					}


					if (ViewModelUserInfoDetailValue != null) {
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().id_card_certificate_no
						certificateCardCodeUserInfoDetailIdCardCertificateNo = ViewModelUserInfoDetailValue.getId_card_certificate_no();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().driver_name
						realNameUserInfoDetailDriverName = ViewModelUserInfoDetailValue.getDriver_name();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().driver_license_front_url
						driverLicensePositiveUserInfoDetailDriverLicenseFrontUrl = ViewModelUserInfoDetailValue.getDriver_license_front_url();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().driver_license_back_url
						ViewModelUserInfoDetailDriverLicenseBackUrl = ViewModelUserInfoDetailValue.getDriver_license_back_url();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().certificate_photo_url
						qualificationCertificateUserInfoDetailCertificatePhotoUrl = ViewModelUserInfoDetailValue.getCertificate_photo_url();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().supervision_photo_url
						serviceCardUserInfoDetailSupervisionPhotoUrl = ViewModelUserInfoDetailValue.getSupervision_photo_url();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().vehicle_angle_photo_url
						vehiclePhotoUserInfoDetailVehicleAnglePhotoUrl = ViewModelUserInfoDetailValue.getVehicle_angle_photo_url();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().phone
						phoneNumUserInfoDetailPhone = ViewModelUserInfoDetailValue.getPhone();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().driving_license_back_url
						drivingLicenseClUserInfoDetailDrivingLicenseBackUrl = ViewModelUserInfoDetailValue.getDriving_license_back_url();
						// read com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail.getValue().driving_license_front_url
						drivingLicensePerUserInfoDetailDrivingLicenseFrontUrl = ViewModelUserInfoDetailValue.getDriving_license_front_url();
					}
				}
			}
		// Fixed colors, texts, counts and listeners depend on no variable. They are applied only
		// on full invalidation, meaning the first bind or a later invalidateAll.
		if ((dirtyFlags & 0x10L) != 0) {

			// Colors are resolved from resources through each view's context on every full bind.
			ItemTitleView.leftTitleTextextColor(this.idCardItem, getColorFromResource(idCardItem, R.color.black222));
			ItemTitleView.rightTitleTextColor(this.idCardItem, getColorFromResource(idCardItem, R.color.black999));
			PersonalView.bindFleetTextColor(this.mboundView1, getColorFromResource(mboundView1, R.color.white));
			// The profile photo click uses source id 1, which calls onNoOpClick.
			PersonalView.bindProfilePhotoImageViewClick(this.mboundView1, mCallback26);
			PersonalView.bindUserNameTextColor(this.mboundView1, getColorFromResource(mboundView1, R.color.white));
			ItemTitleView.leftTitleTextextColor(this.item, getColorFromResource(item, R.color.black222));
			ItemTitleView.rightTitleTextColor(this.item, getColorFromResource(item, R.color.black999));
			// Both permission explanation rows get fixed literal title and content text.
			PermissionExplainView.bindContentInfo(photoPermissionItem, "用于个人通过拍照或者访问照片上传证件场景。");
			PermissionExplainView.bindTitleInfo(photoPermissionItem, "访问此设备上的照片说明");
			PermissionExplainView.bindContentInfo(videoPermissionItem, "用于个人通过拍照或者访问照片上传证件场景。");
			PermissionExplainView.bindTitleInfo(videoPermissionItem, "照片和视频权限说明");
			ItemTitleView.leftTitleTextextColor(this.phoneItem, getColorFromResource(phoneItem, R.color.black222));
			ItemTitleView.rightTitleTextColor(this.phoneItem, getColorFromResource(phoneItem, R.color.black999));
			// Driver license card: image views 1 and 2 use ids 2 and 3, which call
			// onPhotoSelected(1) and (2). Update buttons 1 and 2 use ids 4 and 5, which call
			// onDriverLicenseFrontClick and onDrivingLicenseBackClick.
			PhotoCardView.bindCarNumber(this.photoCardDriverLicense, 2);
			PhotoCardView.bindClickPhotoImageView1(this.photoCardDriverLicense, mCallback32);
			PhotoCardView.bindClickPhotoImageView2(this.photoCardDriverLicense, mCallback25);
			PhotoCardView.bindClickUpdateBtn1(this.photoCardDriverLicense, mCallback31);
			PhotoCardView.bindClickUpdateBtn2(this.photoCardDriverLicense, mCallback35);
			// Card headings, button texts and slot titles are fixed literals, set once per full
			// bind.
			PhotoCardView.bindPhotoCardItemText(this.photoCardDriverLicense, "驾驶证信息");
			PhotoCardView.bindPhotoTvBtn1Text(this.photoCardDriverLicense, "上传驾驶证主页（正面）");
			PhotoCardView.bindPhotoTvBtn2Text(this.photoCardDriverLicense, "上传驾驶证副页");
			PhotoCardView.bindPhotoTvBtn3Text(this.photoCardDriverLicense, "上传驾驶证副页");
			PhotoCardView.bindPhotoTvTitle1Text(this.photoCardDriverLicense, "正面");
			PhotoCardView.bindPhotoTvTitle2Text(this.photoCardDriverLicense, "反面");
			PhotoCardView.bindPhotoTvTitle3Text(this.photoCardDriverLicense, "车辆45度角");
			// Driving license card: images use ids 6, 7 and 8, which call onPhotoSelected(3), (4)
			// and (5). Buttons use ids 9, 10 and 11.
			PhotoCardView.bindCarNumber(this.photoCardDrivingLicense, 3);
			PhotoCardView.bindClickPhotoImageView1(this.photoCardDrivingLicense, mCallback38);
			PhotoCardView.bindClickPhotoImageView2(this.photoCardDrivingLicense, mCallback27);
			PhotoCardView.bindClickPhotoImageView3(this.photoCardDrivingLicense, mCallback34);
			PhotoCardView.bindClickUpdateBtn1(this.photoCardDrivingLicense, mCallback33);
			PhotoCardView.bindClickUpdateBtn2(this.photoCardDrivingLicense, mCallback36);
			PhotoCardView.bindClickUpdateBtn3(this.photoCardDrivingLicense, mCallback28);
			PhotoCardView.bindPhotoCardItemText(this.photoCardDrivingLicense, "行驶证信息");
			PhotoCardView.bindPhotoTvBtn1Text(this.photoCardDrivingLicense, "上传行驶证主页（正面）");
			PhotoCardView.bindPhotoTvBtn2Text(this.photoCardDrivingLicense, "上传行驶证副页");
			PhotoCardView.bindPhotoTvBtn3Text(this.photoCardDrivingLicense, "上传车辆45度角照");
			PhotoCardView.bindPhotoTvTitle1Text(this.photoCardDrivingLicense, "正面");
			PhotoCardView.bindPhotoTvTitle2Text(this.photoCardDrivingLicense, "反面");
			PhotoCardView.bindPhotoTvTitle3Text(this.photoCardDrivingLicense, "车辆45度角");
			// Single-slot cards: the qualification card uses ids 12 and 13 and the supervision
			// card ids 14 and 15. Their images call onPhotoSelected(6) and (7).
			PhotoCardView.bindCarNumber(this.photoCardQualificationCertificate, 1);
			PhotoCardView.bindClickPhotoImageView1(this.photoCardQualificationCertificate, mCallback29);
			PhotoCardView.bindClickUpdateBtn1(this.photoCardQualificationCertificate, mCallback37);
			PhotoCardView.bindPhotoCardItemText(this.photoCardQualificationCertificate, "从业资格证信息");
			PhotoCardView.bindPhotoTvBtn1Text(this.photoCardQualificationCertificate, "上传从业资格证信息");
			PhotoCardView.bindCarNumber(this.photoCardSupervision, 1);
			PhotoCardView.bindClickPhotoImageView1(this.photoCardSupervision, mCallback30);
			PhotoCardView.bindClickUpdateBtn1(this.photoCardSupervision, mCallback39);
			PhotoCardView.bindPhotoCardItemText(this.photoCardSupervision, "服务监督卡信息");
			PhotoCardView.bindPhotoTvBtn1Text(this.photoCardSupervision, "上传服务监督卡信息");
		}
		// Uses the same mask as the user info read, so the values passed here were loaded in this
		// pass.
		if ((dirtyFlags & 0x19L) != 0) {

			PersonalView.bindFleet(this.mboundView1, fleetUserInfoUserInfoCompanyName);
			PersonalView.bindLicensePlate(this.mboundView1, UserInfoUserInfoLicensePlate);
			PersonalView.bindProfilePhotoImageUrl(this.mboundView1, vehicleLicenseNumberUserInfoVehicleNo);
			PersonalView.bindUserName(this.mboundView1, userNameUserInfoUserInfoDriverName);
			PersonalView.bindVehicleState(this.mboundView1, vehicleAuthUserInfotUserInfoVehicleState);
		}
		// Detail-driven views. With a null detail value, every row text and image URL is passed as
		// null.
		if ((dirtyFlags & 0x1aL) != 0) {

			// The right-side row texts come from the detail: certificate number, driver name and
			// phone.
			ItemTitleView.rightTitleText(this.idCardItem, certificateCardCodeUserInfoDetailIdCardCertificateNo);
			ItemTitleView.rightTitleText(this.item, realNameUserInfoDetailDriverName);
			ItemTitleView.rightTitleText(this.phoneItem, phoneNumUserInfoDetailPhone);
			PhotoCardView.bindPhotoImageView1Url(this.photoCardDriverLicense, driverLicensePositiveUserInfoDetailDriverLicenseFrontUrl);
			PhotoCardView.bindPhotoImageView2Url(this.photoCardDriverLicense, ViewModelUserInfoDetailDriverLicenseBackUrl);
			PhotoCardView.bindPhotoImageView1Url(this.photoCardDrivingLicense, drivingLicensePerUserInfoDetailDrivingLicenseFrontUrl);
			PhotoCardView.bindPhotoImageView2Url(this.photoCardDrivingLicense, drivingLicenseClUserInfoDetailDrivingLicenseBackUrl);
			PhotoCardView.bindPhotoImageView3Url(this.photoCardDrivingLicense, vehiclePhotoUserInfoDetailVehicleAnglePhotoUrl);
			PhotoCardView.bindPhotoImageView1Url(this.photoCardQualificationCertificate, qualificationCertificateUserInfoDetailCertificatePhotoUrl);
			PhotoCardView.bindPhotoImageView1Url(this.photoCardSupervision, serviceCardUserInfoDetailSupervisionPhotoUrl);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity.ProxyClick proxyClick = mProxyClick;
		// proxyClick != null
		boolean proxyClickJavaLangObjectNull = false;



		// mProxyClick was copied into a local before this check, so a concurrent setProxyClick
		// cannot null it between check and call. Clicks before any ProxyClick is set do nothing.
		proxyClickJavaLangObjectNull = (proxyClick) != (null);
		if (proxyClickJavaLangObjectNull) {




			// For example, tapping the first image on the driver license card fires mCallback32
			// with id 2, lands in case 2 and calls onPhotoSelected(1). An id with no case does
			// nothing.
			switch(sourceId) {
				case 12: {
					proxyClick.onPhotoSelected(6);
					break;
				}
				case 8: {
					proxyClick.onPhotoSelected(5);
					break;
				}
				case 4: {
					proxyClick.onDriverLicenseFrontClick();
					break;
				}
				case 1: {
					proxyClick.onNoOpClick();
					break;
				}
				case 9: {
					proxyClick.onDrivingLicenseFrontClick();
					break;
				}
				case 5: {
					proxyClick.onDrivingLicenseBackClick();
					break;
				}
				case 13: {
					proxyClick.onCertificateClick();
					break;
				}
				case 10: {
					proxyClick.onDrivingLicenseBackClick2();
					break;
				}
				case 6: {
					proxyClick.onPhotoSelected(3);
					break;
				}
				case 2: {
					proxyClick.onPhotoSelected(1);
					break;
				}
				case 14: {
					proxyClick.onPhotoSelected(7);
					break;
				}
				case 11: {
					proxyClick.onVehicleAngleClick();
					break;
				}
				case 7: {
					proxyClick.onPhotoSelected(4);
					break;
				}
				case 15: {
					proxyClick.onSupervisionClick();
					break;
				}
				case 3: {
					proxyClick.onPhotoSelected(2);
					break;
				}
			}
		}
	}

	@Override
	public void setViewModel(@Nullable PersonalHomePageFragmentViewModel ViewModel) {
		// Setting the field alone is not enough: bit 0x8 makes executeBindings reload both
		// LiveData sources and move both observation slots to the new view model.
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		// Notifies observers of variable id 10, then schedules executeBindings.
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	@Override
	public void setProxyClick(@Nullable PersonalHomepageActivity.ProxyClick proxyClick) {
		// Bit 0x4 matches no mask in executeBindings, so no view is touched. The listeners already
		// in place read the new value at click time.
		this.mProxyClick = proxyClick;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

}
