// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces): the confirm button of a dialog.
package com.lxj.xpopup.interfaces;

/** Called when the user confirms. */
public interface OnConfirmListener {
    void onConfirm();
}
