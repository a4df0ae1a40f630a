package com.zensara.jetpackarch.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * A failed request as screens see it in parseState's error lambda.
 * [errCode] is the server's code when the server refused the call (10001: not logged in), the HTTP
 * status for an HTTP error, or a negative code when no usable answer came back (-1 unknown, -2 the
 * answer could not be parsed, -3 no connection, -4 timeout, -5 secure connection failed).
 * [errorMsg] is the text to show; it is also this exception's message.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause) {

    /**
     * Wraps a thrown failure, picking a code and a Chinese message by its kind.
     */
    constructor(throwable: Throwable) : this(codeOf(throwable), messageOf(throwable), throwable)

    companion object {
        /** Failure of an unknown kind. */
        private const val UNKNOWN = -1

        /** The answer could not be parsed. */
        private const val PARSE_ERROR = -2

        /** No connection to the server. */
        private const val NETWORK_ERROR = -3

        /** The server did not answer in time. */
        private const val TIMEOUT_ERROR = -4

        /** The secure connection failed. */
        private const val SSL_ERROR = -5

        // Order matters: SocketTimeoutException and SSLException are both IOExceptions, so they
        // must be tested before the IOException branch or they would be reported as -3.
        private fun codeOf(e: Throwable): Int = when (e) {
            is HttpException -> e.code()
            is JsonParseException, is JSONException, is ParseException -> PARSE_ERROR
            is SocketTimeoutException -> TIMEOUT_ERROR
            is SSLException -> SSL_ERROR
            is ConnectException, is UnknownHostException, is IOException -> NETWORK_ERROR
            else -> UNKNOWN
        }

        // The code is recomputed here, so an HTTP error (e.g. 404) falls to else and shows the
        // generic network message. A server refusal such as 10001 never comes through this path;
        // it uses the primary constructor with the server's own text.
        private fun messageOf(e: Throwable): String = when (codeOf(e)) {
            PARSE_ERROR -> "解析错误"
            TIMEOUT_ERROR -> "网络连接超时"
            SSL_ERROR -> "证书出错"
            NETWORK_ERROR -> "网络连接错误，请稍后重试"
            UNKNOWN -> "未知错误"
            else -> "网络连接错误，请稍后重试"
        }
    }
}
