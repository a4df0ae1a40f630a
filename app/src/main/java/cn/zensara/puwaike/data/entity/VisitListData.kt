/*
 * Plain value holder in which is_join, publish_time and user_count are Ints.
 */
package cn.zensara.puwaike.data.entity

data class VisitListData(
    val company: String,
    val id: Int,
    val is_join: Int,
    val publish_time: Int,
    val title: String,
    val user_count: Int
)
