/*
 * Immutable question record: title, type code, option strings and an answer string.
 */
package cn.zensara.puwaike.data.entity

data class QuestionsData(
    val answer: String,
    val id: Int,
    val option: List<String>,
    val question_type: Int,
    val title: String
)
