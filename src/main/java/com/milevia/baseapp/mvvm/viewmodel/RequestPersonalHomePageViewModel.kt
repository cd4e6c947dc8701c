/*
 * Drives the certificate-photo flows of the personal home page: fetching user details, uploading a
 * photo to OSS, and sending a photo URL for recognition or storage. Each photo type code maps to
 * two SingleLiveEvent channels, chosen by selectInitEvent and selectUnauthorizedEvent. Init events
 * receive recognition or update responses, and unauthorized events receive upload outcomes.
 * fileUpload launches a coroutine closure with the chosen upload event, this view model, the
 * activity and the file. uploadFileToOss needs an OssTokenBean, such as the one
 * getOssTokenFileUpload hands to its success callback, to build a client and object key and put
 * the file.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import api.RequestBodyHelper
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.PhotoType
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail
import com.milevia.baseapp.mvvm.model.data.network.getApiService
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.requestWithCallbacks
import com.milevia.basecomponent.ext.requestWithEvent
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import oss.OssUploader
import state.ResultState
import app.common.ToastHelper

class RequestPersonalHomePageViewModel: HomeFragmentViewMode(){

    /**
     * Filled by getUserInfoDetail.
     */
    val getUserInfo = SingleLiveEvent<ResultState<UserInfoDetail>>()
    /**
     * Init events, one per photo type, receive the responses of ocrLicensePhoto and
     * updateLicensePhoto; each type writes only its own event, so an observer knows which photo a
     * response belongs to.
     */
    val initDriverLicenseImage = SingleLiveEvent<ResultState<EmptyData>>()
    val initDriverLicenseImage2 = SingleLiveEvent<ResultState<EmptyData>>()
    val initDrivingLicenseImage = SingleLiveEvent<ResultState<EmptyData>>()
    val initDrivingLicenseImage2 = SingleLiveEvent<ResultState<EmptyData>>()
    val initAngleLicenseImage = SingleLiveEvent<ResultState<EmptyData>>()
    val initCertificateImage = SingleLiveEvent<ResultState<EmptyData>>()
    val initSupervisionImage = SingleLiveEvent<ResultState<EmptyData>>()

    /**
     * Upload-result events, one per photo type, receive the StringTypeData that
     * UploadResultHandler or the failure closure posts for that type.
     */
    val unauthorizedDriverLicenseImage = SingleLiveEvent<ResultState<StringTypeData>>()
    val unauthorizedDriverLicenseImage2 = SingleLiveEvent<ResultState<StringTypeData>>()
    val unauthorizedDrivingLicenseImage = SingleLiveEvent<ResultState<StringTypeData>>()
    val unauthorizedDrivingLicenseImage2 = SingleLiveEvent<ResultState<StringTypeData>>()
    val unauthorizedAngleLicenseImage = SingleLiveEvent<ResultState<StringTypeData>>()
    val unauthorizedCertificateImage = SingleLiveEvent<ResultState<StringTypeData>>()
    val unauthorizedSupervisionImage = SingleLiveEvent<ResultState<StringTypeData>>()


    /**
     * 取小写的文件扩展名，没有有效扩展名时返回空串
     */
    private fun getLowerFileExtension(file: File?): String {
        // A null file yields "" without touching the name.
        val fileName = file?.getName() ?: return ""
        if (TextUtils.isEmpty(fileName)) return ""
        // Splits at the first dot, so "photo.JPG" gives "jpg" and "scan.tar.GZ" gives "tar.gz";
        // ".nomedia" and "img." give "" because the index must be above 0 and before the last
        // character.
        val lastDotIndex: Int = fileName.indexOf(".")
        return if ((lastDotIndex > 0) && (lastDotIndex < (fileName.length - 1))) {
            // Locale.ROOT keeps the lowercasing the same on every device locale, for example under
            // Turkish rules for I.
            fileName.substring(lastDotIndex + 1).lowercase(Locale.ROOT)
        } else {
            ""
        }
    }

    /**
     * 返回文件扩展名，没有扩展名时返回提示文字
     */
    fun getFileExtension(file: File): String{
        val fileName = file.getName()
        // Also splits at the first dot but keeps the original case; the placeholder text appears
        // only when there is no dot, so "img." gives "" and ".nomedia" gives "nomedia".
        val lastDotIndex:Int = fileName.indexOf(".")
        return if (lastDotIndex == -1) {
            "无文件扩展名"
        } else {
            fileName.substring(lastDotIndex + 1)
        }
    }


    /**
     * Any code outside the seven matched PhotoType values shows a toast and returns null, and
     * callers must handle that null; ocrLicensePhoto and updateLicensePhoto then send no request.
     */
    fun selectInitEvent(cType: Int): SingleLiveEvent<ResultState<EmptyData>>? {
            return when (cType) {
                PhotoType.INSTANCE.getDRIVER_LICENSE_FRONT_URL_1() -> {
                    initDriverLicenseImage
                }

                PhotoType.INSTANCE.getDRIVER_LICENSE_BACK_URL_2() -> {
                    initDriverLicenseImage2
                }

                PhotoType.INSTANCE.getDRIVING_LICENSE_FRONT_URL_3() -> {
                    initDrivingLicenseImage
                }

                PhotoType.INSTANCE.getDRIVING_LICENSE_BACK_URL_4() -> {
                    initDrivingLicenseImage2
                }

                PhotoType.INSTANCE.getVEHICLE_ANGLE_PHOTO_URL_5() -> {
                    initAngleLicenseImage
                }

                PhotoType.INSTANCE.getCERTIFICATE_PHOTO_URL_6() -> {
                    initCertificateImage
                }

                PhotoType.INSTANCE.getSUPERVISION_PHOTO_URL_7() -> {
                    initSupervisionImage
                }

                else -> {
                    ToastHelper.instance.showToast("非法参数")
                    null
                }
            }
    }

    /**
     * Same code mapping as selectInitEvent, but onto the upload-result events; the null case is
     * passed on by fileUpload, and the handlers use ?. on it.
     */
    fun selectUnauthorizedEvent(cType: Int): SingleLiveEvent<ResultState<StringTypeData>>? {
            return when (cType) {
                PhotoType.INSTANCE.getDRIVER_LICENSE_FRONT_URL_1() -> {
                    unauthorizedDriverLicenseImage
                }

                PhotoType.INSTANCE.getDRIVER_LICENSE_BACK_URL_2() -> {
                    unauthorizedDriverLicenseImage2
                }

                PhotoType.INSTANCE.getDRIVING_LICENSE_FRONT_URL_3() -> {
                    unauthorizedDrivingLicenseImage
                }

                PhotoType.INSTANCE.getDRIVING_LICENSE_BACK_URL_4() -> {
                    unauthorizedDrivingLicenseImage2
                }

                PhotoType.INSTANCE.getVEHICLE_ANGLE_PHOTO_URL_5() -> {
                    unauthorizedAngleLicenseImage
                }

                PhotoType.INSTANCE.getCERTIFICATE_PHOTO_URL_6() -> {
                    unauthorizedCertificateImage
                }

                PhotoType.INSTANCE.getSUPERVISION_PHOTO_URL_7() -> {
                    unauthorizedSupervisionImage
                }

                else -> {
                    ToastHelper.instance.showToast("非法参数")
                    null
                }
            }
    }


    fun getUserInfoDetail() {
        requestWithEvent(
            RequestPersonalHomePageViewModelGetUserInfoDetailClosure(),
            getUserInfo,
            false
        )
    }

    /**
     * 上传文件到 OSS，结果通过 resultCall 回调
     */
    fun uploadFileToOss(
        context: Context,
        data: OssTokenBean,
        file: File,
        resultCall: (StringTypeData) -> Unit
    ) {
        // The object key comes from buildObjectKey with file_dir and a name made of the dash-free
        // UUID (32 hex characters) plus "." and the lower-case extension, such as "<32 hex>.jpg".
        // With no usable extension, the name ends in a bare dot.
        val ossUploader = OssUploader()
        //截取后缀
        val objectName = ossUploader.buildObjectKey(
            data.file_dir,
            UUID.randomUUID().toString().replace("-", "") + "." + getLowerFileExtension(file)
        )
        var okclient = ossUploader.createClient(context, data)
        val bucketName = data.bucket_name
        // Progress is only logged and is not reported to any event.
        val progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }
        // The same client, bucket and key are handed to OssUploadCallback, so its success URL
        // matches the object written here.
        ossUploader
            .putFile(
                okclient,
                bucketName,
                objectName,
                file.path,
                null,
                progressCallback,
                OssUploadCallback(okclient, bucketName, objectName, resultCall)
            )
    }


    fun getOssTokenFileUpload(
        success: (OssTokenBean?) -> Unit,
        failed: (AppException) -> Unit
    ) {
        // The request closure, then the success closure holding both callbacks, then the error
        // closure holding failed; success may receive a null OssTokenBean.
        requestWithCallbacks(
            RequestPersonalHomePageViewModelGetOssTokenFileUploadClosure(),
            RequestPersonalHomePageViewModelGetOssTokenFileUploadClosure2(success, failed),
            RequestPersonalHomePageViewModelGetOssTokenFileUploadClosure3(failed),
            true
        )
    }

    /**
     * Shared by ocrLicensePhoto and updateLicensePhoto; for example, (3, u) becomes
     * {license_type=3, url=u} before RequestBodyHelper turns it into a JSON body.
     */
    internal fun createLicenseParams(licenseType: Int, pathUrl: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["license_type"] = licenseType
        params["url"] = pathUrl
        return params
    }

    /**
     * 识别证件照片
     */
    fun ocrLicensePhoto(licenseType:Int,pathUrl:String){
        Logger.log("图片识别-收到上传结果-识别证件证件${PhotoType.INSTANCE.getPhotoTypeMsg(licenseType)}$pathUrl")
        // This is a numeric guard: codes above 5 are refused with a toast before any mapping, and
        // codes up to 5 that selectInitEvent does not know get null and no request.
        if (licenseType>5){
            ToastHelper.instance.showToast("当前接口只识别照片")
            return
        }else{
            // The params are built inside the lambda when the request runs, and the
            // ocrLicenseIdentify response is posted to that type's init event.
            selectInitEvent(licenseType)?.let {
                requestWithEvent(
                    {
                        val params = createLicenseParams(licenseType, pathUrl)
                        getApiService().ocrLicenseIdentify(RequestBodyHelper.createJsonBody(params)) },
                    it,
                    true
                )
            }
        }
    }

    /**
     * 更新证件照片地址
     */
    fun updateLicensePhoto(licenseType:Int,pathUrl:String){
        Logger.log("图片识别-收到上传结果-更新数据—更新证件${PhotoType.INSTANCE.getPhotoTypeMsg(licenseType)}")
        // This guard mirrors the one in ocrLicensePhoto by refusing codes below 5, so the value 5
        // passes both guards and can reach either endpoint.
        if (licenseType<5){
            ToastHelper.instance.showToast("当前接口只更新图片")
            return
        }else{
            // The updateAngleCert response goes to the same per-type init event that the
            // recognition flow uses.
            selectInitEvent(licenseType)?.let {
                requestWithEvent(
                    {
                        val params = createLicenseParams(licenseType, pathUrl)
                        getApiService().updateAngleCert(RequestBodyHelper.createJsonBody(params)) },
                    it,
                    true
                )
            }
        }
    }


    /**
     * 无压缩直接上传
     */
    fun fileUpload(cType: Int,filePath: String,activity: Activity) {
        // The file at filePath is used as is, with no compression; getFileExtension's result feeds
        // the media type string and the log.
        val srcFile = File(filePath)
        val fileType = getFileExtension(srcFile)
        val fileRequestBody = RequestBody.create("/.$fileType".toMediaTypeOrNull(), srcFile)
        Logger.logDetail("开始上传文件${filePath} \n上传类型${fileType} \n${cType}${srcFile.name}\n ${fileRequestBody==null}")
        MultipartBody.Part.createFormData(
            "file",
            srcFile.name,
            fileRequestBody
        )
        Logger.log("图片识别-开始上传图片-"+PhotoType.INSTANCE.getPhotoTypeMsg(cType) )
        // This can be null for an unknown code, and it is passed on to the closure unchanged.
        val updateFileResult = selectUnauthorizedEvent(cType)
        loadingChange.showDialog.value = "数据加载中"
        // Running in viewModelScope ties the upload work to this view model's lifetime, so it is
        // cancelled when the view model is cleared; the loading dialog text is set just before the
        // launch.
        viewModelScope.launch(
            block = RequestPersonalHomePageViewModelFileUploadClosure(updateFileResult, this, activity, srcFile)
        )
    }
}
