// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a text that shows a few lines
// and expands to all of them on a tap.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * Collapsed, the content shows [COLLAPSED_LINES] lines ending in an ellipsis; a tap toggles between
 * collapsed and expanded and reports the new status.
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Reports the status after a tap. */
    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /** Lines shown while collapsed. */
    public static final int COLLAPSED_LINES = 4;

    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        applyStatus();
        setOnClickListener(v -> {
            status = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
            applyStatus();
            if (listener != null) {
                listener.onClick(status);
            }
        });
    }

    /** Shows [content] collapsed. */
    public void setContent(String content) {
        status = StatusType.STATUS_CONTRACT;
        applyStatus();
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }

    private void applyStatus() {
        setMaxLines(status == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
