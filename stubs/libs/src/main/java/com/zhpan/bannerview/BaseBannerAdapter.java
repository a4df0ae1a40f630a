// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview): the page adapter a banner
// shows, with the looping position mapping.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses name the page layout and bind one data item to it. While the banner loops, the pager sees
 * [LOOP_FACTOR] copies of the list and every position is mapped back to a real one.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times the list repeats in a looping banner. */
    static final int LOOP_FACTOR = 500;

    private final List<T> data = new ArrayList<>();
    private boolean canLoop = true;

    /** The page layout for [viewType]. */
    public abstract int getLayoutId(int viewType);

    /** Binds [data] (page [position] of [pageSize]) to [holder]; by default hands it to the holder. */
    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    /** The holder for an inflated page. */
    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 takes only pages that fill it.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, data.get(realPosition), realPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_FACTOR : data.size();
    }

    /** The number of distinct pages. */
    public int getListSize() {
        return data.size();
    }

    /** The list shown. */
    public List<T> getData() {
        return data;
    }

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Whether the pager runs over repeated copies (looping needs two pages or more). */
    boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    /** The list position shown at pager position [position]. */
    int getRealPosition(int position) {
        int size = data.size();
        return size == 0 ? 0 : position % size;
    }

    /** The pager position a looping banner starts at: a copy of page 0 in the middle. */
    int getStartPosition() {
        return isLooping() ? (LOOP_FACTOR / 2) * data.size() : 0;
    }
}
