package cn.zensara.puwaike.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns AppBarLayout offsets into three states and reports only changes of state: EXPANDED at
 * offset 0, COLLAPSED once the whole scroll range is used, IDLE in between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE

    final override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            // This is checked first, so a bar with no scroll range reads as EXPANDED.
            verticalOffset == 0 -> State.EXPANDED
            // Offsets are zero or negative. For example, range 300 and offset -300 give COLLAPSED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        // Repeated offsets inside the same state are not reported again.
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    /**
     * Called when the bar enters a new state.
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
