/*
 * Wraps every StringTypeData it receives as ResultState.success on the held event. This includes
 * OssUploadCallback failures with code "404", "500" or a service code, so observers must tell
 * outcomes apart by the StringTypeData contents.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import logging.Logger
import state.ResultState

class UploadResultHandler(
    private val updateFileResult: SingleLiveEvent<ResultState<StringTypeData>>?
) : (StringTypeData) -> Unit {

    override fun invoke(it: StringTypeData) {
        Logger.log("uploadFileToOss ${it.data}")
        updateFileResult?.postValue(ResultState.success(it))

    }
}
