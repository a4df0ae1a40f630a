/*
 * LoadSir callback that shows layout_no_login when the user isn't logged in.
 */
package cn.zensara.puwaike.weight.loadCallBack

import cn.zensara.puwaike.R

import com.kingja.loadsir.callback.Callback

class NoLoginCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_no_login
    }
}
