/*
 * Holds one comment record with read-only fields for its text, author, reply target and article,
 * like and dislike counts, floor, tree path, status and reply list.
 */
package cn.zensara.puwaike.data.entity

data class CommentListData(
    val article: Article,
    val content: String,
    val create_time: Long,
    val delete_time: Int,
    val dislike_count: Int,
    val email: String,
    val floor: Int,
    val full_name: String,
    val id: Int,
    val like_count: Int,
    val more: Any,
    val object_id: Int,
    val parent_id: Int,
    val path: String,
    val reply_list: List<Any>,
    val status: Int,
    val table_name: String,
    val to_user: ToUser,
    val to_user_id: Int,
    val type: Int,
    val url: Any,
    val user: User,
    val user_id: Int
)
