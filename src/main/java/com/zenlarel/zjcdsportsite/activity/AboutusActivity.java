/* About screen: shows the text from /profile/about. */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.AboutusBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;

/**
 * A static text screen whose content comes from the server after the views are set up.
 */
public class AboutusActivity extends BaseActivity {

    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_aboutus)
    TextView tvAboutus;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_aboutus);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("关于我们");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {
        // Until this reply arrives, tvAboutus shows whatever text the layout gave it.
        HttpRxObservable.getObservable(ApiUtils.getApiService().aboutus()).subscribe(new BaseObserver<AboutusBean>(mAt) {
            @Override
            public void onHandleSuccess(AboutusBean aboutusBean) throws IOException {
                // getVal() and getContent() are dereferenced directly, so a reply without them
                // fails here.
                tvAboutus.setText(aboutusBean.getVal().getContent());
            }
        });
    }

    /**
     * The entry point for other screens; no extras are passed.
     */
    public static void invoke(Activity activity) {
        activity.startActivity(new Intent(activity, AboutusActivity.class));
    }

    @OnClick(R.id.ly_header_back)
    public void onViewClicked() {
        // The header's back area closes the screen.
        finish();
    }
}
