// Stand-in for MarqueeView: shows its lines one after another every 3 s with the given in / out animations.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.List;

public class MarqueeView extends ViewAnimator {
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, 3000);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> messages) {
        startWithList(messages, 0, 0);
    }

    public void startWithList(List<? extends CharSequence> messages, int inAnimResId, int outAnimResId) {
        removeAllViews();
        setInAnimation(inAnimResId == 0 ? null : AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(outAnimResId == 0 ? null : AnimationUtils.loadAnimation(getContext(), outAnimResId));
        for (CharSequence message : messages) {
            TextView line = new TextView(getContext());
            line.setText(message);
            line.setSingleLine();
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        restart();
    }

    private void restart() {
        removeCallbacks(flip);
        if (getChildCount() > 1) postDelayed(flip, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }
}
