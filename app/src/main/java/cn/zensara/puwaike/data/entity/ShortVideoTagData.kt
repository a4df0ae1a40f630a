/*
 * One page of ShortVideoTagListData items alongside page numbers, page size and total.
 */
package cn.zensara.puwaike.data.entity

data class ShortVideoTagData(
    val current_page: Int,
    val data: List<ShortVideoTagListData>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
