package cn.zensara.puwaike.weight

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose height wraps its pages: it takes the height of its tallest page, so a pager of
 * short lists inside a scrolling list needs no fixed height.
 */
class AutofitViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass adds the adapter's pages as children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Pages are measured at the inner width, inside the pager's own padding.
        val pageWidth = measuredWidth - paddingLeft - paddingRight
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each page is measured at the pager's width with no height limit.
            child.measure(
                MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // Every attached page counts, including off-screen ones the pager keeps, so the height
            // does not jump on swiping.
            height = maxOf(height, child.measuredHeight)
        }
        // With no pages yet the pager keeps the size of the first pass.
        if (height > 0) {
            // The height adds back the padding: pages of 300 and 420 px with 10 px top and bottom
            // give 440.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
            )
        }
    }
}
