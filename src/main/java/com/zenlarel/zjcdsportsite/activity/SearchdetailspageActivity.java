/*
 * Lists playgrounds matching the "sitename" extra, fetched page by page from get_playground_byName
 * into a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh resets pageno to 1 and
 * load-more increments it; both then call getDataFromServer. On success it clears valBeans for
 * page 1, otherwise appends, then notifies the adapter. valBeans is the one list the adapter and
 * the loader share, so it is changed in place. Tapping an item's ly_jumdetail child opens the
 * venue detail with that item's businessId and name.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchdetailspageActivity extends BaseActivity {
    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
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
     * Read from the intent in initViews and sent unchanged with every page request; getStringExtra
     * gives null when the extra was never put.
     */
    String sitename;
    private SitedetaillistAdapter sitedetaillistAdapter;
    /**
     * The adapter is built on this same list, so clearing and adding here changes what it shows;
     * assigning a new list would leave the adapter on the old one.
     */
    private List<SitedetaillistBean.ValBean> valBeans = new ArrayList<>();
    /**
     * A 1-based page index sent to the server; page 1 replaces the list and any higher page
     * appends. For example, after two load-mores pageno is 3, and that page is added after the
     * first 20 items.
     */
    private int pageno = 1;
    /**
     * Items requested per page, sent with every call.
     */
    private int pagesize = 10;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_sitedetail);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("搜索结果");
        // The key "sitename" must match the one invoke writes.
        sitename = getIntent().getStringExtra("sitename");

    }

    @Override
    protected void initData(Bundle mBundle) {
        //初始化recyclerview
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAt));
        rvRecycler.addItemDecoration(new DividerItemDecoration(mAt, DividerItemDecoration.VERTICAL));
        // The adapter holds valBeans itself, not a copy built here, which is why later edits to
        // the list reach it.
        sitedetaillistAdapter = new SitedetaillistAdapter(valBeans);
        //设置空布局
        sitedetaillistAdapter.setEmptyView(LayoutInflater.from(mAt).inflate(R.layout.layout_empty_view, rvRecycler, false));
        rvRecycler.setAdapter(sitedetaillistAdapter);
        //刷新
        refreshLayout.setRefreshFooter(new BallPulseFooter(mAt).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // With this false, load-more is offered only once the list fills the visible area.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the old rows instead of
                // appending duplicates.
                pageno = 1;
                getDataFromServer();
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the call asks for the next
                // page; a failed request steps it back.
                pageno++;
                getDataFromServer();
                refreshLayout.finishLoadMore(true);
            }
        });
        sitedetaillistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw BaseQuickAdapter returns Object, so a cast is needed; the list holds
                // only ValBean items.
                SitedetaillistBean.ValBean item = (SitedetaillistBean.ValBean) adapter.getItem(position);
                String businessId = item.getBusinessId();
                String name = item.getName();
                // Only ly_jumdetail is handled; clicks on any other registered child id fall
                // through and do nothing.
                switch (view.getId()) {
                    case R.id.ly_jumdetail:
                        //跳转到体育场馆详情
                        SitebasketballvenuesDetailActivity.invoke(mAt, businessId, name);
                        break;
                }
            }
        });
    }

    @Override
    public void getDataFromServer() {
        // The request uses the current sitename, pageno and pagesize; BaseObserver passes the
        // parsed bean to onHandleSuccess.
        HttpRxObservable.getObservable(ApiUtils.getApiService().get_playground_byName(
                sitename, pageno, pagesize))
                .subscribe(new BaseObserver<SitedetaillistBean>(mAt) {

                    @Override
                    public void onError(Throwable e) {
                        // The list stays as it was, and a failed load-more's page is asked for
                        // again next time.
                        super.onError(e);
                        if (pageno > 1) {
                            pageno--;
                        }
                    }

                    @Override
                    public void onHandleSuccess(SitedetaillistBean beanData) throws IOException {
                        List<SitedetaillistBean.ValBean> val = beanData.getVal();
                        // The list is cleared only for page 1, so a refresh replaces the rows
                        // while later pages add to them.
                        if (pageno == 1) {
                            valBeans.clear();
                        }
                        valBeans.addAll(val);
                        // Redraws all rows; when the list is empty after a refresh, the empty view
                        // appears.
                        sitedetaillistAdapter.notifyDataSetChanged();


                    }

                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views from the decor view, so the content view must already be set.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_header_back)
    public void onViewClicked() {
        finish();
    }

    public static void invoke(Activity from, String sitename) {
        Intent intent = new Intent(from, SearchdetailspageActivity.class);
        // Stores the name under the key initViews reads back.
        intent.putExtra("sitename", sitename);
        from.startActivity(intent);

    }
}
