/*
 * Immutable data class for one survey's details, including its list of Option entries.
 */
package cn.zensara.puwaike.data.entity

data class SurveyDetailData(
    val company: String,
    val content: String,
    val cover: String,
    val id: Int,
    val is_join: Int,
    val option: List<Option>,
    val publish_time: Int,
    val title: String
)
