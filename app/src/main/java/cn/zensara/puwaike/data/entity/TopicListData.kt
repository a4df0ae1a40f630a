/*
 * Immutable data class for one topic entry, where times, status, sort and pid are Ints and the
 * images, color and text fields are Strings.
 */
package cn.zensara.puwaike.data.entity

data class TopicListData(
    val article_num: Int,
    val bg_img: String,
    val color: String,
    val create_time: Int,
    val id: Int,
    val image: String,
    val pid: Int,
    val remark: String,
    val sort: Int,
    val status: Int,
    val sub_title: String,
    val title: String,
    val update_time: Int
)
