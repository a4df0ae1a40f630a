// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator.buildins
// .commonnavigator.abs): one tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title that shows whether its page is selected. */
public interface IPagerTitleView {

    /**
     * Unlike the library's interface, this one has no onEnter or onLeave, so titles change only on
     * selection.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
