/*
 * Keeps the driver and certificate data of the personal home page and acts on certificate photos.
 * handlePickedMedia takes a file path from the first picked item and hands it to the request view
 * model for upload, while loadActivityPhoto looks up the uploaded URL for a photo type in
 * userInfoDetail and shows it full screen. Both use the same numeric photo types, 1 to 7, mapped
 * in photoUrl.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.common.ToastHelper
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.milevia.baseapp.databinding.ActivityPersonalHomepageBinding
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import logging.Logger

/**
 * 个人主页的页面数据：司机信息、证件照片信息；处理选中的证件照片和照片预览
 */
class PersonalHomePageFragmentViewModel : BaseViewModel() {

    /** 当前登录司机 */
    val userInfo = MutableLiveData<UserInfo>()

    /** 司机证件信息（各证件照片地址） */
    val userInfoDetail = MutableLiveData<UserInfoDetail>()

    /**
     * 选中（拍摄）了证件照片：取第一张的本地文件上传，上传结果由 [requestViewModel] 的事件通知页面
     */
    fun handlePickedMedia(
        result: ArrayList<LocalMedia>,
        activity: Activity,
        photoType: Int,
        requestViewModel: RequestPersonalHomePageViewModel
    ) {
        // Only the first picked item is used; an empty result does nothing.
        val media = result.firstOrNull() ?: return
        // The compressed path is tried first, then the real path, then availablePath; an empty
        // string counts as missing, so a compressPath of "" falls through to realPath.
        val path = media.compressPath?.takeIf { it.isNotEmpty() }
            ?: media.realPath?.takeIf { it.isNotEmpty() }
            ?: media.availablePath
        // Ends with a toast when no path could be found.
        if (path.isNullOrEmpty()) {
            ToastHelper.instance.showToast("没有获取到照片")
            return
        }
        Logger.info("上传证件照片 类型$photoType $path")
        requestViewModel.fileUpload(photoType, path, activity)
    }

    /**
     * 预览已上传的证件照片
     */
    fun loadActivityPhoto(binding: ActivityPersonalHomepageBinding, activity: Activity, photoType: Int) {
        // With no detail loaded yet or an unknown type the URL is null, and a toast is shown
        // instead of the preview.
        val url = photoUrl(userInfoDetail.value, photoType)
        if (url.isNullOrEmpty()) {
            ToastHelper.instance.showToast("暂无照片")
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(activity)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Tapping the image closes the preview.
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(
            imageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        Glide.with(activity).load(url).into(imageView)
        dialog.show()
    }

    private fun photoUrl(detail: UserInfoDetail?, photoType: Int): String? {
        detail ?: return null
        // Example: photoType 3 reads driving_license_front_url, while 0 or 8 gives null.
        return when (photoType) {
            1 -> detail.driver_license_front_url
            2 -> detail.driver_license_back_url
            3 -> detail.driving_license_front_url
            4 -> detail.driving_license_back_url
            5 -> detail.vehicle_angle_photo_url
            6 -> detail.certificate_photo_url
            7 -> detail.supervision_photo_url
            else -> null
        }
    }
}
