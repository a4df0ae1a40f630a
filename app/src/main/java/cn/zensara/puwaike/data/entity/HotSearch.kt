/*
 * Wraps a mutable list of hot search terms, editable in place.
 */
package cn.zensara.puwaike.data.entity

data class HotSearch(
    val hot_search: MutableList<String>
)
