/*
 * Shows one news article, with its HTML body in a WebView, its title, author, publish time and
 * images, and a list of recommended articles below. initViews takes the article id from the "id"
 * extra. initData builds the recommendation list, fetches it, and registers a row click. That
 * click replaces infoid with the tapped article's id and calls getDataFromServer again, so the
 * same screen reloads in place. getDataFromServer requests the detail for infoid and fills the
 * views. getHtmlData wraps the body so that images scale to the screen width.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.adapter.InforecommendedAdapter;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.HotNewsBean;
import com.zenlarel.zjcdsportsite.entity.InforecommendedBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 资讯详情页面
 */
public class InformationdetailsActivity extends BaseActivity {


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
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.img_infodetailpic)
    RoundedImageView imgInfodetailpic;
    @BindView(R.id.tv_infodetailusername)
    TextView tvInfodetailusername;
    @BindView(R.id.tv_infodetailtime)
    TextView tvInfodetailtime;
    @BindView(R.id.tv_infodetailtitle)
    TextView tvInfodetailtitle;
    @BindView(R.id.img_showdetailspic)
    ImageView imgShowdetailspic;
    @BindView(R.id.rv_recommended)
    RecyclerView rvRecommended;
    /**
     * Backing list shared with inforecommendedAdapter. The fetch appends to it and then notifies
     * the adapter.
     */
    private ArrayList<HotNewsBean.ValBean> mDataList = new ArrayList<>();
    private InforecommendedAdapter inforecommendedAdapter;
    /**
     * The current article id. It starts from the intent and is replaced each time a recommendation
     * is tapped.
     */
    private String infoid;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_informationdetails);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        infoid=getIntent().getStringExtra("id");
        tvHeaderTitle.setText("资讯详情");
        rvRecommended.setLayoutManager(new LinearLayoutManager(mAt));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lodedata();
    }

    /**
     * The adapter is attached before the request, so the list shows empty until the response
     * arrives.
     */
    private void lodedata() {
        inforecommendedAdapter = new InforecommendedAdapter(mDataList);
        inforecommendedAdapter.openLoadAnimation();
        rvRecommended.setAdapter(inforecommendedAdapter);
        HttpRxObservable.getObservable(ApiUtils.getApiService().newshots())
                .subscribe(new BaseObserver<HotNewsBean>(mAt) {
            @Override
            public void onHandleSuccess(HotNewsBean hotNewsBean) throws IOException {
                // The response items are appended to the list the adapter holds, and
                // notifyDataSetChanged then redraws every row.
                mDataList.addAll(hotNewsBean.getVal());
                inforecommendedAdapter.notifyDataSetChanged();
            }
        });

        inforecommendedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row's article id. Only the ly_jumbinfodetail child acts on it.
                String id= ((HotNewsBean.ValBean)adapter.getItem(position)).getArticleId();
                switch (view.getId()){
                    case R.id.ly_jumbinfodetail:
                        // infoid is set before the call so that getDataFromServer loads the tapped
                        // article into this screen.
                        infoid=id;
                        getDataFromServer();
                        break;
                }

            }
        });

    }
    @Override
    public void getDataFromServer(){
        HttpRxObservable.getObservable(ApiUtils.getApiService().newsdetail(infoid))
                .subscribe(new BaseObserver<InforecommendedBean>(mAt) {
            @Override
            public void onHandleSuccess(InforecommendedBean inforecommendedBean) throws IOException {

        // With a null base URL, the page loads as about:blank, so relative paths inside the body
        // do not resolve against the server.
        webView.loadDataWithBaseURL(null, getHtmlData(inforecommendedBean.getVal().getArticleContent()), "text/html", "utf-8", null);
        // JavaScript is turned on and every zoom option is off. The viewport meta from getHtmlData
        // also sets user-scalable=no.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//是否能够支持缩放
        webSettings.setBuiltInZoomControls(false);//是否支持内置缩放
        webSettings.setDisplayZoomControls(false);//是否显示缩放按钮


                // Both image paths from the response are prefixed with BaseUrl.BASE_URL by plain
                // string concatenation.
                Glide.with(mAt).load(BaseUrl.BASE_URL+inforecommendedBean.getVal().getImageStr()).into(imgShowdetailspic);
                Glide.with(mAt).load(BaseUrl.BASE_URL+inforecommendedBean.getVal().getHeadImgUrl()).into(imgInfodetailpic);
                tvInfodetailtitle.setText(inforecommendedBean.getVal().getArticleTitle());
                tvInfodetailusername.setText(inforecommendedBean.getVal().getArticleArthurNickname());
                // The publish time text is followed by a fixed suffix.
                tvInfodetailtime.setText(inforecommendedBean.getVal().getPublishTimeStr()+"发布");
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs. After a tapped reload fails, the previous article
                // stays on screen.
                super.onError(e);
            }


        });
    }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);


                // Fills the @BindView fields and attaches the back handler through ButterKnife.
                ButterKnife.bind(this);


            }

            /**
             * Starts this screen from mAt and passes the article id as the "id" extra that
             * initViews reads.
             */
            public static void invoke(Activity mAt,String id) {
                Intent i = new Intent(mAt, InformationdetailsActivity.class);
                i.putExtra("id",id);
                mAt.startActivity(i);
            }


    /**
     * The back row closes this screen.
     */
    @OnClick(R.id.ly_header_back)
    public void onViewClicked() {
        finish();
    }

    //使用图片自适应
    private String getHtmlData(String bodyHTML) {
        // Wraps the body in a full document. Its viewport matches the device width with scaling
        // off, its style sets every img to the full container width with proportional height, and
        // all default margins are removed. For example, a body of <p>x</p> becomes html, then this
        // head, then body with <p>x</p> inside.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
