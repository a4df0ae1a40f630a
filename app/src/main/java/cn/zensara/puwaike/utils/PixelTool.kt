package cn.zensara.puwaike.utils

import android.content.Context
import android.content.res.Resources

/**
 * 尺寸换算工具
 */
object PixelTool {

    /**
     * dp 转 px. Without a context (e.g. a detached fragment) the system display metrics are used.
     */
    @JvmStatic
    fun dp2px(context: Context?, dpValue: Float): Float {
        // Density 2.0 turns 16dp into 32px; the result is not rounded.
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return dpValue * density
    }
}
