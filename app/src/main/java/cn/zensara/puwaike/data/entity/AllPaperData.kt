/*
 * Result summary for one paper: topic, answered and right counts, plus accuracy.
 */
package cn.zensara.puwaike.data.entity

data class AllPaperData(
    val accuracy: Int,
    val answer_num: Int,
    val create_time: Int,
    val id: Int,
    val paper_name: String,
    val right_num: Int,
    val topic_num: Int
)
