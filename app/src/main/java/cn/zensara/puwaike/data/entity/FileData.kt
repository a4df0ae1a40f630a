/*
 * Carries six read-only values, five strings and an integer id.
 */
package cn.zensara.puwaike.data.entity

data class FileData(val file_path: String,val filename: String,val preview_url: String,val url: String,val id: Int,val filepath: String)
