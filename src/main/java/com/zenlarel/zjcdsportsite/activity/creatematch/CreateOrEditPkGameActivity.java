/*
 * Screen for creating a one-on-one challenge: the user picks an opponent on a separate search
 * screen, enters a place, time, format and optional notes, and submits them to the server. The
 * chosen opponent comes back through onActivityResult into the d_user fields, which submitPk
 * checks later. The time lives in the gameTime text, first set to the current minute and then
 * handed to a time dialog that is built on first use. Taps on the back, select, time and submit
 * views all go to onClicked, which dispatches on view id; no presenter is used, and a successful
 * submit closes the screen.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.BarUtils;
import com.zenlarel.zjcdsportsite.utils.StatusBarUtils;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;
import com.zenlarel.zjcdsportsite.utils.time.TimeDialog2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateOrEditPkGameActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbarLayout)
    LinearLayout toolbarLayout;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.selectHeadImg)
    TextView selectHeadImg;
    @BindView(R.id.gameAddress)
    EditText gameAddress;
    @BindView(R.id.select_time)
    TextView selectTime;
    @BindView(R.id.gameTime)
    TextView gameTime;
    @BindView(R.id.defaultTime)
    TextView defaultTime;
    @BindView(R.id.three)
    RadioButton three;
    @BindView(R.id.five)
    RadioButton five;
    @BindView(R.id.theven)
    RadioButton theven;
    @BindView(R.id.rp)
    RadioGroup rp;
    @BindView(R.id.summary)
    EditText summary;
    @BindView(R.id.submit_oneGame)
    TextView submitOneGame;

    /**
     * Opponent id, where -1 means none chosen yet; submitPk refuses to send while it is -1, and it
     * is also the default read from the result intent.
     */
    private int d_user_id = -1;
    private String d_user_name;
    private String d_head;

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_create_or_edit_pk_game);
    }

    @Override
    protected void initViews() {
        // The cast requires the toolbar's parent to be a RelativeLayout; the status bar height is
        // added to the existing margin, so each call pushes the toolbar down again and this should
        // run once per view.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbarLayout.getLayoutParams();
        layoutParams.topMargin = layoutParams.topMargin + BarUtils.getStatusBarHeight(this);
        toolbarLayout.setLayoutParams(layoutParams);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.forget_tab_select);

        title.setText("创建单挑赛");

        Date date = new Date(System.currentTimeMillis());
        // Minute precision, year-month-day then 24-hour hour:minute; the time-click branch formats
        // with the same pattern, so both paths show the same shape.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        gameTime.setText(simpleDateFormat.format(date));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getDataFromServer() {

    }

    @OnClick({R.id.back, R.id.select, R.id.select_time, R.id.submit_oneGame})
    public void onClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select:
                intent = new Intent(this, PkGameSelectMembersActivity.class);
                // The picker's resultCode value doubles as the request code here, but
                // onActivityResult matches only on the result code the picker sets.
                startActivityForResult(intent, PkGameSelectMembersActivity.resultCode);
                break;
            case R.id.select_time:
                // The dialog is built only once: the first open resets gameTime to the current
                // minute, while later opens keep whatever gameTime already shows.
                if (dialog == null) {
                    long now = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    gameTime.setText(simpleDateFormat.format(now));
                    dialog = new TimeDialog2(this, now, gameTime, new TimeDialog2.SelectTimeListener() {
                        @Override
                        public void timeSelect(String selectedTime) {
                            defaultTime.setVisibility(View.GONE);
                        }

                        @Override
                        public void cancle() {
                        }
                    });
                }
                dialog.show();
                break;
            case R.id.submit_oneGame:
                submitPk();
                break;
        }
    }

    /**
     * Validates the opponent first and the address second, stopping at the first gap with a toast,
     * so no request is sent unless both are present.
     */
    private void submitPk() {
        if (d_user_id == -1) {
            ToastUtil.showToast("请选择挑战对手！");
            return;
        }
        String address = gameAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请输入挑战地点！");
            return;
        }
        int contest_value;
        // Maps the checked button to the number sent to the server; with no button checked, the
        // value for the three button is used.
        switch (rp.getCheckedRadioButtonId()) {
            case R.id.three:
                contest_value = 32;
                break;
            case R.id.five:
                contest_value = 53;
                break;
            case R.id.theven:
                contest_value = 74;
                break;
            default:
                contest_value = 32;
        }
        // The time is sent as the exact text shown in gameTime; the summary is trimmed and may be
        // an empty string.
        String text = gameTime.getText().toString();
        String summary_text = summary.getText().toString().trim();

        // The second argument is a fixed label string; on success the user is told and the screen
        // closes, and nothing here handles failure beyond what BaseObserver does.
        HttpRxObservable.getObservable(ApiUtils.getApiService()
                .submitPK(d_user_id, "pk赛", address, text, contest_value, summary_text))
                .subscribe(new BaseObserver<Object>(mAt) {
                    @Override
                    public void onHandleSuccess(Object o) throws IOException {
                        ToastUtil.showToast("创建成功！");
                        finish();
                    }
                });
    }

    /**
     * Created lazily by the time click and kept for the activity's lifetime, so repeat opens reuse
     * the same dialog.
     */
    TimeDialog2 dialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matching on the picker's result code also skips cancels, where data may be null; the -1
        // default keeps submit blocked if no id arrives.
        if (PkGameSelectMembersActivity.resultCode == resultCode) {
            d_user_id = data.getIntExtra("user_id", -1);
            d_user_name = data.getStringExtra("user_name");
            d_head = data.getStringExtra("head");
            // Glide shows the default avatar while loading and also when head is null.
            Glide.with(this).load(d_head).apply(new RequestOptions()
                    .placeholder(R.mipmap.default_tx)).into(headImg);
            selectHeadImg.setText(d_user_name);
        }
    }
}
