/*
 * Shows the groups the user follows and lets each row open that group's details or toggle
 * following it. Every resume asks RequestHomeViewModel for the followed groups, and the mGroup
 * observer switches the load-state wrapper to empty, success (filling the adapter) or error.
 * Tapping a row's focus button saves the row index and asks RequestClassifyViewModel to toggle;
 * the mFollowData observer writes the returned status back into that same row. Both observers use
 * loadsir, so initView must assign it before either LiveData delivers a value.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.data.entity.Group
import cn.zensara.puwaike.databinding.FragmentMoreBinding
import cn.zensara.puwaike.ui.adapter.MyFocusAdapter
import cn.zensara.puwaike.viewmodel.request.RequestClassifyViewModel
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 我的关注
 */
class MyFocusFragment : BaseFragment<HomeViewModel, FragmentMoreBinding>() {

    /**
     * Wraps the smartRefresh view so its content can be swapped for loading, empty, error or the
     * real list.
     */
    lateinit var loadsir : LoadService<Any>

    /**
     * Index of the row whose focus button was tapped last; only one is held, so a second tap
     * before the first result arrives replaces it.
     */
    private var mPosition = 0

    companion object {
        fun getInstance(): FocusFragment {
            return FocusFragment()
        }
    }

    /**
     * Starts with no data; setList in the mGroup observer supplies the rows.
     */
    val mMyFocusAdapter by lazy { MyFocusAdapter(null) }

    private val requestClassifyViewModel: RequestClassifyViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏透明和间距处理
        ImmersionBar.with(this).titleBar(view?.findViewById<View>(R.id.toolbar)).statusBarDarkFont(
            true,
            0.2f
        )
            .init()
        // A tap counts only if more than 500 ms have passed since the previous tap. lastTime is
        // updated on every tap, even ignored ones: taps at 0, 300 and 900 ms ignore the second
        // (300 < 500) and accept the third (600 > 500).
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentClickTime
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text="我的关注"
        // On retry, show the loading state and request the followed groups again.
        loadsir = loadServiceInit(requireView().findViewById<View>(R.id.smartRefresh)) { //点击重试时触发的操作
            showLoading(loadsir)
            requestHomeViewModel.getFollowGroup()
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mMyFocusAdapter
        }
        requireView().findViewById<ImageView>(R.id.imgShare).visibility = View.GONE
        // Pull-to-refresh and load-more are both turned off, so the list reloads only on resume or
        // retry.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableRefresh(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so changes made in group details appear here.
        requestHomeViewModel.getFollowGroup()
    }

    override fun lazyLoadData() {
    }

    override fun layoutId()= R.layout.fragment_more

    override fun initData() {
        // Clicks on a child view reach the listener below only if its id is registered here.
        mMyFocusAdapter.addChildClickViewIds(R.id.ly_my_focus, cn.zensara.douxiaoyi.R.id.tv_focus)
        mMyFocusAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ly_my_focus -> {
                    // The details screen reads the group id under the key "id".
                    nav().navigateAction(R.id.action_mainfragment_to_GroupDetailsFragment, Bundle().apply {
                        putInt(
                            "id",
                            (mMyFocusAdapter.data[position] as Group).id
                        )
                    })
                }
                cn.zensara.douxiaoyi.R.id.tv_focus -> {
                    // Saved before the request so the result observer knows which row to update.
                    mPosition = position
                    requestClassifyViewModel.getFocusGroup((mMyFocusAdapter.data[position] as Group).id)
                }
            }
        }
    }

    override fun createObserver() {
        requestHomeViewModel.mGroup.observe(viewLifecycleOwner) {
            parseState(it, {
                // An empty result shows the empty state and leaves the adapter's earlier rows
                // untouched.
                if (it.size==0){
                    loadsir.showEmpty()
                }else{
                    loadsir.showSuccess()
                    mMyFocusAdapter.setList(it)
                }

            }, {
                loadsir.showError(it.errorMsg)
            })
        }
        // No error handler is passed, so a failed toggle leaves the row as it was.
        requestClassifyViewModel.mFollowData.observe(viewLifecycleOwner) {
            parseState(it, {
                loadsir.showSuccess()
                (mMyFocusAdapter.data[mPosition] as Group).is_collect = it.hand_status
                mMyFocusAdapter.notifyItemChanged(mPosition)
            })
        }
    }
}
