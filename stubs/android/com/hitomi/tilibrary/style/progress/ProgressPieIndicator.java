// Stand-in for Transferee's ProgressPieIndicator: a spinner over the viewer until the image has loaded.
package com.hitomi.tilibrary.style.progress;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressPieIndicator {

    public View attach(FrameLayout parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        parent.addView(bar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return bar;
    }
}
