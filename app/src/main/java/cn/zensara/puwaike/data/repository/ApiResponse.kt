/*
 * Fits a code, msg and data reply to BaseResponse, and only code 1 counts as success.
 */
package cn.zensara.puwaike.data.repository

import com.zensara.jetpackarch.network.BaseResponse

data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    override fun isSucces() = code == 1
    override fun getResponseCode() = code
    override fun getResponseMsg() = msg
    override fun getResponseData() = data
}
