/*
 * Collects two qualification images, front and back, uploads each as soon as it is picked, and
 * then submits the two returned file ids. initView asks for storage access and wires the two image
 * areas to showPop, which opens the picker. Each picked image is shown, its slot is queued in
 * pendingSlots, and the image is sent through getUploadImage. createObserver pairs each upload
 * response with the oldest queued slot and writes the id into fileIds. The commit button submits
 * only when both ids are non-zero, a successful submit navigates to the waiting screen, and
 * leaving the view clears the cached login state.
 */
package cn.zensara.puwaike.ui.fragment.login

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.databinding.FragmentSetQualificationsBinding
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideEngine
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.LoginViewModel
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.LogUtils
import com.zensara.jetpackarch.util.clickNoRepeat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.LinkedList

class SetQualificationsFragment : BaseFragment<LoginViewModel, FragmentSetQualificationsBinding>() {

    private val requestMineViewModel: RequestMineViewModel by viewModels()
    /**
     * Index 0 holds the front image id and index 1 the back; 0 means that slot has no uploaded
     * file yet, so both start empty.
     */
    var fileIds: ArrayList<Int> = arrayListOf(0, 0)
    private var frontId = 0
    private var backId = 0
    // Slots of uploads still awaiting a response, in the order they were sent.
    private val pendingSlots = LinkedList<Int>()
    /**
     * Chooses the fileIds slot for the next picked image. It is read only when the picker returns,
     * so it must be set before the user finishes choosing.
     */
    var clickIndex = 0
    override fun layoutId() = R.layout.fragment_set_qualifications

    override fun initView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(view?.findViewById<View>(R.id.toolbars))
        mImmersionBar.statusBarDarkFont(true, 0.2f)
        mImmersionBar.init()

        // Explains the permission need before asking; only the confirm button triggers
        // requestPermission, and cancelling leaves permissions unrequested.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm(
                "权限申请",
                "应用需要申请储存权限或者相机权限来实现照片文件的上传功能,是否允许",
                "取消", "确定",
                {
                    requestPermission()
                }, null, false
            )
            .show()
        // The back arrow is hidden, so this screen offers no in-page way back.
        requireView().findViewById<View>(R.id.ll_imgBack).visibility = View.GONE
        requireView().findViewById<View>(R.id.rl_qualification_front).clickNoRepeat {
            clickIndex = 0
            showPop(requireView().findViewById(R.id.iv_qualification_front))
        }
        requireView().findViewById<View>(R.id.rl_qualification_back).clickNoRepeat {
            showPop(requireView().findViewById(R.id.iv_qualification_back))
            // Setting the slot after showPop still works, because showPop only displays the popup
            // and the picker result arrives later, after this handler has finished.
            clickIndex = 1
        }
        requireView().findViewById<View>(R.id.btn_commit).clickNoRepeat {
            // 检查两张图片是否都已上传
            val isCheckFileIds = fileIds.all { it != 0 }
            LogUtils.debugInfo(fileIds.toString())
            // For example, fileIds [15, 0] fails the check and shows the toast, while [15, 22]
            // submits 15 as the front and 22 as the back.
            if (isCheckFileIds) {
                requestMineViewModel.uploadQualifications(fileIds[0], fileIds[1])
            } else {
                ToastUtils.showShort("您还有图片没有上传")
            }
        }
    }

    /**
     * 申请外部存储卡权限
     */
    private fun requestPermission() {
        // Without an attached activity, neither the explanation dialog nor the request can be
        // shown, so nothing happens.
        val context = this.activity ?: return
        // A non-cancelable notice pinned to the top of the window stays visible while the system
        // permission prompt is open; both callbacks below dismiss it.
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.TOP)
        }
        val content = TextView(context)
        content.text = "媒体访问权限使用说明：\n应用需要申请储存权限或相机权限来实现照片文件的上传功能"
        content.setTextColor(Color.BLACK)
        content.setTypeface(null, Typeface.BOLD)
        content.setPadding(50, 20, 50, 20)
        dialog.setContentView(content)
        dialog.show()

        PermissionUtils.permission("STORAGE")
            .rationale(object : PermissionUtils.OnRationaleListener {
                override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                    // Continues straight to the request after a rationale instead of showing
                    // another explanation.
                    shouldRequest.again(true)
                }

            })
            .callback(object : PermissionUtils.FullCallback {
                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    com.blankj.utilcode.util.LogUtils.d("onDenied")
                    // On denial, the notice is only dismissed; the picker can still be opened
                    // later without the permission.
                    dialog.dismiss()
                }

                override fun onGranted(permissionsGranted: MutableList<String>) {
                    dialog.dismiss()
                }
            })
            .request()
    }


    //显示图片选取弹窗
    private fun showPop(imageView: ImageView) {
        // A two-entry list: position 0 opens the gallery and any other position opens the camera.
        // Both paths use the same compression, 2:1 crop and upload handling.
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asBottomList(null, arrayOf("相册", "拍照")) { position, text ->
                var face: MultipartBody.Part? = null
                if (position == 0) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        //是否压缩图片
                        .isCompress(true)
                        //是否开启裁剪功能
                        .isEnableCrop(true)
                        //图片压缩质量
                        .compressQuality(60)
                        //小于该大小(kb)的图片不压缩
                        .minimumCompressSize(1000)
                        //裁剪时是否可旋转图片
                        .rotateEnabled(false)
                        //裁剪比例
                        .withAspectRatio(2, 1)
                        //照片的数量 1：单张
                        .selectionMode(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>) {
                                // Only the first selected item is used; the gallery path is
                                // limited to single selection, and the camera returns one photo.
                                val localMedia = result[0]
                                // Shows the local compressed file right away, before the upload
                                // result is known.
                                GlideUtils.loadImageRound(appContext, localMedia?.compressPath, imageView, 10)
                                // The form field is named "file" with the fixed file name ".jpg",
                                // and the body is read from the compressed path produced by the
                                // picker.
                                face = MultipartBody.Part.createFormData(
                                    "file", ".jpg",
                                    RequestBody.create(
                                        "multipart/form-data".toMediaTypeOrNull(),
                                        File(localMedia?.compressPath.toString())
                                    )
                                )
                                // Records the target slot before sending, so that the matching
                                // response in createObserver can find where its id belongs.
                                pendingSlots.add(clickIndex)
                                requestMineViewModel.getUploadImage(face!!)
                            }

                            override fun onCancel() {}
                        })


                } else {
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        //是否压缩图片
                        .isCompress(true)
                        //是否开启裁剪功能
                        .isEnableCrop(true)
                        //图片压缩质量
                        .compressQuality(60)
                        //裁剪时是否可旋转图片
                        .rotateEnabled(false)
                        //小于该大小(kb)的图片不压缩
                        .minimumCompressSize(1000)
                        //裁剪比例
                        .withAspectRatio(2, 1)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>) {
                                val localMedia = result[0]
                                // Same preview as the gallery path; the image appears before the
                                // upload finishes.
                                GlideUtils.loadImageRound(appContext, localMedia?.compressPath, imageView, 10)
                                face = MultipartBody.Part.createFormData(
                                    "file", ".jpg",
                                    RequestBody.create(
                                        "multipart/form-data".toMediaTypeOrNull(),
                                        File(localMedia?.compressPath.toString())
                                    )
                                )
                                // Queued exactly as in the gallery path, keeping one pending slot
                                // per request sent.
                                pendingSlots.add(clickIndex)
                                requestMineViewModel.getUploadImage(face!!)
                            }

                            override fun onCancel() {}
                        })

                }
            }
            .show()
    }


    /**
     * Two observers: one fills fileIds from image upload results, and the other handles the final
     * submission.
     */
    override fun createObserver() {
        requestMineViewModel.mFileData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The returned id goes to the slot that was recorded when its upload was sent,
                // taking pending uploads in the order they were sent.
                val slot = pendingSlots.poll() ?: return@parseState
                // For example, uploads sent for slots 0 then 1 return ids 15 then 22, giving
                // fileIds [15, 22]. If the same slot is picked twice, the later response
                // overwrites the earlier id.
                fileIds[slot] = it.id
            }, {
                // A failed upload still removes its queued slot, so later responses stay paired
                // with the correct slot, and the slot keeps its previous id.
                pendingSlots.poll()
                ToastUtils.showShort(it.errorMsg)
            })
        })
        requestMineViewModel.uploadQualificationsData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // 跳转至审核等待界面
                nav().navigateAction(R.id.action_SetQualificationsFragment_to_SetQualificationsWaitFragment)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving this screen logs the user out locally by clearing the cached token, user and
        // login flag, and the shared user info. This runs on every view destruction, including
        // navigation to the waiting screen.
        CacheUtil.token = null
        CacheUtil.user = null
        CacheUtil.isLogin = false
        appViewModel.userInfo.value = null
    }


}
