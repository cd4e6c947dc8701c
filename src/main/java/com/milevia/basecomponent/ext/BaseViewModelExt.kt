/*
 * Extension functions that start suspend requests from a BaseViewModel and hand their outcome to
 * pages. Most callback-style variants pass into the private launchIn. It posts show and dismiss
 * events through the view model's loadingChange and runs the block. Any throwable other than
 * cancellation is turned into an AppException by AppException.from before the error callback runs.
 * The LiveData variant instead posts ResultState values, which a page's parseState turns into
 * showLoading or dismissLoading plus a callback. Both launchers rethrow CancellationException, so
 * a cancelled request runs no callback.
 */
package com.milevia.basecomponent.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevia.basecomponent.base.ui.activity.BaseVmActivity
import com.milevia.basecomponent.base.ui.fragment.BaseVmFragment
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.network.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.BaseResponse
import state.ResultState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loading-dialog text used when a caller passes no loadingMessage; launchRequestWithError always
 * passes this value.
 */
private const val DEFAULT_LOADING_MESSAGE = "请求网络中..."

// region 页面解析 ResultState

/**
 * 按请求状态分发：加载中显示加载框，成功/失败时隐藏加载框并回调
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Loading shows the dialog before onLoading, while Success and Error dismiss it before their
    // callback, so the dialog is already gone when the callback runs; an Error with no onError
    // only dismisses the dialog.
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * 按请求状态分发：加载中显示加载框，成功/失败时隐藏加载框并回调
 */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Same dispatch as the activity version, but it uses the fragment's showLoading and
    // dismissLoading.
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * 同 [parseState]，失败回调名为 onFailure
 */
fun <T> BaseVmFragment<*>.handleResultState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onFailure: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseState(resultState, onSuccess, onFailure, onLoading)

// endregion

// region ViewModel 发起请求

/**
 * 发起请求，[success] 收到原样的返回（由调用方判断业务码）
 * @param block 请求体（挂起函数）
 * @param success 成功回调
 * @param error 失败回调（网络错误、解析错误等）
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.request(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchIn(viewModelScope, block, success, error, isShowDialog, loadingMessage)

/**
 * 同 [request]
 */
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchIn(viewModelScope, block, success, error, isShowDialog, loadingMessage)

/**
 * 同 [request]，参数名为 request；[showLoading] 与 [isShowDialog] 同义
 */
fun <T> BaseViewModel.launchRequest(
    request: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    showLoading: Boolean = isShowDialog,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchIn(viewModelScope, request, success, error, showLoading, loadingMessage)

/**
 * 发起请求，把结果写进 [resultState]：
 * 加载中（显示加载框时）、成功（[BaseResponse.isSucces] 时的数据）或失败
 */
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = viewModelScope.launch {
    // Loading is posted only when isShowDialog is true. postValue lets this run off the main
    // thread, but if the result is posted before the main thread delivers Loading, LiveData may
    // deliver only the later value.
    if (isShowDialog) resultState.postValue(ResultState.loading(loadingMessage))
    try {
        val response = block()
        // A response that fails isSucces becomes a failure carrying the server's code and message,
        // so business errors reach the page the same way thrown errors do.
        if (response.isSucces()) {
            resultState.postValue(ResultState.success(response.getResponseData()))
        } else {
            resultState.postValue(
                ResultState.failure(AppException(response.getResponseCode(), response.getResponseMsg()))
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        // Other throwables are mapped by AppException.from. For example, a SocketTimeoutException
        // becomes TIMEOUT_ERROR (1006).
        resultState.postValue(ResultState.failure(AppException.from(e)))
    }
}

/**
 * 同 [launchRequest]（写进 ResultState 的版本）
 */
fun <T> BaseViewModel.requestWithEvent(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchRequest(block, resultState, isShowDialog, loadingMessage)

/**
 * 同 [request]
 */
fun <T> BaseViewModel.launchData(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchIn(viewModelScope, block, success, error, isShowDialog, loadingMessage)

/**
 * 同 [request]
 */
fun <T> BaseViewModel.requestWithCallbacks(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchIn(viewModelScope, block, success, error, isShowDialog, loadingMessage)

/**
 * 同 [request]，不显示加载框
 */
fun <T> BaseViewModel.launchRequestWithError(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = launchIn(viewModelScope, block, success, error, false, DEFAULT_LOADING_MESSAGE)

/**
 * 同 [request]，在给定的 [scope]（如页面的 lifecycleScope）中执行
 */
fun <T> BaseViewModel.launchRequestIn(
    scope: CoroutineScope,
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchIn(scope, block, success, error, isShowDialog, loadingMessage)

/**
 * Shared body of the callback launchers. The scope decides how long the request lives, and the
 * returned Job lets the caller cancel it. The dialog is dismissed on every exit: after the block
 * returns or throws, and before cancellation is rethrown.
 */
private fun <T> BaseViewModel.launchIn(
    scope: CoroutineScope,
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean,
    loadingMessage: String
): Job = scope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    // The block's outcome is captured in a Result so that success and error run outside the try;
    // an exception thrown inside success therefore goes to the scope and is not reported through
    // error.
    val result = try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Cancellation still dismisses the dialog, then rethrows, so neither callback runs.
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (isShowDialog) loadingChange.dismissDialog.postValue(false)
    // An AppException thrown by the block passes through from unchanged, keeping its own code and
    // message.
    result.fold(
        onSuccess = { success(it) },
        onFailure = {
            it.printStackTrace()
            error(AppException.from(it))
        }
    )
}

// endregion
