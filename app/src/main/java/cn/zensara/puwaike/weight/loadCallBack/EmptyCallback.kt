/*
 * LoadSir callback that shows layout_empty as the empty-data state view.
 */
package cn.zensara.puwaike.weight.loadCallBack

import cn.zensara.puwaike.R

import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
