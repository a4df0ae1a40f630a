/*
 * Shows a paper's catalogue from the HandinData list passed in the arguments. Tapping a cell posts
 * an ExamCatalogueEvent with that cell's position and then goes back, so a subscriber can move to
 * that question.
 */
package cn.zensara.puwaike.ui.fragment.home.exam

import android.os.Bundle
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.HandinData
import cn.zensara.puwaike.databinding.FragmentCatalogueBinding
import cn.zensara.puwaike.event.ExamCatalogueEvent
import cn.zensara.puwaike.ui.adapter.ExamGVCatalogueAdapter
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.util.lastTime
import kotlinx.android.synthetic.main.fragment_catalogue.*
import org.greenrobot.eventbus.EventBus

class CatalogueFragment : BaseFragment<HomeViewModel, FragmentCatalogueBinding>() {


    override fun layoutId(): Int = R.layout.fragment_catalogue

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true, 0.2f).init()
        // Ignore clicks that follow the previous one within 500 ms
        imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500L) {
                nav().navigateUp()
            }
            // Shares lastTime with AnswerSheetFragment, so a back tap within 500 ms of a tap there
            // is ignored.
            lastTime = currentTimeMillis
        }
        tvTitle.text = "目录"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    override fun initData() {
        super.initData()

        // The grid shows this list in order, so each posted position is an index into it.
        val handinDatas = requireArguments().getSerializable("HandinDatas") as ArrayList<HandinData>
        val name = requireArguments().getString("table_name")
        tv_paper_name.text = name

        val adapter = ExamGVCatalogueAdapter(mActivity, handinDatas)
        gv_catalogue.adapter = adapter
        gv_catalogue.setOnItemClickListener { _, _, position, _ ->
            EventBus.getDefault().post(ExamCatalogueEvent(position))
            // The event is posted before leaving and carries only the index, not the HandinData
            // itself.
            nav().navigateUp()
        }

    }

}
