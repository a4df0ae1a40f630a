/*
 * Lists DepartmentListData names and highlights at most one row, the one whose position equals
 * selectPostion. changeState stores the new position and calls notifyDataSetChanged, which makes
 * the list call getView again. There the selected row gets the accent text colour and a visible
 * icon, and every other row gets the grey colour with the icon hidden. The start value of -1
 * matches no position, so nothing is highlighted until changeState is first called.
 */
package cn.zensara.puwaike.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.data.entity.DepartmentListData;

import java.util.List;

public class GroupClassifyAdapter extends BaseAdapter {
    Context context;
    List<DepartmentListData> data;
    /**
     * -1 means no selection; any value outside 0 to count-1 has the same effect.
     */
    int selectPostion = -1;
    private LayoutInflater inflater;
    public void changeState(int pos) {
        selectPostion = pos;
        notifyDataSetChanged();
    }

    public GroupClassifyAdapter(Context context, List<DepartmentListData> data) {
        this.context = context;
        this.data = data;
        // The inflater is fetched once from the context's system service and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_classify, null);
            holder = new ViewHolder();
            holder.tvTag = (TextView) convertView.findViewById(cn.zensara.douxiaoyi.R.id.tv_tag);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.llClassifyitem = (LinearLayout) convertView.findViewById(R.id.ll_classifyitem);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTag.setText(data.get(position).getName());
        // Both branches set colour and visibility, so a recycled row never keeps the highlight of
        // the row it showed before.
        if (selectPostion == position) {
            holder.tvTag.setTextColor(context.getResources().getColor(R.color.color_7F97FB));
            holder.ivIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tvTag.setTextColor(context.getResources().getColor(R.color.color_666666));
            // INVISIBLE rather than GONE keeps the icon's space, so text stays aligned between
            // selected and unselected rows.
            holder.ivIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTag;
        ImageView ivIcon;
        LinearLayout llClassifyitem;
    }

}
