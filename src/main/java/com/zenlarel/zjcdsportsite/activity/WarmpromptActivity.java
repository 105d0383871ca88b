/*
 * Shows a fixed notice screen. It inflates activity_warmprompt, hides the header back arrow,
 * applies the bar offset to the header and sets the header title text. It creates no presenter and
 * loads nothing, so its server and data hooks stay empty. The five header fields are filled by
 * ButterKnife when onCreate binds the activity.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;

public class WarmpromptActivity extends BaseActivity {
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

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_warmprompt);
    }

    @Override
    protected void initViews() {
        // Only the arrow icon is hidden. lyHeaderBack stays in the layout, and nothing here
        // attaches a click handler to it.
        ivHeaderBack.setVisibility(View.GONE);
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("温馨提示");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
