/*
 * Acts as a failure callback that posts the AppException as a failure ResultState on the held
 * upload-result event. postValue allows this call from a background thread, and a null event makes
 * the call do nothing.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.network.AppException
import state.ResultState

class RequestPersonalHomePageViewModelFileUploadClosure1x2(
    private val updateFileResult: SingleLiveEvent<ResultState<StringTypeData>>?
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        updateFileResult?.postValue(ResultState.failure(it))
    }
}
