// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview): the holder of one banner page.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one page's view and caches the views looked up in it.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Binds [data] of page [position] of [pageSize]; used when the adapter leaves binding to its holder. */
    public void bindData(T data, int position, int pageSize) {
    }

    /** The view with [id] inside the page. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /** Sets the text of the TextView with [id]. */
    public void setText(int id, String text) {
        TextView textView = findViewById(id);
        textView.setText(text);
    }
}
