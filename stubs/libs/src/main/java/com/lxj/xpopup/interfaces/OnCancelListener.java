// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces): the cancel button of a dialog.
package com.lxj.xpopup.interfaces;

/** Called when the user cancels. */
public interface OnCancelListener {
    void onCancel();
}
