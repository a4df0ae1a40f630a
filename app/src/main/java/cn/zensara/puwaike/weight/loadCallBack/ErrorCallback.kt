/*
 * LoadSir callback that shows layout_error as the failed-load state view.
 */
package cn.zensara.puwaike.weight.loadCallBack

import cn.zensara.puwaike.R

import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
