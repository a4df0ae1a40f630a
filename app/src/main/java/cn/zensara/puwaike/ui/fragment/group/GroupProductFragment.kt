/*
 * Shows one group's products as a two-column paged grid with pull-to-refresh and load-more. The
 * factory stores the list type and group id as arguments, and initView reads them before it sets
 * up the load-state wrapper and the grid. The first load and pull-to-refresh request page 1, and
 * load-more requests the next page, all through the request view model. The observer checks the
 * shared isRefresh flag to decide whether a result replaces the list or is appended, then ends the
 * matching refresh or load-more animation.
 */
package cn.zensara.puwaike.ui.fragment.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.databinding.IncludeListBinding
import cn.zensara.puwaike.ui.adapter.GroupProductAdapter
import cn.zensara.puwaike.viewmodel.request.RequestGroupDetailsViewModel
import cn.zensara.puwaike.viewmodel.state.GroupDetailsViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GroupProductFragment : BaseFragment<GroupDetailsViewModel, IncludeListBinding>() {

    private var listType = 0

    companion object {
        /**
         * These argument keys must match the ones read in initView.
         */
        fun getInstance(listType: Int, id: Int): GroupProductFragment {
            val instance = GroupProductFragment()
            val args = Bundle()
            args.putInt("listType", listType)
            args.putInt("id", id)
            instance.arguments = args
            return instance
        }
    }

    /**
     * 网络读写失败视图
     */
    private lateinit var loadsir: LoadService<Any>

    private var mId = 0

    private val requestGroupDetailsViewModel: RequestGroupDetailsViewModel by viewModels()

    private var isRefresh: Boolean = true

    private var page = 1

    private val mGroupProductAdapter by lazy { GroupProductAdapter(null) }

    override fun layoutId(): Int = R.layout.fragment_product

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            listType = it.getInt("listType")
            mId = it.getInt("id")
        }

        // Wraps the refresh layout so the loading, empty and success states cover it; a retry tap
        // shows loading and asks for page 1 again.
        loadsir = (requireView().findViewById(R.id.mSmartRefresh) as View).loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            switchType(1)
        }

        (requireView().findViewById(R.id.mRecyclerView) as RecyclerView).run {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = mGroupProductAdapter
        }
    }


    /**
     * Runs for the first visible load and keeps the loading state until the observer gets a
     * result.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        switchType(1)
    }

    override fun initData() {

        (requireView().findViewById(R.id.mSmartRefresh) as SmartRefreshLayout).apply {

            setRefreshHeader(ClassicsHeader(context))

            // Goes back to page 1 and marks the next result as a replacement for the whole list.
            setOnRefreshListener {
                isRefresh = true
                page = 1
                switchType(1)
            }
            // The page counter goes up before the request, so two load-mores after a refresh ask
            // for pages 2 and then 3; isRefresh set to false makes the observer append.
            setOnLoadMoreListener {
                isRefresh = false
                switchType(++page)
            }
        }

    }

    /**
     * The only place requests start; the result comes back through mProduct, not as a return
     * value.
     */
    private fun switchType(page: Int) {
        requestGroupDetailsViewModel.getGroupProduct(mId, page)
    }


    override fun createObserver() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        requestGroupDetailsViewModel.mProduct.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { data ->
                loadsir.showSuccess()
                // A refresh replaces the adapter's content; an empty first page switches the
                // wrapper from success to the empty view.
                if (isRefresh) {
                    isRefresh = true
                    mGroupProductAdapter.setList(data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                    if (data.size == 0) {
                        loadsir.showEmpty()
                    }
                } else {
                    isRefresh = false
                    // An empty page marks the end of the list so the layout stops offering
                    // load-more; the empty result is still appended and the load-more is finished.
                    if (data.isEmpty()) {
                        //没有更多数据时官方提示
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                            .finishLoadMoreWithNoMoreData()
                    }
                    mGroupProductAdapter.addData(data)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                }
            }, {
                // On failure the wrapper goes back to success so the items already shown stay
                // visible, and the animation ends with its failed flag.
                loadsir.showSuccess()
                if (isRefresh) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh(false)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore(false)
                }
            })
        })
    }
}
