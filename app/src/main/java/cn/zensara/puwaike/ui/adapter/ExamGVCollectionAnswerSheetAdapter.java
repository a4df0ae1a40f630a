/*
 * Fills a grid of answer-sheet cells for a list of CollectionAnswerSheetData, labelling each with
 * its paper question index. getView recycles views through a holder stored in the tag. It then
 * chooses one of three colour pairs from the entry's answer, correctness and note-type flags.
 * getmVals returns the same list the adapter reads, so changes to it show after
 * notifyDataSetChanged.
 */
package cn.zensara.puwaike.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zensara.puwaike.R;
import cn.zensara.puwaike.data.entity.CollectionAnswerSheetData;

import java.util.ArrayList;

public class ExamGVCollectionAnswerSheetAdapter extends BaseAdapter {
    private ArrayList<CollectionAnswerSheetData> mVals; //标签数据源
    private Context context;

    public ArrayList<CollectionAnswerSheetData> getmVals() {
        return mVals;
    }

    public ExamGVCollectionAnswerSheetAdapter(Context context, ArrayList<CollectionAnswerSheetData> mVals) {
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
        // The label comes from the entry, not from the position, so cells show the entry's own
        // paper numbering.
        viewHodler.tvTag.setText(String.valueOf(mVals.get(position).getPaper_question_index()));
        // Answered entries get green when is_right is 1 and red otherwise.
        if (mVals.get(position).is_answer() == 1) {
            if (mVals.get(position).is_right() == 1) {
                viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_edfff4_bg));
                viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_33C560));
            } else {
                viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_ffefef_bg));
                viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_F95A57));
            }
        } else {
            // Unanswered entries with note_type 1 also get the red pair. For example, is_answer 0
            // with note_type 1 looks the same as a wrong answer, while note_type 0 stays neutral.
            if (mVals.get(position).getNote_type() == 1) {
                viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_ffefef_bg));
                viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_F95A57));
            } else {
                viewHodler.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_fa_bg));
                viewHodler.tvTag.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        }
        return convertView;
    }

    static class ViewHodler {
        TextView tvTag;
    }
}
