/*
 * Shows the signed-in user's activities as a paged list with pull-to-refresh and load-more.
 * initViews connects the list to valBeans through the adapter and sets up the refresh layout.
 * Refresh resets pageno to 1 and load-more increments it, and both then call getDataFromServer for
 * a page of pagesize items. The reply either replaces or extends valBeans, and a failed later page
 * rolls pageno back so the same page is requested again. Tapping an entry's detail card opens that
 * activity's detail screen, and the header back area closes this screen.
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
import com.zenlarel.zjcdsportsite.adapter.MyactivitiesAdapter;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.ActivityinfoListBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyactivitiesActivity extends BaseActivity {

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
     * Page number for the next request, starting at 1. It stays in step with what is loaded
     * because onError undoes a failed increment.
     */
    private int pageno = 1;
    /**
     * Number of items requested per page.
     */
    private int pagesize = 10;
    private MyactivitiesAdapter myactivitiesAdapter;
    /**
     * The single backing list shared with the adapter. It is cleared and refilled in place and
     * never replaced, so the adapter keeps seeing the same object.
     */
    private List<ActivityinfoListBean.ValBean> valBeans = new ArrayList<>();


    @Override
    protected BasePresenter createPresenter() {
        // No presenter; data is fetched directly in getDataFromServer.
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_myactivities);

    }

    @Override
    protected void initViews() {
        this.getBarDistance(headerTitleView);
        tvHeaderTitle.setText("我的活动");
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAt));
        myactivitiesAdapter = new MyactivitiesAdapter(valBeans);
        // The empty view shows while valBeans holds no items, for example before the first reply
        // or when page 1 comes back empty.
        myactivitiesAdapter.setEmptyView(LayoutInflater.from(mAt).inflate(R.layout.layout_empty_view, rvRecycler, false));
        rvRecycler.setAdapter(myactivitiesAdapter);
        refreshLayout.setRefreshFooter(new BallPulseFooter(mAt).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // With this off, load-more does not trigger while the rows shown do not fill the screen,
        // such as a first page of 3 items.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting over from page 1 makes the success handler clear the old rows before
                // adding the new ones.
                pageno = 1;
                getDataFromServer();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                // Advances first so the request asks for the next page. For example, with pages 1
                // and 2 shown, this asks for page 3.
                pageno = pageno + 1;
                getDataFromServer();
                refreshLayout.finishLoadMore(true);
            }
        });


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on initViews having already created the adapter; otherwise this would be a null
        // reference.
        myactivitiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityinfoListBean.ValBean valBean = (ActivityinfoListBean.ValBean) adapter.getItem(position);
                String activity_id = valBean.getHuodong_id();
                // Only the detail card id is handled; taps on other child views are ignored.
                switch (view.getId()) {
                    case R.id.cd_jumcommunitydetail:
                        InfodetailActivtiy.invoke(mAt, activity_id);
                        break;
                }
            }
        });
    }

    @Override
    public void getDataFromServer() {
        HttpRxObservable.getObservable(ApiUtils.getApiService().profileactivity_list(pageno, pagesize)).subscribe(new
                                                                                                                          BaseObserver<ActivityinfoListBean>(mAt) {
                                                                                                                              @Override
                                                                                                                              public void onHandleSuccess(ActivityinfoListBean activityinfoListBean) throws IOException {
                                                                                                                                  List<ActivityinfoListBean.ValBean> val = activityinfoListBean.getVal();
                                                                                                                                  // Page 1 means a fresh load, so old rows are
                                                                                                                                  // removed. Later pages append; for example, page 2
                                                                                                                                  // adds rows 11 to 20 after the first 10.
                                                                                                                                  if (pageno == 1) {
                                                                                                                                      valBeans.clear();
                                                                                                                                  }
                                                                                                                                  valBeans.addAll(val);
                                                                                                                                  // Refreshes the whole list, because rows may have
                                                                                                                                  // been cleared as well as added.
                                                                                                                                  myactivitiesAdapter.notifyDataSetChanged();
                                                                                                                              }

                                                                                                                              @Override
                                                                                                                              public void onError(Throwable e) {
                                                                                                                                  super.onError(e);
                                                                                                                                  // Undoes the load-more increment so the next pull
                                                                                                                                  // retries the failed page. A failed page 3 sets
                                                                                                                                  // pageno back to 2, and the next load-more asks for
                                                                                                                                  // page 3 again. A failure on page 1 leaves pageno at
                                                                                                                                  // 1.
                                                                                                                                  if (pageno > 1) {
                                                                                                                                      pageno--;
                                                                                                                                  }
                                                                                                                              }

                                                                                                                          });

    }

    /**
     * Entry point for other screens; no extras are passed.
     */
    public static void invoke(Activity activity){
        activity.startActivity(new Intent(activity, MyactivitiesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler against this activity's
        // content view, so the layout must be in place by now.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ly_header_back})
    public void onViewClicked() {
        // The header back area simply closes this screen.
        finish();
    }
}
