package com.zensara.jetpackarch.ext.view

import android.view.View
import android.widget.EditText

/**
 * Sets a click listener that ignores clicks on this view coming less than [interval] ms after
 * the last accepted one. Each view keeps its own time, so taps on different views do not block
 * each other.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Each call captures its own lastClick, so the interval applies per view and per listener set.
    var lastClick: Long? = null
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        val last = lastClick
        // With interval 500, clicks at 0 ms and 499 ms run the action once, and a click at 500 ms
        // runs it again.
        if (last == null || now - last >= interval) {
            lastClick = now
            action(v)
        }
    }
}

/**
 * The text typed into this field with leading and trailing whitespace removed.
 */
fun EditText.textStringTrim(): String = text.toString().trim()
