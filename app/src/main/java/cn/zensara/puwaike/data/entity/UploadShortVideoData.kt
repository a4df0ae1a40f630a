/*
 * Holds one short-video entry's file, thumbnail, title and tag fields; its like, hit and favorite
 * counts arrive as strings, not numbers.
 */
package cn.zensara.puwaike.data.entity

data class UploadShortVideoData(
    val create_time: String,
    val excerpt: String,
    val file_name: String,
    val file_path: String,
    // 收藏数
    val post_favorites: String,
    // 点击数
    val post_hits: String,
    // 点赞数
    val post_like: String,
    val thumbnail: String,
    val title: String,
    val url: String,
    val video_tag: String
)
