/*
 * Shows a static "活动详情" (activity details) page. It sets the header title, has no presenter, loads
 * no data, and closes when the header back icon is tapped. invoke starts it with no extras, so
 * initData has nothing to read.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;

public class RewarddetailActivity extends BaseActivity {


    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the empty initData and getDataFromServer mean the page shows
        // only what its layout holds.
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_rewarddetail);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("活动详情");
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
        // The intent carries no extras, so every caller gets the same page.
        Intent intent = new Intent(mAt, RewarddetailActivity.class);
        mAt.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the decor view, so the content view must already be set; it throws if a
        // bound id is missing from activity_rewarddetail.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_header_back)
    public void onViewClicked() {
        // finish returns to whichever activity called invoke.
        finish();
    }
}
