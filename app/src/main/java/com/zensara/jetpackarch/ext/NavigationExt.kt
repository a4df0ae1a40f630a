package com.zensara.jetpackarch.ext

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the nav host that holds this fragment.
 */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/**
 * The NavController of the nav host this view sits in (for adapters, which have only views).
 */
fun View.nav(): NavController = Navigation.findNavController(this)

// System.currentTimeMillis() of the last navigation made through navigateAction; null before the
// first one.
private var lastNavigateTime: Long? = null

/**
 * Navigates by action or destination [resId] with [bundle] as arguments, unless another
 * navigateAction ran less than [interval] ms ago (a second tap while the first transition runs).
 * An action that does not exist from the current destination is logged and ignored.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = System.currentTimeMillis()
    val last = lastNavigateTime
    // lastNavigateTime is shared by every NavController in the process, so navigating in one host
    // also blocks the others. With interval 500, calls at t=1000, 1300 and 1500 navigate, are
    // ignored, and navigate.
    if (last != null && now - last < interval) return
    // Recorded before navigate, so a failed navigation still starts the interval.
    lastNavigateTime = now
    try {
        navigate(resId, bundle)
    } catch (e: IllegalArgumentException) {
        // navigate throws IllegalArgumentException when resId is unknown from the current
        // destination; only that is caught.
        Log.w("navigateAction", "cannot navigate from ${currentDestination?.label}", e)
    }
}
