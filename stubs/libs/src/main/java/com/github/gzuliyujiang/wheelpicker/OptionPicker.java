// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker): a dialog that picks one
// item of a list.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items (by their toString()) as a single-choice list with 取消/确定; confirming reports the
 * checked position and item.
 */
public class OptionPicker {

    /** Called with the confirmed position and item. */
    public interface OnOptionPickedListener {
        void onOptionPicked(int position, Object item);
    }

    private final Activity activity;
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition = -1;
    private int bodyWidth;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    /** The items to pick from. */
    public void setData(List<?> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    /** The position checked on opening; out of range checks nothing. */
    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
    }

    /** Width of the list in dp; 0 leaves the dialog's own width. */
    public void setBodyWidth(int bodyWidthDp) {
        this.bodyWidth = bodyWidthDp;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    public void show() {
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(data.get(i));
        }
        int[] checked = {defaultPosition >= 0 && defaultPosition < items.length ? defaultPosition : -1};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, checked[0], (d, which) -> checked[0] = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    // With nothing checked, confirming reports nothing here; the library picks on
                    // a wheel, which always has a current item to report.
                    if (onOptionPickedListener != null && checked[0] >= 0) {
                        onOptionPickedListener.onOptionPicked(checked[0], data.get(checked[0]));
                    }
                })
                .create();
        dialog.show();
        ListView listView = dialog.getListView();
        if (bodyWidth > 0 && listView.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.width = (int) (bodyWidth * activity.getResources().getDisplayMetrics().density);
            listView.setLayoutParams(params);
        }
    }
}
