package cn.zensara.puwaike.data.entity

/**
 * One picture of an item's photo list (More.photos).
 */
data class Photo(val name: String, val url: String)
