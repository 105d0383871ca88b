/*
 * Shows one community post with its newest comments and a list of recommended posts. initViews
 * reads the post id from the launching Intent's "id" extra and sets up both lists; initData calls
 * lodedata and then attaches the comment adapter. lodedata fetches the hot-post list into
 * mDataList. Its row click handler swaps communitydid and reloads through getDataFromServer, which
 * fills the header, the comments and a WebView showing the post body wrapped by getHtmlData. Both
 * adapters share their backing lists with the activity, so every update refills a list and then
 * calls notifyDataSetChanged.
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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.adapter.CommunitydetailAdapter;
import com.zenlarel.zjcdsportsite.adapter.NewcommentsAdapter;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.CommunitydetailBean;
import com.zenlarel.zjcdsportsite.entity.CommunityrecommendedBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 社区详情
 */
public class CommunitydetailActivity extends BaseActivity {


    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rv_recommended)
    RecyclerView rvRecommended;
    @BindView(R.id.tv_comdetailtitle)
    TextView tvComdetailtitle;
    @BindView(R.id.tv_comdetailusername)
    TextView tvComdetailusername;
    @BindView(R.id.tv_comdetailtime)
    TextView tvComdetailtime;
    @BindView(R.id.img_comdetailpic)
    RoundedImageView imgComdetailpic;
    @BindView(R.id.ly_header_back)
    LinearLayout lyHeaderBack;
    @BindView(R.id.rv_newcomments)
    RecyclerView rvNewcomments;
    @BindView(R.id.tv_shownew)
    TextView tvShownew;

    private CommunitydetailAdapter communitydetailAdapter;
    private NewcommentsAdapter newcommentsAdapter;

    /**
     * Owned by the activity and handed to CommunitydetailAdapter; responses are appended to it, so
     * the adapter must be notified after each change.
     */
    private ArrayList<CommunityrecommendedBean.ValBean> mDataList =
            new ArrayList<>();

    /**
     * Id of the post on screen; it starts as the Intent extra and is replaced when a recommended
     * item is tapped. getDataFromServer reads it when called.
     */
    private String communitydid;
    /**
     * Shared with NewcommentsAdapter and refilled on every detail response.
     */
    private List<CommunitydetailBean.ValBean.CommentsBean> commentsBeanList = new ArrayList<>();


    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_communitydetail);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("社区详情");

        // Null if the activity was started without the "id" extra, for example not through invoke.
        communitydid=getIntent().getStringExtra("id");
        rvRecommended.setLayoutManager(new LinearLayoutManager(mAt));
        rvNewcomments.setLayoutManager(new LinearLayoutManager(mAt));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        lodedata();

        // getDataFromServer's success handler notifies this adapter, so it must exist before any
        // detail response arrives.
        newcommentsAdapter = new NewcommentsAdapter(commentsBeanList);
        rvNewcomments.addItemDecoration(new DividerItemDecoration(mAt, DividerItemDecoration.VERTICAL));
        rvNewcomments.setAdapter(newcommentsAdapter);

    }

    private void lodedata() {
        // Attached before the request, so the list shows empty until the response is appended.
        communitydetailAdapter = new CommunitydetailAdapter(mDataList);
        rvRecommended.setAdapter(communitydetailAdapter);

        HttpRxObservable.getObservable(ApiUtils.getApiService().communityhots())
                .subscribe(new BaseObserver<CommunityrecommendedBean>(mAt) {
                    @Override
                    public void onHandleSuccess(CommunityrecommendedBean communityrecommendedBean)
                            throws IOException {
                        // addAll appends, so running lodedata a second time would list the hot
                        // posts twice rather than replace them.
                        mDataList.addAll(communityrecommendedBean.getVal());
                        communitydetailAdapter.notifyDataSetChanged();
                    }
                });

        // Only a tap on the child view with id ly_jumbcommunitudetailreco loads that post; other
        // child ids fall through the switch.
        communitydetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityrecommendedBean.ValBean item = (CommunityrecommendedBean.ValBean) adapter.getItem(position);
                String contentid = item.getContentId();
                switch (view.getId()){
                    case R.id.ly_jumbcommunitudetailreco:
                        // Must be set before the call because getDataFromServer reads the field
                        // and takes no argument; the same screen is reused rather than a new
                        // activity started.
                        communitydid =contentid;
                        getDataFromServer();
                        break;
                }
            }
        });
    }

    @Override
    public void getDataFromServer() {
        HttpRxObservable.getObservable(ApiUtils.getApiService().communitydetail(communitydid))
                .subscribe(new BaseObserver<CommunitydetailBean>(mAt) {
                    @Override
                    public void onHandleSuccess(CommunitydetailBean communitydetailBean)
                            throws IOException {

                        List<CommunitydetailBean.ValBean.CommentsBean> comments = communitydetailBean.getVal().getComments();
                        // With zero comments both the label and the comment list are hidden; a
                        // later post that has comments shows them again.
                        if (comments.size() == 0){
                            tvShownew.setVisibility(View.GONE);
                            rvNewcomments.setVisibility(View.GONE);
                        } else {
                            tvShownew.setVisibility(View.VISIBLE);
                            rvNewcomments.setVisibility(View.VISIBLE);
                        }
                        // 切换到其他帖子时不保留上一帖的评论
                        commentsBeanList.clear();
                        commentsBeanList.addAll(comments);
                        newcommentsAdapter.notifyDataSetChanged();

                        // For example, a body of <p>hi</p> is loaded as the head string, then
                        // <p>hi</p>, then </body></html>.
                        String newContent = getHtmlData(communitydetailBean.getVal().getContentTxt());
                        // With a null base URL the page loads against about:blank, and the text is
                        // read as UTF-8 HTML.
                        webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
                        // Zoom is switched off three ways, matching user-scalable=no in the
                        // injected viewport; the settings are reapplied on every response.
                        WebSettings s = webView.getSettings();
                        s.setJavaScriptEnabled(true);
                        s.setSupportZoom(false);//设置 WebView 是否支持使用屏幕控件或手势进行缩放,默认是 true，支持缩放
                        s.setBuiltInZoomControls(false);//设置 WebView 是否使用其内置的变焦机制，该机制集合屏幕缩放控件使用，默认是 false，不使用内置变焦机制。
                        s.setDisplayZoomControls(false);

                        // The default avatar shows until the head image arrives.
                        Glide.with(mAt).load(communitydetailBean.getVal().getHeadImgUrl()).apply(new RequestOptions()
                                .placeholder(R.mipmap.default_userhead_image)).into(imgComdetailpic);
                        tvComdetailtitle.setText(communitydetailBean.getVal().getTitle());
                        tvComdetailusername.setText(communitydetailBean.getVal().getNickName());
                        // Appends the literal 发布 to the time string supplied by the server.
                        tvComdetailtime.setText(communitydetailBean.getVal().getPubTimeStr()+"发布");

                    }

                    // Only defers to BaseObserver; on failure nothing is changed, so the previous
                    // post stays on screen.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Stores the post id under the "id" key that initViews reads back.
     */
    public static void invoke(Activity activity, String id) {
        Intent intent = new Intent(activity, CommunitydetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Wraps a body fragment in a full page. The viewport meta fits the page to the device width
     * and forbids pinch zoom, and the style makes every img fill the width at its own aspect ratio
     * and removes all margins. bodyHTML is inserted as is, and a null body becomes the text null.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @OnClick(R.id.ly_header_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * No presenter: both requests are made directly from the activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
