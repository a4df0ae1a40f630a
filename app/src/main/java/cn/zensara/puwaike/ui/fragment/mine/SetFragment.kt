/*
 * Shows the signed-in user's profile and lets it be edited and saved: nickname, sex, avatar,
 * title, tag, department and hospital. initView fills the form from the `edited` snapshot or the
 * app's cached user, and initData wires the click handlers; createObserver handles the results
 * from RequestMineViewModel. Saving takes one of two paths. If an avatar was picked (`face` set),
 * the image is uploaded first, and the mFileData observer sends getSetUser with the returned file
 * id; otherwise getSetUser is sent directly. Tag and department come back from SetTagFragment as
 * EventBus TagSelectEvents, kept in `picks` so a rebuilt view can apply them again.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.data.entity.ProfessionalListData
import cn.zensara.puwaike.data.entity.UserInfo
import cn.zensara.puwaike.databinding.FragmentSetBinding
import cn.zensara.puwaike.event.MessageEvent
import cn.zensara.puwaike.event.TagSelectEvent
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideEngine
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.ext.view.textStringTrim
import com.zensara.jetpackarch.util.lastTime
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * describe: 个人信息设置页
 */
class SetFragment : BaseFragment<MineViewModel, FragmentSetBinding>() {

    /**
     * Created in initView and reused by onOptionBean on every title click, so initView has to run
     * before the title row can be tapped.
     */
    private lateinit var picker: OptionPicker

    /**
     * Sex code sent on save. It is copied from the cached user in initView; after that the sex
     * dialog sets 1 for 男 and 2 for 女.
     */
    var sexNum = 1

    /**
     * Id returned by a successful image upload. It stays null until then and is passed to
     * getSetUser as it stands on both save paths.
     */
    var fileId: Int? = null

    /**
     * Department id sent on save, taken from the cached user and replaced by a TagSelectEvent with
     * pid 2.
     */
    var departmentId = 0

    /**
     * Tag id sent on save, taken from the cached user and replaced by a TagSelectEvent with pid 1.
     */
    var departmentTag = 0

    /**
     * Title id sent on save. It also serves as the key onOptionBean uses to find the picker's
     * starting row.
     */
    var professionalId = 0

    /**
     * Multipart part holding the picked avatar file. Once it is non-null, the save button uploads
     * it first instead of sending getSetUser directly.
     */
    var face: MultipartBody.Part? = null

    /**
     * Set by the save click. The userInfo and mFileData observers dismiss it with !!, so they rely
     * on a save having opened it first.
     */
    var loadingPopup: LoadingPopupView? = null

    /**
     * Filled by the professionalData observer after getProfessional. While it is empty, the title
     * click only shows a toast.
     */
    var professionalListData: ArrayList<ProfessionalListData> = arrayListOf()

    /**
     * Row preselected in the sex dialog (0 男, 1 女). It starts at 0 and changes only when the user
     * picks; initView does not set it from the cached user.
     */
    var sexPos = 0

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    /**
     * The tag (pid 1) and department (pid 2) picked on the tag screen. They arrive while this
     * screen's view is gone; initView fills the new view from [edited], then applies them.
     */
    private val picks = LinkedHashMap<Int, TagSelectEvent>()

    /**
     * The cached user with the avatar, nickname, sex and title changed here and not saved yet, so
     * that the view made again after the tag screen shows them and saving sends them.
     */
    private var edited: UserInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        // initView runs again each time the view is rebuilt, for example on return from the tag
        // screen, while unregistering happens only in onDestroy. EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        picker = OptionPicker(mActivity)
        val iMmersionBar = ImmersionBar.with(this)
        // Gives the toolbar status-bar padding and switches to dark status-bar icons.
        iMmersionBar.titleBar(view?.findViewById(R.id.toolbar))
        iMmersionBar.statusBarDarkFont(true, 0.2f)
        iMmersionBar.init()
        view?.findViewById<View>(R.id.imgBack)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            // Debounce that uses the shared lastTime, which every click handler here also updates.
            // For example, a back tap 300 ms after tapping any other control is ignored. Because
            // lastTime is updated even when a click is ignored, repeated taps under 500 ms apart
            // keep being dropped.
            if (currentTime - lastTime > 500) {
                nav().navigateUp()
            }
            lastTime = currentTime
        }
        view?.findViewById<TextView>(R.id.tvTitle)?.setText("个人信息")
        view?.findViewById<TextView>(R.id.tvSave)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tvSave)?.setText("保存")
        // Requested every time the view is built. The list arrives in the professionalData
        // observer and is needed before the title picker can open.
        requestMineViewModel.getProfessional()
        mDatabind.vm = mViewModel
        // The ids are copied from the cached user (with the edits kept in edited) so that saving
        // without changes resends the current values rather than zeros.
        val userInfo = edited ?: appViewModel.userInfo.value
        // Keeps the first snapshot. Later rebuilds reuse it with the local edits instead of
        // re-reading appViewModel.
        edited = userInfo
        if (userInfo != null) {
            departmentId = userInfo.department_id
            departmentTag = userInfo.department_tag
            professionalId = userInfo.professional_id
            sexNum = userInfo.sex
            mViewModel.name.set(userInfo.user_nickname)
            view?.findViewById<EditText>(R.id.et_hospital)?.setText(userInfo.hospital)
            // An empty department shows the placeholder in grey; a set one shows its name in the
            // highlight colour. Tag and title follow the same rule below.
            if (userInfo.user_department.isEmpty()) {
                view?.findViewById<TextView>(R.id.tv_department)?.setText("请选择科室")
                view?.findViewById<TextView>(R.id.tv_department)?.setTextColor(resources.getColor(R.color.color_b2b2b2))
            } else {
                view?.findViewById<TextView>(R.id.tv_department)?.setText(userInfo.user_department)
                view?.findViewById<TextView>(R.id.tv_department)?.setTextColor(resources.getColor(R.color.color_9883EE))
            }
            if (userInfo.user_department_tag.isEmpty()) {
                view?.findViewById<TextView>(R.id.tv_tag)?.setText("请选择标签")
                view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(resources.getColor(R.color.color_b2b2b2))
            } else {
                view?.findViewById<TextView>(R.id.tv_tag)?.setText(userInfo.user_department_tag)
                view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(resources.getColor(R.color.color_9883EE))
            }
            if (userInfo.professional.isEmpty()) {
                view?.findViewById<TextView>(R.id.tv_professional)?.setText("请选择职称")
                view?.findViewById<TextView>(R.id.tv_professional)?.setTextColor(resources.getColor(R.color.color_b2b2b2))
            } else {
                view?.findViewById<TextView>(R.id.tv_professional)?.setText(userInfo.professional)
                view?.findViewById<TextView>(R.id.tv_professional)?.setTextColor(resources.getColor(R.color.color_316D4B))
            }

            // Only 1 shows 男; 2, 0 or any other code shows 女.
            when (userInfo.sex) {
                1 -> mViewModel.sex.set("男")
                else -> mViewModel.sex.set("女")
            }
            mViewModel.phone.set(userInfo.mobile)
            val iUrl = userInfo.avatar_url
            // The !! requires the layout to contain cirImgHead.
            GlideUtils.loadImageHead(appContext, iUrl, view?.findViewById<ImageView>(R.id.cirImgHead)!!)
        }
        // Applies picks made on the tag screen after the cached values, so they override them. It
        // iterates over a copy because handleEvent writes each event back into picks.
        picks.values.toList().forEach { handleEvent(it) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun createObserver() {
        // Final step of a save. On success the returned user is cached and pushed to appViewModel,
        // then after 500 ms a toast shows, the loader is dismissed and the screen closes. On
        // failure the error is shown and the loader dismissed, and the screen stays open.
        requestMineViewModel.userInfo.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                CacheUtil.setUser(data)
                appViewModel.userInfo.value = data
                Handler().postDelayed(
                    Runnable {
                        ToastUtils.showShort("修改成功")
                        loadingPopup!!.dismiss()
                        nav().navigateUp()
                    }, 500
                )
            }, {
                ToastUtils.showShort(it.errorMsg)
                loadingPopup!!.dismiss()
            })
        }
        // Second step of the avatar path. The uploaded file's id is stored, then getSetUser is
        // sent with the form's current values. The nickname comes from the label text, the remark
        // is trimmed and the hospital is not. An upload failure ends the chain with a toast.
        requestMineViewModel.mFileData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                fileId = data.id
                requestMineViewModel.getSetUser(
                    view?.findViewById<TextView>(R.id.tv_nickname)?.text.toString(),
                    sexNum,
                    fileId,
                    departmentId,
                    departmentTag,
                    view?.findViewById<EditText>(R.id.et_hospital)?.text.toString(),
                    professionalId,
                    view?.findViewById<EditText>(R.id.et_remark)!!.textStringTrim()
                )
            }, {
                ToastUtils.showShort(it.errorMsg)
                loadingPopup!!.dismiss()
            })
        }
        // Only success is handled, so a failed request leaves the list empty.
        requestMineViewModel.professionalData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                professionalListData = data
            })
        }
    }

    override fun initData() {
        view?.findViewById<View>(R.id.cirImgHead)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                //查看相册和相机权限是否可以使用
                if (PermissionUtils.isGranted("STORAGE", "CAMERA")) {
                    showPop()
                } else {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asConfirm(
                            "权限申请", "应用需要申请相机和相册来实现图片的拍照和相册上传功能,是否允许",
                            "取消", "确定",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    showPop()
                                }
                            }, null, false
                        ).show()
                }
            }
            lastTime = currentTime
        }
        // 昵称
        view?.findViewById<View>(R.id.tv_nickname)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                XPopup.Builder(context).hasStatusBarShadow(false) //是否显示状态栏阴影
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .autoOpenSoftInput(true) //是否自动打开输入法
                    .isDarkTheme(false) //是否开启黑暗模式
                    .asInputConfirm(
                        "昵称", null, null, "请输入昵称姓名",
                        object : OnInputConfirmListener {
                            // Updates the label that save reads from and records the nickname in
                            // edited. A null input is stored as an empty string, and the copy is
                            // skipped while edited is null.
                            override fun onConfirm(text: String?) {
                                view?.findViewById<TextView>(R.id.tv_nickname)?.text = text
                                edited = edited?.copy(user_nickname = text ?: "")
                            }
                        }
                    ).show()
            }
            lastTime = currentTime
        }
        // 性别
        view?.findViewById<View>(R.id.tv_sex)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                XPopup.Builder(activity)
                    .asCenterList(
                        "请选择性别", arrayOf("男", "女"), null, sexPos,
                        object : OnSelectListener {
                            override fun onSelect(position: Int, text: String?) {
                                // Matches on the row text: only 男 gives sexNum 1, and any other
                                // text gives 2. The label, the preselected row and edited are kept
                                // in step.
                                val equals = TextUtils.equals("男", text)
                                if (equals) {
                                    sexNum = 1
                                    sexPos = 0
                                    view?.findViewById<TextView>(R.id.tv_sex)?.setText("男")
                                } else {
                                    sexNum = 2
                                    sexPos = 1
                                    view?.findViewById<TextView>(R.id.tv_sex)?.setText("女")
                                }
                                edited = edited?.copy(sex = sexNum)
                            }
                        }
                    )
                    .show()
            }
            lastTime = currentTime

        }
        // 保存修改
        view?.findViewById<View>(R.id.tvSave)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // The loader is shown before either request, because both result observers dismiss
                // it.
                loadingPopup = XPopup.Builder(context)
                    .asLoading("正在修改...")
                    .show() as LoadingPopupView
                // No avatar was picked, so the profile is saved directly with whatever fileId
                // holds.
                if (face == null) {
                    requestMineViewModel.getSetUser(
                        view?.findViewById<TextView>(R.id.tv_nickname)?.text.toString(),
                        sexNum,
                        fileId,
                        departmentId,
                        departmentTag,
                        view?.findViewById<EditText>(R.id.et_hospital)?.text.toString(),
                        professionalId,
                        view?.findViewById<EditText>(R.id.et_remark)!!.textStringTrim()
                    )
                } else {
                    // Uploads the avatar first; the mFileData observer then completes the save.
                    requestMineViewModel.getUploadImage(face!!)
                }
            }
            lastTime = currentTime
        }
        // 退出登录
        view?.findViewById<View>(R.id.btnOut)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm("提示", "确定要退出登录吗", "取消", "确定",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                // Clears the cached user and token and the shared user LiveData,
                                // then leaves the screen without a server call.
                                CacheUtil.setUser(null)
                                CacheUtil.setToken(null)
                                appViewModel.userInfo.value = null
                                nav().navigateUp()
                            }
                        }, null, false
                    )
                    .show()
            }
            lastTime = currentTime
        }
        // 注销账号
        view?.findViewById<View>(R.id.tvCancellation)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                nav().navigateAction(R.id.action_mainfragment_to_SecurityFragment)
            }
            lastTime = currentTime
        }
        //标签 更换用户标签信息
        view?.findViewById<View>(R.id.ll_tag)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // pid 1 asks the tag screen for a tag. The choice comes back as a TagSelectEvent
                // with the same pid.
                nav().navigateAction(R.id.action_to_SetTagFragment, Bundle().apply {
                    putInt("pid", 1)
                })
            }
            lastTime = currentTime

        }
        //科室更换用户科室信息
        view?.findViewById<View>(R.id.ll_department)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // pid 2 asks the same screen for a department, handled in the pid 2 branch of
                // handleEvent.
                nav().navigateAction(R.id.action_to_SetTagFragment, Bundle().apply {
                    putInt("pid", 2)
                })
            }
            lastTime = currentTime
        }
        //职称选择
        view?.findViewById<View>(R.id.tv_professional)?.setOnClickListener {
            // 防止快速点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 500) {
                // The list comes from the professionalData observer; until it has loaded, only a
                // toast is shown.
                if (professionalListData.isNotEmpty()) {
                    onOptionBean()
                } else {
                    ToastUtils.showShort("未获取到职称列表")
                }
            }
            lastTime = currentTime
        }

    }

    /**
     * 图片上传方式
     */
    fun showPop() {
        // Bottom list where row 0 opens the gallery and any other row opens the camera. Both crop
        // to 1:1 without rotation and compress at quality 60, but leave files under 1000 KB
        // uncompressed. The picked image is only shown and kept locally; nothing is uploaded until
        // save.
        XPopup.Builder(activity).autoDismiss(true)
            .asBottomList(
                null, arrayOf("相册", "拍照")
            ) { position, text ->
                if (position == 0) {
                    this.let {
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .isCompress(true) // 是否压缩
                            .isEnableCrop(true)// 是否裁剪 true or false
                            .compressQuality(60) // 图片压缩后输出质量 0~ 100
                            .minimumCompressSize(1000)//小于多少kb的图片不压缩
                            .rotateEnabled(false) // 裁剪是否可旋转图片
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: MutableList<LocalMedia?>) {
                                    // Uses the first selected item's compressed path. It is shown
                                    // in the head view, kept in edited for a rebuilt view, and
                                    // wrapped as the multipart "file" part that save uploads.
                                    val media = result[0]
                                    val iUrl = media?.compressPath
                                    GlideUtils.loadImageHead(
                                        appContext, iUrl, view?.findViewById<ImageView>(R.id.cirImgHead)!!
                                    )
                                    edited = edited?.copy(avatar_url = iUrl ?: "")
                                    face =
                                        MultipartBody.Part.createFormData(
                                            "file", ".jpg",
                                            RequestBody.create(
                                                "multipart/form-data".toMediaTypeOrNull(),
                                                File(
                                                    result[0]?.compressPath
                                                        .toString()
                                                )
                                            )
                                        )
                                }

                                // Cancelling keeps any earlier face and avatar unchanged.
                                override fun onCancel() {}
                            })
                    }
                } else {
                    this.let {
                        // Camera path with the same crop, compression and result handling as the
                        // gallery. No selection mode is set here.
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .isCompress(true) // 是否压缩
                            .isEnableCrop(true)// 是否裁剪 true or false
                            .compressQuality(60) // 图片压缩后输出质量 0~ 100
                            .rotateEnabled(false) // 裁剪是否可旋转图片
                            .minimumCompressSize(1000)//小于多少kb的图片不压缩
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: MutableList<LocalMedia?>) {
                                    // Same handling as the gallery result: show the image, record
                                    // it in edited and build the upload part from the compressed
                                    // file.
                                    val media = result[0]
                                    val iUrl = media?.compressPath
                                    GlideUtils.loadImageHead(
                                        appContext, iUrl, view?.findViewById<ImageView>(R.id.cirImgHead)!!
                                    )
                                    edited = edited?.copy(avatar_url = iUrl ?: "")
                                    face =
                                        MultipartBody.Part.createFormData(
                                            "file", ".jpg",
                                            RequestBody.create(
                                                "multipart/form-data".toMediaTypeOrNull(),
                                                File(
                                                    result[0]?.compressPath
                                                        .toString()
                                                )
                                            )
                                        )
                                }

                                override fun onCancel() {}
                            })
                    }
                }
            }.show()
    }

    /**
     * 弹出单机选择对话框
     */
    private fun onOptionBean() {
        // The picker is shared, so its data, default row and listener are replaced on each
        // opening.
        picker.setBodyWidth(140)
        picker.setData(professionalListData)
        // Binary search with a comparator on id, then name. Given ids [3, 5, 8] and a current
        // title of id 5 whose name matches the label, it returns 1. When the label holds the
        // placeholder text, the names do not match, and binarySearch returns a negative insertion
        // point.
        val indexOf = professionalListData.binarySearch(
            ProfessionalListData(
                professionalId,view?.findViewById<TextView>(R.id.tv_professional)?.text.toString()
            ), compareBy<ProfessionalListData> { it.id }.thenBy { it.name }
        )
        picker.setDefaultPosition(indexOf)
        // position indexes professionalListData as passed to setData. The chosen id, the name
        // label and edited are updated together.
        picker.setOnOptionPickedListener { position, _ ->
            professionalId = professionalListData[position].id
            edited = edited?.copy(professional_id = professionalId, professional = professionalListData[position].name)
            view?.findViewById<TextView>(R.id.tv_professional)
                ?.setText(professionalListData[position].name)
            view?.findViewById<TextView>(R.id.tv_professional)
                ?.setTextColor(resources.getColor(R.color.color_316D4B))
        }
        picker.show()
    }

    override fun layoutId(): Int = R.layout.fragment_set


    companion object {
        /**
         * Returns a new, unconfigured instance on each call.
         */
        fun getInstance(): SetFragment = SetFragment()
    }

    /**
     * 标签选择和科室选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(tagSelectEvent: TagSelectEvent) {
        // The latest event for each pid replaces any earlier one. While the view is gone, the
        // view?. calls do nothing but the ids are still set, and initView later replays the stored
        // event. Events with other pid values are stored but match no branch.
        picks[tagSelectEvent.pid] = tagSelectEvent
        when (tagSelectEvent.pid) {
            1 -> {
                //获取用户标签
                view?.findViewById<TextView>(R.id.tv_tag)
                    ?.setText(tagSelectEvent.childDepartmentListData.name)
                departmentTag = tagSelectEvent.childDepartmentListData.id
                view?.findViewById<TextView>(R.id.tv_tag)
                    ?.setTextColor(resources.getColor(R.color.color_9883EE))
            }
            2 -> {
                //获取用户科室
                view?.findViewById<TextView>(R.id.tv_department)
                    ?.setText(tagSelectEvent.childDepartmentListData.name)
                departmentId = tagSelectEvent.childDepartmentListData.id
                view?.findViewById<TextView>(R.id.tv_department)
                    ?.setTextColor(resources.getColor(R.color.color_9883EE))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(messageEvent: MessageEvent) {
        messageEvent.message
    }

}
