/*
 * Immutable record except is_collect, which can be changed on an existing instance.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class RecommendGroup(
    val article: Int,
    val case: Int,
    val cover: String,
    val id: Int,
    val name: String,
    val video: Int,
    var is_collect: Int,
):Parcelable
