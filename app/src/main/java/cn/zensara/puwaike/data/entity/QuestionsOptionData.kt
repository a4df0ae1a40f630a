/*
 * One named option with a mutable checked state; is_right defaults to true when omitted.
 */
package cn.zensara.puwaike.data.entity

data class QuestionsOptionData(
    var isCheck: Boolean,
    val name: String,
    var is_right: Boolean = true
)
