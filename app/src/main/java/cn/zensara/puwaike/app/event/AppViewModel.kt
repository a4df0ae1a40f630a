package cn.zensara.puwaike.app.event

import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.utils.CacheUtil
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.livedata.event.EventLiveData

/**
 * Application-wide state shared by every screen (App.appViewModelInstance).
 */
class AppViewModel : BaseViewModel() {

    /**
     * The signed-in user, or null when logged out; starts from the cached user. Observers made with
     * observeInFragment hear only later changes (login, logout, profile updates).
     */
    var userInfo = EventLiveData<UserInfo>()

    init {
        // Set during construction, before anyone can observe, so this starting value is read
        // directly and never delivered as an event.
        userInfo.value = CacheUtil.getUser()
    }
}
