// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces): the confirm button of an
// input dialog.
package com.lxj.xpopup.interfaces;

/** Called with the text typed when the user confirms. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
