/*
 * Pairs a nullable time string with a nullable, untyped list whose entries may also be null.
 */
package cn.zensara.puwaike.data.entity

data class BrowseData(
    var time: String?,
    var data: List<Any?>?
)
