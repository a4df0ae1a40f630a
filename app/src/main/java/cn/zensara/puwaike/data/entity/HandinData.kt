/*
 * Mutable record of one answered question; every field can be reassigned after creation.
 */
package cn.zensara.puwaike.data.entity

data class HandinData (
    /**
     * 作答的题目
     */
    var q: Int,

    /**
     * 作答的答案
     */
    var a: String,

    /**
     * 作答结果
     */
    var r: Int
)
