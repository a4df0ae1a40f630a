/*
 * Immutable record like Product, but with one image string instead of a list, and no group or tag
 * names.
 */
package cn.zensara.puwaike.data.entity

data class ProductListData(
    val abstract: String,
    val content: String,
    val create_time: Int,
    val group_id: Int,
    val id: Int,
    val image: String,
    val imgs: String,
    val name: String,
    val status: Int,
    val tag_id: Int,
    val update_time: Int
)
