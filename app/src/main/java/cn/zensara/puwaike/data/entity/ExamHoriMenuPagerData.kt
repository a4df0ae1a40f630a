/*
 * Pairs a fixed title with two mutable integers, isShow and selectIndex.
 */
package cn.zensara.puwaike.data.entity

data class ExamHoriMenuPagerData(val title:String,var isShow:Int,var selectIndex:Int)
