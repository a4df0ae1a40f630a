/*
 * Immutable record of a paper's ids, name and topic count.
 */
package cn.zensara.puwaike.data.entity

data class CollectionPaperListData(
    val exam_type_id: Int,
    val paper_id: Int,
    val paper_name: String,
    val topic_num: Int
)
