/*
 * Immutable value type for one list entry, pairing post fields with the author's profile strings.
 */
package cn.zensara.puwaike.data.entity

data class ShortVideoUserDetailVideoListData(
    val avatar: String,
    val avatar_url: String,
    val check_status: Int,
    val create_time: Int,
    val create_time_str: String,
    val excerpt: String,
    val id: Int,
    val post_favorites: Int,
    val post_like: Int,
    val thumbnail: String,
    val title: String,
    val url: String,
    val user_login: String,
    val user_nickname: String,
    val user_realname: String
)
