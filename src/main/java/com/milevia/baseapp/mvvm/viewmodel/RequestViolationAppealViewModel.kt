/*
 * Wraps the violation-appeal API calls in a view model. Most methods send an apiService call
 * through request and treat response code 0 as success. On success they post the payload to the
 * matching LiveData and then call the caller's success callback. Otherwise they wrap code and msg
 * in an AppException for the error callback, and failures reported by request go to error as they
 * are.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.OssUploadSceneEnum
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealAttachment
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealSubmitResult
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationListPage
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException

class RequestViolationAppealViewModel : BaseViewModel() {

    val violationListPageLiveData = MutableLiveData<ViolationListPage>()

    val violationDetailLiveData = MutableLiveData<ViolationTicketDetail>()
    /**
     * Only the order-number lookup posts here, and it never posts null because missing data
     * becomes an empty list.
     */
    val violationDetailsLiveData = MutableLiveData<List<ViolationTicketDetail>?>()

    val ossTokenLiveData = MutableLiveData<OssTokenBean?>()

    /**
     * Passes false as request's last argument, where the detail and list calls use the default and
     * submitAppeal passes true.
     */
    fun getAppealOssToken(success: (OssTokenBean?) -> Unit, error: (AppException) -> Unit) {
        request({
            apiService.getStsToken(OssUploadSceneEnum.APPEAL_UPLOAD.scene)
        }, {
            if (it.code == 0) {
                // postValue is asynchronous, so observers may receive the token after success has
                // already run with it.
                ossTokenLiveData.postValue(it.data)
                success(it.data)
            } else {
                error(AppException(it.code, it.msg, null))
            }
        }, {
            error(it)
        }, false)
    }

    fun getViolationDetail(ticketId: String, success: (ViolationTicketDetail?) -> Unit, error: (AppException) -> Unit) {
        request({
            apiService.getViolationDetail(ticketId)
        }, {
            if (it.code == 0) {
                violationDetailLiveData.postValue(it.data)
                success(it.data)
            } else {
                error(AppException(it.code, it.msg, null))
            }
        }, {
            error(it)
        })
    }

    fun getViolationDetailByOrderNo(
        orderNo: String,
        success: (List<ViolationTicketDetail>) -> Unit,
        error: (AppException) -> Unit
    ) {
        request({
            apiService.getViolationByOrderNo(orderNo)
        }, {
            if (it.code == 0) {
                // A null payload becomes an empty list. For example, an order with no tickets
                // gives [] to both the LiveData and success, never null.
                val list: List<ViolationTicketDetail> = it.data ?: ArrayList()
                violationDetailsLiveData.postValue(list)
                success(list)
            } else {
                error(AppException(it.code, it.msg, null))
            }
        }, {
            error(it)
        })
    }

    /**
     * The defaulted callbacks let a screen call getViolationList(page) and rely only on
     * violationListPageLiveData, with ten items per page.
     */
    fun getViolationList(
        page: Int,
        pageSize: Int = 10,
        success: (ViolationListPage?) -> Unit = {},
        error: (AppException) -> Unit = {},
    ) {
        request({
            apiService.getViolationPage(page, pageSize)
        }, {
            if (it.code == 0) {
                violationListPageLiveData.postValue(it.data)
                success(it.data)
            } else {
                error(AppException(it.code, it.msg, null))
            }
        }, {
            error(it)
        })
    }

    fun submitAppeal(
        ticketNo: String,
        appealReason: String,
        uploadImages: List<AppealAttachment>?,
        success: (AppealSubmitResult) -> Unit,
        error: (AppException) -> Unit
    ) {
        // The arguments go to closure objects instead of lambdas. success and error both go to the
        // result handler, and error also goes to the failure handler.
        request(
            RequestViolationAppealViewModelSubmitAppealClosure3(ticketNo, appealReason, uploadImages),
            RequestViolationAppealViewModelSubmitAppealClosure4(success, error),
            RequestViolationAppealViewModelSubmitAppealClosure5(error),
            true
        )
    }

}
