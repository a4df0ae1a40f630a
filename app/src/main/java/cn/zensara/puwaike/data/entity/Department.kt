/*
 * Holds a department's id and name together with a pid value.
 */
package cn.zensara.puwaike.data.entity

data class Department(
    val id: Int,
    val name: String,
    val pid: Int
)
