package cn.zensara.puwaike.data.entity

/**
 * One job title of the list from user/professional, shown in the settings picker.
 */
data class ProfessionalListData(val id: Int, val name: String)
