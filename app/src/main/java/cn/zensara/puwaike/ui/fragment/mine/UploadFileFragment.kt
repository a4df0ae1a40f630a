/*
 * Lets the user build a named group of uploaded files and publish it as one batch. A file choice
 * goes from a bottom list through the file picker into onActivityResult, which stores it in file.
 * The popup's commit button then asks requestMineViewModel for an upload token, and the
 * uploadToken observer sends file to Qiniu storage, appends a FileTypeData holding the returned
 * key to fileTypeList, and resets file. Publishing serialises fileTypeList to JSON for
 * batchUpload, and the isAgreeData observer empties the list on success. The group name must be
 * entered before picking, and each picked file must be committed before publishing.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.FileTypeData
import cn.zensara.puwaike.data.repository.newUploadManager
import cn.zensara.puwaike.databinding.FragmentUploadFileBinding
import cn.zensara.puwaike.databinding.PopAddUploadTypeBinding
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.ui.adapter.FileTypeAdapter
import cn.zensara.puwaike.utils.MyCustomPopWindow
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.CommonUtil
import com.zensara.jetpackarch.util.lastTime
import com.zensara.jetpackarch.util.onClick
import com.lxj.xpopup.XPopup
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.utils.ContentUriUtils
import kotlinx.android.synthetic.main.fragment_upload_file.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

@SuppressLint("SetTextI18n")
class UploadFileFragment : BaseFragment<MineViewModel, FragmentUploadFileBinding>() {


    /**
     * The file picked last; set in onActivityResult and reset to null once its upload succeeds. A
     * non-null value means a selection still waiting for commit, which the popup buttons require
     * and publishing forbids.
     */
    var file: File? = null
    /**
     * Inflated once in initView and reused for every popup showing, so its title, radio choice and
     * progress persist until the success callback clears the title.
     */
    private lateinit var popAddUploadTypeBinding: PopAddUploadTypeBinding
    private val requestMineViewModel: RequestMineViewModel by viewModels()

    /**
     * Assigned only when the popup is opened from tv_add_upload_type; the upload callback
     * dismisses it, which relies on that click having happened first.
     */
    private lateinit var popWindow: CustomPopWindow

    /**
     * Category code taken from the popup's radio group in the upload callback; if none of the four
     * listed buttons is checked it keeps its previous value, 0 at first.
     */
    private var type: Int = 0
    internal val fileTypeAdapter: FileTypeAdapter by lazy { FileTypeAdapter(null) }
    /**
     * Shown as the toolbar title in initView, so it has to be set before the view is created.
     */
    var title: String = ""
    /**
     * One entry per successfully uploaded file; posted as the batch body on publish and emptied
     * after a successful publish.
     */
    var fileTypeList: ArrayList<FileTypeData> = ArrayList()
    /**
     * Gates re-picking by tapping rl_file_info: cleared when a publish starts, set again by
     * uploadSuccess.
     */
    private var isChange = true


    override fun layoutId() = R.layout.fragment_upload_file


    companion object {
        fun getInstance(): UploadFileFragment {
            return UploadFileFragment()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).apply {
            titleBar(toolbar)
            init()
        }

        // Debounce against the shared lastTime, which is updated on every tap. Taps at 1000, 1300
        // and 1700 ms act only on the first, because each later gap is under 500 ms.
        imgBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }

        ll_checkbox.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }

        tvTitle.text = title
        tv_input_title.text = "文件标题"

        rv_upload_type.layoutManager = LinearLayoutManager(mActivity)
        rv_upload_type.adapter = fileTypeAdapter

        popAddUploadTypeBinding = PopAddUploadTypeBinding.inflate(layoutInflater)

        // The popup opens only after a file is picked and prefills its title field with the file
        // name; the user may edit it, and it becomes part of the storage key.
        tv_add_upload_type.onClick {
            if (file != null) {
                popWindow =
                    MyCustomPopWindow.instance.showCustomPop(mActivity,
                        popAddUploadTypeBinding.root, tv_add_upload_type)
                popAddUploadTypeBinding.tvFileTitle.also {
                    it.setText(file?.name)
                }
            } else {
                ToastUtils.showShort("请先选择文件")
            }
        }

        popAddUploadTypeBinding.btnCommit.onClick {
            if (file != null) {
                // Disabled to block a second token request and a duplicate upload; each success
                // and failure path in createObserver turns it back on.
                popAddUploadTypeBinding.btnCommit.isEnabled = false
                requestMineViewModel.requestUploadToken()
            } else {
                ToastUtils.showShort("请先选择文件")
            }
        }


        tv_upload.onClick {
            openFilePicker()

        }

        rl_file_info.onClick {
            if (isChange) openFilePicker()

        }

        tv_upload_agreement.onClick {
            startActivity(Intent(mActivity, PrivacyActivity::class.java).putExtra("web_url",
                "上传协议"))
        }
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            tv_publish.isEnabled = isChecked
        }
        tv_publish.onClick {
            // Checks run in order: at least one committed entry, then no picked file left
            // uncommitted (popup title empty and file null), then the agreement checkbox.
            if (fileTypeList.isNotEmpty()) {
                // 还有未提交的文件时不允许发布
                if (popAddUploadTypeBinding.tvFileTitle.text.toString()
                        .isEmpty() && file == null
                ) {
                    if (checkbox.isChecked) {
                        // Stops rl_file_info from reopening the picker while the batch request is
                        // under way.
                        isChange = false
                        LogUtils.d(GsonUtils.toJson(fileTypeList))
                        // The whole list is posted as one JSON array of FileTypeData.
                        val body =
                            RequestBody.create("application/json".toMediaTypeOrNull(), GsonUtils.toJson(fileTypeList))
                        requestMineViewModel.batchUpload(body)
                    } else {
                        ToastUtils.showShort("请先阅读并同意《青禾示例企业上传协议》")
                    }


                } else {
                    ToastUtils.showShort("请添加文件标题和类型")
                }
            } else {
                ToastUtils.showShort("请至少选择一个文件")
            }
        }

    }

    /**
     * Picking is refused until a group name is typed, because that name is read again for each
     * entry when its upload finishes.
     */
    private fun openFilePicker() {
        val text = et_add_group_title.text?.trim().toString()
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入组名")
        } else {
            showPop()
        }
    }

    /**
     * Both choices limit the picker to one item. Position 0 shows only videos through pickPhoto,
     * any other position shows documents through pickFile, and the result comes back through
     * onActivityResult.
     */
    private fun showPop() {
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asBottomList(null, arrayOf("视频", "文件")) { position, _ ->
                if (position == 0) {
                    FilePickerBuilder.instance.run {
                        setMaxCount(1)
                        setActivityTheme(R.style.LibAppTheme)
                        enableImagePicker(false)
                        enableVideoPicker(true)

                        pickPhoto(this@UploadFileFragment)
                    }
                } else {
                    FilePickerBuilder.instance.setMaxCount(1)
                        .setActivityTheme(R.style.LibAppTheme)
                        .pickFile(this@UploadFileFragment)
                }

            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A cancelled or empty result leaves the current selection as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null)
            return

        // A requestCode of 234 reads the documents extra; any other code reads the photos extra.
        val filePathList: ArrayList<Uri>? = data.getParcelableArrayListExtra(if (requestCode == 234) "SELECTED_DOCS" else "SELECTED_PHOTOS")

        // A missing list fails at !! and is swallowed by the catch, so uploadReady is skipped and
        // the screen stays unchanged. With a max count of 1 the loop normally runs once; if more
        // came back, the last URI would win.
        try {
            filePathList!!.forEach {
                val filePath = ContentUriUtils.getFilePath(mActivity as Context, it)
                file = File(filePath)
                tv_file_title.text = file!!.name
                tv_file_info.text =
                    "${CommonUtil.getFileLastModifiedTime(file!!)}  ${FileUtils.getSize(file)}"
            }
            uploadReady()
        } catch (e: Exception) {
        }
    }


    override fun createObserver() {

        requestMineViewModel.run {
            // On a successful publish the list, the adapter and the group name are reset, so a new
            // group can be started.
            isAgreeData.observe(viewLifecycleOwner) {
                parseState(it, {
                    fileTypeList.clear()
                    fileTypeAdapter.setList(fileTypeList)
                    et_add_group_title.setText("")
                    ToastUtils.showShort("发布成功")
                }, {

                })
            }


            uploadToken.observe(viewLifecycleOwner) {
                parseState(it, {

                    com.zensara.jetpackarch.util.LogUtils.debugInfo(it)
                    // put uploads file under a key built as "app/<millis>/<popup title>", for
                    // example "app/1234/demo.mp4". The entry later stores the key read from the
                    // server response, not this built string.
                    val uploadManager = newUploadManager()
                    uploadManager.put(file,
                        "app/${System.currentTimeMillis()}/${popAddUploadTypeBinding.tvFileTitle.text}",
                        it,
                        { key: String?, info: ResponseInfo, response: JSONObject ->
                            try {
                                // On a failed response nothing is added, and file and the popup
                                // stay as they were, so the user can commit again.
                                if (!info.isOK) {
                                    ToastUtils.showShort("上传失败")
                                    popAddUploadTypeBinding.btnCommit.isEnabled = true
                                    return@put
                                }
                                // Maps the checked radio button to one of the four numeric type
                                // codes sent with the entry.
                                when (popAddUploadTypeBinding.radiogroup.checkedRadioButtonId) {
                                    popAddUploadTypeBinding.rbOperationVideo.id -> {
                                        type = 69
                                    }
                                    popAddUploadTypeBinding.rbLessonVideo.id -> {
                                        type = 70
                                    }
                                    popAddUploadTypeBinding.rbDireCase.id -> {
                                        type = 71
                                    }
                                    popAddUploadTypeBinding.rbUndireCase.id -> {
                                        type = 72
                                    }
                                }

                                // Entry fields: popup title, stored key (empty if the response has
                                // no "key"), type code, and the trimmed group name.
                                fileTypeList.add(FileTypeData(popAddUploadTypeBinding.tvFileTitle.text.toString(),
                                    response.optString("key", ""),
                                    type,
                                    et_add_group_title.text?.trim().toString()))
                                LogUtils.d(fileTypeList.size)
                                fileTypeAdapter.setList(fileTypeList)

                                // Clearing file and the title is what lets the publish check pass
                                // once every picked file is committed.
                                file = null
                                popAddUploadTypeBinding.tvFileTitle.setText("")

                                popWindow.dissmiss()

                                uploadSuccess()
                                // Re-enabled here and on the failure paths; the commit button was
                                // disabled before requesting a token.
                                popAddUploadTypeBinding.btnCommit.isEnabled = true

                            } catch (e: Exception) {
                                ToastUtils.showShort("上传失败")
                                popAddUploadTypeBinding.btnCommit.isEnabled = true
                            }
                        },
                        UploadOptions(null, null, false, { _, percent ->
                            val progress = (percent * 100).toInt()
                            popAddUploadTypeBinding.progressBar.progress = progress
                        }, null))
                }, {
                    // Covers a failed token request, where no upload was attempted.
                    ToastUtils.showShort("上传失败")
                    popAddUploadTypeBinding.btnCommit.isEnabled = true
                })
            }
        }
    }


    /**
     * 上传成功后、或取消后调用
     */
    private fun uploadClear() {
        isChange = true
        rl_file_info.visibility = View.VISIBLE
    }

    /**
     * 上传失败后、或取消后调用
     */
    private fun uploadFailed() {
        isChange = true
        rl_file_info.visibility = View.VISIBLE
    }


    /**
     * 上传准备时调用
     */
    private fun uploadReady() {
        // Shows the selected-file row and hides the initial upload prompt; uploadSuccess reverses
        // both.
        rl_file_info.visibility = View.VISIBLE
        tv_upload.visibility = View.GONE


    }


    /**
     * Returns the screen to the nothing-picked state for the next file in the same group and
     * allows re-picking again.
     */
    internal fun uploadSuccess() {
        rl_file_info.visibility = View.GONE
        tv_upload.visibility = View.VISIBLE
        isChange = true
    }


}
