/*
 * Shows DepartmentData names in item_flow_department_tag cells, one per entry of the list given at
 * construction. getView reuses a recycled view and its tag-held TextView when one is passed, then
 * sets the name and makes the tag visible. The list is held by reference and returned by getmVals,
 * so changes to it reach the grid after notifyDataSetChanged.
 */
package cn.zensara.puwaike.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.data.entity.DepartmentData;

import java.util.List;

public class IntegralGVTagAdapter extends BaseAdapter {
    private List<DepartmentData> mVals; //标签数据源
    private Context context;
    private int type;

    public List<DepartmentData> getmVals() {
        return mVals;
    }

    public IntegralGVTagAdapter(Context context, List<DepartmentData> mVals, int type) {
        this.context = context;
        this.mVals = mVals;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mVals.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the DepartmentData entry.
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
        // Recycled views supply the holder created when they were first inflated.
        viewHodler = (ViewHodler) convertView.getTag();
        viewHodler.tvTag.setText(mVals.get(position).getName());
        // Set on every bind, so a reused cell always ends up visible.
        viewHodler.tvTag.setVisibility(View.VISIBLE);
        return convertView;
    }

    static class ViewHodler {
        TextView tvTag;
    }
}
