// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup shown as a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;

/** Shows and dismisses one Dialog. */
public class BasePopupView {

    protected final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
