/*
 * Immutable pair of integer status fields; equality compares both values.
 */
package cn.zensara.puwaike.data.entity

data class PdfCollectData(
    val hand_status: Int,
    val post_favorites: Int
)
