package com.zensara.jetpackarch.network

/**
 * The envelope every API answer comes in. The app's response class says how its fields map onto
 * success, data, code and message; ext.request reads only these four.
 */
abstract class BaseResponse<T> {

    /** Whether the server accepted the call. */
    abstract fun isSucces(): Boolean

    /** The payload, meaningful when [isSucces] is true. */
    abstract fun getResponseData(): T

    /** The server's result code. */
    abstract fun getResponseCode(): Int

    /** The server's message, shown to the user when the call was refused. */
    abstract fun getResponseMsg(): String
}
