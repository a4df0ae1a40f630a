// Stand-in for RichText (com.zzhoujay.richtext): renders an HTML string into a TextView.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

/**
 * `RichText.fromHtml(html).into(textView)` sets the text of [TextView] to the HTML read by
 * [Html.fromHtml]; links are clickable, images take no room.
 */
public class RichText {

    private final String source;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    /** Makes the image cache dir under the app's cache dir (images are not loaded here, so it stays empty). */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    /** Text to render; treated as HTML. */
    public static RichText from(String source) {
        return new RichText(source);
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** Whether unclosed tags get closed first; Html.fromHtml tolerates them either way, so nothing changes. */
    public RichText autoFix(boolean autoFix) {
        return this;
    }

    /** Shows the HTML in [textView]; a null view is ignored. */
    public RichText into(TextView textView) {
        if (textView == null) {
            return this;
        }
        // Every image becomes an empty drawable, so img tags show nothing. The library's RichText
        // loads and draws them.
        Html.ImageGetter noImages = src -> {
            Drawable drawable = new ColorDrawable(0);
            drawable.setBounds(0, 0, 0, 0);
            return drawable;
        };
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, noImages, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
