// Stand-in for XPopup (com.lxj.xpopup): builds confirm, input, list and loading popups, shown here as
// framework AlertDialogs.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Entry point: `XPopup.Builder(context)…asConfirm(…).show()`. */
public class XPopup {

    private XPopup() {
    }

    /** Popup options, then one of the as… methods that makes the popup. */
    public static class Builder {
        private final Context context;
        private boolean autoDismiss = true;
        private boolean autoOpenSoftInput;
        private boolean darkTheme;

        public Builder(Context context) {
            this.context = context;
        }

        /** Each popup here is made anew and dropped after use, so there is nothing to keep or free. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        /** Whether a list popup closes after a pick. */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /** A dialog window draws no status bar shadow, so this changes nothing. */
        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        /** Whether an input popup opens the keyboard when shown. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder isDarkTheme(boolean darkTheme) {
            this.darkTheme = darkTheme;
            return this;
        }

        private AlertDialog.Builder dialogBuilder() {
            return new AlertDialog.Builder(context, darkTheme ? AlertDialog.THEME_DEVICE_DEFAULT_DARK
                    : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        }

        /** A message with a confirm and (unless [isHideCancel]) a cancel button. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                       CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            AlertDialog.Builder builder = dialogBuilder()
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(confirmBtnText == null ? "确定" : confirmBtnText, (d, w) -> {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    });
            if (!isHideCancel) {
                builder.setNegativeButton(cancelBtnText == null ? "取消" : cancelBtnText, (d, w) -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                });
            }
            return new BasePopupView(builder.create());
        }

        /** A text field (pre-filled with [inputContent], hinted with [hint]) with confirm and cancel. */
        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                            CharSequence hint, OnInputConfirmListener confirmListener) {
            EditText editText = new EditText(context);
            editText.setSingleLine();
            if (inputContent != null) {
                editText.setText(inputContent);
                editText.setSelection(editText.length());
            }
            editText.setHint(hint);
            AlertDialog dialog = dialogBuilder()
                    .setTitle(title)
                    .setMessage(content)
                    .setView(editText)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, w) -> {
                        if (confirmListener != null) {
                            confirmListener.onConfirm(editText.getText().toString());
                        }
                    })
                    .create();
            if (autoOpenSoftInput) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            return new BasePopupView(dialog);
        }

        /** A centred single-choice list with [checkedPosition] checked (-1 for none). */
        public BasePopupView asCenterList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener) {
            // [iconIds] is ignored in this stub, unlike XPopup, which shows each icon beside its
            // row.
            AlertDialog.Builder builder = dialogBuilder().setTitle(title);
            AlertDialog[] holder = new AlertDialog[1];
            builder.setSingleChoiceItems(data, checkedPosition, (d, which) -> {
                if (selectListener != null) {
                    selectListener.onSelect(which, data[which]);
                }
                if (autoDismiss) {
                    holder[0].dismiss();
                }
            });
            holder[0] = builder.create();
            return new BasePopupView(holder[0]);
        }

        /** A list at the bottom of the screen. */
        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            AlertDialog[] holder = new AlertDialog[1];
            AlertDialog.Builder builder = dialogBuilder().setTitle(title);
            builder.setItems(data, (d, which) -> {
                if (selectListener != null) {
                    selectListener.onSelect(which, data[which]);
                }
                // The framework closes an item list after a pick; keep it open when asked to.
                if (!autoDismiss) {
                    holder[0].show();
                }
            });
            holder[0] = builder.create();
            holder[0].getWindow().setGravity(Gravity.BOTTOM);
            return new BasePopupView(holder[0]);
        }

        /** A spinner with [title] that stays until dismissed. */
        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, title);
        }
    }
}
