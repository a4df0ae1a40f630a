/*
 * BaseViewModel subclass holding a single nullable field and no behavior.
 */
package cn.zensara.puwaike.viewmodel.state

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

class GroupDetailsViewModel : BaseViewModel() {
    /**
     * Typed Void?, so null is the only value it can hold.
     */
    var mGroupDetailsFragment : Void? = null


}
