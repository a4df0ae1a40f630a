/*
 * Lets the user pick one video, choose tags and publish it by uploading the file to Qiniu storage
 * and then sending its details as JSON. Tapping publish with a file chosen only asks for an upload
 * token. The token observer builds a storage key and calls uploadVideo, whose completion handler
 * sends the metadata through requestMineViewModel.uploadShortVideo. Tags are loaded lazily into
 * shortVideoTagAdapter and toggled in a popup. Confirming copies the checked ones into
 * checkedTagList and checkTagId, which the chip row and the publish payload read.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.ShortVideoTagListData
import cn.zensara.puwaike.data.entity.UploadShortVideoData
import cn.zensara.puwaike.data.repository.newUploadManager
import cn.zensara.puwaike.databinding.FragmentAddVideoBinding
import cn.zensara.puwaike.databinding.ViewShortvideoTagBinding
import cn.zensara.puwaike.ui.adapter.ShortVideoTagAdapter
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.utils.MyCustomPopWindow
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.HomeViewModel

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.onClick
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.utils.ContentUriUtils

import java.io.File

class AddShortVideoFragment:BaseFragment<HomeViewModel, FragmentAddVideoBinding>() {
    companion object
    {
        fun getInstance(): AddShortVideoFragment
        {
            return AddShortVideoFragment()
        }
    }

    /**
     * Assigned only when tv_tag is tapped. The confirm button lives inside that popup, so it
     * cannot be pressed before this is set.
     */
    private lateinit var customPopWindow: CustomPopWindow

    /**
     * Set by onActivityResult and null until a video is picked. Publish checks it, but uploadVideo
     * and uploadReady dereference it with !!.
     */
    var file: File? =null

    /**
     * Starts empty and is filled by the shortVideoTagData observer; each item's isCheck flag holds
     * the popup's unconfirmed selection.
     */
    private val shortVideoTagAdapter by lazy {
        ShortVideoTagAdapter(null)
    }

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    /**
     * Holds the same objects as the adapter data and backs the chip row's TagAdapter by reference,
     * so changing it and calling notifyDataChanged redraws the chips.
     */
    private var checkedTagList=ArrayList<ShortVideoTagListData>()
    /**
     * Cleared before every publish, so the JSON sent is always a one-element array.
     */
    private var uploadShortVideoListData=ArrayList<UploadShortVideoData>()

    /**
     * Each id is prepended with a trailing comma, which reverses the order: confirming ids 3 then
     * 7 gives "3," and then "7,3,".
     */
    private var checkTagId:String=""
    override fun layoutId(): Int =R.layout.fragment_add_video

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(requireView().findViewById(R.id.toolbars))
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
        requireView().findViewById<ImageView>(R .id.imgBack).onClick {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text="我的发布"

        requireView().findViewById<View>(R.id.rl_upload_video).onClick {
            FilePickerBuilder.instance
                .setMaxCount(1)
                .setActivityTheme(R.style.LibAppTheme)
                .enableImagePicker(false)
                .enableVideoPicker(true)
                .pickPhoto(this)
        }

        // The adapter wraps checkedTagList itself rather than a copy, so both click handlers only
        // need notifyDataChanged.
        requireView().findViewById<TagFlowLayout>(R.id.tagflowlayout).adapter= object : TagAdapter<ShortVideoTagListData>(checkedTagList) {
            override fun getView(parent: FlowLayout, position: Int, s: ShortVideoTagListData): View {
                val mInflater = LayoutInflater.from(requireActivity())
                val tv =
                    mInflater.inflate(R.layout.item_checked_tag, requireView().findViewById(R.id.tagflowlayout), false) as TextView
                tv.text = "${s.name}  X"
                return tv
            }
        }
        // Tapping a chip removes it from checkedTagList, clears its isCheck flag and rebuilds
        // checkTagId from the remaining tags.
        requireView().findViewById<TagFlowLayout>(R.id.tagflowlayout).setOnTagClickListener { view, position, parent ->
            checkedTagList.removeAt( position).isCheck=false
            checkTagId=""
            checkedTagList.forEach { checkTagId="${it.id},$checkTagId" }
            // Both adapters are refreshed because the popup list shows isCheck and the chip row
            // shows checkedTagList.
            shortVideoTagAdapter.notifyDataSetChanged()
            requireView().findViewById<TagFlowLayout>(R.id.tagflowlayout).adapter.notifyDataChanged()
            // Returning true marks the tap as handled by this listener.
            true
        }

        // The popup content is inflated once here and reused on every later tap of tv_tag, so
        // checkmarks persist between openings.
        val binding = ViewShortvideoTagBinding.inflate(layoutInflater)
        binding.rvTag.layoutManager = LinearLayoutManager(mActivity)
        binding.rvTag.adapter = shortVideoTagAdapter

        binding.tvConfirm.onClick {
            // Rebuilt from scratch rather than merged, so tags unchecked in the popup drop out of
            // both the list and the id string.
            checkedTagList.clear()
            checkTagId=""
            shortVideoTagAdapter.data.forEach {
                if (it.isCheck)
                {
                    checkedTagList.add(it)
                    checkTagId="${it.id},$checkTagId"
                }

            }
            requireView().findViewById<TagFlowLayout>(R.id.tagflowlayout).adapter.notifyDataChanged()
            customPopWindow.dissmiss()
        }
        requireView().findViewById<View>(R.id.tv_tag).onClick {
            // Each tap shows a new popup over the same content view and replaces the stored
            // reference used by confirm.
            customPopWindow = MyCustomPopWindow.instance
                .showCustomPop(mActivity, binding.root,requireView().findViewById<View>(R.id.tv_tag))
        }

        // Only the token request happens here; the actual upload starts when uploadToken delivers
        // a success.
        requireView().findViewById<View>(R.id.tv_publish).onClick {
            if (file!=null)
            {
                showLoading()
                requestMineViewModel.requestUploadToken()
            }else
                ToastUtils.showShort("请选择文件")

        }
        // Only flips the flag; nothing reaches checkedTagList until confirm is pressed.
        shortVideoTagAdapter.setOnItemClickListener { adapter, view, position ->
            shortVideoTagAdapter.data[position].isCheck=!shortVideoTagAdapter.data[position].isCheck
            shortVideoTagAdapter.notifyDataSetChanged()
        }

    }

    override fun lazyLoadData() {
        // Tags are fetched once, on the fragment's lazy load.
        requestMineViewModel.getShortVideoTag()
    }

    override fun createObserver() {

        requestMineViewModel.shortVideoTagData.observe(viewLifecycleOwner) {
            parseState(it, {
                // setList replaces the adapter data; failures in the second callback are ignored.
                shortVideoTagAdapter.setList(it.data)
            },{})
        }

        requestMineViewModel.uploadToken.observe(viewLifecycleOwner) {
            parseState(it, {
                showLoading()
                val uploadManager = newUploadManager()
                // The key joins the current millisecond time with the title text: title "clip"
                // gives "app/<millis>/clip". The same key later becomes the video and cover
                // address.
                val key="app/"+System.currentTimeMillis()+"/"+requireView().findViewById<EditText>(R.id.et_title).text //随意命名key即可
                uploadVideo(uploadManager,key, it)
            },{error->
                dismissLoading()
                ToastUtils.showShort(error.errorMsg)
            })
        }

        requestMineViewModel.isAgreeData.observe(viewLifecycleOwner) {
            // Success here closes loading, shows a toast and leaves the screen.
            parseState(it, {
                dismissLoading()
                ToastUtils.showShort("上传成功")
                nav().navigateUp()
            },{error->
                dismissLoading()
                ToastUtils.showShort(error.errorMsg)
            })
        }
    }

    //上传视频
    private fun uploadVideo(
        uploadManager: UploadManager,
        key: String,
        data: String

    ) {


        // The completion handler returns early if the view is gone or the put failed; the publish
        // request is sent only for a successful put.
        uploadManager.put(file, key, data
            , UpCompletionHandler{key,info,res->
                if (view == null) return@UpCompletionHandler
                if (!info.isOK) {
                    dismissLoading()
                    ToastUtils.showShort("上传失败")
                    return@UpCompletionHandler
                }

                // Clearing the list first keeps a retried publish from sending earlier entries.
                uploadShortVideoListData.clear()
                val des=requireView().findViewById<EditText>(R.id.et_des).text.toString()
                val fileName=FileUtils.getFileName(file!!)
                val fileSize=file!!.path
                // The video and cover addresses are built from the same key.
                val video="https://cdn.videostore.example/$key"
                val videoTitle="${requireView().findViewById<EditText>(R.id.et_title).text}"
                val videoCover="https://cdn.videostore.example/$key"
                val tagIds=checkTagId
                // The arguments are positional, with empty strings for the fields this screen does
                // not fill. tagIds carries checkTagId exactly as built, trailing comma included.
                val uploadData=UploadShortVideoData("",des,fileName,fileSize,"","","",video,videoTitle,videoCover,tagIds)
                uploadShortVideoListData.add(uploadData)
                // Gson serializes the list, so the request body is a JSON array.
                val res=GsonUtils.toJson(uploadShortVideoListData)
                requestMineViewModel.uploadShortVideo(res)
            }
            ,  UploadOptions(null, null, false,
                { key, percent -> }, null))
    }
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The extra key depends on requestCode: 234 reads "SELECTED_DOCS", any other value
            // reads "SELECTED_PHOTOS".
            var filePaths = data.getParcelableArrayListExtra<Uri>(if (requestCode == 234) "SELECTED_DOCS" else "SELECTED_PHOTOS")
            try {
                // With the picker limited to one item, the loop normally runs once. If it runs
                // more than once, the last uri wins.
                for (uri in filePaths!!) {
                    val filePath = ContentUriUtils.getFilePath(mActivity, uri)
                    file = File(filePath)

                    // Any exception from path resolution is swallowed. The earlier file, if any,
                    // stays selected and the screen is not updated.
                    uploadReady()

                }
            } catch (e:Exception) {

            }

        }
    }

    private fun uploadReady() {
        requireView().findViewById<TextView>(R.id.tv_title).text="视频已添加"
        requireView().findViewById<ImageView>(R.id.iv_add_video).setImageResource(R.mipmap.img_replace_video)
        requireView().findViewById<TextView>(R.id.tv_add_video).text="替换视频"
        // The cover preview is loaded from the video file itself with 10 as the corner value.
        GlideUtils.loadImageRound(mActivity,file!!,requireView().findViewById<ImageView>(R.id.iv_cover),10)
        // Prefills the title with the file name, which the token observer then puts into the
        // storage key.
        requireView().findViewById<EditText>(R.id.et_title).setText(FileUtils.getFileName(file!!))
    }

    fun getVideoThumb(path: String): Bitmap? {
        // Returns a representative frame chosen by MediaMetadataRetriever, or null if it cannot
        // decode one.
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        return media.frameAtTime
    }

}
