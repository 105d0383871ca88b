/* Change password: old, new and confirmation → /user/changepassword; the server refuses a differing confirmation. */
package com.zenlarel.zjcdsportsite.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;

/**
 * A form whose old, new and confirmation passwords are sent together in one request.
 */
public class ChangeuserpwdActivity extends BaseActivity {

    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_oldpwd)
    EditText etOldpwd;
    @BindView(R.id.et_newpwd)
    EditText etNewpwd;
    @BindView(R.id.et_confirmpwd)
    EditText etConfirmpwd;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_changeuserpwd);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("修改密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {
    }

    @OnClick({R.id.ly_header_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Back closes the screen; submit validates the input and sends it.
        switch (view.getId()) {
            case R.id.ly_header_back:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // All three inputs are trimmed, so leading or trailing spaces never reach the request.
        String oldpwd = etOldpwd.getText().toString().trim();
        String newpwd = etNewpwd.getText().toString().trim();
        String confirmpwd = etConfirmpwd.getText().toString().trim();
        // The old password is checked before the new one, so only one prompt shows at a time.
        if (TextUtils.isEmpty(oldpwd)) {
            ToastUtil.showToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newpwd)) {
            ToastUtil.showToast("请输入新密码");
            return;
        }
        // confirmpwd gets no local check, even when it is empty; it goes into the request as read.
        HttpRxObservable.getObservable(ApiUtils.getApiService().userchangepassword(oldpwd, newpwd, confirmpwd)).subscribe(new BaseObserver<Object>(mAt) {
            @Override
            public void onHandleSuccess(Object o) throws IOException {
                // The reply body is ignored; the toast shows, then the screen closes.
                ToastUtil.showToast("密码修改成功");
                finish();
            }
        });
    }
}
