// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces): a pick in a list popup.
package com.lxj.xpopup.interfaces;

/** Called with the position and text of the picked row. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
