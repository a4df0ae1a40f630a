/*
 * Both fields default to empty but stay nullable, so callers must still handle null.
 */
package cn.zensara.puwaike.data.entity

data class NoticeGroupData(
    var time: String? = "",
    var childData: List<Article>? = emptyList()
) {
}
