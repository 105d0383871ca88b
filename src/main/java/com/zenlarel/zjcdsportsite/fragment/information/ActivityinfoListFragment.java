/*
 * Lists activities page by page in a RecyclerView inside a pull-to-refresh layout. Pull-down
 * resets pageno to 1 and pull-up raises it; both then call getDataFromServer, which fetches that
 * page. On success it replaces mDataList on page 1 or appends to it, and then notifies the adapter
 * built on that list. A failed request lowers pageno again. initData adds a click on each row that
 * opens the activity's detail screen.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.InfodetailActivtiy;
import com.zenlarel.zjcdsportsite.adapter.ActivityinfoListAdapter;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.entity.ActivityinfoListBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class ActivityinfoListFragment extends BaseFragment {
    /**
     * Bound by ActivityinfoListFragment_ViewBinding and nulled on unbind; valid only while the
     * view exists.
     */
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current one-based page: 1 after refresh, +1 per load-more, -1 after a failure as long as it
     * is above 1.
     */
    private int pageno = 1;
    /**
     * Rows requested per page.
     */
    private int pagesize = 10;
    private ActivityinfoListAdapter activityinfoListAdapter;
    /**
     * Shared with the adapter; it is only cleared and extended in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<ActivityinfoListBean.ValBean> mDataList = new ArrayList<>();

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAty));
        activityinfoListAdapter = new ActivityinfoListAdapter(mDataList);
        activityinfoListAdapter.setEmptyView(LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler,
                false));
        rvRecycler.setAdapter(activityinfoListAdapter);

        //刷新脚
        refreshLayout.setRefreshFooter(new BallPulseFooter(mAty).setSpinnerStyle(SpinnerStyle.Scale));
        //是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);
        //是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(true);
        //加载完成时是否滚动列表显示新内容
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        //内容不满一页时是否可以上拉加载
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //是否启用越界拖动（仿苹果效果）
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 tells the success handler to drop the existing rows.
                pageno = 1;
                getDataFromServer();
                // Always reports a successful refresh, without waiting for the request's result.
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request and decremented on error, so a failed page is
                // asked for again on the next load.
                pageno++;
                getDataFromServer();
                // Always reports a successful load, even when the request later fails.
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
    }

    @Override
    protected void initData() {
        activityinfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail id comes from getHuodong_id on the bean at the clicked position.
                ActivityinfoListBean.ValBean info = (ActivityinfoListBean.ValBean) adapter.getItem(position);
                    String id = info.getHuodong_id();
                    // Only the ly_jumactivitydetail child view opens the detail screen.
                    if (view.getId() == R.id.ly_jumactivitydetail ) {
                        InfodetailActivtiy.invoke(mAty,id);
                    }

            }
        });
    }

    @Override
    protected void getDataFromServer() {
        // Fetches activitypage(pageno, pagesize); e.g. the first load-more after a refresh asks
        // for page 2 of 10 rows.
        HttpRxObservable.getObservable(ApiUtils.getApiService().activitypage(pageno, pagesize))
                .subscribe(new BaseObserver<ActivityinfoListBean>(mAty) {

                    @Override
                    public void onHandleSuccess(ActivityinfoListBean infolist) throws IOException {
                        //成功
                        List<ActivityinfoListBean.ValBean> val = infolist.getVal();
                        // A refresh replaces the list; later pages are appended as returned,
                        // duplicates included.
                        if (pageno == 1) { //刷新时清空
                            mDataList.clear();
                        }
                        mDataList.addAll(val);

                        activityinfoListAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back the increment made by onLoadMore so the failed page is
                        // requested again; when pageno is 1 it stays 1.
                        if (pageno > 1) {
                            pageno--;
                        }

                    }
                });
    }

    @Override
    protected int getContentViewRes() {
        // Layout for this fragment; it must hold the rv_recycler and refreshLayout ids bound
        // above.
        return R.layout.fragment_activityinfolist;
    }

}
