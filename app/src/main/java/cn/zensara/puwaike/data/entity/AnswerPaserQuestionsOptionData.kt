package cn.zensara.puwaike.data.entity

/**
 * Status must stay within 1 to 4 as listed; var lets the selection state change in place.
 */
data class AnswerPaserQuestionsOptionData(val name : String,
                                          var status : Int)     //1是没选 2 是选中 3 正确 4 错误
