/*
 * Starts a file upload as a suspend block run in a coroutine scope. It first flags loading on the
 * result event, then asks the view model for an OSS token. Follow-up work goes to the success or
 * failure continuation.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import state.ResultState

internal class RequestPersonalHomePageViewModelFileUploadClosure(
    private val updateFileResult: SingleLiveEvent<ResultState<StringTypeData>>?,
    private val viewModel: RequestPersonalHomePageViewModel,
    private val activity: Activity,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is posted before the token request so observers see loading first; a null event
        // skips it.
        updateFileResult?.postValue(ResultState.loading("数据加载中"))
        // The success continuation gets the view model, activity, file and event, while the
        // failure one gets only the event.
        viewModel.getOssTokenFileUpload(
            success = RequestPersonalHomePageViewModelFileUploadClosure1x1(
                viewModel,
                activity,
                file,
                updateFileResult,
            ),
            failed = RequestPersonalHomePageViewModelFileUploadClosure1x2(updateFileResult),
        )
    }
}
