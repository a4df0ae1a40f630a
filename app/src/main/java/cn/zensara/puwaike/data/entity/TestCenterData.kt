/*
 * Immutable record of answer, error and topic counts plus an accuracy value, all stored as Ints.
 */
package cn.zensara.puwaike.data.entity

data class TestCenterData(
    val accuracy: Int,
    val answer_num: Int,
    val error_num: Int,
    val id: Int,
    val topic_num: Int
)
