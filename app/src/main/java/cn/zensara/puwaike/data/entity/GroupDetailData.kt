package cn.zensara.puwaike.data.entity

/**
 * 分享组详情
 */
data class GroupDetailData(
    val cover: String,
    val id: Int,
    val is_collect: Int,
    val name: String,
    val post_content: String,
    val published_count: Int,
    val share_url: String,
    /**
     * 学习与通知
     */
    val article: String,
    /**
     * 强关联患者
     */
    val case: String,
    /**
     * 科室动态
     */
    val video: String,

    )
