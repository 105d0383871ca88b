// Stand-in for Android-PickerView view.OptionsPickerView: a bottom dialog listing the options; "确定" reports the chosen index (0 when the list is empty, as the library does).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final LinearLayout rows;
    private final float lineSpacing;
    private final List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String title, int titleBg,
                             boolean outSideCancelable, float lineSpacing, int cancelColor, int submitColor) {
        this.lineSpacing = lineSpacing;
        // This stub always shows the picker in a Dialog, while the library by default adds its
        // view to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBg);
        TextView cancel = text(context, "取消", cancelColor);
        cancel.setOnClickListener(v -> dialog.cancel());
        TextView titleView = text(context, title, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        final TextView submit = text(context, "确定", submitColor);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onOptionsSelect(selected, 0, 0, v);
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        root.addView(scroll);
        dialog.setContentView(root);
    }

    private static TextView text(Context context, String s, int color) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setPadding(40, 30, 40, 30);
        return t;
    }

    public void setPicker(List<T> options1Items) {
        items.clear();
        if (options1Items != null) items.addAll(options1Items);
        selected = 0;
        rows.removeAllViews();
        // Options become tappable rows here; the library shows them on a scrolling wheel whose
        // centred item is the selection.
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = text(rows.getContext(), String.valueOf(items.get(i)), Color.DKGRAY);
            row.setGravity(Gravity.CENTER);
            row.setPadding(40, (int) (15 * lineSpacing), 40, (int) (15 * lineSpacing));
            row.setOnClickListener(v -> select(index));
            rows.addView(row);
        }
        select(0);
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setBackgroundColor(i == index ? 0xFFEEEEEE : Color.TRANSPARENT);
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
