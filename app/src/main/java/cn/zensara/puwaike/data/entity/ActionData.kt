/*
 * Immutable record pairing a numeric id with title and description text.
 */
package cn.zensara.puwaike.data.entity

data class ActionData(
    val id: Int,
    val title : String,
    val des : String
)
