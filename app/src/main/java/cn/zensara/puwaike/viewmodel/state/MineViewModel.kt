/*
 * Holds observable profile text, time-range labels, several counters and an image URL for data
 * binding. Text fields start empty or with placeholder labels, and counters start at zero.
 */
package cn.zensara.puwaike.viewmodel.state

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.databind.IntObservableField
import com.zensara.jetpackarch.callback.databind.StringObservableField

class MineViewModel : BaseViewModel() {
    /**
     * Starts as a please-log-in prompt until a real name is set.
     */
    var name = StringObservableField("请先登录~")
    var sex = StringObservableField("")
    var phone = StringObservableField("")
    /**
     * Start and end default to label text rather than to empty strings.
     */
    var startTime = StringObservableField("开始时间")
    var endTime = StringObservableField("结束时间")

    var uploadCount = IntObservableField(0)
    var status = IntObservableField(0)//状态
    var release_num: IntObservableField = IntObservableField(0)
    var focus_num: IntObservableField = IntObservableField(0)
    var news_num: IntObservableField = IntObservableField(0)


    var imageUrl = StringObservableField("")
}
