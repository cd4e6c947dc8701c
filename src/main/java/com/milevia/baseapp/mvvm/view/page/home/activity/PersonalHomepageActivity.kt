/*
 * Shows the driver's personal homepage, where each required license and vehicle photo is picked
 * from the gallery and sent for upload, with its status shown on photo cards. Click handlers in
 * ProxyClick check camera and storage permission and the order in which photos must be uploaded,
 * then open the picture selector, compressing large images when asked. Picked media is parked in
 * the companion object's pendingResult and passed to mViewModel.handlePickedMedia on the next
 * onResume. Observers on two request view models feed upload results, recognition or update
 * results, and user details back into the screen, and reset() clears the shared pending state when
 * the user leaves.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import app.common.GlideImageEngine
import app.common.ToastHelper
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.milevia.baseapp.databinding.ActivityPersonalHomepageBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.PhotoType
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestPersonalHomePageViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.parseState
import com.milevia.basecomponent.network.EmptyData
import com.milevia.driver.R
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList
import logging.Logger
import com.lxj.xpopup.XPopup
import state.ResultState

class PersonalHomepageActivity : BaseDbActivity<PersonalHomePageFragmentViewModel, ActivityPersonalHomepageBinding>() {

    /**
     * Supplies the user-detail request and the seven photo upload and recognition event streams
     * that the observe methods below subscribe to.
     */
    val personalHomeViewModel: RequestPersonalHomePageViewModel by viewModels()
    /**
     * Supplies the userInfo stream watched by observeRequestUserInfo and is asked for data in
     * initData.
     */
    val mRequestUserViewModel: RequestUserInfoViewModel by viewModels()


    override fun onResume() {
        super.onResume()
        Logger.debug("onResume")
        // Both companion fields are cleared before handling, so a later onResume cannot pass the
        // same picked media to the view model a second time.
        pendingResult?.let {
            pendingCount = null
            pendingResult = null
            mViewModel.handlePickedMedia(it.result, this, it.photoType,personalHomeViewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the shared pending state is cleared as the activity is closed by
        // the back press.
        reset()
    }

    /**
     * All seven string-result and seven empty-result observers are registered here, before
     * initData starts any request.
     */
    override fun createObserver() {
        super.createObserver()
        observeUserInfo()
        observeStringResults()
        observeUploadStates()
        observeRequestUserInfo()


        // Each of the three right-side title texts gets a 16dp end margin, but only when its
        // layout params are MarginLayoutParams; any other type is left unchanged.
        mDatabind?.item?.rightTitleText?.let { tv ->
            (tv.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                SizeUtils.dp2px(16f) // 设置右侧间距 16dp
        }
        mDatabind?.phoneItem?.rightTitleText?.let { tv ->
            (tv.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                SizeUtils.dp2px(16f) // 设置右侧间距 16dp
        }
        mDatabind?.idCardItem?.rightTitleText?.let { tv ->
            (tv.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                SizeUtils.dp2px(16f) // 设置右侧间距 16dp
        }

    }

    /**
     * Bound to the layout through setProxyClick in initView, so the layout's click bindings call
     * these methods.
     */
    inner class ProxyClick {

        /**
         * Sets pendingCount to 1 before offering preview or re-upload for this photo type.
         */
        fun onPhotoSelected(photoType: Int) {
            setPendingCount(1)
            showPhotoActionDialog(photoType)
        }

        fun showPreviewDialog(msg: String, photoType: Int) {
            // The sheet cannot be dragged away, closed with back or closed by tapping outside, so
            // the user must pick an option, and customHostLifecycle ties it to this activity's
            // lifecycle.
            XPopup.Builder(this@PersonalHomepageActivity)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .customHostLifecycle(lifecycle)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .borderRadius(15f)
                .asBottomList(msg, arrayOf("预览", "重新上传")) { index, text ->
                    when (index) {
                        // Index 0 is the first option in the list; any other index falls through
                        // to re-upload.
                        0 -> {
                            mViewModel.loadActivityPhoto(
                                mDatabind,
                                this@PersonalHomepageActivity,
                                photoType
                            )
                        }

                        else -> {
                            Logger.info("选择上传图片" + PhotoType.INSTANCE.getPhotoTypeMsg(photoType))
                            // Uses the default isCompression = true, so a re-upload always goes
                            // through the compressing gallery.
                            choosePicture(photoType)
                        }
                    }
                    Logger.debug("$text" + index)
                }
                .show()
        }

        fun showPhotoActionDialog(photoType: Int) {
            showPreviewDialog(PhotoType.INSTANCE.getPhotoTypeMsg(photoType), photoType)


        }

        /**
         * 在gallery模式下，压缩图片
         */
        fun openGalleryWithCompression(photoType: Int) {
            // Allows one still image only, with no GIF, WebP or BMP, and delivers the choice to
            // PhotoSelectResultHandler for this photoType.
            PictureSelector.create(this@PersonalHomepageActivity)
                .openGallery(SelectMimeType.ofImage()) // 选择图片类型
                .setMaxSelectNum(1) // 最大选择数量
                .isWithSelectVideoImage(false) // 是否图片视频能同选

                .isAutoVideoPlay(false)// 是否自动播放视频
                .isPreviewVideo(false) // 是否预览视频
                .isOpenClickSound(false) // 是否开启点击声音,选择图片是否开启提示音
                .isCameraAroundState(false) // 是否开启前置摄像头拍照
                .isGif(false)// 是否显示gif图片
                .isMaxSelectEnabledMask(true) // 选择图片达到最大时是否显示蒙层
                .isWebp(false)
                .isBmp(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(CompressFileEngine { context, result, listener ->
                    Luban.with(context).load(result)
                        .ignoreBy(1000)
                        .setCompressListener(object : OnNewCompressListener {
                            // Luban calls onStart only for files it actually compresses, which is
                            // why the toast reports a large image.
                            override fun onStart() {
                                ToastHelper.instance.showToast("图片太大，开始压缩")
                                Logger.debug("图片太大，开始压缩")
                            }

                            // Passes the key and the compressed file's path back to
                            // PictureSelector through its listener, so the selected media refers
                            // to the compressed copy.
                            override fun onSuccess(
                                key: String?,
                                file: File?
                            ) {
                                Logger.debug("图片太大，压缩完成" + file?.absolutePath)
                                ToastHelper.instance.showToast("压缩完成")
                                listener?.onCallback(key, file?.absolutePath)
                            }

                            override fun onError(
                                key: String?,
                                throwable: Throwable?
                            ) {
                                // Only shows a toast, and only when a throwable is supplied.
                                throwable?.let {
                                    ToastHelper.instance.showToast("压缩出错" + it.message)
                                }
                            }
                        }).launch()
                })
                .forResult(PhotoSelectResultHandler(this@PersonalHomepageActivity,photoType))
        }

        /**
         * Checks permission first, then the upload order, and only then opens a gallery, choosing
         * the compressing or plain selector by isCompression.
         */
        internal fun choosePicture(photoType: Int,isCompression:Boolean=true) {
            // Without permission, the check is handed two closures (the first carrying this
            // photoType and isCompression) and the method returns without opening any gallery.
            if (!MapUtilPrivacy.hasCameraAndStoragePermissions()) {
                MapUtilPrivacy.checkCameraAndStoragePermission(
                    this@PersonalHomepageActivity,
                    PersonalHomepageActivityProxyClickPictureSelectorClosure(this@PersonalHomepageActivity,this@ProxyClick,photoType,isCompression),
                    PersonalHomepageActivityProxyClickPictureSelectorClosure2(this@PersonalHomepageActivity)
                )
                return
            }
            // 驾驶证，行驶证，从业资格证都必须上传完成后才能上传其他照片
            if (photoType != 5 || photoType != 2 || photoType != 4) {
                // When user details have not loaded yet (null), the order checks are skipped and
                // the gallery opens directly.
                val userInfo = mViewModel.userInfoDetail.value
                if (userInfo != null) {
                    // count is the index of the first missing photo in the order driver license
                    // front, driving license front, certificate, supervision; a null or empty URL
                    // counts as missing, and 4 means all four are present. Example: driver front
                    // set but driving front empty gives 1.
                    var count = 4
                    if (userInfo.driver_license_front_url?.length ?: 0 <= 0) {
                        count = 0
                    } else if (userInfo.driving_license_front_url?.length ?: 0 <= 0) {
                        count = 1
                    } else if (userInfo.certificate_photo_url?.length ?: 0 <= 0) {
                        count = 2
                    } else if (userInfo.supervision_photo_url?.length ?: 0 <= 0) {
                        count = 3
                    }
                    // Each photo type is blocked until every photo before it in that order exists.
                    // Type 7 needs counts 3 or 4, type 6 needs 2 or more, type 3 needs 1 or more,
                    // and types 1, 2, 4 and 5 are never blocked. Example: count 2 with type 6 is
                    // allowed but with type 7 it is blocked.
                    when (photoType) {
                        7 -> {
                            when (count) {
                                0 -> {
                                    ToastHelper.instance.showToast("请先上传驾驶证正面照片")
                                    return
                                }

                                1 -> {
                                    ToastHelper.instance.showToast("请先上传行驶证主页（正面）照片")
                                    return
                                }

                                2 -> {
                                    ToastHelper.instance.showToast("请先上传从业资格证照片")
                                    return
                                }
                            }
                        }

                        6 -> {

                            when (count) {
                                0 -> {
                                    ToastHelper.instance.showToast("请先上传驾驶证正面照片")
                                    return
                                }

                                1 -> {
                                    ToastHelper.instance.showToast("请先上传行驶证主页（正面）照片")
                                    return
                                }
                            }
                        }

                        3 -> {

                            when (count) {
                                0 -> {
                                    ToastHelper.instance.showToast("请先上传驾驶证正面照片")
                                    return
                                }

                            }
                        }

                    }


                }
            }
            if (isCompression) {
                openGalleryWithCompression(photoType)
            } else {
                // Same selector limits as openGalleryWithCompression but without a compress
                // engine, and the choice goes to PhotoSelectResultRelay instead of
                // PhotoSelectResultHandler.
                PictureSelector.create(this@PersonalHomepageActivity)
                    .openGallery(SelectMimeType.ofImage()) // 选择图片类型
                    .setMaxSelectNum(1) // 最大选择数量
                    .isWithSelectVideoImage(false) // 是否图片视频能同选

                    .isAutoVideoPlay(false)// 是否自动播放视频
                    .isPreviewVideo(false) // 是否预览视频
                    .isOpenClickSound(false) // 是否开启点击声音,选择图片是否开启提示音
                    .isCameraAroundState(false) // 是否开启前置摄像头拍照
                    .isGif(false)// 是否显示gif图片
                    .isMaxSelectEnabledMask(true) // 选择图片达到最大时是否显示蒙层
                    .isWebp(false)
                    .isBmp(false)
                    .setImageEngine(GlideImageEngine.getInstance())
                    .forResult(PhotoSelectResultRelay(this@PersonalHomepageActivity, photoType))
            }

        }

        fun onNoOpClick() {}

        /**
         * The seven click handlers map one-to-one onto photo types 1 to 7 and all use compression.
         */
        fun onDriverLicenseFrontClick() {
            choosePicture(1)
        }

        fun onDrivingLicenseBackClick() {
            choosePicture(2)
        }

        fun onDrivingLicenseFrontClick() {
            choosePicture(3)
        }

        fun onDrivingLicenseBackClick2() {
            choosePicture(4)
        }

        fun onVehicleAngleClick() {
            choosePicture(5)
        }

        fun onCertificateClick() {
            choosePicture(6)
        }

        fun onSupervisionClick() {
            choosePicture(7)
        }
    }


    /**
     * Each upload event is paired with the PhotoType constant of the photo it reports on, so one
     * shared observer method can serve all seven photos.
     */
    fun observeStringResults() {
        observeStringResult(
            personalHomeViewModel.unauthorizedDriverLicenseImage,
            PhotoType.INSTANCE.getDRIVER_LICENSE_FRONT_URL_1()
        )
        observeStringResult(
            personalHomeViewModel.unauthorizedDriverLicenseImage2,
            PhotoType.INSTANCE.getDRIVER_LICENSE_BACK_URL_2()
        )
        observeStringResult(
            personalHomeViewModel.unauthorizedDrivingLicenseImage,
            PhotoType.INSTANCE.getDRIVING_LICENSE_FRONT_URL_3()
        )
        observeStringResult(
            personalHomeViewModel.unauthorizedDrivingLicenseImage2,
            PhotoType.INSTANCE.getDRIVING_LICENSE_BACK_URL_4()
        )
        observeStringResult(
            personalHomeViewModel.unauthorizedAngleLicenseImage,
            PhotoType.INSTANCE.getVEHICLE_ANGLE_PHOTO_URL_5()
        )
        observeStringResult(
            personalHomeViewModel.unauthorizedCertificateImage,
            PhotoType.INSTANCE.getCERTIFICATE_PHOTO_URL_6()
        )
        observeStringResult(
            personalHomeViewModel.unauthorizedSupervisionImage,
            PhotoType.INSTANCE.getSUPERVISION_PHOTO_URL_7()
        )
    }

    /**
     * Observes with the activity as lifecycle owner and hands each state to parseState with a
     * success closure that carries photoType and this activity.
     */
    fun observeStringResult(event: SingleLiveEvent<ResultState<StringTypeData>>, photoType: Int) {
        event.observe(this) { resultState ->
            parseState(
                resultState,
                PersonalHomepageActivityReceivedUploadResultOperationClosure1x1(photoType, this),
                PersonalHomepageActivityReceivedUploadResultOperationClosure1x2
            )

        }
    }

    /**
     * Handles the recognition-or-update result for one photo; on error it logs the photo's name
     * with errorMsg and shows error.message, falling back to errorMsg when message is null.
     */
    fun observeEmptyResult(event: SingleLiveEvent<ResultState<EmptyData>>, photoType: Int) {
        event.observe(this) { resultState ->
            parseState(
                resultState,
                PersonalHomepageActivityCreateOcrOrUpdateResultStateClosure1x1(photoType, this),
                { error ->
                    Logger.debug("图片识别-收到识别或者更新结果-" + PhotoType.INSTANCE.getPhotoTypeMsg(photoType) + (error.errorMsg))
                    ToastHelper.instance.showToast(error.message ?: (error.errorMsg))
                })
        }
    }

    /**
     * Registers the seven recognition or update streams, each matched to the same photo types as
     * observeStringResults.
     */
    fun observeUploadStates() {
        observeEmptyResult(
            personalHomeViewModel.initDriverLicenseImage,
            PhotoType.INSTANCE.getDRIVER_LICENSE_FRONT_URL_1()
        )
        observeEmptyResult(
            personalHomeViewModel.initDriverLicenseImage2,
            PhotoType.INSTANCE.getDRIVER_LICENSE_BACK_URL_2()
        )
        observeEmptyResult(
            personalHomeViewModel.initDrivingLicenseImage,
            PhotoType.INSTANCE.getDRIVING_LICENSE_FRONT_URL_3()
        )
        observeEmptyResult(
            personalHomeViewModel.initDrivingLicenseImage2,
            PhotoType.INSTANCE.getDRIVING_LICENSE_BACK_URL_4()
        )
        observeEmptyResult(
            personalHomeViewModel.initAngleLicenseImage,
            PhotoType.INSTANCE.getVEHICLE_ANGLE_PHOTO_URL_5()
        )
        observeEmptyResult(
            personalHomeViewModel.initCertificateImage,
            PhotoType.INSTANCE.getCERTIFICATE_PHOTO_URL_6()
        )
        observeEmptyResult(
            personalHomeViewModel.initSupervisionImage,
            PhotoType.INSTANCE.getSUPERVISION_PHOTO_URL_7()
        )
    }

    /**
     * The user-detail result goes to closures holding this activity, so a success can reach screen
     * helpers such as updatePhotoCards.
     */
    fun observeUserInfo() {
        personalHomeViewModel.getUserInfo.observe(this) { resultState ->
            parseState(
                resultState,
                PersonalHomepageActivityCreateUserInfoDetailResultStateClosure1x1(this),
                PersonalHomepageActivityCreateUserInfoDetailResultStateClosure1x2(this)
            )
        }
    }

    fun observeRequestUserInfo() {
        // Null states are skipped, so parseState only ever gets a non-null result.
        mRequestUserViewModel.userInfo.observe(this) { state ->
            state?.let {
                parseState(it, PersonalHomepageActivityCreateUserInfoObserverClosure1x1(this), PersonalHomepageActivityCreateUserInfoObserverClosure1x2)
            }
        }
    }

    /**
     * Starts both requests; their results arrive through the observers registered in
     * createObserver.
     */
    fun initData() {
        personalHomeViewModel.getUserInfoDetail()
        mRequestUserViewModel.requestUserInfo(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model and a new ProxyClick before initData, so the layout's bindings and
        // click handlers exist when the first results arrive.
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.toolBar.let { toolBar ->
            toolBar.setStatuesBarHeight(true)
            // The toolbar back button finishes the activity and clears the shared pending state,
            // the same way onBackPressed does.
            toolBar.leftNavOnClick {
                finish()
                reset()
            }
        }
        initData()
    }

    override fun showLoading(msg: String) {
        // Shows the loading dialog with the activity passed as both context and owner, and false
        // as its last argument.
        showLoadingDialog(this, this, msg, false)
    }

    /**
     * Each card slot gets a flag that is true when its URL is null or shorter than 5 characters,
     * plus its placeholder drawable. Example: a null driving_license_back_url gives length 0, and
     * 0 < 5 passes true.
     */
    internal fun updatePhotoCards(data: UserInfoDetail?) {
        mDatabind.photoCardDriverLicense.updatePhotoState1(
            data?.driver_license_front_url?.length ?: 0 < 5,
            R.drawable.ic_papers_jszz
        )
        mDatabind.photoCardDriverLicense.updatePhotoState2(
            data?.driver_license_back_url?.length ?: 0 < 5,
            R.drawable.ic_papers_jszf
        )
        mDatabind.photoCardDrivingLicense.updatePhotoState1(
            data?.driving_license_front_url?.length ?: 0 < 5,
            R.drawable.ic_papers_xszz
        )
        mDatabind.photoCardDrivingLicense.updatePhotoState2(
            data?.driving_license_back_url?.length ?: 0 < 5,
            R.drawable.ic_papers_xszf
        )
        mDatabind.photoCardDrivingLicense.updatePhotoState3(
            data?.vehicle_angle_photo_url?.length ?: 0 < 5,
            R.drawable.ic_papers_car45
        )
        mDatabind.photoCardQualificationCertificate.updatePhotoState1(
            data?.certificate_photo_url?.length ?: 0 < 5,
            R.drawable.ic_papers_cyzgz
        )
        mDatabind.photoCardSupervision.updatePhotoState1(
            data?.supervision_photo_url?.length ?: 0 < 5,
            R.drawable.ic_papers_fwjdk
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingCount?.let {
            try {
                pendingCount = pendingCount?.plus(1)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only logs the restart; handing over parked results is left to onResume, which runs after
     * onRestart.
     */
    override fun onRestart() {
        super.onRestart()
        Logger.debug("onResume onRestart")
    }

    /**
     * These fields are held in the companion object, not in one activity instance, so a result
     * parked here survives until an onResume or reset() clears it.
     */
    companion object {
        /**
         * Set through setPendingResult and consumed, then cleared, in onResume.
         */
        internal var pendingResult: PendingPhotoResult? = null

        /**
         * Starts at 0, is set to 1 by onPhotoSelected, and is set back to null by onResume when it
         * consumes a result and by reset().
         */
        internal var pendingCount: Int? = 0

        fun reset() {
            pendingCount = null
            pendingResult = null
        }

        fun setPendingCount(count: Int?) {
            pendingCount = count
        }

        fun getPendingCount(): Int? {
            return pendingCount
        }

        fun setPendingResult(result: PendingPhotoResult?) {
            pendingResult = result
        }

    }

    /**
     * Pairs the media list picked in the selector with the photo type it was picked for, so
     * onResume can pass both to handlePickedMedia.
     */
    data class PendingPhotoResult(val result: ArrayList<LocalMedia>, val photoType: Int)


}
