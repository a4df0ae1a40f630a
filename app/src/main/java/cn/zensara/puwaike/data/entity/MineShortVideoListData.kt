/*
 * One short video entry; creation time comes both as an Int and as a String.
 */
package cn.zensara.puwaike.data.entity

data class MineShortVideoListData (
    val check_status: Int,
    val create_time: Int,
    val create_time_str: String,
    val excerpt: String,
    val id: Int,
    val tag_name: String,
    val thumbnail: String,
    val title: String,
    val url: String,
)
