/*
 * Pairs two integer counts with a ShortVideoUserDetailUserInfo object; every field is read-only.
 */
package cn.zensara.puwaike.data.entity

data class ShortVideoUserDetailResponse(
    val post_favorites: Int,
    val post_like: Int,
    val userInfo: ShortVideoUserDetailUserInfo
)
