package cn.zensara.puwaike.weight.loadCallBack

import cn.zensara.puwaike.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir state view shown while a load is in progress.
 */
class LoadingCallback : Callback() {
    /**
     * The layout inflated as the loading state view.
     */
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
