package cn.zensara.puwaike.weight.loginphone;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that shows the number grouped as "138 1234 5678" while the user types.
 * {@link #getPhoneText()} gives the bare digits, and the owner set with {@link #setEnable} hears
 * about every change, with a flag telling whether a full 11-digit number is in.
 * <p>
 * Written in Java so that {@link ViewEnable#setEnablevisi} takes a platform String: the login
 * screens implement it with both {@code String} and {@code String?}.
 */
public class LoginPhoneEdtView extends AppCompatEditText {

    /**
     * Told after each change of the number: enableView is true when it has 11 digits, phone holds
     * the digits without spaces.
     */
    public interface ViewEnable {
        void setEnablevisi(boolean enableView, String phone);
    }

    // 11 digits plus the two separating spaces
    private static final int MAX_FORMATTED_LENGTH = 13;

    private ViewEnable viewEnable;
    // Guards against the watcher reacting to its own rewrite of the text.
    private boolean formatting = false;

    public LoginPhoneEdtView(Context context) {
        super(context);
        init();
    }

    public LoginPhoneEdtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginPhoneEdtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A phone keyboard also offers characters like + * #; digitsOf drops them.
        setInputType(InputType.TYPE_CLASS_PHONE);
        // setFilters replaces any filters from XML, so 13 is the only length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FORMATTED_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Pasted or typed text of any shape is rebuilt from its digits.
                String raw = s.toString();
                String formatted = format(digitsOf(raw));
                // Text already in the right form is left alone, which ends the rewrite after one
                // pass.
                if (!formatted.equals(raw)) {
                    // Keeps the cursor behind the same number of digits it was behind before.
                    int cursor = getSelectionEnd();
                    // getSelectionEnd may be -1 or past the end, hence the clamp. Typing "1381"
                    // with the cursor at 4 counts 4 digits; "138 1" then puts it at 5.
                    int digitsBeforeCursor = digitsOf(raw.substring(0, Math.max(0, Math.min(cursor, raw.length())))).length();
                    formatting = true;
                    // replace runs afterTextChanged again inside this call; the flag makes that
                    // inner run return at once.
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    // Deleting only the space in "138 1" gives "1381", which is rebuilt as "138 1"
                    // with the cursor before the space.
                    setSelection(cursorFor(formatted, digitsBeforeCursor));
                }
                // Called once per edit: the inner run from the rewrite returns before reaching
                // here.
                if (viewEnable != null) {
                    String phone = getPhoneText();
                    // True only at exactly 11 digits; fewer gives false with the partial number.
                    viewEnable.setEnablevisi(phone.length() == 11, phone);
                }
            }
        });
    }

    /**
     * Registers the owner told about every change of the number.
     */
    public void setEnable(ViewEnable viewEnable) {
        this.viewEnable = viewEnable;
    }

    /**
     * 获取手机号（去掉空格）
     */
    public String getPhoneText() {
        Editable text = getText();
        // Spaces are the only characters the field itself adds, so removing them leaves the
        // digits.
        return text == null ? "" : text.toString().replace(" ", "");
    }

    /**
     * Keeps only digits, at most 11 of them.
     */
    private static String digitsOf(String text) {
        StringBuilder sb = new StringBuilder();
        // Digits past the eleventh are dropped, so a pasted longer number keeps its first 11.
        for (int i = 0; i < text.length() && sb.length() < 11; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * "13812345678" -> "138 1234 5678"; a shorter number gets the spaces it has reached.
     */
    private static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the 4th and 8th digits: "1381234" becomes "138 1234".
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Index in the formatted text just behind the given count of digits.
     */
    private static int cursorFor(String formatted, int digits) {
        // No digits before it puts the cursor at the start.
        if (digits <= 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (formatted.charAt(i) != ' ') {
                seen++;
                if (seen == digits) {
                    return i + 1;
                }
            }
        }
        // Fewer digits than asked for puts the cursor at the end.
        return formatted.length();
    }
}
