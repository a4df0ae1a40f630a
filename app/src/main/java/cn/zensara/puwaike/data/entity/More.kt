/*
 * Pairs a list of photos with a single thumbnail string.
 */
package cn.zensara.puwaike.data.entity

data class More(
    val photos: List<Photo> ,
    val thumbnail: String
)
