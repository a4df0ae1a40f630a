// Stand-in for BannerViewPager's BannerUtils (com.zhpan.bannerview.utils): unit conversion.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

/** Size helpers. */
public class BannerUtils {

    /** [dpValue] dp in px, rounded, at the screen's density. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
