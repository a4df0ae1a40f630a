package cn.zensara.puwaike.weight.loginphone

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import cn.zensara.puwaike.R

/**
 * 验证码输入框: six cells over one hidden EditText (view_verification_security_code). Each typed
 * digit shows in the next cell; the listener hears when all six are in and when one is deleted.
 */
class LoginSecurityCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Told when the sixth digit is typed and when a digit is removed.
     */
    interface InputCompleteListener {
        fun inputComplete()

        fun deleteContent(isDelete: Boolean)
    }

    private val editText: EditText
    private val cells: Array<TextView>
    private var inputCompleteListener: InputCompleteListener? = null
    // Length seen on the last change, to tell typing from deleting.
    private var lastLength = 0

    init {
        // Attached to this layout; it must hold the edit text and the six cell ids below.
        LayoutInflater.from(context).inflate(R.layout.view_verification_security_code, this, true)
        editText = findViewById(R.id.item_edittext)
        cells = arrayOf<TextView>(
            findViewById(R.id.item_code_iv1),
            findViewById(R.id.item_code_iv2),
            findViewById(R.id.item_code_iv3),
            findViewById(R.id.item_code_iv4),
            findViewById(R.id.item_code_iv5),
            findViewById(R.id.item_code_iv6)
        )
        // Numbers only, and at most six, so a longer paste is cut to six.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(CODE_LENGTH))
        // Focus requests on this view go on to the hidden field, so requestFocus() opens input.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null text counts as empty, blanking every cell.
                val code = s?.toString() ?: ""
                showCode(code)
                // Any shrink counts as a delete, always with true, including clearEditText on a
                // filled code.
                if (code.length < lastLength) {
                    inputCompleteListener?.deleteContent(true)
                } else if (code.length == CODE_LENGTH && lastLength < CODE_LENGTH) {
                    // Reported once per completion: typing stops at six digits.
                    inputCompleteListener?.inputComplete()
                }
                lastLength = code.length
            }
        })
    }

    /**
     * Puts each digit of the code into its cell and blanks the rest.
     */
    private fun showCode(code: String) {
        for (i in cells.indices) {
            // Cells past the code's length are blanked, so a delete clears the last cell.
            cells[i].text = if (i < code.length) code[i].toString() else ""
        }
    }

    fun setInputCompleteListener(inputCompleteListener: InputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener
    }

    /**
     * 获取输入的验证码
     */
    fun getEditContent(): String = editText.text.toString()

    /**
     * 清空输入的验证码
     */
    fun clearEditText() {
        // Runs the watcher: the cells blank and, if digits were there, deleteContent is called; on
        // an empty field nothing is called.
        editText.setText("")
    }

    companion object {
        // 验证码位数
        private const val CODE_LENGTH = 6
    }
}
