package cn.zensara.puwaike.data.entity

/**
 * One job title of the list from topic/professional, shown in the settings picker.
 */
data class ProfessionalListData(val id: Int, val name: String) {
    /** The picker shows each item's text: the title's name. */
    override fun toString() = name
}
