package cn.zensara.puwaike.weight.viewpagerlayoutmanager

/**
 * Page events of ViewPagerLayoutManager.
 */
interface OnViewPagerListener {
    /**
     * The first page has been laid out.
     */
    fun onInitComplete()

    /**
     * A page left the screen; isNext is true when the list moved on towards later pages.
     */
    fun onPageRelease(isNext: Boolean, position: Int)

    /**
     * A swipe settled on a new page; isBottom is true for the last page.
     */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
