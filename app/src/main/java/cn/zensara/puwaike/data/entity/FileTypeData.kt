/*
 * Holds four reassignable fields: three strings and an integer type.
 */
package cn.zensara.puwaike.data.entity

data class FileTypeData(var title:String,var file_path:String,var type:Int,var group_title:String)
