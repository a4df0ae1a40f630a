package com.zensara.jetpackarch.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensara.jetpackarch.base.activity.BaseVmDbActivity
import com.zensara.jetpackarch.base.fragment.BaseVmDbFragment
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.network.AppException
import com.zensara.jetpackarch.network.BaseResponse
import com.zensara.jetpackarch.state.ResultState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in this model's viewModelScope and posts its outcome to [resultState]:
 * Success with the response data when BaseResponse.isSucces(), otherwise Error with an AppException
 * carrying the response code and message; a thrown failure becomes Error with a code for its kind.
 * With [isShowDialog], Loading([loadingMessage]) is posted first. Cancelling (the model is cleared)
 * posts nothing.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value (not postValue) is allowed
        // here and at the end.
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        val state: ResultState<T> = try {
            val response = block()
            if (response.isSucces()) {
                ResultState.onAppSuccess(response.getResponseData())
            } else {
                ResultState.onAppError(AppException(response.getResponseCode(), response.getResponseMsg()))
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine. Otherwise the Throwable catch below
            // would turn it into Error.
            throw e
        } catch (e: Throwable) {
            ResultState.onAppError(AppException(e))
        }
        // Set once, after the try, so each uncancelled call ends in exactly one Success or Error.
        resultState.value = state
    }
}

/**
 * Hands a posted [resultState] to the matching lambda: Success to [onSuccess] with its data, Error to
 * [onError] with its AppException. Loading shows the activity's loading dialog and calls [onLoading].
 * Success and Error leave any loading dialog as it is; the lambdas dismiss it where they need to.
 */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // An Error is dropped when no onError is given.
    when (resultState) {
        is ResultState.Loading -> {
            // Loading shows the dialog itself; onLoading is only an extra hook.
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

/**
 * The fragment form of the activity parseState above, with the same behaviour.
 */
fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Same branches as the activity form; change both together.
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
