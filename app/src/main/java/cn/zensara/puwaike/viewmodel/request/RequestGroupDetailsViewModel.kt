/*
 * Loads a group's detail, its paged article, case, video and product lists, and a single product's
 * detail. Each method passes its API call to `request` together with a target LiveData, and that
 * LiveData receives the call's ResultState. Observers subscribe to the four LiveData fields and
 * then trigger loads through the methods.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.data.entity.GroupDetailData
import cn.zensara.puwaike.data.entity.Product
import cn.zensara.puwaike.data.entity.ProductListData
import cn.zensara.puwaike.data.repository.apiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

import java.util.ArrayList

class RequestGroupDetailsViewModel : BaseViewModel() {

    var mGroupDetailData: MutableLiveData<ResultState<GroupDetailData>> = MutableLiveData()

    /**
     * getGroupArticle, getGroupCases and getGroupVideo all write here, so observers cannot tell
     * which list produced a value, and whichever call completes last sets it.
     */
    var mArticle: MutableLiveData<ResultState<ArrayList<Article>>> = MutableLiveData()

    var mProduct: MutableLiveData<ResultState<ArrayList<ProductListData>>> = MutableLiveData()

    var mProductDetail: MutableLiveData<ResultState<Product>> = MutableLiveData()

    fun getGroupDetail(id: Int) {
        request({ apiService.getGroupDetail(id) }, mGroupDetailData)
    }

    fun getGroupArticle(id: Int, page: Int) {
        // The article, case and video lists all request pages of 20 items, and the caller's page
        // number is passed through unchanged.
        request({ apiService.getGroupArticle(id, page, 20) }, mArticle)
    }

    fun getGroupCases(id: Int, page: Int) {
        request({ apiService.getGroupCases(id, page, 20) }, mArticle)
    }

    fun getGroupVideo(id: Int, page: Int) {
        request({ apiService.getGroupVideo(id, page, 20) }, mArticle)
    }

    fun getGroupProduct(id: Int, page: Int) {
        // Product pages hold 10 items, unlike the 20-item article lists.
        request({ apiService.getGroupProduct(id, page, 10) }, mProduct)
    }
    fun getGroupProductDetail(id: Int) {
        request({ apiService.getGroupProductDetail(id) }, mProductDetail)
    }

}
