/*
 * Shows one document as a PDF: initData reads the DocumentListData argument and starts a coroutine
 * that downloads the file into the activity's external cache, then loads it into the PDFView with
 * a page counter. The share icon works as a collect toggle: a tap calls the request view model,
 * and createObserver applies the returned hand_status to the icon, a toast and documentData. The
 * back and collect taps share one lastTime debounce.
 */
package cn.zensara.puwaike.ui.fragment.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.DocumentListData
import cn.zensara.puwaike.databinding.FragmentPdfviewBinding
import cn.zensara.puwaike.viewmodel.request.RequestHomeViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.github.barteksc.pdfviewer.PDFView
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.download.DownLoadManager
import com.zensara.jetpackarch.ext.download.OnDownLoadListener
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.lastTime
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.launch
import java.io.File

//pdf浏览
class PDFViewFragment : BaseFragment<HomeViewModel, FragmentPdfviewBinding>() {

    /**
     * Set from the fragment arguments in initData, and its is_collection is rewritten after each
     * collect result so the icon and the fragment's copy of the document stay in step.
     */
    lateinit var documentData: DocumentListData

    private var loadsir: LoadService<Any>? = null

    override fun layoutId(): Int = R.layout.fragment_pdfview

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //单独处理当前界面的沉浸式
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(view?.findViewById<View>(R.id.toolbar)) //解决状态栏和布局重叠问题
        mImmersionBar.statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
        mImmersionBar.init()

        requireView().findViewById<View>(R.id.imgBack).setOnClickListener {
            val nowTime = System.currentTimeMillis()

            // Taps less than 500 ms after the previous one are ignored. Because lastTime is
            // written even for ignored taps, a steady stream of quick taps keeps being ignored.
            // The collect button uses the same lastTime, so a back tap right after a collect tap
            // is also dropped.
            if (nowTime - lastTime > 500) {
                nav().navigateUp()

            }
            lastTime = nowTime
        }

        requireView().findViewById<ImageView>(R.id.imgShare).setVisibility(View.VISIBLE)
    }

    override fun initData() {

        // The non-null cast throws if the "DocumentData" argument is absent.
        documentData = requireArguments().getSerializable("DocumentData") as DocumentListData
        lifecycleScope.launch {
            down(documentData.url, documentData.id)
        }
        val imgShare=requireView().findViewById<ImageView>(R.id.imgShare)
        // An is_collection of 1 means collected, and any other value shows the uncollected icon.
        imgShare.setImageResource(if (documentData.is_collection == 1) R.drawable.pdf_collected else R.drawable.pdf_collect)

        val tvTitle=requireView().findViewById<TextView>(R.id.tvTitle)
        tvTitle.text=documentData.title
        requireView().findViewById<View>(R.id.imgShare).setOnClickListener {

            val nowTime = System.currentTimeMillis()

            if (nowTime - lastTime > 500) {

                requestHomeViewModel.getCollectDocument(documentData.id, documentData.title,documentData.abstract,documentData.url)


            }
            lastTime = nowTime
        }
    }

    /**
     * Saves the file in the activity's external cache directory as "<id>.<extension>", so id 12
     * with a URL ending in report.pdf gives 12.pdf. Only the success callback does anything:
     * errors, pauses and progress updates are ignored, and the viewer stays empty.
     */
    private suspend fun down(url: String, key: Int) {
        DownLoadManager.downLoad(
            "pdf",
            url,
            mActivity.externalCacheDir!!.absolutePath,
            "$key.${getFileType(url)}",
            false, object : OnDownLoadListener {
                override fun onDownLoadError(key: String, throwable: Throwable) {

                }

                override fun onDownLoadPause(key: String) {

                }

                override fun onDownLoadPrepare(key: String) {

                }

                override fun onUpdate(
                    key: String,
                    progress: Int,
                    read: Long,
                    count: Long,
                    done: Boolean
                ) {

                }

                override fun onDownLoadSuccess(key: String, path: String, size: Long) {
                    // The page number is zero-based, so the indicator shows page + 1 over the
                    // total; on the first page of a 12-page file it reads 1/12.
                    requireView().findViewById<PDFView>(R.id.pdfView).fromFile(File(path)).defaultPage(0).enableAnnotationRendering(true).onPageScroll { page, _ -> requireView().findViewById<TextView>(R.id.tv_pager_indicator).setText("${page + 1}/" + requireView().findViewById<PDFView>(R.id.pdfView).getPageCount()) }.autoSpacing(true)
                        .load()
                }

            })
    }

    /**
     * Returns the text after the last '.', or an empty string if the input is empty or has no dot.
     * For "a/b/doc.pdf", lastIndexOf finds the dot before pdf, so "pdf" is returned.
     */
    private fun getFileType(paramString: String): String {
      val i:Int
        if (paramString.length == 0) {
            Log.d("print", "paramString---->null")
            return ""
        }

            Log.d("print", "paramString:$paramString")

            i = paramString.lastIndexOf('.')

          if (i <= -1) {
              Log.d("print", "i <= -1")
              return ""
          }

            Log.d("print", "paramString.substring(i + 1)------>" + paramString.substring(i + 1))

            return paramString.substring(i + 1)

    }
    /**
     * 创建liveData数据观察者
     */
    override fun createObserver() {
        /**
         * 收藏监听
         */
        requestHomeViewModel.mPdfCollectData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState,{
                // A hand_status of 1 means the document is now collected, and anything else means
                // it was removed from the collection.
                requireView().findViewById<ImageView>(R.id.imgShare).setImageResource(if (it.hand_status == 1) R.drawable.pdf_collected else R.drawable.pdf_collect)
                ToastUtils.showShort(if (it.hand_status == 1) "收藏成功" else "取消成功")

                documentData.is_collection = it.hand_status
            },{queryData->
                ToastUtils.showShort(queryData.errorMsg)
            })
        }
    }

}
