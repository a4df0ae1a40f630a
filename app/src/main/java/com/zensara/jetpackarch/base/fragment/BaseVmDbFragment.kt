package com.zensara.jetpackarch.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.zensara.jetpackarch.base.resolveVmClass
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * Fragment base with data binding, a view model and lazy loading.
 * onCreateView inflates [layoutId] into [mDatabind]; onViewCreated creates [mViewModel] and calls
 * [initView], [createObserver] and [initData] in that order. [lazyLoadData] runs once per created
 * view, [lazyLoadTime] ms after the fragment is first resumed, so pages kept off screen (not
 * resumed) load only when shown.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /** The host activity, set in onAttach. */
    lateinit var mActivity: AppCompatActivity

    /** This fragment's view model, of the class given as the VM type argument. */
    lateinit var mViewModel: VM

    /** Binding of [layoutId]; its root is this fragment's view. */
    lateinit var mDatabind: DB

    /** The same binding as [mDatabind], under the spelling some screens use. */
    val mDataBind: DB get() = mDatabind

    // True until lazyLoadData has run for the current view.
    private var mLazyPending = true

    /**
     * Posts to the main looper, so lazyLoadData runs on the main thread like the lifecycle
     * callbacks.
     */
    private val mLazyHandler = Handler(Looper.getMainLooper())

    private val mLazyRunnable = Runnable {
        // Runs only while the view exists and the fragment is still resumed; otherwise the next
        // onResume posts it again.
        if (view != null && lifecycle.currentState == Lifecycle.State.RESUMED && mLazyPending) {
            mLazyPending = false
            lazyLoadData()
        }
    }

    /** The data-binding layout of this fragment. */
    abstract fun layoutId(): Int

    /** Sets up the views; runs in onViewCreated after [mViewModel] is created. */
    abstract fun initView(savedInstanceState: Bundle?)

    /** Loads the page's data; runs once per created view, after the first onResume. */
    abstract fun lazyLoadData()

    /** Registers LiveData observers; runs right after [initView]. */
    abstract fun createObserver()

    /** Runs last in onViewCreated, after [createObserver]. Empty by default. */
    open fun initData() {}

    /** Shows a loading indicator with [message]. */
    abstract fun showLoading(message: String = "请求网络中...")

    /** Hides the loading indicator shown by [showLoading]. */
    abstract fun dismissLoading()

    /** Delay in milliseconds between the first onResume and [lazyLoadData]. */
    open fun lazyLoadTime(): Long = 300

    /**
     * Finds a view of this fragment's layout by [id]; throws if the view is not created yet or
     * the layout has no such view.
     */
    fun <T : View> mainView(id: Int): T =
        requireView().findViewById<T>(id) ?: throw IllegalArgumentException("no view with id $id in ${javaClass.simpleName}")

    /**
     * Shows and closes this fragment's loading dialog when the given view models ask for it.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Observers are bound to viewLifecycleOwner, so call this only once the view exists (for
        // example from createObserver). The observers end when the view is destroyed.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host activity is an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions follow LiveData only while this view exists.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        // Reset for every new view. A fragment returning from the back stack with a recreated view
        // therefore loads again.
        mLazyPending = true
        // A recreated view gets the same fragment-scoped model, so data held in it survives the
        // view.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (mLazyPending) {
            // Removing first keeps at most one post pending, and a quick pause and resume restarts
            // the delay. With the default 300 ms, a page resumed at t loads at t+300, unless it is
            // paused before then; the next onResume then posts again.
            mLazyHandler.removeCallbacks(mLazyRunnable)
            mLazyHandler.postDelayed(mLazyRunnable, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        // Dropped before the view goes away. The runnable's own view != null check covers a post
        // already running.
        mLazyHandler.removeCallbacks(mLazyRunnable)
        super.onDestroyView()
    }

    /**
     * Fragment-scoped, so the model outlives the view while the fragment is on the back stack.
     */
    private fun createViewModel(): VM {
        // Scoped to the fragment, so two fragments of the same class each get their own model.
        return ViewModelProvider(this).get(resolveVmClass<VM>(this))
    }
}
