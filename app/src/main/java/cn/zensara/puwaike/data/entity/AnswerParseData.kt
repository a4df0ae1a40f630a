/*
 * One question's parsed answer and options. is_collection is a String, while is_right is an Int.
 */
package cn.zensara.puwaike.data.entity

data class AnswerParseData(
    val answer: String,
    val answer_index: String,
    val explain: String,
    val is_right: Int,
    val option: MutableList<String>,
    val question_type: Int, //1是选择题，2是简答
    val title: String,
    val `is_collection`: String
)
