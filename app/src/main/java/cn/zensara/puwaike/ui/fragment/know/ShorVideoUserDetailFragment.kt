/*
 * Shows one user's short-video profile: a header with avatar, nickname, like and favorite counts
 * and an introduction, above a three-column grid of that user's videos loaded page by page.
 * initData copies the avatar, name and id arguments into KnowViewModel, and every request to
 * RequestHomeViewModel is then made with that stored user id. lazyLoadData sends the first list
 * and detail requests and wires pull-to-refresh and load-more, while createObserver renders the
 * two LiveData responses. The shared page field links these steps: the request triggers reset or
 * advance it, and the list observer reads it to choose between replacing and appending, and how to
 * handle a failure.
 */
package cn.zensara.puwaike.ui.fragment.know

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.databinding.FragmentShorvideouserdetailBinding
import cn.zensara.puwaike.ui.activity.VideoViewActivity
import cn.zensara.puwaike.ui.adapter.ShortVideoDetailListAdapter
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.KnowViewModel
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_shorvideouserdetail.*

/**
 * 短视频用户详情
 */
class ShorVideoUserDetailFragment : BaseFragment<KnowViewModel, FragmentShorvideouserdetailBinding>() {


    companion object {
        fun getInstance(): ShorVideoUserDetailFragment {
            return ShorVideoUserDetailFragment()
        }
    }

    // Assigned in initView; the list observer calls it on every response, so it must be set before
    // any result arrives.
    lateinit var loadsir: LoadService<Any>

    // One-based page number of the most recent list request.
    var page = 1

    private val mineShortVideoAdapter: ShortVideoDetailListAdapter by lazy { ShortVideoDetailListAdapter(null) }

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        ImmersionBar.with(this)
            .titleBar(appbarlayout)
            .statusBarDarkFont(true, 0.2f)
            .init()

        mDatabind.vm = mViewModel
        img_back.setOnClickListener {
            //防止快速关闭
            val currentClickTime = System.currentTimeMillis()
            // A click within 500 ms of the previous one is ignored.
            if (currentClickTime - lastTime > 500) {
                nav().navigateUp()
            }
            // Updated on every click, including ignored ones, so a burst of rapid taps keeps
            // postponing the navigation.
            lastTime = currentClickTime
        }
        // The retry callback on the load-state views starts over at page 1 and reloads both the
        // list and the header data.
        loadsir = mRecyclerView.loadServiceInit {
            showLoading(loadsir)
            page = 1
            requestHomeViewModel.getShortVideoDetailList(mViewModel.userId.get(), page)
            requestHomeViewModel.getShortVideoDetailData(mViewModel.userId.get())
        }
        mRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        mRecyclerView.adapter = mineShortVideoAdapter
        // Three columns with 5 dp gaps, and false leaves the outer edges without spacing.
        mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                SizeUtils.dp2px(5f),
                false
            )
        )
    }


    override fun initData() {
        super.initData()
        // requireArguments throws if no arguments were passed, and a missing "id" reads as 0, so
        // requests would then go out for user 0.
        requireArguments().getString("avatar").also { avatar ->
            requireArguments().getString("name").also { name ->
                requireArguments().getInt("id").also { id ->
                    mViewModel.userName.set(name)
                    mViewModel.userAvatar.set(avatar)
                    mViewModel.userId.set(id)
                    GlideUtils.loadImageHead(mActivity, avatar, iv_avatar)
                    tv_nickname.text = name
                }
            }
        }
        // The tapped item's url is passed to the player under the key "image_url".
        mineShortVideoAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    mActivity,
                    VideoViewActivity::class.java
                ).putExtra(
                    "image_url",
                    mineShortVideoAdapter.data[position].url
                )
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Uses the initial page value of 1 and the user id stored by initData.
        requestHomeViewModel.getShortVideoDetailList(mViewModel.userId.get(), page)
        requestHomeViewModel.getShortVideoDetailData(mViewModel.userId.get())
        // A pull-to-refresh resets paging and reloads the header counts as well as the list.
        smartRefresh.setOnRefreshListener {
            page = 1
            requestHomeViewModel.getShortVideoDetailList(mViewModel.userId.get(), page)
            requestHomeViewModel.getShortVideoDetailData(mViewModel.userId.get())
        }

        // The pre-increment sends the next page number; a failed page is stepped back, so a later
        // load-more asks for it again.
        smartRefresh.setOnLoadMoreListener {
            requestHomeViewModel.getShortVideoDetailList(
                mViewModel.userId.get(), ++page
            )
        }
    }

    override fun createObserver() {
        super.createObserver()

        requestHomeViewModel.mShortVideoUserDetailResponse.observe(viewLifecycleOwner) {
            parseState(it, {
                tv_like_count.text = it.post_like.toString()
                tv_collect_count.text = it.post_favorites.toString()
                // An empty remark falls back to a fixed placeholder text.
                if (it.userInfo.remark.isEmpty ()){
                    tv_introduce.text = "没有简介"
                }else{
                    tv_introduce.text = it.userInfo.remark
                }

            }, {

            })
        }
        requestHomeViewModel.mineShortVideoListData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Switches to the content view first; an empty first page then replaces it with
                // the empty view.
                loadsir.showSuccess()
                // The count shown is the server's total, not the number of items loaded so far.
                tv_video_count.text = "视频 " + it.total.toString()
                if (page == 1) {//第一页时替换集合，其余页追加
                    if (it.data.isNullOrEmpty()) {
                        loadsir.showEmpty()
                    } else {
                        mineShortVideoAdapter.setList(it.data)
                    }
                } else {
                    // For example, a successful request after two pages have loaded has page 3, so
                    // its items are appended to the end.
                    mineShortVideoAdapter.addData(it.data)
                }
                // Both the refresh and load-more indicators are finished on success and on failure,
                // whichever one started the request.
                smartRefresh.finishRefresh()
                smartRefresh.finishLoadMore()
            }, {
                // Error code 10001 switches to the not-logged-in view; other failures show the
                // error view on the first page and keep the loaded items on later ones.
                if (it.errCode == 10001) {
                    loadsir.showNoLogin()
                } else if (page == 1) {
                    loadsir.showError(it.errorMsg)
                } else {
                    page--
                }
                // Passing false marks the refresh or load-more as failed, so the indicator can
                // show a failed state.
                smartRefresh.finishRefresh(false)
                smartRefresh.finishLoadMore(false)
            })
        }

    }

    override fun layoutId(): Int = R.layout.fragment_shorvideouserdetail
}
