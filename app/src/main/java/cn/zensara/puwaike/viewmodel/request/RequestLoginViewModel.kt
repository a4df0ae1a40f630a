/*
 * Turns login, verification-code, password, splash and department calls on apiService into
 * observable results. Each method passes the library's request helper a lambda that calls
 * apiService, plus the LiveData field that receives that call's ResultState. Several methods share
 * one field, so observers see whichever of those calls finished last.
 */
package cn.zensara.puwaike.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.zensara.puwaike.data.entity.DepartmentListData
import cn.zensara.puwaike.data.entity.SplashBanner
import cn.zensara.puwaike.data.entity.SplashPage
import cn.zensara.puwaike.data.entity.UserInfoData
import cn.zensara.puwaike.data.repository.apiService

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.livedata.event.EventLiveData
import com.zensara.jetpackarch.ext.request
import com.zensara.jetpackarch.state.ResultState

class RequestLoginViewModel : BaseViewModel() {


    /**
     * Both password login and code login write here, so one observer handles either result.
     */
    var userData = MutableLiveData<ResultState<UserInfoData>>()
    /**
     * Filled by both getCode and getNoCode; the ResultState alone does not say which of the two
     * calls produced it.
     */
    var mCode = EventLiveData<ResultState<List<String>>>()
    /**
     * Shared by getResetPassword and getNickName, so a reset result and a nickname result arrive
     * on the same stream.
     */
    var mBackPassword = MutableLiveData<ResultState<List<String>>>()
    var splashPage = MutableLiveData<ResultState<SplashPage>>()
    var departmentListData = MutableLiveData<ResultState<List<DepartmentListData>>>()
    var childDepartmentListData = MutableLiveData<ResultState<List<DepartmentListData>>>()
    var splashPageListData = MutableLiveData<ResultState<SplashBanner>>()


    /**
     * 登录
     */
    fun getLogin(user_login: String, user_pass: String) {
        request({ apiService.getLogin(user_login, user_pass) }, userData)
    }

    /**
     * 验证码登录
     */
    fun getCodeLogin(user_login: String, code: String) {
        request({ apiService.getCodeLogin(user_login, code) }, userData)
    }

    /**
     * 获取验证码
     */
    fun getCode(user_login: String) {
        request({ apiService.getCode(user_login) }, mCode)
    }

    /**
     * 当前用户没注册
     */
    fun getNoCode(user_login: String) {
        request({ apiService.getNoCode(user_login) }, mCode)
    }

    /**
     * 修改密码
     */
    fun getResetPassword(user_login: String, user_pass: String, verification_code: String) {
        request(
            { apiService.getResetPassword(user_login, user_pass, verification_code) },
            mBackPassword
        )
    }

    /**
     * 忘记密码
     */
    fun getNickName(user_login: String, user_pass: String) {
        request({ apiService.getNickName(user_login, user_pass) }, mBackPassword)
    }

    /**
     * 开屏页面
     */
    fun getSplash() {
        request({ apiService.getSplash() }, splashPage)
    }

    /**
     * 父级科室
     */
    fun getDepartment() {
        request({ apiService.getDepartment() }, departmentListData)
    }

    /**
     * 子级科室
     */
    fun getChildDepartment(id: Int) {
        // The id is passed through unchanged. Results go to childDepartmentListData, which is
        // separate from departmentListData, so loading children never overwrites the parent list.
        request({ apiService.getChildDepartment(id) }, childDepartmentListData)
    }

    /**
     * 广告图
     */
    fun getSplashBanner() {
        // The result goes to splashPageListData, not splashPage, so the banner and the splash page
        // are observed separately.
        request({ apiService.getSPlashBanner() }, splashPageListData)
    }


}
