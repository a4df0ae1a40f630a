/*
 * Immutable record holding a nested Article with integer ids and text fields, plus both an Int and
 * a String time.
 */
package cn.zensara.puwaike.data.entity

data class CollectData(
    val articles: Article,
    val create_time: Int,
    val description: String,
    val id: Int,
    val is_like: Int,
    val object_id: Int,
    val table_name: String,
    val thumbnail: String,
    val title: String,
    val url: String,
    val user_id: Int,
    val time:String
)
