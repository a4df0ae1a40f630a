/*
 * Immutable record of a user's id, login, nickname and two avatar strings.
 */
package cn.zensara.puwaike.data.entity

data class ToUser(
    val avatar: String,
    val avatar_url: String,
    val id: Int,
    val user_login: String,
    val user_nickname: String
)
