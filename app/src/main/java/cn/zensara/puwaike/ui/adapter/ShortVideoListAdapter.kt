/*
 * A RecyclerView adapter for a vertical short-video feed: each row is filled from one
 * ShotVideoListData entry with its counts, author, title, expandable excerpt and like/collect
 * icons. The entry list and a single StandardGSYVideoPlayer are passed in at construction, and
 * that same player is handed to every holder's bind. Comment, like and collect taps are forwarded
 * to listeners the screen registers through the setters. Avatar and author taps navigate to the
 * user detail screen, and share taps copy text to the clipboard. Every click handler reads and
 * writes the one shared lastTime stamp, so a tap within 500 ms of the previous tap on any row is
 * dropped.
 */
package cn.zensara.puwaike.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import cn.zensara.puwaike.R
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.ShotVideoListData
import cn.zensara.puwaike.utils.GlideUtils

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.lastTime
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class ShortVideoListAdapter(private val mPlayItemList: List<ShotVideoListData>,private val mVideoPlayerView : StandardGSYVideoPlayer) :
    RecyclerView.Adapter<ShortVideoHolder>() {
    /**
     * Read-only access to the same list object that rows are bound from, so callers can look up
     * the entry behind a position they receive in a callback.
     */
    val playItemList get() = mPlayItemList

    /**
     * There is one listener slot per action. Each stays null until its setter is called, and calls
     * go through ?., so taps with no listener registered do nothing.
     */
    private var onCommentClickListener: OnCommentClickListener? = null
    private var onLikeClickListener: OnLikeClickListener? = null
    private var onCollectClickListener: OnCollectClickListener? = null
    private var onFollowClickListener: OnFollowpClickListener? = null
    private var onShareClickListener: OnShareClickListener? = null

    /**
     * Stores the listener that taps on the comment area are forwarded to.
     */
    fun setOnCallClickListener1(onCommentClickListener: OnCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener
    }

    /**
     * Stores the listener that taps on the like area are forwarded to.
     */
    fun setOnChatClickListener1(onLikeClickListener: OnLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener
    }

    /**
     * Stores the listener that taps on the collect area are forwarded to.
     */
    fun setOnPayVipClickListener1(onCollectClickListener: OnCollectClickListener) {
        this.onCollectClickListener = onCollectClickListener
    }

    fun setOnFollowClickListener(onFollowpClickListener: OnFollowpClickListener) {
        this.onFollowClickListener = onFollowpClickListener
    }

    /**
     * Every listener receives the tapped view and the position the row had when it was bound.
     */
    interface OnCommentClickListener {
        fun onClick(v: View, position: Int)
    }

    interface OnLikeClickListener {
        fun onClick(v: View, position: Int)
    }

    interface OnCollectClickListener {
        fun onClick(v: View, position: Int)
    }

    interface OnFollowpClickListener {
        fun onClick(v: View, position: Int)
    }

    interface OnShareClickListener {
        fun onClick(v: View, position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoHolder {
        return ShortVideoHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hotshortvideo, parent, false)
        )
    }

    /**
     * Views are looked up and listeners are reassigned on every bind, so a recycled row always
     * acts on the entry it currently shows.
     */
    override fun onBindViewHolder(holder: ShortVideoHolder, position: Int) {
        // The entry and the shared player are handed to the holder only when the position exists
        // in the list.
        if (mPlayItemList.size > position) {
            holder.bind(mPlayItemList[position],position,mVideoPlayerView)
        }
        val flComment: LinearLayout = holder.itemView.findViewById(R.id.fl_comment)
        val flLike: LinearLayout = holder.itemView.findViewById(R.id.fl_like)
        val flCollect: LinearLayout = holder.itemView.findViewById(R.id.fl_collect)
        val flShare: LinearLayout = holder.itemView.findViewById(R.id.fl_share)
        val llFollow: LinearLayout = holder.itemView.findViewById(R.id.ll_author)
        val shadowImg: ImageView = holder.itemView.findViewById(R.id.iv_shadow)
        val ivHead: ImageView = holder.itemView.findViewById(R.id.iv_avatar)
        val tvCallNumber: TextView = holder.itemView.findViewById(R.id.tv_comment)
        val tvChatNumber: TextView = holder.itemView.findViewById(R.id.tv_like_count)
        val tvPayVipNumber: TextView = holder.itemView.findViewById(R.id.tv_collect)
        val tvHeadTitle: TextView = holder.itemView.findViewById(R.id.tv_title)
        val tvName: TextView = holder.itemView.findViewById(R.id.tv_name)
        val expandableText: ExpandableTextView = holder.itemView.findViewById(R.id.tv_des)
        val ivCollect: ImageView = holder.itemView.findViewById(R.id.iv_collect)
        val ivLike: ImageView = holder.itemView.findViewById(R.id.iv_like)
        // The counts are turned into text with string templates before they are shown.
        tvCallNumber.text = "${mPlayItemList[position].comment_count}"
        tvChatNumber.text = "${mPlayItemList[position].post_like}"
        tvPayVipNumber.text = "${mPlayItemList[position].post_favorites}"
        tvHeadTitle.text = mPlayItemList[position].title
        tvName.text = mPlayItemList[position].user_nickname
        GlideUtils.loadImageHead(appContext, mPlayItemList[position].avatar_url, ivHead)
        expandableText.setContent(mPlayItemList[position].excerpt)
        // The shadow overlay is visible only while the excerpt is expanded, and it is hidden again
        // when the excerpt collapses.
        expandableText.setExpandOrContractClickListener {
            shadowImg.visibility = if (it == StatusType.STATUS_EXPAND) View.VISIBLE else View.GONE
        }
        // Only a value of 1 selects the filled icon; any other value shows the outline version.
        // The same rule applies to is_dz on the next line.
        ivCollect.setImageResource(if (mPlayItemList[position].is_favorite == 1) R.mipmap.img_shortvideo_collect else R.mipmap.img_shortvideo_uncollect)
        ivLike.setImageResource(if (mPlayItemList[position].is_dz == 1) R.mipmap.img_shorvideo_like else R.mipmap.img_shorvideo_unlike)
        // The comment entry stays hidden until this fixed point in time
        flComment.visibility = if (System.currentTimeMillis() <= MyConstant.COMMENTSHOWTIME) View.GONE else View.VISIBLE
        // Debounce example: taps at 1000 ms and 1300 ms give a 300 ms gap, which is not over 500,
        // so the second tap is ignored but lastTime still becomes 1300. A tap at 1900 ms then
        // gives a 600 ms gap and fires.
        flComment.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                onCommentClickListener?.onClick(it, position)
            }
            lastTime = currentTime
        }
        // Opens the user detail screen with the avatar URL, user id and nickname under the keys
        // "avatar", "id" and "name".
        ivHead.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                holder.itemView.nav().navigateAction(R.id.action_mainfragment_to_ShorVideoUserDetailFragment,
                    bundleOf("avatar" to mPlayItemList[position].avatar_url,"id" to mPlayItemList[position].user_id,"name" to mPlayItemList[position].user_nickname))
            }
            lastTime = currentTime
        }
        // Tapping the author block opens the same screen with the same bundle as tapping the
        // avatar.
        llFollow.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                holder.itemView.nav().navigateAction(R.id.action_mainfragment_to_ShorVideoUserDetailFragment,
                    bundleOf("avatar" to mPlayItemList[position].avatar_url,"id" to mPlayItemList[position].user_id,"name" to mPlayItemList[position].user_nickname))
            }
            lastTime = currentTime
        }
        // Copies the labelled title and video URL as plain text, then shows a short toast
        // confirming the copy.
        flShare.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                ClipboardUtils.copyText("视频标题:"+mPlayItemList[position].title + " 视频链接:" + mPlayItemList[position].url)
                ToastUtils.showShort("已复制分享链接")
            }
            lastTime = currentTime
        }
        flLike.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // The row shows what the server answers: the listener's screen sets is_dz and
                // post_like from it.
                onLikeClickListener?.onClick(it, position)
            }
            lastTime = currentTime
        }
        flCollect.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // As for likes, with is_favorite and post_favorites.
                onCollectClickListener?.onClick(it, position)
            }
            lastTime = currentTime
        }
    }

    /**
     * The row count follows the list size, so changes to the list show up only after the adapter
     * is notified.
     */
    override fun getItemCount(): Int {
        return mPlayItemList.size
    }

}
