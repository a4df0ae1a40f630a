// Stand-in for BannerViewPager's indicator contract (com.zhpan.indicator.base.IIndicator): what a banner
// tells the view that marks its current page.
package com.zhpan.indicator.base;

/**
 * A page marker driven by a pager: the banner passes its page count, the scroll progress (real page
 * positions, not the looping ones) and the look it was given.
 */
public interface IIndicator {

    void setPageSize(int pageSize);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Colours of the unselected and the selected slider. */
    void setSliderColor(int normalColor, int checkedColor);

    /** Widths in px of the unselected and the selected slider. */
    void setSliderWidth(float normalWidth, float checkedWidth);

    void setSliderHeight(float sliderHeight);

    void setSliderGap(float sliderGap);

    /** Corner radii in px of the unselected and the selected slider (round-rect style). */
    void setSliderRadius(float normalRadius, float checkedRadius);

    void setSlideMode(int slideMode);

    void setIndicatorStyle(int indicatorStyle);
}
