/*
 * Coroutine wrapper around a server call. It posts the loading events around the call, unwraps the
 * BaseResponse envelope and turns every failure into an AppException before calling error.
 */
package com.renroro.baselib.ext

import androidx.lifecycle.viewModelScope
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.network.AppException
import com.renroro.baselib.network.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block off the main thread and calls back on the main thread: success with the data when the
 * server reports success, otherwise error with an AppException holding the server's code and message;
 * a transport or parse failure also goes to error.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    // Runs on the main thread inside viewModelScope, so setValue is allowed here.
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    // runCatching also catches the CancellationException thrown when the view model is cleared. It
    // is rethrown below so the coroutine still ends as cancelled.
    val result = runCatching { withContext(Dispatchers.IO) { block() } }
    // Runs before success or error, and on failure as well, so a failed call also closes the
    // dialog.
    if (isShowDialog) loadingChange.dismissDialog.value = false
    result.fold({
        // The payload is passed to success through an unchecked cast, so a null payload reaches
        // success as null.
        if (it.isSucces()) success(it.getResponseData() as T)
        else error(AppException(it.getResponseCode(), it.getResponseMsg()))
    }, {
        if (it is CancellationException) throw it
        // An AppException thrown by block keeps its code, and any other throwable becomes code -1
        // with its message.
        error(it as? AppException ?: AppException(it))
    })
}
