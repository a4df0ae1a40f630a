// Stand-in for BannerViewPager (com.zhpan.bannerview): a paging, optionally looping and auto-playing
// banner on ViewPager2 with a page indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Configure with the chained setters, set the adapter, then [create] (optionally with the first list)
 * and later [refreshData]. Page callbacks registered here get real list positions even while the
 * banner loops. Auto-play moves one page every [setInterval] ms while the banner is attached, the
 * lifecycle (if given) is resumed and the user is not dragging.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 viewPager;
    private final IndicatorView defaultIndicator;
    private IIndicator indicator;
    private BaseBannerAdapter<T> adapter;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int scrollDuration;
    private int pageStyle;
    private int revealLeft;
    private int revealRight;
    private boolean created;
    private boolean attached;
    private boolean resumed = true;
    private boolean dragging;

    // Indicator look, kept so that it also reaches an indicator set later.
    private int indicatorVisibility = View.VISIBLE;
    private int indicatorStyle = IndicatorView.STYLE_CIRCLE;
    private int indicatorSlideMode;
    private float sliderNormalWidth = BannerUtils.dp2px(8);
    private float sliderCheckedWidth = BannerUtils.dp2px(8);
    private float sliderHeight = BannerUtils.dp2px(8);
    private float sliderGap = BannerUtils.dp2px(6);
    private float sliderNormalRadius = -1;
    private float sliderCheckedRadius = -1;
    private int sliderNormalColor = 0x80FFFFFF;
    private int sliderCheckedColor = 0xFFFFFFFF;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) {
                    next = adapter.isLooping() ? adapter.getStartPosition() : 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            scheduleLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        defaultIndicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = BannerUtils.dp2px(10);
        addView(defaultIndicator, params);
        indicator = defaultIndicator;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getListSize() == 0) {
                    return;
                }
                int real = adapter.getRealPosition(position);
                indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.getListSize() == 0) {
                    return;
                }
                dispatchSelected(adapter.getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag holds the auto-play until the pager settles.
                dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
                if (dragging) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private void dispatchSelected(int realPosition) {
        indicator.onPageSelected(realPosition);
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(realPosition);
        }
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Builds the banner with no pages yet. */
    public void create() {
        create(new ArrayList<>());
    }

    /** Builds the banner showing [data]. */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        created = true;
        adapter.setCanLoop(canLoop);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        applyReveal();
        refreshData(data);
    }

    /** Replaces the pages with [data] and goes back to the first page. */
    public void refreshData(List<T> data) {
        if (!created) {
            create(data);
            return;
        }
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        indicator.setPageSize(adapter.getListSize());
        if (adapter.getListSize() > 0) {
            int start = adapter.getStartPosition();
            if (viewPager.getCurrentItem() == start) {
                dispatchSelected(0);
            } else {
                viewPager.setCurrentItem(start, false);
            }
        }
        startLoop();
    }

    /** The list shown. */
    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    /** Listens to page changes with real list positions. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Kept for the page-change animation length; ViewPager2 scrolls with its own timing. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** Non-zero styles show a part of the neighbouring pages (see [setRevealWidth]). */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        applyReveal();
        return this;
    }

    /** How much (px) of the previous and next page shows at the sides. */
    public BannerViewPager<T> setRevealWidth(int revealLeft, int revealRight) {
        this.revealLeft = revealLeft;
        this.revealRight = revealRight;
        applyReveal();
        return this;
    }

    private void applyReveal() {
        View child = viewPager.getChildAt(0);
        // Any non-zero style only pads the inner RecyclerView so that the neighbouring pages show.
        // The library also applies its page margin and, for its scaling style, shrinks the side
        // pages.
        if (child instanceof RecyclerView && pageStyle != 0) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(revealLeft, 0, revealRight, 0);
            recyclerView.setClipToPadding(false);
        }
    }

    /** Pauses auto-play while [lifecycle] is not resumed and stops it when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                resumed = false;
                stopLoop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                resumed = false;
                stopLoop();
            }
        });
        resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return this;
    }

    /** Uses [indicatorView] (placed elsewhere) instead of the built-in one; null keeps the built-in one. */
    public BannerViewPager<T> setIndicatorView(IIndicator indicatorView) {
        if (indicatorView == null) {
            return this;
        }
        removeView(defaultIndicator);
        indicator = indicatorView;
        applyIndicatorLook();
        if (adapter != null) {
            indicator.setPageSize(adapter.getListSize());
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        applyIndicatorLook();
        return this;
    }

    /** 0 circle, 2 dash, 4 round rect. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        applyIndicatorLook();
        return this;
    }

    /** 2 smooth, 3 worm: the selected slider follows the scroll; others jump. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        applyIndicatorLook();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        sliderHeight = height;
        applyIndicatorLook();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        sliderNormalWidth = width;
        sliderCheckedWidth = width;
        applyIndicatorLook();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        applyIndicatorLook();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        sliderNormalRadius = normalRadius;
        sliderCheckedRadius = checkedRadius;
        applyIndicatorLook();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        sliderNormalColor = normalColor;
        sliderCheckedColor = checkedColor;
        applyIndicatorLook();
        return this;
    }

    private void applyIndicatorLook() {
        indicator.setIndicatorStyle(indicatorStyle);
        indicator.setSlideMode(indicatorSlideMode);
        indicator.setSliderHeight(sliderHeight);
        indicator.setSliderWidth(sliderNormalWidth, sliderCheckedWidth);
        indicator.setSliderGap(sliderGap);
        indicator.setSliderRadius(sliderNormalRadius, sliderCheckedRadius);
        indicator.setSliderColor(sliderNormalColor, sliderCheckedColor);
        if (indicator instanceof View) {
            ((View) indicator).setVisibility(indicatorVisibility);
        }
    }

    private void scheduleLoop() {
        handler.removeCallbacks(loopRunnable);
        if (autoPlay && attached && resumed && !dragging && adapter != null && adapter.getListSize() > 1) {
            handler.postDelayed(loopRunnable, interval);
        }
    }

    private void startLoop() {
        scheduleLoop();
    }

    private void stopLoop() {
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        stopLoop();
        super.onDetachedFromWindow();
    }
}
