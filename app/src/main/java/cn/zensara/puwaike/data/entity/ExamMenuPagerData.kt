/*
 * Pairs a fixed title with a selectIndex that can be reassigned.
 */
package cn.zensara.puwaike.data.entity

data class ExamMenuPagerData(val title:String,var selectIndex:Int)
