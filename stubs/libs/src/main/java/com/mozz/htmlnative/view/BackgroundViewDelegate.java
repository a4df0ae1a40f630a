// Stand-in for HtmlNative's BackgroundViewDelegate (com.mozz.htmlnative.view): the view an image fetcher
// delivers a bitmap to.
package com.mozz.htmlnative.view;

import android.graphics.Bitmap;

/** Receives the bitmap fetched for a rendered view. */
public interface BackgroundViewDelegate {
    void setBitmap(Bitmap bitmap);
}
