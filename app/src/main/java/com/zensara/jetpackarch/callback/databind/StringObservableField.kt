package com.zensara.jetpackarch.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<String> that never returns null, so Kotlin code can read it without checks.
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    /** The current text, "" if null was ever set. */
    override fun get(): String = super.get() ?: ""
}
