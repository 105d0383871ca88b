// Stand-in for XPopup: confirm and input-confirm popups as AlertDialogs; the listener runs on "确定" only.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private AlertDialog.Builder dialog(CharSequence title, CharSequence content) {
            AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setNegativeButton("取消", null);
            if (!TextUtils.isEmpty(content)) b.setMessage(content);
            return b;
        }

        public AlertDialog asConfirm(CharSequence title, CharSequence content, final OnConfirmListener listener) {
            return dialog(title, content).setPositiveButton("确定", (d, which) -> {
                if (listener != null) listener.onConfirm();
            }).create();
        }

        public AlertDialog asInputConfirm(CharSequence title, CharSequence content, final OnInputConfirmListener listener) {
            final EditText input = new EditText(context);
            input.setSingleLine();
            return dialog(title, content).setView(input).setPositiveButton("确定", (d, which) -> {
                if (listener != null) listener.onConfirm(input.getText().toString());
            }).create();
        }
    }
}
