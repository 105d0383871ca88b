/*
 * Runs a login screen that plays a looping background video behind account and password fields. On
 * a successful login it saves a bearer token, the user name and the registration day count, then
 * opens MainActivity2 and closes itself. Screens can open it directly through invoke or for a
 * result through start. A static flag lets start launch the screen only once until a LoginActivity
 * is destroyed. Only setRootView and initViews do any work among the base-class hooks.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.User;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.LoginInfoUtil;
import com.zenlarel.zjcdsportsite.utils.SPUtils;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;
import com.zenlarel.zjcdsportsite.view.ClearEditText;
import com.zenlarel.zjcdsportsite.view.CustomVideoView;

import java.io.IOException;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_account)
    ClearEditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.Videologin)
    CustomVideoView Videologin;
    @BindView(R.id.tv_findbackpwd)
    TextView tvFindbackpwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ly_jumregistered)
    LinearLayout lyJumregistered;
    //是否启动for result
    private static boolean started = false;
    /**
     * start puts this key into the launch bundle as true; nothing in this class reads it back.
     */
    public static final String KEY_FOR_RESULT = "KEY_FOR_RESULT";

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initViews() {
        //设置播放加载路径
        Videologin.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.login_video));
        //播放
        Videologin.start();

        //循环播放
        Videologin.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Starting here plays the clip as soon as it is ready, and looping makes it repeat
                // without end.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    protected void onRestart() {
        // onStop calls stopPlayback, so the video source is set and started again here to resume
        // playback when the screen returns.
        initViews();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Playback stops whenever the screen is hidden; onRestart restarts it.
        Videologin.stopPlayback();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static guard so a later start can open the screen again; destroying any
        // instance clears it, including one opened through invoke.
        started = false;
    }

    @OnClick({R.id.ly_jumregistered, R.id.btn_login, R.id.img_close})
    public void onViewClicked(View view) {
        // The registration link, the login button and the close icon share this handler, so the
        // view id chooses the action.
        switch (view.getId()) {
            case R.id.ly_jumregistered:
                jumpActivity(RegisteredActivity.class);
                // Closing the login screen after opening registration keeps Back from returning to
                // it.
                finish();
                break;
            case R.id.btn_login:
                loginmethods();
                break;
            case R.id.img_close:
                finish();
                break;
        }
    }


    /**
     * The request only goes out once both trimmed fields are non-empty; the value stored under
     * "RegistrationID" is sent along as it is.
     */
    private void loginmethods() {
        String username = etAccount.getText().toString().trim();
        String password = etPwd.getText().toString().trim();

        String Registrationid = SPUtils.getString(mAt, "RegistrationID");

        // Input made only of spaces trims to "" and is rejected here with a prompt toast.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入密码");
            return;
        }


        HttpRxObservable.getObservable(ApiUtils.getApiService().login(username, password, Registrationid)).subscribe(new BaseObserver<User>(mAt) {
            @Override
            public void onHandleSuccess(User user) throws IOException {
                //保存登录信息
                String token = "Bearer " + user.getVal().getAccess();
                LoginInfoUtil.saveLoginInfo(token);
                SPUtils.putString(mAt, "username", user.getVal().getProfile().getNameX());
                // The registration day count is stored under the key "day".
                SPUtils.put(mAt,"day",user.getVal().getProfile().getRegisterDays());
                jumpActivity(MainActivity2.class);
                // Closing after opening the main screen removes the login screen from the back
                // stack.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The exception's message is appended to the failure toast.
                ToastUtil.showToast("登录失败" + e.getMessage());
            }
        });

    }

    @OnClick(R.id.tv_findbackpwd)
    public void onViewClicked() {
        jumpActivity(FindbackpwdActivity.class);
    }


    /**
     * Plain launch without a result: it neither checks nor sets the started flag.
     */
    public static void invoke(Activity pFrom) {
        Intent intent = new Intent(pFrom, LoginActivity.class);
        pFrom.startActivity(intent);
    }

    /**
     * Uses a fixed request code of 10032.
     */
    public static void start(final Activity pFrom) {
        start(pFrom, 10032);
    }

    public static void start(final Activity pFrom, int requestCode) {
        // Calls made while the flag is set do nothing. For example, two taps that each call start
        // before the screen is destroyed open it only once.
        if (started) {
            return;
        }
        started = true;
        Bundle b = new Bundle();
        b.putBoolean(KEY_FOR_RESULT, true);
        ActivityUtils.startActivityForResult(b, pFrom, LoginActivity.class, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already bound the views; this binds them a second time.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
