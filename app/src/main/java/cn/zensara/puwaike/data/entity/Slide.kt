/*
 * Carries one slide's id, image, title, url and object_id as plain immutable values.
 */
package cn.zensara.puwaike.data.entity

data class Slide(
    val id : Int,
    val image : String,
    val title : String,
    val url : String,
    val object_id : Int
)
