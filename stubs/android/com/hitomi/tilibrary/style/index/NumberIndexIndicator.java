// Stand-in for Transferee's NumberIndexIndicator: an "n/total" label over the viewer.
package com.hitomi.tilibrary.style.index;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NumberIndexIndicator {

    public void attach(FrameLayout parent, int index, int count) {
        TextView label = new TextView(parent.getContext());
        // Written once; the library's indicator updates the number as the user pages.
        label.setText((index + 1) + "/" + count);
        label.setTextColor(Color.WHITE);
        label.setTextSize(16);
        label.setPadding(0, 40, 0, 0);
        parent.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }
}
