/*
 * Immutable record of one paper: name, ids, topic and answer counts.
 */
package cn.zensara.puwaike.data.entity

data class PaperListData(
    val answer_num: Int,
    val exam_type_id: Int,
    val id: Int,
    val paper_name: String,
    val topic_num: Int
)
