package com.zensara.jetpackarch.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zensara.jetpackarch.base.resolveVmClass
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * Activity base with data binding and a view model.
 * onCreate inflates [layoutId] through DataBindingUtil into [mDatabind], creates [mViewModel] for
 * the VM type argument, then calls [initView] and [createObserver] in that order.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /** This activity's view model, of the class given as the VM type argument. */
    lateinit var mViewModel: VM

    /** Binding of [layoutId], set as the content view. */
    lateinit var mDatabind: DB

    /** The data-binding layout shown by this activity. */
    abstract fun layoutId(): Int

    /** Sets up the views; runs once per onCreate, after the binding and view model exist. */
    abstract fun initView(savedInstanceState: Bundle?)

    /** Shows a loading indicator with [message]. */
    abstract fun showLoading(message: String = "请求网络中...")

    /** Hides the loading indicator shown by [showLoading]. */
    abstract fun dismissLoading()

    /** Registers LiveData observers; runs right after [initView]. */
    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutId() must name a data-binding layout (a layout wrapped in a <layout> root).
        // DataBindingUtil builds bindings only for those.
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // LiveData used in binding expressions is observed for as long as this activity lives.
        mDatabind.lifecycleOwner = this
        // Created after the binding and before initView, so both initView and createObserver may
        // use mDatabind and mViewModel.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * Activity-scoped, so the same instance survives configuration changes.
     */
    private fun createViewModel(): VM {
        // The class needs a constructor that the activity's default factory can call, such as a
        // no-argument one.
        return ViewModelProvider(this).get(resolveVmClass<VM>(this))
    }
}
