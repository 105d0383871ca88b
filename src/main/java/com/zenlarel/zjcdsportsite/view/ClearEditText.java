/* EditText with a clear icon on the right while it has focus and text; tapping the icon empties it. */
package com.zenlarel.zjcdsportsite.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Shows the clear icon in the right compound-drawable slot only while the field has focus and
 * holds text, and turns an up-touch on that slot into emptying the field.
 */
public class ClearEditText extends EditText {
    private final Drawable clear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds are set here because setCompoundDrawables draws the icon at the bounds it already
        // has: a text size of 42 px gives a 42 by 42 icon.
        clear.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        setOnFocusChangeListener((v, hasFocus) -> updateIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawables();
        // Only the right slot, index 2, changes; the left, top and bottom drawables are passed
        // back as they were.
        setCompoundDrawables(d[0], d[1], hasFocus() && length() > 0 ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Emptying the text fires afterTextChanged, which hides the icon because the length is
            // now 0.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
