/*
 * Bundles four lists: articles, groups, slides and recommended groups.
 */
package cn.zensara.puwaike.data.entity

data class IndexData(
    val article_list: List<Article>,
    val groups: List<Group>,
    val slide_list: List<Slide>,
    val recommend_group : List<RecommendGroup>
)
