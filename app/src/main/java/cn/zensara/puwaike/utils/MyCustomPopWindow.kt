/*
 * Wraps CustomPopWindow's builder to show a caller's view as a popup anchored to parentView. It is
 * either a full-width strip at the bottom with the Popupwindow animation style, or a popup filling
 * the width and height in the center with no animation style. Each call builds, shows and returns
 * a new popup, and dismissing it is left to the caller.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.zensara.puwaike.R
import com.example.zhouwei.library.CustomPopWindow

class MyCustomPopWindow {
    companion object{
        /**
         * Each read returns a new instance.
         */
        val instance: MyCustomPopWindow
            get() = MyCustomPopWindow()
    }

    /**
     * 自定义View 底部展开pop
     */
    fun showCustomPop(context: Context,view:View,  parentView:View): CustomPopWindow {
        return CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.Popupwindow)
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
    }
    /**
     * 自定义View 居中展开pop
     */
    fun showCustomCenterPop(context: Context,view:View,  parentView:View): CustomPopWindow {
        return CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(parentView, Gravity.CENTER, 0, 0)
    }


}
