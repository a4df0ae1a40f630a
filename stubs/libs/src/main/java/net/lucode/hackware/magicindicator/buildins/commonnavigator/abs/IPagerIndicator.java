// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator.buildins
// .commonnavigator.abs): the mark under the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** Follows the pager over the title positions it is given. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of every title, index by index. */
    void onPositionDataProvide(List<PositionData> dataList);
}
