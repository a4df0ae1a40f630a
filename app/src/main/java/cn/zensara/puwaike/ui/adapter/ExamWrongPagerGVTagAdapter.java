/*
 * Shows ExamTypeData names in item_flow_department_tag cells, one per entry, with the list
 * returned by getmVals so callers can read entries by grid position. getView reuses views through
 * a holder in the tag and sets the name on the one TextView.
 */
package cn.zensara.puwaike.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.data.entity.ExamTypeData;

import java.util.ArrayList;

public class ExamWrongPagerGVTagAdapter extends BaseAdapter {
    private ArrayList<ExamTypeData> mVals; //标签数据源
    private Context context;

    public ArrayList<ExamTypeData> getmVals() {
        return mVals;
    }

    public ExamWrongPagerGVTagAdapter (Context context, ArrayList<ExamTypeData> mVals) {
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
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_flow_department_tag, null);
            viewHodler = new ViewHodler();
            viewHodler.tvTag = (TextView) convertView.findViewById(cn.zensara.douxiaoyi.R.id.tv_tag);
            convertView.setTag(viewHodler);
        }
        viewHodler = (ViewHodler) convertView.getTag();
        viewHodler.tvTag.setText(mVals.get(position).getName());
        // Visibility is set on every bind rather than only at inflate, so reused views always end
        // up visible.
        viewHodler.tvTag.setVisibility(View.VISIBLE);
        return convertView;
    }

    static class ViewHodler {
        TextView tvTag;
    }
}
