/*
 * Holds the user id, avatar and name as observable fields for data binding, starting at zero and
 * empty strings.
 */
package cn.zensara.puwaike.viewmodel.state

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.databind.IntObservableField
import com.zensara.jetpackarch.callback.databind.StringObservableField

class KnowViewModel : BaseViewModel() {

    var userId = IntObservableField(0)
    var userAvatar = StringObservableField("")
    var userName = StringObservableField("")

}
