package cn.zensara.puwaike.viewmodel.state

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {
}
