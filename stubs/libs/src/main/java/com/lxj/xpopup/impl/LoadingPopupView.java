// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a non-cancelable spinner with a message.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/** A spinner above [title]; it stays until [dismiss]. */
public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context, CharSequence title) {
        super(new Dialog(context));
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (title != null && title.length() > 0) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setGravity(Gravity.CENTER);
            layout.addView(text);
        }
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }
}
