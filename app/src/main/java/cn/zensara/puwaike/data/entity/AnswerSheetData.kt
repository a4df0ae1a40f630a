/*
 * Per-question answer flags, Serializable so instances can pass through Java object serialization.
 */
package cn.zensara.puwaike.data.entity

import java.io.Serializable

data class AnswerSheetData(
    val is_answer: Int,
    val is_right: Int,
    val question_id: String,
    val question_number: Int
) : Serializable
