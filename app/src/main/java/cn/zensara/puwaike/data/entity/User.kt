/*
 * Holds a user's login, nickname and two avatar fields, keyed by id.
 */
package cn.zensara.puwaike.data.entity

data class User(
    val avatar: String,
    val avatar_url: String,
    val id: Int,
    val user_login: String,
    val user_nickname: String
)
