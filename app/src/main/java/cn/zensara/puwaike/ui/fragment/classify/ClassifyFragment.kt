/*
 * Shows one category's groups in a RecyclerView, with LoadSir switching the list area between
 * loading, empty, error and content pages. The category number comes from the "listType" argument
 * and is read before the first request, so setData can pick type1, type2 or type3 from the shared
 * ClassifyData result. A focus tap stores the row in mPosition and sends a follow request, and the
 * reply is written back into that row's is_collect. A row tap opens group details with the group's
 * id.
 */
package cn.zensara.puwaike.ui.fragment.classify

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.data.entity.ClassifyData
import cn.zensara.puwaike.databinding.LayoutRecyclerviewNomarginBinding
import cn.zensara.puwaike.ui.adapter.GroupAdapter
import cn.zensara.puwaike.viewmodel.request.RequestClassifyViewModel
import cn.zensara.puwaike.viewmodel.state.ClassifyViewModel
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.layout_recyclerview.*

class ClassifyFragment : BaseFragment<ClassifyViewModel, LayoutRecyclerviewNomarginBinding>() {

    // Scoped to this fragment, so each tab instance has its own request and its own LiveData.
    private val requestClassifyViewModel: RequestClassifyViewModel by viewModels()
    private val mGroupAdapter: GroupAdapter by lazy { GroupAdapter(null) }
    // Selects which list of ClassifyData is shown; values outside 1..3 match no branch in setData.
    private var listType = 1
    override fun layoutId(): Int = R.layout.layout_recyclerview
    private var mChildClassifyData: ClassifyData? = null
    // Row index of the latest focus tap; a follow reply is applied to whatever row this holds when
    // it arrives.
    private var mPosition: Int = 0
    lateinit var loadsir: LoadService<Any>
    var mDataList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {

        // The status pages replace smartRefresh's area, and retry repeats the same request made in
        // lazyLoadData.
        loadsir = loadServiceInit(smartRefresh) {
            //点击重试
            loadsir.showLoading()
            requestClassifyViewModel.getGroup()
        }
        smartRefresh.setEnableLoadMore(false) //是否启用上拉加载
        smartRefresh.setEnableRefresh(false) //是否启用下拉刷新

        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mGroupAdapter
    }

    override fun lazyLoadData() {
        // Read before getGroup so the observer already has the right type when the data comes
        // back.
        listType = arguments?.getInt("listType") ?: 1
        loadsir.showLoading()
        requestClassifyViewModel.getGroup()
    }

    override fun createObserver() {

        requestClassifyViewModel.classifyData.observe(viewLifecycleOwner) {
            // An error result puts its message on the LoadSir error page.
            parseState(it, { model ->
                loadsir.showSuccess()
                mChildClassifyData = model
                // setData can replace the success page just shown with the empty page when the
                // chosen list is null or empty.
                setData(model)
            }, { error ->
                loadsir.showError(error.errorMsg)
            })
        }
        requestClassifyViewModel.mFollowData.observe(viewLifecycleOwner) {
            parseState(it, { model ->
                loadsir.showSuccess()
                // Only hand_status from the reply is used, and the whole list is redrawn to show
                // it.
                mGroupAdapter.data[mPosition].is_collect = model.hand_status
                mGroupAdapter.notifyDataSetChanged()
            })
        }

    }

    override fun initData() {
        // Both ids must be registered for the child-click listener below to fire on them.
        mGroupAdapter.addChildClickViewIds(cn.zensara.douxiaoyi.R.id.tv_focus, R.id.rl_group)
        mGroupAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                cn.zensara.douxiaoyi.R.id.tv_focus -> {
                    mPosition = position
                    requestClassifyViewModel.getFocusGroup(mGroupAdapter.data[position].id)
                }
                R.id.rl_group -> nav().navigateAction(
                    R.id.action_mainfragment_to_GroupDetailsFragment,
                    Bundle().apply {
                        putInt("id", mGroupAdapter.data[position].id)
                    }
                )
            }
        }
    }

    private fun setData(classifyData: ClassifyData) {
        // For example, listType 2 with an empty type2 passes that list to setList and then shows
        // the empty page. Any other value leaves the adapter with its old list.
        when (listType) {
            1 -> {
                mGroupAdapter.setList(classifyData.type1)
                if (classifyData.type1.isNullOrEmpty()) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                }
            }
            2 -> {
                mGroupAdapter.setList(classifyData.type2)
                if (classifyData.type2.isNullOrEmpty()) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                }
            }
            3 -> {
                mGroupAdapter.setList(classifyData.type3)
                if (classifyData.type3.isNullOrEmpty()) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                }
            }
        }
    }


    companion object {
        /**
         * @param listType 列表类型
         */
        fun getInstance(listType: Int): ClassifyFragment {
            // listType goes through arguments rather than a field, so it survives the system
            // recreating the fragment.
            val classifyFragment = ClassifyFragment()
            val bundle = Bundle()
            bundle.putInt("listType", listType)
            classifyFragment.arguments = bundle
            return classifyFragment
        }
    }
}
