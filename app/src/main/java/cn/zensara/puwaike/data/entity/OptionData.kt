/*
 * Pairs one option string with a mutable integer selection value.
 */
package cn.zensara.puwaike.data.entity

data class OptionData(
    val option: String,
    var isSelect:Int
)
