// Stand-in for XPopup interfaces.OnConfirmListener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
