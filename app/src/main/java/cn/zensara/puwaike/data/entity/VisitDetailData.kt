/*
 * Plain value holder with snake_case properties, where is_join and publish_time are Ints.
 */
package cn.zensara.puwaike.data.entity

data class VisitDetailData(
    val company: String,
    val content: String,
    val cover: String,
    val id: Int,
    val is_join: Int,
    val option: List<String>,
    val publish_time: Int,
    val title: String
)
