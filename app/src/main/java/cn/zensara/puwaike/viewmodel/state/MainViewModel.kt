/*
 * Holds observable like and collect counts for data binding; both start at zero.
 */
package cn.zensara.puwaike.viewmodel.state

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.databind.IntObservableField

class MainViewModel : BaseViewModel() {

    var likeCount = IntObservableField(0)
    var collectCount= IntObservableField(0)
}
