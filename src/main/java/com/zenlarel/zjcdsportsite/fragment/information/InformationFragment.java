/*
 * Shows a news list under an image banner, both filled from one paged response. initViews sets up
 * the adapter over mDataList and the refresh listeners, which adjust pageno and call getData.
 * initData adds the row click and calls getData once, so page 1 loads as soon as the fragment is
 * set up. Each successful response rebuilds the banner from its banner list, then replaces the
 * news rows on page 1 or appends them on later pages. getDataFromServer is left empty because
 * getData does the fetching.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.InformationdetailsActivity;
import com.zenlarel.zjcdsportsite.adapter.InformationAdapter;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.entity.InformationBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表
 */

public class InformationFragment extends BaseFragment {
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Banner at the top of the list, rebuilt from piclist on every successful response.
     */
    @BindView(R.id.bannertop)
    XBanner bannertops;


    /**
     * One-based page index for newslist: 1 on refresh, +1 on load-more, -1 after a failed request
     * if above 1.
     */
    private int pageno = 1;
    private int pagesize = 10;
    private InformationAdapter informationAdapter;
    private List<InformationBean.ValBean.NewsBean> mDataList = new ArrayList<>();
    /**
     * Banner models; replaced wholesale by each response, load-more pages included, and read by
     * position in loadBanner.
     */
    private List<InformationBean.ValBean.BannersBean> piclist = new ArrayList<>();

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAty));
        informationAdapter = new InformationAdapter(mDataList);
        //设置空数据显示
        informationAdapter.setEmptyView(LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler, false));
        rvRecycler.setAdapter(informationAdapter);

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
                // Page 1 makes the success handler clear the news rows before adding.
                pageno = 1;
                getData();
                // Signals success immediately, regardless of what the request later returns.
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Reverted on failure, so a failed page is asked for again next time.
                pageno++;
                getData();
                // Always reports success, even when the request later fails.
                refreshlayout.finishLoadMore(true);//传入false表示加载失败
            }
        });
    }

    @Override
    protected void initData() {
        informationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The article id of the clicked row is passed to the detail screen, but only for
                // clicks on ly_jumbinfodetail.
                InformationBean.ValBean.NewsBean info = (InformationBean.ValBean.NewsBean) adapter.getItem(position);
                String id = info.getArticleId();
                if (view.getId() == R.id.ly_jumbinfodetail ) {
                    InformationdetailsActivity.invoke(mAty,id);
                }

            }
        });
        // First load happens here, with pageno still 1.
        getData();
    }

    public void getData() {
        // Requests newslist(pageno, pagesize); e.g. after one load-more the call is newslist(2,
        // 10).
        HttpRxObservable.getObservable(ApiUtils.getApiService().newslist(pageno,pagesize))
                .subscribe(new BaseObserver<InformationBean>(mAty)  {
                    @Override
                    public void onHandleSuccess(InformationBean informationBean) throws IOException {
                        // The banner is cleared and refilled on every page, so the last response
                        // decides its images.
                        piclist.clear();
                        piclist.addAll(informationBean.getVal().getBanners());
                        bannertops.setData(piclist, null);
                        // A new banner adapter is set on each response; it reads piclist at load
                        // time.
                        bannertops.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                // position indexes piclist, so the banner data and piclist must be
                                // the same list, as set just above.
                                Glide.with(mAty).load(piclist.get(position).getUrl()).into((ImageView) view);
                            }
                        });

                        List<InformationBean.ValBean.NewsBean> news = informationBean.getVal().getNews();
                        // Page 1 replaces the rows; later pages are appended without checking for
                        // duplicates.
                        if (pageno == 1) { //刷新时清空
                            mDataList.clear();
                        }
                        mDataList.addAll(news);

                        informationAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Restores the page number raised by onLoadMore so the same page is asked
                        // for next time; page 1 is left as is.
                        if (pageno > 1) {
                            pageno--;
                        }
                    }
                });
    }

    @Override
    protected int getContentViewRes() {
        // Layout that must contain rv_recycler, refreshLayout and bannertop.
        return R.layout.fragment_information;
    }

    /**
     * Intentionally empty; getData, called from initData and the refresh listeners, does the
     * loading.
     */
    @Override
    protected void getDataFromServer() {

    }
}
