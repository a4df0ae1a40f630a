/*
 * Global search screen with a keyword box and a flow of hot-search tags. initView wires the back,
 * search and tag-click handlers and sets a TagAdapter over hotList. lazyLoadData asks
 * RequestSearchViewModel for hot searches, and createObserver refills hotList from the result and
 * tells the flow layout to redraw. Both a typed keyword and a tapped tag end in toSearchList,
 * which navigates with the keyword in a Bundle.
 */
package cn.zensara.puwaike.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentSearchBinding
import cn.zensara.puwaike.databinding.ItemHistoryBinding
import cn.zensara.puwaike.viewmodel.request.RequestSearchViewModel
import cn.zensara.puwaike.viewmodel.state.SearchViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 描述　: 全局搜索，首页搜索框进入：关键词输入框和热门搜索(user/hot_search)；
 * 点搜索或热搜词打开搜索结果 SearchListFragment(keyword)
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    /**
     * viewModels() scopes this to the fragment, so each fragment instance has its own request
     * model and hot-search data.
     */
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    /**
     * 热搜词，热门搜索标签的数据源
     */
    private val hotList = ArrayList<String>()

    override fun layoutId(): Int = R.layout.fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏工具类
        ImmersionBar.with(this)
            .titleBar(mainView<View>(R.id.lySearch))
            .statusBarDarkFont(true, 0.2f)
            .init()

        mainView<View>(R.id.rlSearchBack).setOnClickListener {
            //防止重复点击
            val currentTime = System.currentTimeMillis()
            // lastTime is a top-level property imported from the library, so the 500 ms window
            // counts from the last time recorded by any code that writes it.
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            // Written on every tap, ignored ones included, so taps kept under 500 ms apart keep
            // pushing the window back.
            lastTime = currentTime
        }

        mainView<TextView>(R.id.tvSearch).setOnClickListener {
            // trim() makes input of only spaces count as empty, so it is not searched.
            val keyword = mainView<EditText>(R.id.etSearchContent).text.toString().trim()
            // 关键词为空不搜索
            if (keyword.isNotEmpty()) {
                toSearchList(keyword)
            }
        }

        mainView<TagFlowLayout>(R.id.flowHotSearch).adapter = object : TagAdapter<String>(hotList) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                // The view is returned unattached, for the flow layout to place.
                val binding = ItemHistoryBinding.inflate(layoutInflater, parent, false)
                binding.tvHis.text = s
                return binding.root
            }
        }
        //点热搜词直接搜索
        mainView<TagFlowLayout>(R.id.flowHotSearch).setOnTagClickListener { _, position, _ ->
            toSearchList(hotList[position])
            true
        }
    }

    override fun lazyLoadData() {
        requestSearchViewModel.getHotSearch()
    }

    override fun createObserver() {
        requestSearchViewModel.hotSearchData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                hotList.clear()
                // hotList is refilled in place because the TagAdapter was built over this same
                // list object and the click handler indexes it by position.
                hotList.addAll(data.hot_search)
                mainView<TagFlowLayout>(R.id.flowHotSearch).adapter.notifyDataChanged()
            })
        }
    }

    /**
     * 打开搜索结果：文章、病例、视频三个标签页都按 keyword 搜索
     */
    private fun toSearchList(keyword: String) {
        // The Bundle key "keyword" must match the name the destination reads its search term from.
        nav().navigateAction(R.id.action_to_SearchListFragment, Bundle().apply {
            putString("keyword", keyword)
        })
    }
}
