/*
 * Holds one page of entries together with its paging counters.
 */
package cn.zensara.puwaike.data.entity

data class ShortVideoUserDetailVideoListResponse(
    val current_page: Int,
    val data: List<ShortVideoUserDetailVideoListData>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
