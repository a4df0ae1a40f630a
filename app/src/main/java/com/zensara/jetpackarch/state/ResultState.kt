package com.zensara.jetpackarch.state

import com.zensara.jetpackarch.network.AppException

/**
 * Outcome of one request as posted to a LiveData by ext.request and read back by ext.parseState.
 */
sealed class ResultState<out T> {

    /**
     * The factories are typed ResultState<T>, so Loading and Error, which are
     * ResultState<Nothing>, can be posted to a LiveData<ResultState<T>> without casts. `out T` is
     * what allows that.
     */
    companion object {
        /** The request is running; [loadingMessage] is what a loading dialog shows. */
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)

        /** The server answered with success and this [data]. */
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)

        /** The server refused the call or the call failed; [error] says why. */
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    /** The request is running. */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    /** The request succeeded with [data]. */
    data class Success<out T>(val data: T) : ResultState<T>()

    /** The request failed with [error]. */
    data class Error(val error: AppException) : ResultState<Nothing>()
}
