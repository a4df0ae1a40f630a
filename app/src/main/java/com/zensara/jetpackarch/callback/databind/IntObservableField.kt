package com.zensara.jetpackarch.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Int> that never returns null.
 */
class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    /** The current value, 0 if null was ever set. */
    override fun get(): Int = super.get() ?: 0
}
