/*
 * Wraps two group API calls, each passing a lambda and a target LiveData to request, so the UI
 * observes results as ResultState values.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.zensara.puwaike.data.entity.ClassifyData
import cn.zensara.puwaike.data.entity.FollowData
import cn.zensara.puwaike.data.repository.apiService
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.livedata.event.EventLiveData
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestClassifyViewModel:BaseViewModel(){
    var classifyData = MutableLiveData<ResultState<ClassifyData>>()




    //获取分组列表
    fun getGroup() {
        request({ apiService.getGroup() }, classifyData)
    }

    /**
     * Unlike classifyData, the follow result goes into an EventLiveData instead of a
     * MutableLiveData.
     */
    var mFollowData= EventLiveData<ResultState<FollowData>>()
    //关注分组
    fun getFocusGroup(group_id:Int) {
        request({ apiService.getFocusGroup(group_id) }, mFollowData)
    }


}
