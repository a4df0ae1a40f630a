/*
 * Fills a grid of cells numbered from 1 for a list of HandinData, shading each cell by whether its
 * getA value is empty. getView reuses recycled views through a holder kept in the view's tag and
 * inflates item_catalogue_tag only when no view is given. The list is held by reference, not
 * copied here.
 */
package cn.zensara.puwaike.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.data.entity.HandinData;

import java.util.ArrayList;

public class ExamGVCatalogueAdapter extends BaseAdapter {
    private ArrayList<HandinData> mVals; //标签数据源
    private Context context;

    public ExamGVCatalogueAdapter(Context context, ArrayList<HandinData> mVals) {
        this.context = context;
        this.mVals = mVals;
    }

    @Override
    public int getCount() {
        return mVals.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_catalogue_tag, null);
            viewHodler = new ViewHodler();
            viewHodler.tvTag = (TextView) convertView.findViewById(cn.zensara.douxiaoyi.R.id.tv_tag);
            convertView.setTag(viewHodler);
        }
        viewHodler = (ViewHodler) convertView.getTag();
        // The label is position plus one, so the first cell reads 1 whatever the entry holds.
        viewHodler.tvTag.setText(String.valueOf(position + 1));
        // An empty getA gets the neutral colours and any other value the green ones; a null getA
        // throws here.
        if (mVals.get(position).getA().isEmpty()) {
            viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_fa_bg));
            viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_edfff4_bg));
            viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_33C560));
        }
        return convertView;
    }

    static class ViewHodler {
        TextView tvTag;
    }
}
