/*
 * Shows one group product's detail screen: a title bar, an image banner, the product name, and an
 * HTML abstract and body. initView sets up back navigation, the status bar, the load-state page
 * wrapping mSmartRefresh, and the banner. lazyLoadData and the status page's retry both request
 * the product by the "id" argument through the request view model. createObserver either fills the
 * views from the result or switches the state page to an error.
 */
package cn.zensara.puwaike.ui.fragment.group

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentProductDetailBinding
import cn.zensara.puwaike.viewmodel.request.RequestGroupDetailsViewModel
import cn.zensara.puwaike.viewmodel.state.GroupDetailsViewModel
import cn.zensara.puwaike.weight.banner.GroupDetailBannerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.clickNoRepeat
import com.kingja.loadsir.core.LoadService
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.fragment_product_detail.*

class GroupProductDetailFragment :
    BaseFragment<GroupDetailsViewModel, FragmentProductDetailBinding>() {

    // Assigned in initView and used in lazyLoadData and the observer, so initView has to run
    // before either of them or the lateinit access throws.
    lateinit var loadsir: LoadService<Any>

    lateinit var mBanner: BannerViewPager<String>

    private var mHomeBannerAdapter: GroupDetailBannerAdapter? = null

    // Owns the network request; its mProductDetail result is observed in createObserver.
    private val requestGroupDetailsViewModel: RequestGroupDetailsViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_product_detail


    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.text = "产品详情"

        imgBack.clickNoRepeat {
            nav().navigateUp()
        }

        ImmersionBar.with(this).apply {
            titleBar(toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }

        //状态页配置
        loadsir = loadServiceInit(mSmartRefresh) {
            // Retry from the state page shows loading again and repeats the request for the same
            // "id" argument.
            loadsir.showLoading()
            requestGroupDetailsViewModel.getGroupProductDetail(requireArguments().getInt("id"))
        }

        // Unchecked generic cast of the layout's banner view, so every page item is treated as a
        // String.
        mBanner = mine_Banner as BannerViewPager<String>
        mHomeBannerAdapter = GroupDetailBannerAdapter()

        mBanner.setAdapter(mHomeBannerAdapter)
        // Initial setup keeps the indicator invisible; the observer restyles the indicator each
        // time data arrives.
        mBanner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
            .setScrollDuration(800)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(View.INVISIBLE)
            .create()

        //禁止刷新
        mSmartRefresh.setEnableRefresh(false)
        //禁止加载更多
        mSmartRefresh.setEnableLoadMore(false)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoading()
        // requireArguments throws if no arguments were passed; a missing "id" key makes getInt
        // return 0.
        requestGroupDetailsViewModel.getGroupProductDetail(requireArguments().getInt("id"))
    }

    override fun createObserver() {
        //请求产品详情返回
        requestGroupDetailsViewModel.mProductDetail.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                tv_name.text = data.name
                RichText.fromHtml(data.abstract).into(tv_abstract)
                RichText.fromHtml(data.content).into(tv_product_detail)
                // The images are copied into a new ArrayList, which is then handed to refreshData.
                val list = ArrayList<String>().apply { addAll(data.image) }

                mBanner.setIndicatorStyle(4)
                    .setIndicatorSliderGap(BannerUtils.dp2px(4f))
                    .setIndicatorSlideMode(2)
                    .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_4))
                    .setIndicatorSliderRadius(10, 4)
                    .setIndicatorSliderColor(
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    )
                    .refreshData(list)
            }, {
                // An error with a null message does not update the state page, so it stays on
                // loading.
                it.message?.let { msg -> loadsir.showError(msg) }
            })
        }
    }
}
