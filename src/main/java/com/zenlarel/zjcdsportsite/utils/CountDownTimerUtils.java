/* Counts down on a button: remaining seconds as its text, disabled until the end. */
package com.zenlarel.zjcdsportsite.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private final TextView view;
    /**
     * The view's text at construction, put back when the countdown ends.
     */
    private final CharSequence text;

    public CountDownTimerUtils(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.text = view.getText();
        // Disabled from construction, not from start(), and re-enabled only in onFinish.
        view.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up to whole seconds: 59,400 ms left shows "60s", 400 ms shows "1s".
        view.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
    }
}
