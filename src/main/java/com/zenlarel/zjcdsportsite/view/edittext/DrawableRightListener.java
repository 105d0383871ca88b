/* Tap on XEditText's right drawable. */
package com.zenlarel.zjcdsportsite.view.edittext;

import android.view.View;

public interface DrawableRightListener {
    void onDrawableRightClick(View view);
}
