/*
 * Describes one document entry; Serializable lets it be stored as an Intent or Bundle extra, and
 * is_collection is its only mutable field.
 */
package cn.zensara.puwaike.data.entity

import java.io.Serializable

data class DocumentListData(
    val abstract: String,
    val department_id: Int,
    val department_name: String,
    val id: Int,
    var is_collection: Int,
    val scope: Int,
    val scope_name: String,
    val title: String,
    val type: Int,
    val url: String,
    val year: String
):Serializable
