/*
 * Holds a department's id, name and two image strings.
 */
package cn.zensara.puwaike.data.entity

data class DepartmentListData(
    val id: Int,
    val name: String,
    val highlightedImg: String,
    val img: String
)
