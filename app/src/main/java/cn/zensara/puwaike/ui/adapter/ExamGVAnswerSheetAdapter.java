/*
 * Fills a grid of numbered answer-sheet cells from a list of AnswerSheetData, one cell per entry.
 * getView inflates item_catalogue_tag only when no view is recycled and keeps the TextView in a
 * holder stored as the view's tag. It then sets the question number and picks colours from the
 * entry's answer and correctness flags. The list is held by reference and returned by getmVals, so
 * callers that change it must call notifyDataSetChanged for the grid to follow.
 */
package cn.zensara.puwaike.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.data.entity.AnswerSheetData;

import java.util.ArrayList;

public class ExamGVAnswerSheetAdapter extends BaseAdapter {
    private ArrayList<AnswerSheetData> mVals; //标签数据源
    private Context context;

    public ArrayList<AnswerSheetData> getmVals() {
        return mVals;
    }

    public ExamGVAnswerSheetAdapter(Context context, ArrayList<AnswerSheetData> mVals) {
        this.context = context;
        this.mVals = mVals;
    }

    @Override
    public int getCount() {
        return mVals.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the data entry.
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
        // Read back on every call, so recycled views reuse the holder made when they were first
        // inflated.
        viewHodler = (ViewHodler) convertView.getTag();
        viewHodler.tvTag.setText(String.valueOf(mVals.get(position).getQuestion_number()));
        // There are three states. Answered and right (1 and 1) gets the green pair. Answered with
        // is_right other than 1 gets the red pair. Any is_answer other than 1 gets the neutral
        // pair, whatever is_right says.
        if (mVals.get(position).is_answer() == 1) {
            if (mVals.get(position).is_right() == 1) {
                viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_edfff4_bg));
                viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_33C560));
            } else {
                viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_ffefef_bg));
                viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_F95A57));
            }
        } else {
            viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_fa_bg));
            viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        return convertView;
    }

    static class ViewHodler {
        TextView tvTag;
    }
}
