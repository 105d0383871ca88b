/*
 * Shows a paged list of matches from the server in a RecyclerView wrapped in a pull-to-refresh
 * layout. initViews builds the adapter over the shared list activitiesmatchListBeans and registers
 * refresh and load-more listeners. Both listeners set pageno and call getDataFromServer. Its
 * success handler clears the list when pageno is 1, otherwise appends, then notifies the adapter;
 * its error handler steps pageno back. initData only adds the item click that opens a match's
 * detail screen by id.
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
import com.zenlarel.zjcdsportsite.activity.MatchdetailActivity;
import com.zenlarel.zjcdsportsite.adapter.ActivitiesmatchListAdapter2;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.entity.ActivitiesmatchListBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *  比赛列表
 */
public class ActivitiesmatchListAfragment extends BaseFragment {
    /**
     * Assigned by the matching _ViewBinding class from the inflated root view and set back to null
     * on unbind, so it is only usable between those two points.
     */
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ActivitiesmatchListAdapter2 activitiesmatchListAdapter;
    /**
     * Backing list for the adapter; the success handler mutates this same list in place and then
     * calls notifyDataSetChanged, so the adapter sees every change.
     */
    private List<ActivitiesmatchListBean.ValBean> activitiesmatchListBeans = new ArrayList<>();
    /**
     * One-based page index sent with each request: reset to 1 on refresh, raised by one on
     * load-more, lowered by one on a failed request but never below 1.
     */
    private int pageno = 1;
    /**
     * Fixed number of items asked for per page, passed with pageno on every request.
     */
    private int pagesize = 10;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAty));
        activitiesmatchListAdapter = new ActivitiesmatchListAdapter2(activitiesmatchListBeans);
        activitiesmatchListAdapter.setEmptyView(LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler,
                false));
        rvRecycler.setAdapter(activitiesmatchListAdapter);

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
                // Setting page 1 is what makes the success handler clear the old rows before
                // adding the new ones.
                pageno = 1;
                getDataFromServer();
                // The refresh header is closed with success=true whatever the request's outcome,
                // because nothing here waits on the observer.
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is bumped before the request and rolled back on error, so a
                // failed load asks for that page again on the next pull.
                pageno++;
                getDataFromServer();
                // Like the refresh path, always reports success, whatever the server returns.
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
    }

    @Override
    protected void initData() {

        activitiesmatchListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read back from the adapter by the clicked position, and its id
                // is handed to the detail screen.
                ActivitiesmatchListBean.ValBean info = (ActivitiesmatchListBean.ValBean) adapter.getItem(position);
                String id = info.getId();
                // Only a click on this child view opens the detail screen; clicks on other
                // registered child views do nothing.
                if (view.getId() == R.id.cd_jummatchdetail ) {
                    MatchdetailActivity.invoke(mAty,id);
                }
            }
        });
    }

    @Override
    protected void getDataFromServer() {
        // Requests page pageno of size pagesize; for example, after two load-mores from a fresh
        // refresh the call is claslipage(3, 10).
        HttpRxObservable.getObservable(ApiUtils.getApiService().claslipage(pageno,pagesize))
                .subscribe(new BaseObserver<ActivitiesmatchListBean>(mAty) {
                    @Override
                    public void onHandleSuccess(ActivitiesmatchListBean activitiesmatchListBean) throws IOException {
                        //成功
                        List<ActivitiesmatchListBean.ValBean> val = activitiesmatchListBean.getVal();

                        // On page 1 the list is emptied first, so a refresh replaces the rows; on
                        // later pages new rows are appended with no de-duplication.
                        if (pageno == 1) { //刷新时清空
                            activitiesmatchListBeans.clear();
                        }
                        activitiesmatchListBeans.addAll(val);

                        activitiesmatchListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the load-more increment so the same page is asked for again; e.g.
                        // a failed page 4 leaves pageno at 3, and the next pull asks for 4 again.
                        // Page 1 is left unchanged.
                        if (pageno > 1) {
                            pageno--;
                        }
                    }
                });
    }
    @Override
    protected int getContentViewRes() {
        // Layout inflated for this fragment; it must contain rv_recycler and refreshLayout for the
        // binding to succeed.
        return R.layout.fragment_activitiesmatchlist;
    }
}
