/*
 * Builds Material Dialogs popups: a bottom sheet filled from any layout, and two centered dialogs
 * that share the dialog_common layout with a title, a content container and cancel/confirm
 * buttons. The centered dialogs are shown first, then their inflated view is looked up to set the
 * title, insert the content and attach click listeners. Each button calls the caller's
 * OnCustomDialogClick and then dismisses, but clicks are throttled through the imported lastTime
 * timestamp, which both buttons and both dialogs share.
 */
package cn.zensara.puwaike.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.zensara.puwaike.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zensara.jetpackarch.util.lastTime
import com.zhpan.bannerview.utils.BannerUtils

class MyCustomDialog {

    interface OnCustomDialogClick{
        fun onConfirmClick()
        fun onCancelClick()
    }

    companion object{
        /**
         * Each read of instance constructs a new MyCustomDialog; the class keeps no fields, so
         * calls share no state through it.
         */
        val instance: MyCustomDialog
            get() = MyCustomDialog()
    }

    /**
     * 自定义布局的底部弹框
     */
    fun showCustomBottomSheet(context: Context, layoutId:Int):MaterialDialog{
        // The sheet is already shown when returned, so callers reach its views through the
        // returned dialog.
        return MaterialDialog(context, BottomSheet())
                .customView(viewRes = layoutId,
                        horizontalPadding = true).cornerRadius(BannerUtils.dp2px(10f).toFloat()).apply {
                    show()
                }
    }

    /**
     * view must not already have a parent, since addView on a view that has one throws
     * IllegalStateException.
     */
    fun showCustomDialog( context: Context,view:View, title:String,onCustomDialogConfirm: OnCustomDialogClick): MaterialDialog {
        val dialog = MaterialDialog(context)
                .customView(viewRes = R.layout.dialog_common,horizontalPadding = true)
                .cornerRadius(20f)
                .show { }

       dialog.getCustomView().run {
           findViewById< TextView>(R.id.tv_dialog_title).text = title
           findViewById< LinearLayout>(R.id.ll_dialog_content).addView(view)
           findViewById<TextView>(R.id.tv_cancel).apply {
               setOnClickListener {
                   val nowTime = System.currentTimeMillis()
                   // A click counts only when more than 500 ms have passed since lastTime; the
                   // callback then runs before dismiss.
                   if(nowTime - com.zensara.jetpackarch.util.lastTime > 500){
                       onCustomDialogConfirm.onCancelClick()
                       dialog.dismiss()
                   }
                   // lastTime is updated even when the click is ignored, so steady tapping keeps
                   // being rejected: with lastTime at 0, taps at 300 and 700 ms are both dropped
                   // because each gap is under 500.
                   lastTime = nowTime
               }
           }
           findViewById<TextView>(R.id.tv_confirm).apply {
               setOnClickListener {
                   val nowTime = System.currentTimeMillis()
                   if(nowTime - com.zensara.jetpackarch.util.lastTime > 500){
                       onCustomDialogConfirm.onConfirmClick()
                       dialog.dismiss()
                   }
                   lastTime = nowTime
               }
           }
       }
        return dialog
    }

    fun showClassicDialog(context: Context, title:String, msg:String, onCustomDialogConfirm: OnCustomDialogClick): MaterialDialog {
        val dialog = MaterialDialog(context)
                .customView(viewRes = R.layout.dialog_common,horizontalPadding = true)
                .cornerRadius(20f)
                .show { }

        dialog.getCustomView().run {
            findViewById<TextView>(R.id.tv_dialog_title).text = title
            // The message goes into a new TextView styled here, placed in the same container that
            // showCustomDialog fills with the caller's view.
            val textView = TextView(context)
            textView.text = msg
            textView.setTextColor(context.getColor(R.color.picture_color_66))
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            findViewById< LinearLayout>(R.id.ll_dialog_content).addView(textView)
            findViewById<TextView>(R.id.tv_cancel).apply {
                setOnClickListener {
                    val nowTime = System.currentTimeMillis()
                    if(nowTime - com.zensara.jetpackarch.util.lastTime > 500){
                        onCustomDialogConfirm.onCancelClick()
                        dialog.dismiss()
                    }
                    lastTime = nowTime
                }
            }
            findViewById<TextView>(R.id.tv_confirm).apply {
                setOnClickListener {
                    val nowTime = System.currentTimeMillis()
                    // Cancel and confirm share one lastTime, so a confirm tap within 500 ms of a
                    // cancel tap is ignored.
                    if(nowTime - com.zensara.jetpackarch.util.lastTime > 500){
                        onCustomDialogConfirm.onConfirmClick()
                        dialog.dismiss()
                    }
                    lastTime = nowTime
                }
            }
        }
        return dialog
    }
}
