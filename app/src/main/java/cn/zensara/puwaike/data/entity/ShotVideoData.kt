/*
 * Holds one page of entries in a mutable ArrayList; current_page is a String, the other counters
 * Int.
 */
package cn.zensara.puwaike.data.entity

import java.util.ArrayList

data class ShotVideoData(
    val current_page: String,
    val data: ArrayList<ShotVideoListData>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
