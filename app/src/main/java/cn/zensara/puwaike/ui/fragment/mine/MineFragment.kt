/*
 * Shows the user's profile header, a slide banner and a set of entries that lead to other screens,
 * sending logged-out users to the login screen for most of them. Header values live in
 * MineViewModel fields bound to the layout and are filled from the shared appViewModel.userInfo,
 * both when the view is built and through an observer on that value. RequestMineViewModel runs the
 * user and banner fetches, and createObserver receives their results: a user result is cached and
 * published to appViewModel.userInfo, and slides are pushed into the banner. The user fetch runs
 * again in onResume and whenever the fragment is shown again, but only while CacheUtil reports a
 * login.
 */
package cn.zensara.puwaike.ui.fragment.mine

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.appViewModel
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.data.entity.Slide
import cn.zensara.puwaike.databinding.FragmentMineBinding
import cn.zensara.puwaike.ui.activity.PrivacyActivity
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestMineViewModel
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import cn.zensara.puwaike.weight.banner.MineBannerAdapter

import com.blankj.utilcode.util.PermissionUtils
import com.example.zhouwei.library.CustomPopWindow
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.navigateAction
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.util.LogUtils
import com.zensara.jetpackarch.util.lastTime
import com.zensara.jetpackarch.util.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    companion object {
        /**
         * Returns a new fragment on every call; no instance is shared.
         */
        fun getInstance() = MineFragment()
    }

    // Scoped to this fragment by viewModels(), so it outlives configuration changes, and it is
    // kept apart from mViewModel, which only holds the bound header values.
    private val requestMineViewModel: RequestMineViewModel by viewModels()

    // Assigned in initView before getBanner is called, and read by the slideData observer, so any
    // slide data must arrive after initView has run.
    private lateinit var mBanner: BannerViewPager<Slide>

    private var mHomeBannerAdapter: MineBannerAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        //绑定布局
        mDatabind.vm = mViewModel
        // Seeds the header from whatever user is already shared, so it is filled before the fresh
        // fetch from onResume returns.
        appViewModel.userInfo.value?.let {
            mViewModel.name.set(it.user_nickname)
            mViewModel.focus_num.set(it.user_follow_count)
            mViewModel.news_num.set(it.msg_count)
            GlideUtils.loadImageHead(appContext, it.avatar_url, img_me_head)

        } ?: run { // logged out while this view was gone (the observer below missed it)
            mViewModel.name.set("请先登录~")
            mViewModel.focus_num.set(0)
            mViewModel.news_num.set(0)
        }
        // The synthetic view is cast to BannerViewPager<Slide> so the adapter and refreshData are
        // typed to Slide.
        mBanner=mine_Banner as BannerViewPager<Slide>
        mHomeBannerAdapter = MineBannerAdapter()
        mBanner.adapter=mHomeBannerAdapter
        //设置间隔
        mBanner.setIndicatorSliderGap(BannerUtils.dp2px(6F))
        // create() is called after the adapter and settings are in place; the registered lifecycle
        // lets the banner follow this fragment's lifecycle.
        mBanner.setScrollDuration(800)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(View.INVISIBLE)
            .create()
        // The banner starts empty; slides only appear once slideData delivers a success in
        // createObserver.
        requestMineViewModel.getBanner(3)

        // Compares epoch milliseconds, so the comment entry stays hidden until the clock passes
        // MyConstant.COMMENTSHOWTIME and is set only once per view.
        tv_mine_comment.visibility=if(System.currentTimeMillis() > MyConstant.COMMENTSHOWTIME) View.VISIBLE else View.GONE
    }

    // Each listener uses the same debounce on the shared lastTime: a tap acts only if more than
    // 500 ms have passed since the last tap on any of these views, and every tap, even an ignored
    // one, moves lastTime. For example, taps at 1000, 1300 and 1900 ms: 1300 is ignored but sets
    // lastTime, so 1900 acts because 600 > 500.
    override fun initData() {
        rl_setinfo.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_mainfragment_to_SetFragment)
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_mine_collect.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                // Collect and like open the same destination and differ only in the listType
                // argument, 1 here and 2 below.
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_mainfragment_to_CollectFragment, Bundle().apply {
                    this.putInt("listType", 1)
                })
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_mine_like.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_mainfragment_to_CollectFragment, Bundle().apply {
                    this.putInt("listType", 2)
                })
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_mine_set.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_mainfragment_to_SetFragment)
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_me_focus.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_mainfragment_to_MyFocusFragment)
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_me_news.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_mainfragment_to_NewsFragment)
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_me_publish.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_to_MyPublishFragment)
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_mine_comment.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin())  nav().navigateAction(R.id.action_mainfragment_to_MyCommentFragment)
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_mine_browse.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                if (CacheUtil.isLogin()) nav().navigateAction(R.id.action_mainfragment_to_BrosweFragment)
                else  nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            }
            lastTime = currentTimeMillis
        }
        tv_mine_privacy.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500) {
                // Privacy opens a separate Activity rather than a navigation destination and needs
                // no login.
                startActivity(
                    Intent(
                        activity,
                        PrivacyActivity::class.java
                    ).putExtra(
                        "web_url",
                        "隐私政策"
                    )
                )
            }
            lastTime = currentTimeMillis
        }
        tv_mine_we.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            // About and feedback, below, skip the login check and always navigate once the
            // debounce passes.
            if (currentTimeMillis - lastTime > 500)  nav().navigateAction(R.id.action_mainfragment_to_WeFragment)
            lastTime = currentTimeMillis
        }
        tv_mine_feedback.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 500)  nav().navigateAction(R.id.action_to_FeedbackFragment)
            lastTime = currentTimeMillis
        }
        tv_mine_upload.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The if statements here have no braces: the else further down pairs with the login
            // check, so a logged-out tap goes to login and a logged-in tap without storage
            // permission gets the confirm dialog.
            if (currentTimeMillis - lastTime > 500)
                if (CacheUtil.isLogin())
                    if(PermissionUtils.isGranted("STORAGE")){
                        val pop = layoutInflater.inflate(R.layout.pop_file_upload,null)
                        // This id comes from the cn.zensara.douxiaoyi R class, not this module's
                        // R, so the layout must hold a view with that id or findViewById returns
                        // null and the singleClick below fails.
                        val tvUpload=pop.findViewById<TextView>(cn.zensara.douxiaoyi.R.id.tv_upload)
                        val tvIntegralManager=pop.findViewById<TextView>(R.id.tv_integral_manager)
                        // The shown window is kept so both entries can close it before navigating
                        // away.
                        val popWindow=  showCustomPop(mActivity,pop,tv_mine_upload)
                        tvIntegralManager.singleClick {
                            popWindow.dissmiss()
                            nav().navigateAction(R.id.action_mainfragment_to_IntegralManegeFragment)
                        }
                        tvUpload.singleClick {
                            popWindow.dissmiss()
                            nav().navigateAction(R.id.action_mainfragment_to_UploadFileFragment)
                        }

                    }else{
                        // Only the confirm button leads to requestPermission; the cancel listener
                        // is null, so cancelling just closes the dialog.
                        XPopup.Builder(context).isDestroyOnDismiss(true)
                            .asConfirm("权限申请", "应用需要申请储存权限来实现文件的上传功能,是否允许", "取消", "确定",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        requestPermission()
                                    }
                                }, null, false)
                            .show()
                    }
                else nav().navigateAction(R.id.action_mainfragment_to_loginFragment)
            lastTime = currentTimeMillis
        }
    }
    // Does nothing once the fragment has no activity. Otherwise it shows a non-cancelable
    // explanation dialog pinned to the top of the screen while the system request is open, and
    // closes it from both the granted and the denied callback.
    fun requestPermission() {
        val activity = activity?:return
        val dialog = Dialog(activity)
        dialog.setCancelable(false)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP)
        }
        val textView = TextView(activity)
        textView.text = "媒体访问权限使用说明：\n应用需要申请储存权限来实现文件的上传功能"
        textView.setTextColor(Color.BLACK)
        textView.setTypeface(null, Typeface.BOLD)
        textView.setPadding(50, 20, 50, 20)
        dialog.setContentView(textView)
        dialog.show()

        // The rationale handler always calls again(true), so the request continues without a
        // further prompt from this code.
        PermissionUtils.permission("STORAGE").rationale { _, shouldRequest -> shouldRequest.again(true) }.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                dialog.dismiss()
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                com.blankj.utilcode.util.LogUtils.d("onDenied")
                dialog.dismiss()
            }

        }).request()
    }
    // Builds the popup full width at content height with a 0.7 dark background and shows it at the
    // bottom of parentView's window, returning it so callers can dismiss it.
    private fun showCustomPop(context: Context, popView: View, parentView: View):CustomPopWindow{
        return  CustomPopWindow.PopupWindowBuilder(context)
            .setView(popView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) //控制亮度
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.Popupwindow)
            .create()
            .showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
    }

    // Refreshes the user each time the fragment resumes while logged in; when logged out, the head
    // image is reloaded with no avatar url in place of the last user's.
    override fun onResume() {
        super.onResume()
        LogUtils.debugInfo("2222")
        if(CacheUtil.isLogin())requestMineViewModel.requestUserInfo()
        else{
            GlideUtils.loadImageHead(appContext, "", img_me_head)
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtils.debugInfo("111")
    }

    // Showing or hiding a fragment with a transaction does not call onResume, so the same refresh
    // is repeated here when the fragment becomes visible.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            if(CacheUtil.isLogin())requestMineViewModel.requestUserInfo()
            else{
                GlideUtils.loadImageHead(appContext, "", img_me_head)
            }
        }

    }

    // A successful user fetch is cached and also published to appViewModel.userInfo, whose
    // observer below updates the name, the follow count and the message count.
    override fun createObserver() {
        requestMineViewModel.userInfo.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                // A new view is handed the last answer again: after a log out it is no longer the user's.
                if (!CacheUtil.isLogin()) return@parseState
                // The user is cached before it is published, so code that reacts to
                // appViewModel.userInfo can already read it from CacheUtil.
                CacheUtil.setUser(data)
                appViewModel.userInfo.value = data
                GlideUtils.loadImageHead(appContext, data.avatar_url, img_me_head)
            })
        }
        // Each success restyles the indicator and replaces the banner data; the 4dp gap here
        // overrides the 6dp gap set in initView.
        requestMineViewModel.slideData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                val bannerDatas1 = mutableListOf<Slide>()
                // Slides are copied into a new list before refreshData, so the banner does not
                // hold the list object delivered by the view model.
                bannerDatas1.addAll(data)
                with(mBanner) {
                    setIndicatorStyle(4)
                    setIndicatorSliderGap(BannerUtils.dp2px(4f))
                    setIndicatorSlideMode(2)
                    setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_4))
                    setIndicatorSliderRadius(10,4)
                    setIndicatorSliderColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"))
                    refreshData(bannerDatas1)
                }

            })

        }
        // A null user means logged out: the header falls back to the login prompt with a follow
        // count and a message count of 0.
        appViewModel.userInfo.observeInFragment(this, Observer {
            if (it != null) {
                // Reads the current shared value again; the inner it shadows the observed one.
                appViewModel.userInfo.value?.let {
                    mViewModel.name.set(it.user_nickname)
                    mViewModel.focus_num.set(it.user_follow_count)
                    mViewModel.news_num.set(it.msg_count)
                    GlideUtils.loadImageHead(appContext, it.avatar_url, img_me_head)
                }
            } else {
                mViewModel.name.set("请先登录~")
                mViewModel.focus_num.set(0)
                mViewModel.news_num.set(0)
            }

        })

    }

    // The layout id tied to FragmentMineBinding and to the synthetic views used throughout this
    // file.
    override fun layoutId(): Int = R.layout.fragment_mine
}
