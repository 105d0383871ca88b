/* User-agreement dialog; its text comes from /profile/privacyagreement. */
package com.zenlarel.zjcdsportsite.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.AgreementBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.BaseResult;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import io.reactivex.Observable;

public class DialogUtil {
    public static Dialog showProtocolDialogNoBtns(Activity activity) {
        // Builds the user-agreement request and passes it on; DisclaimerDialog calls the same
        // helper with its own title and request.
        return showTextDialog(activity, "用户协议", ApiUtils.getApiService().profileprivacyagreement());
    }

    /**
     * Shows the dialog first and fills the body later, when the request succeeds; until then the
     * content view shows whatever the layout holds.
     */
    static Dialog showTextDialog(Activity activity, String title, Observable<BaseResult<AgreementBean>> request) {
        Dialog dialog = new Dialog(activity);
        // Inflated with a null parent, so size attributes on the layout's root are ignored.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_util_protocol, null);
        ((TextView) view.findViewById(R.id.tv_protocol_title)).setText(title);
        final TextView content = view.findViewById(R.id.tv_protocol_content);
        dialog.setContentView(view);
        dialog.show();
        // Errors and non-200 answers go through BaseObserver and leave the body unchanged.
        HttpRxObservable.getObservable(request).subscribe(new BaseObserver<AgreementBean>(activity) {
            @Override
            public void onHandleSuccess(AgreementBean bean) {
                content.setText(bean.getVal().getContent());
            }
        });
        return dialog;
    }
}
