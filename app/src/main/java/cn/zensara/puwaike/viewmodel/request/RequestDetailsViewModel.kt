/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package cn.zensara.puwaike.viewmodel.request

import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

class RequestDetailsViewModel : BaseViewModel()
