/*
 * Holds a question, its option strings, and replaceable per-option selection entries.
 */
package cn.zensara.puwaike.data.entity

data class Option(
    val id: Int,
    val object_id: Int,
    val option: List<String>,
    val question: String,
    val question_type: Int,
    var optionData:List<OptionData>
)
