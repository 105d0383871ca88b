/*
 * Shows a fixed "提交结果" (submission result) screen with no presenter and no data loading. Its one
 * action is the back-to-main button, which hands MainActivity2 to jumpActivity and then closes
 * this screen. The header's back area is hidden, so that button is the only on-screen way out.
 * Other screens reach it through invoke, which starts it with no extras.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;

public class ResultsViewActivity extends BaseActivity {


    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.ly_header_back)
    LinearLayout lyHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.btn_backmain)
    Button btnBackmain;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter; it makes no requests, and
        // getDataFromServer stays empty.
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_resultsview);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("提交结果");
        // With the back area gone, ivHeaderBack is still bound but has no click handler here, so
        // btn_backmain is the only exit the layout offers.
        lyHeaderBack.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle mBundle) {

    }

    @Override
    public void getDataFromServer() {

    }

    /**
     * 跳转至本Activity
     *
     * @param mAt
     */
    public static void invoke(Activity mAt) {
        // No extras are attached, so initData has nothing from the caller to read.
        Intent intent = new Intent(mAt, ResultsViewActivity.class);
        mAt.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the window's decor view, so this must run after the
        // content view is set; a bound id missing from the layout makes the lookup throw.
        ButterKnife.bind(this);
    }


    @OnClick({ R.id.btn_backmain})
    public void onViewClicked() {
        // finish runs after jumpActivity, which drops this result screen from the back stack, so
        // pressing back from the main screen does not return here.
        jumpActivity(MainActivity2.class);
        finish();

    }
}
