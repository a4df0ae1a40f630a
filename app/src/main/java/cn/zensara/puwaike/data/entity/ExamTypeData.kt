/*
 * Holds a fixed id and name plus a mutable isCheck flag.
 */
package cn.zensara.puwaike.data.entity

data class ExamTypeData(val id:Int,val name:String,var isCheck:Boolean)
