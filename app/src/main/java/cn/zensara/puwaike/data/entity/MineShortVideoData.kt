/*
 * Paged video list; current_page is a String, while the other paging counters are Int.
 */
package cn.zensara.puwaike.data.entity

data class MineShortVideoData(
    val current_page: String,
    val data: MutableList<MineShortVideoListData>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
