/*
 * Immutable record of one comment and its author User; reply_list is typed List<Any>, so its
 * elements must be cast before use.
 */
package cn.zensara.puwaike.data.entity

data class CommentData(
    val content: String,
    val create_time: Int,
    val format_create_time: String,
    val full_name: String,
    val id: Int,
    val parent_id: Int,
    val reply_list: List<Any>,
    val to_user_id: Int,
    val user: User,
    val user_id: Int
)
