/*
 * Shows a live listing as a two-column grid with an image banner as its header. initView sets up
 * the list, builds the banner header through getBannerView (which also stores the banner in
 * mBanner), then fills that banner with eleven generated slides. getRecentLiveView builds a
 * horizontal strip backed by the second adapter.
 */
package cn.zensara.puwaike.ui.fragment.live

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.databinding.FragmentLiveBinding
import cn.zensara.puwaike.ui.adapter.LiveAdapter
import cn.zensara.puwaike.ui.adapter.RecentLiveAdapter
import cn.zensara.puwaike.viewmodel.state.LiveViewMOdel
import cn.zensara.puwaike.weight.banner.MineBannerAdapter
import com.zhpan.bannerview.BannerViewPager

/**
 * 直播
 */
class LiveFragment : BaseFragment<LiveViewMOdel, FragmentLiveBinding>() {

    companion object {
        // 轮播测试图片
        private const val IMAGE_URL =
            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic15.nipic.com%2F20110708%2F3388327_164155701127_2.jpg&refer=http%3A%2F%2Fpic15.nipic.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1637114507&t=ece40a9889b43a3be91e7d883291302d"

        /**
         * Returns a new fragment on every call.
         */
        fun getInstance(): LiveFragment {
            return LiveFragment()
        }
    }

    private lateinit var mBanner: BannerViewPager<Slide>
    /**
     * Both adapters start with no data and are created on first use.
     */
    private val mLiveAdapter by lazy { LiveAdapter(null) }
    private val mRecentLiveAdapter by lazy { RecentLiveAdapter(null) }


    override fun layoutId(): Int {
        return R.layout.layout_recyclerview_nomargin
    }

    override fun initView(savedInstanceState: Bundle?) {
        view!!.findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = mLiveAdapter
            // Clearing headers first keeps a repeated initView from stacking a second banner.
            mLiveAdapter.removeAllHeaderView()
            // Must run before refreshData below, because getBannerView is what assigns the
            // lateinit mBanner.
            mLiveAdapter.addHeaderView(getBannerView())
        }

        val data = ArrayList<Slide>()
        var index = 0
        // Adds slides with index 0 through 10 and stops once index reaches 11, so there are eleven
        // slides.
        do {
            data.add(Slide(index++, IMAGE_URL, "test", IMAGE_URL,0))
        } while (index <= 10)
        mBanner.refreshData(data)



    }


    private fun getBannerView(): View {
        // The parent supplies layout params, but attachToRoot is false because the adapter
        // attaches the header itself.
        val view = layoutInflater.inflate(
            R.layout.fragment_live,
            view?.findViewById<ViewGroup>(R.id.mRecyclerView),
            false
        )
        mBanner = view.findViewById<BannerViewPager<Slide>>(R.id.mBanner)
        mBanner.apply {
            // The settings are chained first, and create() is called last, after all of them are
            // applied.
            setScrollDuration(800)
                .setLifecycleRegistry(lifecycle)//设置生命周期
                .setIndicatorVisibility(View.INVISIBLE)
                .setAdapter(MineBannerAdapter())
                .create()
        }
        return view
    }

    private fun getRecentLiveView(): View {
        val view = layoutInflater.inflate(
            R.layout.item_rec_group_rv,
            view?.findViewById<ViewGroup>(R.id.mRecyclerView),
            false
        )
        val rv = view.findViewById<RecyclerView>(R.id.mRvGroup)
        val layoutManager = LinearLayoutManager(activity)
        // Turns the recent-live list into a single horizontally scrolling row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
        rv.adapter = mRecentLiveAdapter
        return view
    }

}
