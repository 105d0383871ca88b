/*
 * A PopupWindow that dims its host Activity's window while it is open. Each show override first
 * checks that the Activity is set and not finishing. It then shows the popup and sets the window
 * alpha to the value given at construction, and dismiss puts the alpha back to 1.0. Only the
 * five-argument constructor sets the Activity, so an instance built with the three-argument one
 * returns from every show override without showing.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class XPopupWindow extends PopupWindow {
    private Activity mActivity;
    private float alpha = 0.0f;

    public XPopupWindow(View view, int width, int height) {
        super(view, width, height);
        // Every instance gets a transparent background, including five-argument ones, since that
        // constructor calls this one first.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public XPopupWindow(Activity activity, View view, int width, int height, float alpha) {
        this(view, width, height);
        this.alpha = alpha;
        mActivity = activity;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The same guard opens all four show overrides. The dim is applied only after super has
        // put the popup up.
        if (!(mActivity == null || mActivity.isFinishing())) {
            super.showAsDropDown(anchor);
            setBackgroundAlpha(alpha);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!(mActivity == null || mActivity.isFinishing())) {
            super.showAsDropDown(anchor, xoff, yoff);
            setBackgroundAlpha(alpha);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (!(mActivity == null || mActivity.isFinishing())) {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
            setBackgroundAlpha(alpha);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!(mActivity == null || mActivity.isFinishing())) {
            super.showAtLocation(parent, gravity, x, y);
            setBackgroundAlpha(alpha);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The three-argument constructor leaves mActivity null: there is no window alpha to restore.
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Writes alpha into the Activity window's layout params. For example, 0.5 draws the whole
     * screen behind the popup at half opacity and 1.0 restores it. Nothing happens when there is
     * no Activity or it is finishing.
     */
    public void setBackgroundAlpha(float windowAlpha) {
        if (!(mActivity == null || mActivity.isFinishing())) {
            WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
            params.alpha = windowAlpha;
            mActivity.getWindow().setAttributes(params);
        }
    }
}
