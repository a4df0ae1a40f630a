/*
 * Shows one article or case, picked by the "table_name" and "id" arguments, together with its
 * paged comment list, and lets a logged-in user like, collect, comment on it and follow its group.
 * The detail body is a header view inflated into the comment RecyclerView, so the text views it
 * holds are bound once in getDepView and then filled by the observers. Data flows from
 * lazyLoadData through the RequestArticleDetailsViewModel LiveData into createObserver: a
 * successful detail result fills the header and then requests comment page 1, and the comment
 * result is what finally clears the loading state. page and isRefresh are shared by the load-more
 * listener, the add-comment observer and the comment observer to decide whether a result is
 * appended or replaces the list.
 */
package cn.zensara.puwaike.ui.fragment.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseFragment
import cn.zensara.puwaike.app.ext.loadServiceInit
import cn.zensara.puwaike.app.ext.showError
import cn.zensara.puwaike.app.ext.showLoading
import cn.zensara.puwaike.constant.MyConstant
import cn.zensara.puwaike.databinding.FragmentArticleDetailsBinding
import cn.zensara.puwaike.ui.adapter.CommentAdapter
import cn.zensara.puwaike.utils.CacheUtil
import cn.zensara.puwaike.utils.GlideUtils
import cn.zensara.puwaike.viewmodel.request.RequestArticleDetailsViewModel
import cn.zensara.puwaike.viewmodel.request.RequestClassifyViewModel
import cn.zensara.puwaike.viewmodel.state.ArticleDetailsViewModel
import cn.zensara.puwaike.weight.comment.CommentDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.ext.nav
import com.zensara.jetpackarch.ext.parseState
import com.zensara.jetpackarch.state.ResultState
import com.zensara.jetpackarch.util.setSingleClick
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zzhoujay.richtext.RichText

class ArticleDetailsFragment :
    BaseFragment<ArticleDetailsViewModel, FragmentArticleDetailsBinding>() {

    /**
     * Fragment-scoped request model whose LiveData feeds every observer except follow state;
     * focusGroup also reads its current detail value for the group id.
     */
    val requestArticleDetailsViewModel: RequestArticleDetailsViewModel by viewModels()
    /**
     * Used only for the follow/unfollow request and its mFollowData result.
     */
    private val requestClassifyViewModel: RequestClassifyViewModel by viewModels()
    /**
     * When true, the next comment result replaces the adapter's list and scrolls to the first
     * comment; when false, it is appended. Load-more sets it false and a posted comment sets it
     * true.
     */
    var isRefresh: Boolean = false
    /**
     * Last comment page requested. Load-more pre-increments it, so the first load-more after the
     * initial page-1 load asks for page 2. It is reset to 1 after a comment is posted.
     */
    private var page: Int = 1
    /**
     * Recipient sent with every new comment; it holds 1 until a detail result overwrites it with
     * the author's user_id.
     */
    var toUserId = 1

    //状态切换
    lateinit var loadsir: LoadService<Any>

    /**
     * Created on first access in initView, where it also receives the detail header; every comment
     * page is later set on or appended to this same instance.
     */
    val mCommentAdapter: CommentAdapter by lazy { CommentAdapter(null) }
    /**
     * Nullable because it is only bound in getDepView; RichText renders the article's post_content
     * or the case's content into it.
     */
    var richTextView: TextView? = null

    /**
     * Comment heading inside the header; it shows the comment count and is the scroll target for
     * the comment-icon tap.
     */
    lateinit var tv_news_comment: TextView
    private lateinit var tv_no_comment: TextView

    private lateinit var tv_content_title: TextView
    /**
     * Content heading row, hidden for cases whose content string is empty.
     */
    lateinit var llContentTitle: LinearLayout

    //案例
    lateinit var ll_cases: LinearLayout
    /**
     * Each title/body pair below is used only for cases. A title is hidden when its body string is
     * empty, while the body still receives the rendered HTML.
     */
    lateinit var tv_collection_title: TextView
    lateinit var tv_collection: TextView
    lateinit var tv_physique_title: TextView
    lateinit var tv_physique: TextView
    lateinit var tv_auxiliary_title: TextView
    lateinit var tv_auxiliary: TextView

    //来源
    lateinit var tv_source: TextView

    //作者
    lateinit var rl_author: RelativeLayout
    override fun layoutId(): Int = R.layout.fragment_article_details

    /**
     * Shows the loading layer, then requests details by id: "portal_post" goes to the article
     * request and every other table_name goes to the cases request. It is also the retry action,
     * so it can run more than once.
     */
    override fun lazyLoadData() {
        showLoading(loadsir)
        if (TextUtils.equals(requireArguments().getString("table_name"), "portal_post")) {
            requestArticleDetailsViewModel.getArticleShow(requireArguments().getInt("id"))

        } else {
            requestArticleDetailsViewModel.getCasesShow(requireArguments().getInt("id"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ImmersionBar.with(this).apply {
            // Pads the toolbar below the status bar and switches the status bar to dark icons.
            titleBar(requireView().findViewById<View>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }
        requireView().findViewById<View>(R.id.imgBack).setSingleClick {
            nav(this).navigateUp()
        }
        val smartRefresh = requireView().findViewById<View>(R.id.smartRefresh)
        // Wraps the refresh layout so loading, error and success layers are switched on it; retry
        // re-runs the whole details request.
        loadsir = smartRefresh.loadServiceInit {
            // 点击重试时触发的操作
            lazyLoadData()

        }
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        //评论列表
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mCommentAdapter
        // Adding the header here, before any comment data, keeps it at adapter position 0. The
        // call also binds every lateinit header view that the observers write to.
        mCommentAdapter.addHeaderView(getDepView())

        // Any table_name other than "cases" gets the article title here.
        if (requireArguments().getString("table_name") == "cases") {
            requireView().findViewById<TextView>(R.id.tvTitle).text = "案例详情"
        } else {
            requireView().findViewById<TextView>(R.id.tvTitle).text = "文章详情"
        }

    }

    override fun initData() {
        val smartRefreshLayout =
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        // Pull-to-refresh is disabled, so comments are extended only by load-more, which appends
        // the next page.
        smartRefreshLayout.setEnableRefresh(false)
        // isRefresh false makes the comment observer append, and page is incremented before the
        // call, e.g. from 1 to 2 on the first load-more.
        smartRefreshLayout.setOnLoadMoreListener {
            isRefresh = false
            requestArticleDetailsViewModel.getCommentList(
                requireArguments().getInt("id"),
                requireArguments().getString("table_name").toString(),
                ++page
            )
        }
        requireView().findViewById<View>(R.id.img_details_like).setSingleClick {

            // The like is sent by item id and table name; the result arrives in mLikeData, which
            // updates the icon, the count and the color.
            if (CacheUtil.isLogin()) {
                requestArticleDetailsViewModel.getObjLike(
                    requireArguments().getInt("id"),
                    requireArguments().getString("table_name").toString()
                )
            } else {
                ToastUtils.showShort("请登录后操作")
            }
        }
        requireView().findViewById<View>(R.id.tv_add_comment).setSingleClick {
            if (CacheUtil.isLogin()) {
                // The dialog posts the entered text as a comment addressed to toUserId. On success
                // the mAddComments observer reloads page 1.
                CommentDialog(
                    "", object : CommentDialog.SendListener {
                        override fun sendComment(inputText: String) {
                            requestArticleDetailsViewModel.getAddComments(
                                requireArguments().getInt("id"),
                                toUserId,
                                requireArguments().getString("table_name")
                                    .toString(),
                                inputText
                            )

                        }
                    }).show(childFragmentManager, "comment")
            } else {
                ToastUtils.showShort("请登录后操作")
            }
        }
        // Jumps to the comment heading, but only while the header is still the first fully visible
        // item (position 0) or no item is fully visible (-1).
        requireView().findViewById<View>(R.id.rl_details_comment).setSingleClick {
            val location = IntArray(2)
            val layoutManager =
                requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager as LinearLayoutManager
            tv_news_comment.getLocationOnScreen(location)
            Log.i("TAG", "initData: " + layoutManager.findFirstCompletelyVisibleItemPosition())
            Log.i("TAG", "tv_news_comment: " + location[1])
            // Scrolls by the heading's current screen y minus 250 px. A heading at y=1200 moves up
            // 950 px and ends about 250 px from the top of the screen.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() < 1) {
                requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                    .smoothScrollBy(0, (location[1] - 250))
            }
        }


    }

    @SuppressLint("WrongConstant")
    override fun createObserver() {
        // Success fills the header and the bottom bar but does not call showSuccess; the loading
        // layer clears only when the comment list this handler requests comes back.
        requestArticleDetailsViewModel.mArticleDetail.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                if (requireArguments().getString("table_name") == "cases") {
                    ll_cases.visibility = View.VISIBLE
                    llContentTitle.visibility =
                        if (data.content.length == 0) View.GONE else View.VISIBLE
                    tv_collection_title.visibility =
                        if (data.collection.length == 0) View.GONE else View.VISIBLE
                    tv_physique_title.visibility =
                        if (data.physique.length == 0) View.GONE else View.VISIBLE
                    tv_auxiliary_title.visibility =
                        if (data.auxiliary.length == 0) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_author)
                        .setText(data.user_nickname)
                    GlideUtils.loadImageHead(
                        appContext,
                        data.avatar_url,
                        requireView().findViewById(R.id.iv_avatar)
                    )
                    requireView().findViewById<TextView>(R.id.tv_time).setText(data.time)
                    RichText.fromHtml(" " + data.content)
                        .into(richTextView)
                    RichText.fromHtml(" " + data.collection)
                        .into(tv_collection)
                    RichText.fromHtml(" " + data.physique)
                        .into(tv_physique)
                    RichText.fromHtml(" " + data.auxiliary)
                        .into(tv_auxiliary)
                    requireView().findViewById<TextView>(R.id.tv_title).setText(data.title)
                } else if (requireArguments().getString("table_name") == "portal_post") {
                    rl_author.visibility = View.VISIBLE
                    ll_cases.visibility = View.GONE
                    RichText.fromHtml(data.post_content)
                        .into(richTextView)
                    requireView().findViewById<TextView>(R.id.tv_title).setText(data.post_title)
                    requireView().findViewById<TextView>(R.id.tv_author)
                        .setText(data.user_nickname)
                    GlideUtils.loadImageHead(
                        appContext,
                        data.avatar_url,
                        requireView().findViewById(R.id.iv_avatar)
                    )
                    requireView().findViewById<TextView>(R.id.tv_time).setText(data.time)
                    if (data.post_source.isNullOrEmpty()) {
                        tv_source.visibility = View.GONE
                    } else {
                        tv_source.visibility = View.VISIBLE
                        // The prefix 文章来源： is five characters, so the span from 5 to length colors
                        // only the source text. For example, source "abc" gives length 8, and
                        // characters 5..8 are colored.
                        val spannableBuilder = SpannableStringBuilder("文章来源：${data.post_source}")
                        spannableBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#7E96FB")),
                            5,
                            spannableBuilder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tv_source.text = spannableBuilder
                    }
                }
                // Runs for every table_name: source block, comment recipient, counts,
                // like/collect/follow state, then comment page 1.
                ll_source.visibility = View.VISIBLE
                toUserId = data.user_id
                tv_news_comment.text = "最新评论  (${data.comment_count})"
                requireView().findViewById<TextView>(R.id.tv_comment_count)
                    .setText(data.comment_count.toString())
                requireView().findViewById<TextView>(R.id.tv_like_count)
                    .setText(data.post_like.toString())
                // is_like, is_collect and is_follow treat 0 as not set and any other value as set.
                if (data.is_like == 0) {
                    requireView().findViewById<ImageView>(R.id.img_details_like)
                        .setImageResource(R.drawable.img_details_un_like)
                    requireView().findViewById<TextView>(R.id.tv_like_count)
                        .setTextColor(Color.parseColor("#333333"))
                } else {
                    requireView().findViewById<ImageView>(R.id.img_details_like)
                        .setImageResource(R.drawable.img_details_like)
                    requireView().findViewById<TextView>(R.id.tv_like_count)
                        .setTextColor(Color.parseColor("#FF6F6F"))
                }
                if (data.is_collect == 0) {
                    requireView().findViewById<ImageView>(R.id.img_details_collect)
                        .setImageResource(R.drawable.img_details_un_collect)
                } else {
                    requireView().findViewById<ImageView>(R.id.img_details_collect)
                        .setImageResource(R.drawable.img_details_collect)
                }
                if (data.is_follow == 0) setUnFocus(tvFocus) else setFocused(tvFocus)
                // Comment page 1 is requested only after details succeed. On the first load
                // isRefresh is false, so the page is appended after the header.
                requestArticleDetailsViewModel.getCommentList(
                    requireArguments().getInt("id"),
                    requireArguments().getString("table_name").toString(),
                    1
                )
                // The collect handler is attached only here, after details load, and captures this
                // payload. The payload's own table_name, not the argument, picks post_title for
                // articles or title otherwise, and both are sent with url.
                requireView().findViewById<View>(R.id.img_details_collect).setSingleClick {
                    if (CacheUtil.isLogin()) {

                        if (data.table_name == "portal_post") {
                            requestArticleDetailsViewModel.getObjCollect(
                                requireArguments().getInt("id"),
                                requireArguments().getString("table_name").toString(), data.post_title, data.url
                            )
                        } else {
                            requestArticleDetailsViewModel.getObjCollect(
                                requireArguments().getInt("id"),
                                requireArguments().getString("table_name").toString(), data.title, data.url
                            )
                        }
                    } else {
                        ToastUtils.showShort("请登录后操作")
                    }
                }
            }, {
                // Any detail failure replaces the page with the error layer, whose retry calls
                // lazyLoadData.
                showError(loadsir, it.errorMsg)
            })
        })
        requestArticleDetailsViewModel.mCommentData.observe(viewLifecycleOwner, Observer {
            parseState(
                it,
                {
                    // This is where the loading layer shown by lazyLoadData is cleared.
                    loadsir.showSuccess()
                    //该时间点之前隐藏评论区
                    if (System.currentTimeMillis() < MyConstant.COMMENTSHOWTIME) {
                        requireView().findViewById<View>(R.id.rl_comment).visibility = View.GONE
                        tv_news_comment.visibility = View.GONE

                        // Both finish calls still run, so the refresh layout leaves its loading
                        // state even though no comments are shown.
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                            .finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                            .finishLoadMore()

                    } else {
                        requireView().findViewById<View>(R.id.rl_comment).visibility = View.VISIBLE
                        tv_news_comment.visibility = View.VISIBLE
                        // Replace path, used after posting a comment: the new page 1 replaces the
                        // list, and the view jumps to position 1, the first comment after the
                        // header.
                        if (isRefresh) {
                            isRefresh = true
                            mCommentAdapter.setList(it)
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                                .finishRefresh()
                            requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
                                .scrollToPosition(1)
                        } else {
                            isRefresh = false
                            // An empty page stops further load-more; the empty list is still
                            // appended, which adds nothing.
                            if (it.isEmpty()) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                                    .finishLoadMoreWithNoMoreData()
                            }
                            mCommentAdapter.addData(it)
                            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                                .finishLoadMore()
                        }
                    }
                },
                {
                    showError(loadsir, it.errorMsg)
                }
            )
        })
        // hand_status 0 means the like was removed. Either way, the displayed count is taken from
        // the server's post_like rather than adjusted locally.
        requestArticleDetailsViewModel.mLikeData.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                if (data.hand_status == 0) {
                    ToastUtils.showShort("取消点赞")
                    requireView().findViewById<ImageView>(R.id.img_details_like)
                        .setImageResource(R.drawable.img_details_un_like)
                    requireView().findViewById<TextView>(R.id.tv_like_count)
                        .setText(data.post_like.toString())
                    requireView().findViewById<TextView>(R.id.tv_like_count)
                        .setTextColor(Color.parseColor("#333333"))

                } else {
                    ToastUtils.showShort("已点赞")
                    requireView().findViewById<ImageView>(R.id.img_details_like)
                        .setImageResource(R.drawable.img_details_like)
                    requireView().findViewById<TextView>(R.id.tv_like_count)
                        .setText(data.post_like.toString())
                    requireView().findViewById<TextView>(R.id.tv_like_count)
                        .setTextColor(Color.parseColor("#FF6F6F"))

                }
            })
        })
        // Uses the same hand_status convention as likes; only the icon changes because no collect
        // count is shown.
        requestArticleDetailsViewModel.mCollectData.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                if (data.hand_status == 0) {
                    ToastUtils.showShort("取消收藏")
                    requireView().findViewById<ImageView>(R.id.img_details_collect)
                        .setImageResource(R.drawable.img_details_un_collect)

                } else {
                    ToastUtils.showShort("已收藏")
                    requireView().findViewById<ImageView>(R.id.img_details_collect)
                        .setImageResource(R.drawable.img_details_collect)

                }
            })
        })
        // Triggered by a successful getAddComments call from the comment dialog.
        requestArticleDetailsViewModel.mAddComments.observe(viewLifecycleOwner, Observer {
            parseState(
                it,

                {
                    // This must be set before reloading page 1, so the comment observer replaces
                    // the list instead of appending to it. The page counter is reset to 1 as well.
                    isRefresh = true
                    page = 1
                    requestArticleDetailsViewModel.getCommentList(
                        requireArguments().getInt("id"),
                        requireArguments().getString("table_name").toString(),
                        1
                    )
                },
            )
        })
        // hand_status 0 shows the unfollowed style, and any other value shows the followed style.
        requestClassifyViewModel.mFollowData.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                if (data.hand_status == 0) {
                    setUnFocus(requireView().findViewById<TextView>(R.id.tv_focus))
                } else {
                    setFocused(requireView().findViewById<TextView>(R.id.tv_focus))
                }
            })
        })
    }

    /**
     * Inflates item_web with the RecyclerView as parent but not attached, so it gets RecyclerView
     * layout params, then binds every header view the observers write to. It is called once from
     * initView, and calling it again would rebind the fields to a new header.
     */
    private fun getDepView(): View {
        val depView =
            layoutInflater.inflate(R.layout.item_web, requireView().findViewById<ViewGroup>(R.id.mRecyclerView), false)
        richTextView = depView.findViewById(R.id.tv_content)
        tv_news_comment = depView.findViewById(R.id.tv_news_comment)
        tv_no_comment = depView.findViewById(R.id.tv_no_comment)
        tv_content_title = depView.findViewById(R.id.tv_content_title)
        llContentTitle = depView.findViewById(R.id.ll_content_title)

        //案例
        ll_cases = depView.findViewById(R.id.ll_cases)
        tv_collection_title = depView.findViewById(R.id.tv_collection_title)
        tv_collection = depView.findViewById(R.id.tv_collection)
        tv_physique_title = depView.findViewById(R.id.tv_physique_title)
        tv_physique = depView.findViewById(R.id.tv_physique)
        tv_auxiliary_title = depView.findViewById(R.id.tv_auxiliary_title)
        tv_auxiliary = depView.findViewById(R.id.tv_auxiliary)

        //来源
        tv_source = depView.findViewById(R.id.tv_source)
        ll_source = depView.findViewById(R.id.ll_source)
        //作者
        rl_author = depView.findViewById(R.id.rl_author)
        tvFocus = depView.findViewById(R.id.tv_focus)
        // Follow toggles through focusGroup, and the result comes back in
        // requestClassifyViewModel.mFollowData.
        tvFocus.setSingleClick {
            focusGroup()
        }
        return depView

    }

    //关注与取消
    private fun focusGroup() {
        if (CacheUtil.isLogin()) {
            // The follow request sends the group the loaded article or case belongs to (0 before
            // the details arrive).
            requestClassifyViewModel.getFocusGroup(
                (requestArticleDetailsViewModel.mArticleDetail.value as? ResultState.Success)?.data?.group_id ?: 0
            )

        } else {
            ToastUtils.showShort("请登录后操作")

        }
    }

    // 已关注状态
    fun setFocused(tvFocus: TextView) {
        tvFocus.text = "已关注"
        tvFocus.background =
            appContext.resources.getDrawable(R.drawable.bg_mine_nopresslogin)
    }

    // 未关注状态
    fun setUnFocus(tvFocus: TextView) {
        tvFocus.text = "关注"
        tvFocus.background = appContext.resources.getDrawable(R.drawable.bg_mine_login)

    }

    /**
     * Source block in the header, made visible for every loaded item whatever its table_name; it
     * is bound in getDepView like the fields above.
     */
    lateinit var ll_source: LinearLayout
    /**
     * Follow button inside the header, bound and given its click handler in getDepView.
     */
    private lateinit var tvFocus: TextView

}
