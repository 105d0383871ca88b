/* Bottom sheet listing the map apps; the caller's listener handles each row. Shows on creation. */
package com.zenlarel.zjcdsportsite.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zenlarel.zjcdsportsite.R;

public class ShowBottomDialog extends Dialog {
    public ShowBottomDialog(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        setContentView(R.layout.dialog_util_map);
        // All three map rows share the caller's listener, which tells them apart by view id; the
        // dialog does not dismiss itself on those clicks.
        findViewById(R.id.tv_checkbaidumap).setOnClickListener(itemsOnClick);
        findViewById(R.id.tv_checkgaodemap).setOnClickListener(itemsOnClick);
        findViewById(R.id.tv_checktencentmap).setOnClickListener(itemsOnClick);
        // Only the cancel row dismisses from here.
        findViewById(R.id.tv_map_cancel).setOnClickListener(v -> dismiss());
        // Anchors the window to the bottom edge, full width and as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown from the constructor, so callers only construct it.
        show();
    }
}
