/*
 * Wraps a single list of Article values and has no other fields.
 */
package cn.zensara.puwaike.data.entity

data class SearchData (
    val list: List<Article>,
)
