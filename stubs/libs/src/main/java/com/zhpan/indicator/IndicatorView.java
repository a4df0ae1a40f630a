// Stand-in for IndicatorView (com.zhpan.indicator): a row of dots or bars that marks the current page of a
// ViewPager or of a BannerViewPager.
package com.zhpan.indicator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.base.IIndicator;

/**
 * Draws one slider per page, the selected one in the checked colour and width. Styles: 0 circle, 2 dash,
 * 4 round rect. Slide modes 2 (smooth) and 3 (worm) move the selected slider with the scroll; other modes
 * jump on selection.
 */
public class IndicatorView extends View implements IIndicator {

    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;
    public static final int MODE_SMOOTH = 2;
    public static final int MODE_WORM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float normalWidth = dp(8);
    private float checkedWidth = dp(8);
    private float sliderHeight = dp(8);
    private float sliderGap = dp(6);
    private float normalRadius = -1;
    private float checkedRadius = -1;
    private int slideMode;
    private int indicatorStyle = STYLE_CIRCLE;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Follows [viewPager]: page count from its adapter, selection and scroll from its listener. */
    public void setupWithViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        setPageSize(adapter == null ? 0 : adapter.getCount());
        currentPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        invalidate();
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Smooth and worm modes both move the whole checked slider by the scroll offset, and any
        // other mode jumps only on selection. The library's worm mode instead stretches the slider
        // toward the next slot.
        if (slideMode == MODE_SMOOTH || slideMode == MODE_WORM) {
            currentPosition = position;
            slideProgress = positionOffset;
            invalidate();
        }
    }

    @Override
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    @Override
    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
        invalidate();
    }

    /** The same width for unselected and selected sliders. */
    public void setSliderWidth(float sliderWidth) {
        setSliderWidth(sliderWidth, sliderWidth);
    }

    @Override
    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
        invalidate();
    }

    @Override
    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
        invalidate();
    }

    @Override
    public void setSliderRadius(float normalRadius, float checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
        invalidate();
    }

    @Override
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        invalidate();
    }

    @Override
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        requestLayout();
        invalidate();
    }

    private float contentHeight() {
        return indicatorStyle == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    private float contentWidth() {
        if (pageSize <= 0) {
            return 0;
        }
        return normalWidth * (pageSize - 1) + checkedWidth + sliderGap * (pageSize - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(contentHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight()) / 2f;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f;
        // Unselected sliders in their slots; the selected slider is drawn on top, offset by the scroll.
        float x = left;
        float selectedX = left;
        for (int i = 0; i < pageSize; i++) {
            float w = i == currentPosition ? checkedWidth : normalWidth;
            if (i == currentPosition) {
                selectedX = x;
            } else {
                drawSlider(canvas, x, top, w, normalColor, normalRadius);
            }
            x += w + sliderGap;
        }
        float shift = slideProgress * (normalWidth + sliderGap);
        if (currentPosition == pageSize - 1) {
            shift = 0;
        }
        drawSlider(canvas, selectedX + shift, top, checkedWidth, checkedColor, checkedRadius);
    }

    private void drawSlider(Canvas canvas, float x, float top, float width, int color, float radius) {
        paint.setColor(color);
        if (indicatorStyle == STYLE_CIRCLE) {
            float r = width / 2f;
            canvas.drawCircle(x + r, top + contentHeight() / 2f, r, paint);
            return;
        }
        rect.set(x, top, x + width, top + sliderHeight);
        float r = indicatorStyle == STYLE_DASH ? 0 : (radius >= 0 ? radius : sliderHeight / 2f);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
