/*
 * Holds an is_newest flag, kept as an Int, and a url string.
 */
package cn.zensara.puwaike.data.entity

data class VersionInfoData(val is_newest: Int, val url: String)
