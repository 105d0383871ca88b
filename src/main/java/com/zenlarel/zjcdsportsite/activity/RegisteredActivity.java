/*
 * Registration screen over a looping background video. getcode takes the phone number, asks the
 * server for a verification code, fills the code into the code field and starts a countdown on the
 * send button. registered then checks that phone, password and code are non-empty and submits them
 * together with a registration id read from stored preferences. On success it shows a toast, opens
 * the login screen and closes this one. The video starts in initViews, stops in onStop and
 * restarts from onRestart, and the countdown is cancelled on destroy.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.GetCodeBean;
import com.zenlarel.zjcdsportsite.entity.RegisterBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.CountDownTimerUtils;
import com.zenlarel.zjcdsportsite.utils.DialogUtil;
import com.zenlarel.zjcdsportsite.utils.SPUtils;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;
import com.zenlarel.zjcdsportsite.view.ClearEditText;
import com.zenlarel.zjcdsportsite.view.CustomVideoView;

import java.io.IOException;

public class RegisteredActivity extends BaseActivity {


    @BindView(R.id.et_userphone)
    ClearEditText etUserphone;
    @BindView(R.id.et_userpwd)
    EditText etUserpwd;
    @BindView(R.id.et_usercode)
    EditText etUsercode;
    @BindView(R.id.btn_getregistcode)
    Button btnGetregistcode;
    @BindView(R.id.tv_registagreement)
    TextView tvRegistagreement;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.ly_gotologin)
    LinearLayout lyGotologin;
    @BindView(R.id.Videologin)
    CustomVideoView Videologin;
    /**
     * Latest trimmed inputs. code also receives the value returned by getcode before the user
     * submits.
     */
    private String phone, pwd, code;
    /**
     * Null until a code request succeeds; each success creates a new timer.
     */
    private CountDownTimerUtils countDownTimer;
    Dialog disclaimerDialog;
    Dialog dialog;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_registered);
    }

    @Override
    protected void initViews() {
        //        设置视频控件
        //        将资源id转换成VideoView的URI类
        Uri videoURI = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.login_video);
        //         将VideoView和上述URI关联起来
        Videologin.setVideoURI(videoURI);
        //         自动开始播放视频，不用点击播放按钮
        Videologin.start();
        //         循环播放视频
        Videologin.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onRestart() {
        // onStop stopped playback, so returning to the screen sets the video source again and
        // restarts it.
        initViews();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Ends video playback while the screen is hidden.
        Videologin.stopPlayback();
        super.onStop();
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested. Cancelling stops the countdown from touching the
        // button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
    @OnClick({ R.id.btn_getregistcode, R.id.tv_registagreement, R.id.btn_regist, R.id.ly_gotologin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:
                registered();
                break;
            case R.id.ly_gotologin:
                jumpActivity(LoginActivity.class);
                // Closing this screen keeps it off the back stack behind the login screen.
                this.finish();
                break;
            case R.id.tv_registagreement:
                dialog = DialogUtil.showProtocolDialogNoBtns(mAt);
                break;
            case R.id.btn_getregistcode:
                getcode();
                break;
        }

    }

    private void getcode() {
        phone = etUserphone.getText().toString().trim();
        // A phone number that is blank after trimming stops here with a prompt, and no request is
        // sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        HttpRxObservable.getObservable(ApiUtils.getApiService().getcode(phone)).subscribe(new BaseObserver<GetCodeBean>(mAt) {
            @Override
            public void onHandleSuccess(GetCodeBean getCodeBean) throws IOException {
                code = getCodeBean.getVal();
                // The code from the reply goes straight into the input, so registered reads it
                // back from there.
                etUsercode.setText(code);
                // Started only after a successful reply; a failed request starts no countdown.
                countDownTimer = new CountDownTimerUtils(btnGetregistcode, 60000, 1000);
                countDownTimer.start();
            }
                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }

        });

    }

    private void registered() {

        phone = etUserphone.getText().toString().trim();
        pwd = etUserpwd.getText().toString().trim();
        code = etUsercode.getText().toString().trim();
        // Checks run in the order phone, password, code. The first empty one shows its prompt and
        // nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // The value saved under the key RegistrationID is passed along with the form; its contents
        // are not checked here.
        String registrationID = SPUtils.getString(mAt, "RegistrationID");
        HttpRxObservable.getObservable(ApiUtils.getApiService().register(phone, pwd, code,registrationID))
                .subscribe(new BaseObserver<RegisterBean>(mAt) {

                                                @Override
                       public void onHandleSuccess(RegisterBean registerBean) throws IOException {
                           ToastUtil.showToast("注册成功");
                           // After registering, the user goes on to log in. This screen is
                           // finished so that back does not return to the form.
                           jumpActivity(LoginActivity.class);
                           RegisteredActivity.this.finish();
                       }
                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                }


                                            });

    }

}
