package com.zensara.jetpackarch

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Data-binding mapper of this library, listed by the app's mapper among its dependencies. The
 * library has no layouts and no BR ids of its own, so it maps nothing.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * Null means no binding for layoutId, so a merging mapper tries its other mappers.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(
        component: DataBindingComponent?,
        views: Array<out View>?,
        layoutId: Int
    ): ViewDataBinding? = null

    /**
     * 0 means the tag maps to no layout.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
