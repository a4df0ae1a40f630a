package cn.zensara.puwaike.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * View 背景工具
 */
object ViewUtil {

    /**
     * Gives the view a solid background of the given colour with its own radius (in px) on each
     * corner, in the order top-left, top-right, bottom-right, bottom-left. color is a "#RRGGBB" or
     * "#AARRGGBB" string, e.g. "#b3FF0000" for 70% red.
     */
    @JvmStatic
    fun setCorner(
        view: View,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int,
        color: String
    ) {
        // A new drawable on each call replaces whatever background the view had.
        val drawable = GradientDrawable()
        // cornerRadii takes an x/y pair per corner, clockwise from top-left.
        drawable.cornerRadii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        // parseColor throws IllegalArgumentException for a string it cannot read, such as "red1"
        // or "FF0000" without '#'.
        drawable.setColor(Color.parseColor(color))
        view.background = drawable
    }
}
