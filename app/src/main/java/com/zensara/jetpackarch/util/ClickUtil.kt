package com.zensara.jetpackarch.util

import android.view.View

/**
 * System.currentTimeMillis() of the last click, shared by the whole app: screens compare against it
 * and set it in their own click listeners, and the helpers below set it when they accept a click,
 * so a tap anywhere blocks taps everywhere for 500 ms.
 */
var lastTime: Long = 0

/**
 * Sets a click listener that runs [action] only when more than [interval] ms passed since
 * [lastTime], then sets [lastTime].
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Replaces any click listener set on this view before.
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        // Strictly greater: a second tap exactly 500 ms later is dropped. The first tap ever
        // always passes because lastTime starts at 0.
        if (now - lastTime > interval) {
            // Set before action runs, so taps stay blocked for the interval even if action throws.
            lastTime = now
            action(v)
        }
    }
}

/** Same as [clickNoRepeat] with 500 ms. */
fun View.setSingleClick(action: (view: View) -> Unit) = clickNoRepeat(500, action)

/** Same as [clickNoRepeat] with 500 ms. */
fun View.singleClick(action: (view: View) -> Unit) = clickNoRepeat(500, action)

/** Same as [clickNoRepeat] with 500 ms. */
fun View.singleClickListener(action: (view: View) -> Unit) = clickNoRepeat(500, action)

/** Same as [clickNoRepeat] with 500 ms. */
fun View.onClick(action: (view: View) -> Unit) = clickNoRepeat(500, action)
