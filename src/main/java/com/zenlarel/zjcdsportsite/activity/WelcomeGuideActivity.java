/*
 * Decides what the launch screen does, based on FirsttimestartUtil.isFirstStart. On a first start
 * it shows a privacy dialog that cannot be cancelled. The dialog's two links open the
 * user-agreement and disclaimer dialogs, and its agree button opens MainActivity2 and finishes
 * this screen. On any later start it opens MainActivity2 after a two-second delay and finishes. All of this
 * runs from initViews, and no presenter or server data is involved.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.utils.DialogUtil;
import com.zenlarel.zjcdsportsite.utils.DisclaimerDialog;
import com.zenlarel.zjcdsportsite.utils.FirsttimestartUtil;
import com.zenlarel.zjcdsportsite.utils.MyDialog;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeGuideActivity extends BaseActivity {

    private MyDialog mMyDialog;
    private boolean isfrist;
    /**
     * These hold the last agreement and disclaimer dialogs opened from the privacy dialog's links;
     * each click replaces the stored reference.
     */
    Dialog dialog, disclaimerDialog;

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_welcomeguide);
    }

    @Override
    protected void initViews() {
        isfrist = FirsttimestartUtil.isFirstStart(mAt);
        System.out.println("当前的值是" + isfrist);
        if (isfrist) {
            View view = getLayoutInflater().inflate(R.layout.dialog_personalprivacy, null);
            mMyDialog = new MyDialog(this, 0, 0, view, R.style.DialogTheme);
            // Back presses and outside touches cannot dismiss the dialog, so the agree button is
            // the only handler here that leaves this screen.
            mMyDialog.setCancelable(false);
            Button btn_agree = view.findViewById(R.id.btn_agree);
            TextView tv_showuseragreementdialog = view.findViewById(R.id.tv_showuseragreementdialog);
            TextView tv_showdisclaimerdialog = view.findViewById(R.id.tv_showdisclaimerdialog);
            tv_showuseragreementdialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog = DialogUtil.showProtocolDialogNoBtns(mAt);
                }
            });
            tv_showdisclaimerdialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disclaimerDialog = DisclaimerDialog.showProtocolDialogNoBtns(mAt);
                }
            });
            btn_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish comes after the jump, so pressing back in MainActivity2 does not
                    // return to the privacy prompt.
                    jumpActivity(MainActivity2.class);
                    mMyDialog.dismiss();
                    finish();
                }
            });
            mMyDialog.show();
        } else {
            // The TimerTask runs on the Timer's own thread after 2000 ms, not on the main thread.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    jumpActivity(MainActivity2.class);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
