package com.zensara.jetpackarch.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of every view model of the app. Open (not abstract) because screens that need no state of
 * their own use it directly as their VM type; ext.request launches its calls in this model's
 * viewModelScope, so they are cancelled when the model is cleared.
 */
open class BaseViewModel : ViewModel() {

    /** Loading-dialog requests of this model, shown by screens that call addLoadingObserve. */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * showDialog carries the message to show; dismissDialog closes the dialog.
     */
    inner class UiLoadingChange {
        /**
         * Plain MutableLiveData: an observer added later, such as one on a recreated view, is
         * handed the last value held.
         */
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }
}
