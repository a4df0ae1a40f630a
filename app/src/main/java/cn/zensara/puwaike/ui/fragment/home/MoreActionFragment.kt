/*
 * Shows a fixed menu of five service entries in a two-column grid and sends each tap to another
 * screen. lazyLoadData builds the list and installs the click listener. initView must already have
 * attached the adapter to the RecyclerView. Each tap checks CacheUtil.isLogin and then either
 * navigates with a "type" Int in a Bundle or shows a short toast. Nothing comes from the network,
 * so createObserver and initData are left empty.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.ActionData
import cn.zensara.puwaike.databinding.FragmentMoreBinding
import cn.zensara.puwaike.ui.adapter.MoreActionAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService

class MoreActionFragment : BaseFragment<HomeViewModel, FragmentMoreBinding>() {
    private lateinit var loadsir: LoadService<Any>
    companion object{
        fun getInstance(): MoreActionFragment{
            return MoreActionFragment()
        }
    }
    /**
     * Created lazily so that initView and lazyLoadData work with one shared adapter instance.
     */
    private val moreActionAdapter: MoreActionAdapter by lazy { MoreActionAdapter(null) }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(requireView().findViewById<View>(R.id.toolbar)).statusBarDarkFont(true, 0.2f).init()
        requireView().findViewById<TextView>(R.id.tvTitle).text = "更多服务"
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            //500毫秒内的重复点击不响应
            val currentTime = System.currentTimeMillis()
            // This is the same debounce as the topic list screen, and both screens write the same
            // imported lastTime, so a back tap here within 500 ms of one there is ignored.
            if (currentTime - lastTime > 500L) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // Two columns with five items make three rows, and the last row holds a single entry.
        mRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        mRecyclerView.adapter = moreActionAdapter
    }

    override fun lazyLoadData() {
        // The first ActionData argument matches the list index, but the click handler switches on
        // adapter position, so reordering these lines changes where each entry leads.
        val dataList :ArrayList<ActionData> = ArrayList()
        dataList.add(ActionData(0, "指南规范", "指南规范专题"))
        dataList.add(ActionData(1, "临床路径", "临床路径专题"))
        dataList.add(ActionData(2, "线上拜访", "线上拜访专题"))
        dataList.add(ActionData(3, "线上调研", "线上调研专题"))
        dataList.add(ActionData(4, "健康专题", "健康专题专题"))
        moreActionAdapter.setList(dataList)
        moreActionAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // A logged-out user gets a toast and stays on this screen, and the same check
                    // guards every branch below.
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_to_ClinicalPathwayFragment, Bundle().apply {
                            putInt("type", 2)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                1 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_to_ClinicalPathwayFragment, Bundle().apply {
                            putInt("type", 1)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                2 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_mainfragment_to_visitFragment, Bundle().apply {
                            putInt("type", 1)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                3 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_mainfragment_to_visitFragment, Bundle().apply {
                            putInt("type", 2)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
                4 -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateAction(R.id.action_to_HealthTopicFragment, Bundle().apply {
                            putInt("type", 1)
                        })
                    } else {
                        ToastUtils.showShort("请登录后查看")
                    }
                }
            }
        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.fragment_more_action

}
