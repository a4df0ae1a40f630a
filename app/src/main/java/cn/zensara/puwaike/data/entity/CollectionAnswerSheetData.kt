/*
 * Immutable, Serializable record tying a question to its paper and index, with the answer state
 * kept in two Int fields.
 */
package cn.zensara.puwaike.data.entity

import java.io.Serializable

data class CollectionAnswerSheetData(
    val exam_type_id: Int,
    val note_type: Int,
    val paper_id: Int,
    val paper_question_index: Int,
    val question_id: Int,
    val is_answer:Int,
    val is_right:Int
):Serializable
