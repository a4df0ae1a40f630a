/*
 * Backs a search screen with two LiveData fields: one for hot keywords and one for keyword search
 * results. Each method hands an API call and its target LiveData to request, which reports the
 * outcome there as a ResultState.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.HotSearch
import cn.zensara.puwaike.data.repository.apiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

import java.util.ArrayList

class RequestSearchViewModel:BaseViewModel() {
    //热词搜索，下面是LiveData
    var hotSearchData =MutableLiveData<ResultState<HotSearch>>()
    //开始搜索，下面是LiveData
    var searchData =MutableLiveData<ResultState<ArrayList<Article>>>()
    //热词搜索接口
    fun getHotSearch(){
        request({apiService.getHotSearch()},hotSearchData)
    }
    //开始搜索，每页20条
    fun getSearch(keyword:String,list_type:Int,page:Int){
        // searchData holds one value at a time, so each page's result replaces the previous page's
        // state.
        request({apiService.getSearch(keyword,list_type,page,20)},searchData)
    }

}
