// Stand-in for SmartRefreshLayout 1.x footer.BallPulseFooter: three pulsing balls shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator pulse = ValueAnimator.ofFloat(0f, 1f);

    public BallPulseFooter(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
        pulse.setDuration(900);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(a -> invalidate());
    }

    /** Scale, the only style: the footer grows with the pull. */
    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown()) pulse.start();
        else pulse.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 8f, phase = pulse.getAnimatedFraction() * 3;
        for (int i = 0; i < 3; i++) {
            float s = 0.5f + 0.5f * (float) Math.abs(Math.sin(Math.PI * (phase - i) / 3));
            canvas.drawCircle(getWidth() / 2f + (i - 1) * r * 3, getHeight() / 2f, r * s, paint);
        }
    }
}
