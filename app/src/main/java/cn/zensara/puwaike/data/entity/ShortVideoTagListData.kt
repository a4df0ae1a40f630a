/*
 * Read-only record except isCheck, which can be toggled on an existing instance.
 */
package cn.zensara.puwaike.data.entity

data class ShortVideoTagListData(
    val create_time: Int,
    val create_uid: Int,
    val icon: String,
    val id: Int,
    val name: String,
    val pid: Int,
    val status: Int,
    var isCheck: Boolean,
    val value: Int
)
