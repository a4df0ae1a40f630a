/*
 * Base activity built on BaseVmDbActivity; loading display, dismissal and observer setup do
 * nothing by default. Each subclass only has to supply initView and layoutId, and overrides the
 * others when it needs them.
 */
package cn.zensara.puwaike.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.zensara.jetpackarch.base.activity.BaseVmDbActivity
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel

/**
 * des:Activity基类，继承BaseVmDbActivity
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    override fun createObserver() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

}
