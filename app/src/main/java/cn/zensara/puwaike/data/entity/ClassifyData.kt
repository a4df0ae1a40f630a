/*
 * Three non-null lists of Group, held under separate type1 to type3 fields.
 */
package cn.zensara.puwaike.data.entity

data class ClassifyData(
    val type1: List<Group>,
    val type2: List<Group>,
    val type3: List<Group>
)
