/*
 * Immutable value type holding one user's profile strings, all non-null.
 */
package cn.zensara.puwaike.data.entity

data class ShortVideoUserDetailUserInfo(
    val avatar: String,
    val remark: String,
    val user_login: String,
    val user_nickname: String,
    val user_realname: String
)
