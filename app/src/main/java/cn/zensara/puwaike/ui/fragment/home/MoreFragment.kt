/*
 * Shows a paged article list fetched through RequestHomeViewModel.getIndexMore, with
 * pull-to-refresh, load-more and a toggle between a one-column list and a two-column grid.
 * initView builds the load-state wrapper, the title bar and the RecyclerView. lazyLoadData makes
 * the first request for page 1. initData wires refresh and load-more, which set page and
 * isRefresh. createObserver then uses isRefresh to either replace or append the adapter's items.
 * initView must run before lazyLoadData or the observer, since both use loadsir.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.FragmentMoreBinding
import cn.zensara.puwaike.ui.adapter.ArticleTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MoreFragment : BaseFragment<HomeViewModel, FragmentMoreBinding>() {

    /**
     * Load-state wrapper around the refresh layout; it is lateinit, so reading it before initView
     * assigns it throws.
     */
    lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int {
        return cn.zensara.puwaike.R.layout.fragment_more
    }

    companion object {
        fun getInstance(): MoreFragment {
            return MoreFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The block given here shows the loading state and asks again for page 1, leaving page and
        // isRefresh unchanged.
        loadsir = requireView().findViewById<View>(R.id.smartRefresh)
            .loadServiceInit {
                showLoading(loadsir)
                requestHomeViewModel.getIndexMore(1)
            }
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(requireView().findViewById<View>(R.id.toolbar))
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.init()
        requireView().findViewById<TextView>(R.id.tvTitle).text = "热门资讯"
        // lastTime is an imported top-level variable and is overwritten on every tap, so a tap
        // counts only if more than 500 ms passed since the previous tap. With lastTime at 800, a
        // tap at 1000 is skipped and sets lastTime to 1000, so a tap at 1400 is skipped too.
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener { v ->
            val l = System.currentTimeMillis()
            if (l - lastTime > 500) {
                nav(this).navigateUp()
            }
            lastTime = l
        }

        // 显示列表/宫格切换按钮
        requireView().findViewById<ImageView>(R.id.imgShare).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgShare).setOnClickListener(View.OnClickListener {
            setRecyclerViewLayoutManager(requireView().findViewById<ImageView>(R.id.imgShare))
        })
        // 默认为列表模式; a view made again on coming back keeps the mode chosen before
        requireView().findViewById<ImageView>(R.id.imgShare).setImageResource(if (isGridMode) R.drawable.ic_grid_icon else R.drawable.ic_list_icon)

        //初始化列表
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            if (isGridMode) GridLayoutManager(activity, 2) else LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mArticleTypeAdapter
    }


    //设置列表和宫格索引控制机制
    var isGridMode = false
    /**
     * Keeps the reading position across a layout swap. It takes the first fully visible position
     * from the current manager, installs the other manager, and flips isGridMode. It sets the
     * adapter's showType to 1 for list or 0 for grid, then scrolls back. The else branch's cast
     * also works for a grid manager, because GridLayoutManager extends LinearLayoutManager.
     */
    private fun setRecyclerViewLayoutManager(imgShare: ImageView) {
        //获取列表控制器
        val startPosition: Int

        //看当前显示的是宫格还是列表 获取 第一个可视 的 position
        if (requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                .getLayoutManager() != null && isGridMode
        ) {
            val layoutManager =
                requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                    .getLayoutManager() as GridLayoutManager?
            startPosition = layoutManager!!.findFirstCompletelyVisibleItemPosition()
        } else {
            val layoutManager =
                requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                    .getLayoutManager() as LinearLayoutManager?
            startPosition = layoutManager!!.findFirstCompletelyVisibleItemPosition()
        }
        if (isGridMode) {
            requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                .setLayoutManager(LinearLayoutManager(activity))
            isGridMode = false
            mArticleTypeAdapter.showType = 1
            imgShare.setImageResource(R.drawable.ic_list_icon)
        } else {
            requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                .setLayoutManager(GridLayoutManager(activity, 2))
            isGridMode = true
            mArticleTypeAdapter.showType = 0
            imgShare.setImageResource(R.drawable.ic_grid_icon)
        }
        // Setting the adapter again makes the RecyclerView rebind every item, so the new showType
        // takes effect on views already on screen.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setAdapter(mArticleTypeAdapter)
        //滑动到指定位置 并向上微调
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(startPosition)
        // Shifts the content 200 pixels back after the jump, so the saved item is not pinned to
        // the very top edge.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).scrollBy(0, -200)
    }

    /**
     * 初始化相关数据
     */
    override fun initData() {
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)

        smartRefreshLayout.setRefreshHeader(ClassicsHeader(smartRefreshLayout.context))

        //刷新加载监听
        smartRefreshLayout.setOnRefreshListener {
            isRefresh = true
            // A refresh always restarts from page 1; isRefresh sends the result down the replace
            // path in the observer.
            page = 1
            requestHomeViewModel.getIndexMore(page)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            // Pre-increment, so the first load-more after a refresh asks for page 2.
            requestHomeViewModel.getIndexMore(++page)
        }
    }

    /**
     * Runs the first load, showing the loading state until the observer reports success or
     * failure.
     */
    override fun lazyLoadData() {
        showLoading(loadsir)
        requestHomeViewModel.getIndexMore(1)
    }

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    var isRefresh: Boolean = true
    private var page: Int = 1
    /**
     * Created once per fragment instance, so its items outlive a recreated view and are shown
     * again after returning.
     */
    private val mArticleTypeAdapter: ArticleTypeAdapter by lazy { ArticleTypeAdapter(null) }


    override fun createObserver() {
        // Bound to viewLifecycleOwner so results stop arriving once the view is destroyed and
        // requireView calls stay valid.
        requestHomeViewModel.moreArticle.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                // Refresh success replaces all items. An empty first page switches the wrapper to
                // the empty state after showSuccess.
                if (isRefresh) {
                    isRefresh = true
                    mArticleTypeAdapter.setList(data.article_list)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    if (data.article_list.isEmpty()) {
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    // On load-more, an empty page marks the end so the footer stops offering more
                    // loads. The empty list is still appended, which adds nothing.
                    if (data.article_list.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
                    }
                    mArticleTypeAdapter.addData(data.article_list)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                }

            }, {
                // Refresh failure keeps the old items and shows the empty state only if there are
                // none.
                if (isRefresh) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh(false)
                    if (mArticleTypeAdapter.data.isEmpty()) {
                        loadsir.showEmpty()
                    } else {
                        loadsir.showSuccess()
                    }
                } else {
                    // Rolls page back so the next load-more asks for the same page again: a failed
                    // page 3 sets page to 2, and ++page requests 3 again.
                    page--
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(false)
                }
            })
        }

    }

}
