/*
 * Binds notices to item_notice rows with a title, a publish time and HTML-rendered content, and
 * makes each row open the notice screen. Taps within 500 ms of the shared lastTime are ignored.
 * Navigation passes the article id as msg_id and happens only when CacheUtil reports a login.
 */
package cn.zensara.puwaike.ui.adapter

import android.os.Bundle
import android.text.Html
import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Article
import cn.zensara.puwaike.utils.CacheUtil
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.lastTime

class NoticeAdapter(items:MutableList<Article>?) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_notice, items) {
    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.tv_notice_title,item.title)
        // publish_time is multiplied by 1000 because millis2String expects milliseconds, so the
        // field is read as seconds.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.publish_time * 1000))
        holder.setText(R.id.tv_notice_content, Html.fromHtml(item.content))

        holder.getView<View>(R.id.rl_notice).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 500) {
                    if (CacheUtil.isLogin()) {
                        nav(holder.itemView).navigateAction(R.id.action_to_NoticeFragment,Bundle().apply {
                            putInt("msg_id",item.id)
                        })
                    }else ToastUtils.showShort("请登录后查看")
                }
                // This is updated on ignored taps too, so taps at 0, 400 and 800 ms open once:
                // each later tap comes 400 ms after the one before.
                lastTime = currentTime
            }
        })
    }
}
