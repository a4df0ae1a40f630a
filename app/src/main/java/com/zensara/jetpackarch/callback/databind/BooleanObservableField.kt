package com.zensara.jetpackarch.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Boolean> that never returns null.
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    /** The current value, false if null was ever set. */
    override fun get(): Boolean = super.get() ?: false
}
