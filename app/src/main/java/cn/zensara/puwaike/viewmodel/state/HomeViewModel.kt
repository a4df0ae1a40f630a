/*
 * Empty BaseViewModel subclass; it declares no state or methods.
 */
package cn.zensara.puwaike.viewmodel.state

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {
}
