/*
 * Read-only record of integer counts, an accuracy value and a message.
 */
package cn.zensara.puwaike.data.entity

data class ScoreData(
    val accuracy: Int,
    val msg: String,
    val right_num: Int,
    val is_collection: Int,
    val topic_num: Int,
)
