/*
 * Bundles three mutable Department lists: department, scope and year.
 */
package cn.zensara.puwaike.data.entity

data class DocumentSelectionData(val department:MutableList<Department>, val scope:MutableList<Department>, val year:MutableList<Department>)
