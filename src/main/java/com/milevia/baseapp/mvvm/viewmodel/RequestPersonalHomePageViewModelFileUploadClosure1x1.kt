/*
 * Acts as a success callback for an OSS token: a non-null token starts uploadFileToOss on the held
 * view model, with the activity as context. The upload outcome is routed through
 * UploadResultHandler to the held upload-result event. A null token ends the call with nothing
 * posted.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import state.ResultState
import java.io.File

class RequestPersonalHomePageViewModelFileUploadClosure1x1(
    private val viewModel: RequestPersonalHomePageViewModel,
    private val activity: Activity,
    private val file: File,
    private val updateFileResult: SingleLiveEvent<ResultState<StringTypeData>>?
) : (OssTokenBean?) -> Unit {

    override fun invoke(token: OssTokenBean?) {
        if (token == null) {
            return
        }

        viewModel.uploadFileToOss(
            activity,
            token,
            file,
            UploadResultHandler(updateFileResult)
        )
    }
}
