/*
 * Holds start_page as a list of strings, where SplashPage holds a single string.
 */
package cn.zensara.puwaike.data.entity

data class SplashBanner (val start_page : List<String>)
