// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): a row whose main view slides left to
// reveal the view under it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two children: the first (the revealed menu) sits at the right edge, the second (the main view) covers
 * it. A horizontal drag moves the main view; on release it opens fully if dragged past half of the menu's
 * width and closes otherwise. [setLockDrag] turns dragging off.
 */
public class SwipeRevealLayout extends FrameLayout {

    private final int touchSlop;
    private boolean lockDrag;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether dragging is off. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
        if (lock) {
            dragging = false;
        }
    }

    private View mainView() {
        return getChildCount() < 2 ? null : getChildAt(1);
    }

    private int menuWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() >= 2) {
            View menu = getChildAt(0);
            int menuRight = right - left - getPaddingRight();
            // The menu is always pinned to the right edge; the library reads the drag edge (left,
            // right, top or bottom) from its layout attributes.
            menu.layout(menuRight - menu.getMeasuredWidth(), menu.getTop(), menuRight, menu.getBottom());
        }
    }

    /**
     * Private here, while the library's open(boolean) and close(boolean) are public and callable
     * from outside.
     */
    private void open(boolean animation) {
        moveTo(-menuWidth(), animation);
    }

    private void close(boolean animation) {
        moveTo(0, animation);
    }

    private void moveTo(float offset, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(offset).setDuration(200).start();
        } else {
            main.setTranslationX(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = mainView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = mainView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(-menuWidth(), Math.min(0, startOffset + ev.getX() - downX));
                mainView().setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only the dragged distance decides here; the library also opens or closes on a
                // fast enough fling, whatever the distance.
                if (-mainView().getTranslationX() > menuWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
