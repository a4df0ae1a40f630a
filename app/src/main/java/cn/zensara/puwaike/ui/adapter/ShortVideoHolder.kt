/*
 * Holds one short-video row; binding only records the row position on the item view.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.data.entity.ShotVideoListData
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class ShortVideoHolder(private val mItemView: View) :
    RecyclerView.ViewHolder(mItemView) {

    fun bind(playItem: ShotVideoListData, postion: Int, mVideoPlayerView: StandardGSYVideoPlayer) {
        // The position is kept as the view's tag.
        mItemView.tag=postion

    }
}
