/*
 * Binds a Slide to a banner page through a view holder rather than an adapter. It loads the
 * slide's url field, not its image field, with a 500 ms cross-fade.
 */
package cn.zensara.puwaike.weight.banner

import android.view.View
import android.widget.ImageView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.data.entity.Slide
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zensara.jetpackarch.base.appContext
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerViewHolder(view: View) : BaseViewHolder<Slide>(view) {
    override fun bindData(data: Slide?, position: Int, pageSize: Int) {
        val view = itemView.findViewById<ImageView>(R.id.imgBanner)
        // A null slide skips the load, so the view keeps whatever image it already had.
        data?.run {
            Glide.with(appContext).load(url).transition(DrawableTransitionOptions.withCrossFade(500)).into(view)
        }
    }
}
