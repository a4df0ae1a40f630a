/*
 * Five fixed fields plus mutable is_collect, which changes equality and hashCode.
 */
package cn.zensara.puwaike.data.entity

data class Group(val cover: String, val id: Int, val name: String, val url: String, val type:String, var is_collect: Int)
