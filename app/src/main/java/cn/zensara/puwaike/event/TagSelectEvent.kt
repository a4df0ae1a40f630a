/*
 * Pairs a mutable pid with a mutable childDepartmentListData in one object.
 */
package cn.zensara.puwaike.event

import cn.zensara.puwaike.data.entity.DepartmentListData

class TagSelectEvent(
    var pid: Int,
    var childDepartmentListData: DepartmentListData) {
}
