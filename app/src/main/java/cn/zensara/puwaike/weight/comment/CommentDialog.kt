package cn.zensara.puwaike.weight.comment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.zensara.puwaike.R
import com.blankj.utilcode.util.ToastUtils

/**
 * 评论输入框: a bottom sheet with one input line and 发送. A non-empty comment is handed to the
 * SendListener and the dialog closes; an empty one only shows a toast.
 *
 * hintText replaces the input's hint when it is not empty (e.g. "回复 某人").
 */
class CommentDialog(
    private val hintText: String,
    private val sendListener: SendListener
) : DialogFragment() {

    /**
     * Receives the typed comment, already trimmed.
     */
    interface SendListener {
        fun sendComment(inputText: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before the dialog is created; setting it later has no effect on this
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edtComment = view.findViewById<EditText>(R.id.edt_comment)
        // An empty hintText keeps the hint from the layout.
        if (hintText.isNotEmpty()) {
            edtComment.hint = hintText
        }
        view.findViewById<TextView>(R.id.tv_send).setOnClickListener {
            // Trimmed, so a comment of spaces only counts as empty and the listener never sees
            // outer spaces.
            val inputText = edtComment.text.toString().trim()
            if (inputText.isEmpty()) {
                ToastUtils.showShort("请输入评论内容")
            } else {
                sendListener.sendComment(inputText)
                // Closed only after the listener has the text; on empty input it stays open.
                dismiss()
            }
        }
        // Focus is on the input so the keyboard opened in onStart types into it.
        edtComment.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Full width at the bottom of the screen, with the keyboard opened for typing.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // Set after super.onStart(), when the dialog's window exists; dialog is null when the
            // fragment is not shown as a dialog.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
