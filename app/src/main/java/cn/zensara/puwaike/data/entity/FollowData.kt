/*
 * Bundles a read-only list of group ids with three integers.
 */
package cn.zensara.puwaike.data.entity

data class FollowData(val group_ids: List<Int>, val hand_status: Int, val post_favorites: Int, val post_like: Int)
