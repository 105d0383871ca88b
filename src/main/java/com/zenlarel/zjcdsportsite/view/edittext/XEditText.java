/* EditText with a settable right drawable whose taps go to a DrawableRightListener. */
package com.zenlarel.zjcdsportsite.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Unlike ClearEditText, the right drawable here is set from a resource id at its intrinsic size,
 * and what a tap on it does is left entirely to the listener.
 */
public class XEditText extends EditText {
    private DrawableRightListener drawableRightListener;

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableRightListener(DrawableRightListener listener) {
        drawableRightListener = listener;
    }

    public void setDrawableRight(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void clearAllDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only on ACTION_UP, with a listener set, a right drawable present in slot 2,
        // and x past the width minus the total right padding, which is the strip the drawable
        // fills; any other touch gets normal EditText handling.
        if (event.getAction() == MotionEvent.ACTION_UP && drawableRightListener != null
                && getCompoundDrawables()[2] != null && event.getX() > getWidth() - getTotalPaddingRight()) {
            drawableRightListener.onDrawableRightClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
