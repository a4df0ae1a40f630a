/*
 * Shows a list of articles loaded by RequestHomeViewModel and three entry rows that open the type
 * screen with a listType of 1, 2 or 3. The RecyclerView is wrapped in a LoadService that switches
 * between loading, empty, success and not-logged-in views. lazyLoadData starts the request, and
 * the retry callback repeats it. Results come back through mGroupArticle into the observer, which
 * picks the LoadService state and fills mListTypeAdapter. loadsir is lateinit and set in initView,
 * so no observer callback may run before initView.
 */
package cn.zensara.puwaike.ui.fragment.know

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showEmpty
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.app.ext.showNoLogin
import cn.zensara.puwaike.databinding.FragmentKnowBinding
import cn.zensara.puwaike.ui.adapter.ListTypeAdapter
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.KnowViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService

class KnowFragment : BaseFragment<KnowViewModel, FragmentKnowBinding>() {
    /**
     * Set in initView and then used by the retry lambda and the observer. Touching it earlier
     * throws.
     */
    lateinit var loadsir: LoadService<Any>

    //项目 Adapter
    private val mListTypeAdapter: ListTypeAdapter by lazy { ListTypeAdapter(null) }

    //网络请求 viewmodel
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    companion object{
        fun getInstance(): KnowFragment {
            return KnowFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_know


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(view?.findViewById<View>(R.id.viewpager_linear))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // The retry lambda refers to loadsir, which this same call assigns. This works because the
        // lambda only runs on a later retry click.
        loadsir = loadServiceInit(requireView().findViewById<View>(R.id.recyclerView)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            requestHomeViewModel.getFollowGroupArticle(1)
        }
        requireView().findViewById<View>(R.id.rl_mes).setOnClickListener {
            showMore(1)
        }
        requireView().findViewById<View>(R.id.rl_cases).setOnClickListener {
            showMore(2)
        }
        requireView().findViewById<View>(R.id.rl_video).setOnClickListener {
            showMore(3)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter =mListTypeAdapter
        }

    }

    // 防止 500ms 内重复点击
    private fun showMore(listType:Int){
        val time = System.currentTimeMillis()
        // lastTime is a shared top-level value, also used by KnowTypeFragment's back button. For
        // example, a tap at 1000 ms followed by one at 1300 ms gives 300, which is not over 500,
        // so the second tap is ignored.
        if (time - lastTime > 500) {
            nav().navigateAction(R.id.action_mainfragment_to_knowTypeFragment,
                bundleOf("listType" to listType))
        }
        // Updated even when the tap is ignored. Continued tapping keeps pushing the window
        // forward: a third tap at 1700 ms is also dropped, since 1700 minus 1300 is 400.
        lastTime = time
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Sends the same request as the retry callback, so the first load and a retry fetch the
        // same data.
        requestHomeViewModel.getFollowGroupArticle(1)
    }

    override fun createObserver() {
        super.createObserver()
        //观察文章列表数据
        requestHomeViewModel.mGroupArticle.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                val list = it
                when {
                    // The adapter is not cleared here, so items from an earlier success stay in it
                    // behind the empty view.
                    list.isEmpty() -> {
                        loadsir.showEmpty()
                    }
                    else -> {
                        loadsir.showSuccess()
                        mListTypeAdapter.setList(list)
                    }
                }
            }, {
                //未登录时显示未登录状态
                if (it.errCode == 10001) {
                    loadsir.showNoLogin()
                } else {
                    // Any error code other than 10001 shows the empty view, not a separate error
                    // view.
                    loadsir.showEmpty()
                }
            })
        })

    }
}
