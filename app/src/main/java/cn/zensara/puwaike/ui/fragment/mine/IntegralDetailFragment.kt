/*
 * Shows the details and point outcome of one uploaded file record. getInstance stores the record
 * in the arguments, lazyLoadData reads it back, and bindData copies its fields into the views.
 * Results observed from RequestMineViewModel's uploadFileListData can replace the record: a
 * success rebinds the views from the first list element, and a failure switches the load-state
 * layer to its error view.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.data.entity.UploadFileListData
import cn.zensara.puwaike.databinding.FragmentIntegraldetailBinding
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.zensara.jetpackarch.ext.parseState
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.fragment_integraldetail.*

class IntegralDetailFragment : BaseFragment<MineViewModel, FragmentIntegraldetailBinding>() {

    companion object {
        /**
         * The whole record goes under the key "id", which is the same key lazyLoadData reads back.
         */
        fun getInstance(uploadFileListData: UploadFileListData): IntegralDetailFragment {
            val fragment = IntegralDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("id", uploadFileListData)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val requestMineViewModel: RequestMineViewModel by viewModels()
    // It is set in initView, and the observer callbacks use it, so touching it before initView
    // runs throws UninitializedPropertyAccessException.
    lateinit var loadsir: LoadService<Any>
    var fileData: UploadFileListData? = null

    override fun layoutId(): Int {
        return R.layout.fragment_integraldetail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Retrying from the load-state layer only rebinds from the arguments and starts no
        // request.
        loadsir = loadServiceInit(scroll_view) {
            lazyLoadData()
        }
    }

    override fun lazyLoadData() {
        fileData = requireArguments().getParcelable("id")
        bindData()
    }

    override fun createObserver() {
        requestMineViewModel.run {
            uploadFileListData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    loadsir.showSuccess()
                    dismissLoading()
                    // An empty result list throws IndexOutOfBoundsException here.
                    fileData = it[0]
                    bindData()
                }, {
                    loadsir.showError()
                    dismissLoading()
                })
            }
        }
    }

    // The text fields tolerate a null record, but the deduction line uses !! and throws on null.
    // For example, a score of 10 and a real_score of 8 display "2.0".
    private fun bindData() {
        tv_title.text = fileData?.title
        tv_integral.text = fileData?.real_score
        tv_file_name.text = fileData?.title
        tv_upload_time.text = fileData?.upload_time_str
        tv_review_time.text = fileData?.check_time_str
        tv_review_integral.text = fileData?.score
        tv_remark.text = fileData?.check_reason
        // Points deducted: reviewed score minus the score actually credited
        tv_delete_integral.text =
            (fileData!!.score.toFloat() - fileData!!.real_score.toFloat()).toString()

        // Any status outside 1 to 5 clears the label, and only status 4 hides tv_status_tip.
        tv_file_status.text = when (fileData?.status) {
            1 -> "待审核"
            2 -> "已驳回"
            3 -> "待确认"
            4 -> {
                tv_status_tip.visibility = View.GONE
                "已确认"
            }
            5 -> "已取消"
            else -> ""
        }
        // Each known type sets the same text in tv_desc and tv_type, and other types leave the
        // icon and texts unchanged.
        when (fileData?.type) {
            69 -> {
                iv_file_icon.setImageResource(R.mipmap.img_integraldetail_operation_video)
                tv_desc.text = "手术视频"
                tv_type.text = "手术视频"
            }
            70 -> {
                iv_file_icon.setImageResource(R.mipmap.img_integraldetail_lesson_video)
                tv_desc.text = "学术视频"
                tv_type.text = "学术视频"
            }
            71 -> {
                iv_file_icon.setImageResource(R.mipmap.img_integraldetail_dire_case)
                tv_desc.text = "定向案例"
                tv_type.text = "定向案例"
            }
            72 -> {
                iv_file_icon.setImageResource(R.mipmap.img_integraldetail_undire_case)
                tv_desc.text = "非定向案例"
                tv_type.text = "非定向案例"
            }
        }
    }
}
