/*
 * Lists a user's uploaded files with their points, showing the upload time, group title, a colored
 * status badge and a point value for each row. Tapping a row opens the integral detail screen. The
 * status sets three things together: the badge label and color, whether the detail text is
 * visible, and whether score or real_score is shown.
 */
package cn.zensara.puwaike.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.UploadFileListData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.setSingleClick

class IntegralListAdapter(data: MutableList<UploadFileListData>?) :
    BaseQuickAdapter<UploadFileListData, BaseViewHolder>(R.layout.item_integral, data) {

    override fun convert(holder: BaseViewHolder, item: UploadFileListData) {
        holder.setText(R.id.tv_time, item.upload_time_str)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val imgIcon = holder.getView<ImageView>(R.id.iv_file_icon)
        val tvDetail = holder.getView<TextView>(R.id.tv_detail)
        // mutate() gives this view its own drawable state, so setColor does not recolor other
        // badges inflated from the same background. The cast requires tv_status's background to be
        // a GradientDrawable.
        val background = tvStatus.background.mutate() as GradientDrawable
        var status = ""
        // Statuses 1 and 2 show score, and 3 through 6 show real_score; only 3 and 4 make
        // tv_detail visible. For a status outside 1–6 the label is set empty, and the badge color,
        // detail visibility and point text keep whatever the recycled view last showed.
        when (item.status) {
            1 -> {
                status = "待审核"
                background.setColor(Color.parseColor("#5FC1FF"))
                tvDetail.visibility = View.GONE
                holder.setText(R.id.tv_integral, item.score)
            }
            2 -> {
                status = "已驳回"
                background.setColor(Color.parseColor("#FF5F5F"))
                tvDetail.visibility = View.GONE
                holder.setText(R.id.tv_integral, item.score)
            }
            3 -> {
                status = "待确认"
                background.setColor(Color.parseColor("#5FC1FF"))
                tvDetail.visibility = View.VISIBLE
                holder.setText(R.id.tv_integral, item.real_score)
            }
            4 -> {
                status = "已确认"
                background.setColor(Color.parseColor("#5EDAA9"))
                tvDetail.visibility = View.VISIBLE
                holder.setText(R.id.tv_integral, item.real_score)
            }
            5 -> { //已取消
                status = "已取消"
                background.setColor(appContext.getColor(R.color.color_cccccc))
                tvDetail.visibility = View.GONE
                holder.setText(R.id.tv_integral, item.real_score)
            }
            6 -> {
                status = "审核待定"
                background.setColor(Color.parseColor("#5FC1FF"))
                tvDetail.visibility = View.GONE
                holder.setText(R.id.tv_integral, item.real_score)
            }
        }
        tvStatus.text = status

        holder.setText(R.id.tv_title, item.group_title)

        // The bundle carries upload_count under "id", along with the status and real_score under
        // "REAL_SCORE". The action id must exist in the navigation graph that nav() resolves to,
        // or navigation fails.
        holder.itemView.setSingleClick {
            val bundle = Bundle()
            bundle.putInt("id", item.upload_count)
            bundle.putInt("status", item.status)
            bundle.putString("REAL_SCORE", item.real_score)
            holder.itemView.nav()
                .navigateAction(R.id.action_mainfragment_to_IntegralDetailGroupFragment, bundle)
        }
    }
}
