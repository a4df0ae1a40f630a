/*
 * Shows a two-column grid of short videos, loaded page by page from requestHomeViewModel.
 * Pull-to-refresh, load-more, the search button and clearing the search box each set page and
 * keyword, then call getShortVideoList. The observer on mShortVideoData reads page to decide
 * whether to replace or extend the adapter's list. Load-more reuses the stored keyword, while
 * refresh clears it. Tapping an item opens the play screen with the current page, the item's id
 * and the whole loaded list.
 */
package cn.zensara.puwaike.ui.fragment.shortvideo

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentKnowBinding
import cn.zensara.puwaike.ui.adapter.ListTypeAdapter
import cn.zensara.puwaike.ui.adapter.ShortVideoTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.KnowViewModel
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeEditText
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ShortVideoFragment : BaseFragment<KnowViewModel, FragmentKnowBinding>() {

    companion object {

        fun getInstance(): ShortVideoFragment {
            return ShortVideoFragment()
        }
    }

    private val mListTypeAdapter: ListTypeAdapter by lazy { ListTypeAdapter(null) }
    internal val mShortVideoTypeAdapter: ShortVideoTypeAdapter by lazy { ShortVideoTypeAdapter(null) }
    /**
     * Page number of the latest request, starting at 1. The observer checks page == 1 to choose
     * between replacing and appending, so page must be set before each request goes out.
     */
    private var page = 1
    /**
     * Term from the last search button tap; null means the list is unfiltered. Load-more passes it
     * on so that later pages match the same search.
     */
    private var keyword: String? = null

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_shortvideo


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(view?.findViewById(R.id.llhead))
            .statusBarDarkFont(true, 0.2f)
            .init()
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = mShortVideoTypeAdapter
            addItemDecoration(GridSpacingItemDecoration(2, SizeUtils.dp2px(6f), false))
        }
        // The position i indexes the adapter's data to get the tapped item's id. "index" carries
        // the last page requested, for example 3 after two load-mores.
        mShortVideoTypeAdapter.setOnItemClickListener { adapter, view, i ->
            nav().navigateAction(R.id.action_mainfragment_to_ShortVideoPlayFragment, Bundle().apply {
                putInt("index", page)
                putInt("id",mShortVideoTypeAdapter.data[i as Int].id)
                // The adapter's data is cast to an ArrayList of Parcelable so that the whole
                // loaded list fits in the Bundle.
                putParcelableArrayList("data",
                    mShortVideoTypeAdapter.data as java.util.ArrayList<out Parcelable>
                )
            })
        }
        requireView().findViewById<View>(R.id.tv_search).setOnClickListener {
            // ignore repeated clicks within 500 ms
            val currentTime = System.currentTimeMillis()
            // lastTime is set after every tap, ignored ones included. A tap 300 ms after an
            // ignored tap is ignored too.
            if (currentTime - lastTime > 500) {
                page = 1
                keyword = requireView().findViewById<ShapeEditText>(R.id.et_search).text.toString().trim()
                requestHomeViewModel.getShortVideoList(page,null,keyword)
            }
            lastTime = currentTime
        }
        requireView().findViewById<TextView>(R.id.et_search).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box sends a request here, for page 1 with no keyword. Typing
                // text sends nothing until the search button is tapped.
                if (s.toString().isEmpty()){
                    page = 1
                    keyword = null
                    requestHomeViewModel.getShortVideoList(page)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // The first load asks for the unfiltered list at the current page, which is 1 unless a
        // search or scroll has already changed it.
        requestHomeViewModel.getShortVideoList(page)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).run {

            setOnRefreshListener {
                page = 1
                keyword = null
                requestHomeViewModel.getShortVideoList(page)
            }
            setOnLoadMoreListener {
                val key = keyword
                // page is incremented before the request, so page 1 becomes 2 and page 2 is
                // fetched. Nothing sets it back if that request fails.
                if (key == null) requestHomeViewModel.getShortVideoList(++page)
                else requestHomeViewModel.getShortVideoList(++page, null, key)
            }

        }


    }

    override fun createObserver() {
        super.createObserver()
        requestHomeViewModel.mShortVideoData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // Page 1 results replace the grid, for a refresh or a new search. Any later page
                // is appended after the items already shown.
                if (page == 1) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    mShortVideoTypeAdapter.setList(it.data)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                    mShortVideoTypeAdapter.addData(it.data)
                }
            }, {
                // The error callback cannot tell which gesture started the request, so it stops
                // both the refresh and the load-more indicators.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            })
        })
    }


}
