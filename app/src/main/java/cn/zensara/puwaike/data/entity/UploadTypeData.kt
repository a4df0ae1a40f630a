/*
 * Holds one upload category record with icon, name, value and status fields.
 */
package cn.zensara.puwaike.data.entity

data class UploadTypeData(
    val create_time: Int,
    val create_uid: Int,
    val icon: String,
    val id: Int,
    val name: String,
    val pid: Int,
    val status: Int,
    val value: Int
)
