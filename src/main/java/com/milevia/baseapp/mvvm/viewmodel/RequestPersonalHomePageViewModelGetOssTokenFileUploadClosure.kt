/*
 * Suspend function object that requests an STS token from apiService for the certificate-upload
 * scene and returns the raw ApiResponse; the caller checks its code and data.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.OssUploadSceneEnum
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestPersonalHomePageViewModelGetOssTokenFileUploadClosure :
    suspend () -> ApiResponse<OssTokenBean> {

    override suspend fun invoke(): ApiResponse<OssTokenBean> {
        return apiService.getStsToken(OssUploadSceneEnum.CERTIFICATE_UPLOAD.scene)
    }
}
