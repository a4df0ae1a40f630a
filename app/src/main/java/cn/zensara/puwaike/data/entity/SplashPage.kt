/*
 * Holds a single start_page string, where SplashBanner holds a list.
 */
package cn.zensara.puwaike.data.entity

data class SplashPage (
    val start_page : String
)
