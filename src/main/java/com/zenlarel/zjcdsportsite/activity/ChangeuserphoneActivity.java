/* Rebind the phone number: new phone, code from /user/get_sms → /profile/rebind_telephone. */
package com.zenlarel.zjcdsportsite.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.GetCodeBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.CountDownTimerUtils;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;

/**
 * A two-step form: first a code request for the typed phone number, then a submit of that number
 * and the code.
 */
public class ChangeuserphoneActivity extends BaseActivity {

    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_changeuserphone);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("修改手机号");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {
    }

    @OnClick({R.id.ly_header_back, R.id.btn_getcode, R.id.btn_submit})
    public void onViewClicked(View view) {
        // One handler serves back, get-code and submit, told apart by view id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.ly_header_back:
                finish();
                break;
            case R.id.btn_getcode:
                getcode();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void getcode() {
        // The text is trimmed, so a phone made only of spaces counts as empty and is refused
        // before any request.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入新手机号");
            return;
        }
        // The code is requested for the number that is in etPhone at the time of the tap.
        HttpRxObservable.getObservable(ApiUtils.getApiService().getcode(phone)).subscribe(new BaseObserver<GetCodeBean>(mAt) {
            @Override
            public void onHandleSuccess(GetCodeBean getCodeBean) throws IOException {
                etCode.setText(getCodeBean.getVal());
                // Gives CountDownTimerUtils the button, 60000 ms in total and 1000 ms steps, which
                // is 60 one-second ticks. It is only started in the success handler, so a failed
                // request does not begin it.
                new CountDownTimerUtils(btnGetcode, 60000, 1000).start();
            }
        });
    }

    private void submit() {
        // The phone is read again here, so the number sent is the one typed at submit time, not
        // the one the code was requested for.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The phone is checked before the code, so when both are empty only the phone prompt
        // shows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // The reply body is not used; after the success toast, finish() returns to the previous
        // screen.
        HttpRxObservable.getObservable(ApiUtils.getApiService().profilerebindtelephone(phone, code)).subscribe(new BaseObserver<Object>(mAt) {
            @Override
            public void onHandleSuccess(Object o) throws IOException {
                ToastUtil.showToast("手机号修改成功");
                finish();
            }
        });
    }
}
