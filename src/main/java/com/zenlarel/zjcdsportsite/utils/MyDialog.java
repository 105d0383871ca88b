/* Dialog showing a given view in a given style; width/height in px, 0 keeps the default size. */
package com.zenlarel.zjcdsportsite.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class MyDialog extends Dialog {
    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        if (width > 0 && height > 0) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = width;
            params.height = height;
            getWindow().setAttributes(params);
        }
    }
}
