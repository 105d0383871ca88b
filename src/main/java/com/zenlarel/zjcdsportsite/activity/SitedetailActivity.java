/*
 * Shows a paged list of venues for a chosen start date, hour text and category, and opens a
 * venue's detail screen when an item row is tapped. Callers start it through invoke, which puts
 * three extras into the intent; initViews reads them back and sets up the list and the
 * pull-to-refresh layout. Both refresh and load-more change pageno and then call
 * getDataFromServer. That method sends the request and either replaces or extends valBeans, the
 * list the adapter displays.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.adapter.SitedetaillistAdapter;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.SitedetaillistBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SitedetailActivity extends BaseActivity {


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
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Request filters, read once from the intent in initViews and reused for every page; Category
     * defaults to 0 when the "type" extra is absent.
     */
    private  String DateStart;
    private  String Hours;
    private     int Category;

    /**
     * Paging cursor sent with each request. Refresh puts it back to 1 and load-more moves it up by
     * one, so after two load-mores the next request asks for page 3 with 10 rows.
     */
    private  int pageno=1;
    private  int pagesize=10;
    private  SitedetaillistAdapter sitedetaillistAdapter;
    /**
     * The adapter is built on this same list instance, so rows are changed here and then announced
     * with notifyDataSetChanged; replacing the list object would leave the adapter showing the old
     * one.
     */
    private  List<SitedetaillistBean.ValBean>  valBeans=new ArrayList<>();

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_sitedetail);


    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("场馆列表");

        // These keys must match the ones written in invoke.
        DateStart = getIntent().getStringExtra("DateStart");
        Category = getIntent().getIntExtra("type",0);
        Hours=getIntent().getStringExtra("Hours");

        rvRecycler.setLayoutManager(new LinearLayoutManager(mAt));
        rvRecycler.addItemDecoration(new DividerItemDecoration(mAt,DividerItemDecoration.VERTICAL));

        sitedetaillistAdapter=new SitedetaillistAdapter(valBeans);
        // The empty layout is shown whenever valBeans holds no rows, for example before the first
        // response or when the first page comes back empty.
        sitedetaillistAdapter.setEmptyView(LayoutInflater.from(mAt).inflate(R.layout.layout_empty_view, rvRecycler, false));
        rvRecycler.setAdapter(sitedetaillistAdapter);

        refreshLayout.setRefreshFooter(new BallPulseFooter(mAt).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // When a page does not fill the screen, pulling up does not start load-more, so pageno is
        // not raised past the last short page.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//在内容不满一页的时候，是否可以上拉加载更多
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again from page 1 makes onHandleSuccess clear the old rows before
                // adding the new ones.
                pageno=1;
                getDataFromServer();
                // The refresh indicator is closed as soon as the request is sent; it does not wait
                // for the response.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageno is raised before the request, so the request asks for the next page; a
                // failed request steps it back.
                pageno++;
                getDataFromServer();
                refreshLayout.finishLoadMore(true);
            }
        });

        // Only taps on the child view ly_jumdetail open the detail screen, which gets the row's
        // businessId and name; taps on other child views do nothing.
        sitedetaillistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SitedetaillistBean.ValBean valBean = (SitedetaillistBean.ValBean) adapter.getItem(position);
                String businessId = valBean.getBusinessId();
                String name = valBean.getName();
                switch (view.getId())
                {
                    case R.id.ly_jumdetail:
                        SitebasketballvenuesDetailActivity.invoke(mAt,businessId,name);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {
        // The city code is read from shared preferences on every call, and Hours goes through
        // getNumbers, so "14:00-16:00" is sent as "14".
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundfind(DateStart,getNumbers(Hours), SPUtils.getString(mAt, "CityCode"),Category,pageno,pagesize)).subscribe(new BaseObserver<SitedetaillistBean>(mAt){
            @Override
            public void onHandleSuccess(SitedetaillistBean sitedetaillistBean) throws IOException {
                List<SitedetaillistBean.ValBean> val = sitedetaillistBean.getVal();
                // Page 1 replaces the list and any later page is appended, so a refresh never
                // leaves rows from an earlier load.
                if (pageno==1) valBeans.clear();
                valBeans.addAll(val);
                sitedetaillistAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (pageno > 1) {
                    pageno--;
                }
            }
        });

    }

    /**
     * Opens this screen. The extra keys "DateStart", "Hours" and "type" are the ones initViews
     * reads back.
     */
    public static void invoke(Activity activity,String dateStart, String hours,int type) {
        Intent intent = new Intent(activity, SitedetailActivity.class);
        intent.putExtra("DateStart", dateStart);
        intent.putExtra("Hours",hours);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already bound the views; this binds them a second time.
        ButterKnife.bind(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Returns the first run of digits in content, or "" when there is none: "9点-10点" gives "9",
     * and "abc" gives "". The loop returns on its first match, so it never runs more than once.
     */
    public String getNumbers(String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }
    @OnClick(R.id.ly_header_back)
    public void onViewClicked() {
        finish();
    }
}
