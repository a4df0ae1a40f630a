package cn.zensara.puwaike.weight.viewpagerlayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that pages like a ViewPager: a PagerSnapHelper snaps each swipe to
 * one full item, and the OnViewPagerListener hears when the first page is ready, which page a
 * swipe settled on, and which page left the screen.
 */
class ViewPagerLayoutManager(context: Context?) :
    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    /**
     * The helper snaps a drag or fling to one whole item. It is bound to the list in
     * onAttachedToWindow and released in onDetachedFromWindow.
     */
    private val pagerSnapHelper = PagerSnapHelper()
    private var onViewPagerListener: OnViewPagerListener? = null
    // onInitComplete is reported once, for the first page laid out.
    private var initComplete = false
    // Sign of the last scroll: positive when moving on to later pages.
    private var drift = 0
    // Page reported by the last onPageSelected, so a settle on the same page is not repeated.
    private var selectedPosition = RecyclerView.NO_POSITION

    private val childAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // The first child attached means the first page is laid out.
                if (!initComplete) {
                    initComplete = true
                    onViewPagerListener?.onInitComplete()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val position = getPosition(view)
                // drift is the dy of the last scroll, so isNext is also true when nothing has
                // scrolled yet (drift 0).
                onViewPagerListener?.onPageRelease(drift >= 0, position)
            }
        }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // attachToRecyclerView fails when another fling listener is already set on the view.
        if (view.onFlingListener == null) {
            pagerSnapHelper.attachToRecyclerView(view)
        }
        // Removed again in onDetachedFromWindow, so attaching this manager to the list again does
        // not register the listener twice.
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener)
        // Frees the view's fling listener, so a new manager set on the same list can snap.
        pagerSnapHelper.attachToRecyclerView(null)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // There is no snap view when no child is laid out, for example with an empty adapter.
            // Nothing is reported then.
            val snapView = pagerSnapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            if (position != selectedPosition) {
                selectedPosition = position
                // With a single item, position 0 is reported with isBottom true.
                onViewPagerListener?.onPageSelected(position, position == itemCount - 1)
            }
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Recorded before scrolling, so a detach caused by this scroll reads its direction.
        // Positive dy moves towards later items in this non-reversed vertical layout.
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * 设置页面监听
     */
    fun setOnViewPagerListener(onViewPagerListener: OnViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener
    }
}
