/* Disclaimer dialog; its text comes from /profile/disclaimer. */
package com.zenlarel.zjcdsportsite.utils;

import android.app.Activity;
import android.app.Dialog;

import com.zenlarel.zjcdsportsite.http.ApiUtils;

public class DisclaimerDialog {
    public static Dialog showProtocolDialogNoBtns(Activity activity) {
        // Uses DialogUtil.showTextDialog, which is package-private, so this class must stay in the
        // utils package.
        return DialogUtil.showTextDialog(activity, "免责声明", ApiUtils.getApiService().profiledisclaimer());
    }
}
