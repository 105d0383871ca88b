/*
 * Shows one community circle: a banner on top and a paged list of posts from the communitylist
 * endpoint for one circle code. The code travels in the fragment arguments under "state" and is
 * read in initViews, before any request uses it. initViews wires the list and refresh controls,
 * and initData sets the item click and loads the banner. Pull-to-refresh and load-more call
 * getDataFromServer. It shares pageno, pagesize and the backing list with both handlers. Page 1
 * replaces the list, later pages append to it, and a failed request steps pageno back.
 */
package com.zenlarel.zjcdsportsite.fragment.community;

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
import com.zenlarel.zjcdsportsite.activity.CommunitydetailActivity;
import com.zenlarel.zjcdsportsite.adapter.CommunityAdapter;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.entity.CommunityBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommunitycircleFragment extends BaseFragment {

    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until initViews reads it from the arguments; both requests send it as the circle code.
     */
    String communityType;
    @BindView(R.id.bannertop)
    XBanner bannertops;
    private CommunityAdapter communityAdapter;
    /**
     * pageno is 1-based and every request asks for pagesize items.
     */
    private int pageno = 1;
    private int pagesize = 10;
    /**
     * The adapter is built on this very list, so clearing or adding to it and then notifying the
     * adapter changes what is shown.
     */
    private List<CommunityBean.ValBean.CommunitysBean> communityBeanList = new ArrayList<>();
    /**
     * Banner image addresses, indexed by banner position in the banner loader.
     */
    private List<String> piclist = new ArrayList<>();

    /** The system recreates the fragment through this constructor; its circle code comes back in the arguments. */
    public CommunitycircleFragment() {
    }

    /**
     * The circle code is passed to every list request; it is kept in the arguments and read back
     * when the views are built, so a fragment the system recreates asks for the same circle.
     */
    public CommunitycircleFragment(String communityType) {
        Bundle args = new Bundle();
        args.putString("state", communityType);
        setArguments(args);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Requires the arguments set by the one-argument constructor; without them getArguments()
        // returns null.
        communityType = getArguments().getString("state");

        rvRecycler.setLayoutManager(new LinearLayoutManager(mAty));
        communityAdapter = new CommunityAdapter(communityBeanList);
        // Inflated against the RecyclerView for layout parameters but not attached, because the
        // adapter shows it when the list is empty.
        View emptyview = LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler, false);
        communityAdapter.setEmptyView(emptyview);
        rvRecycler.setAdapter(communityAdapter);
        refreshLayout.setRefreshFooter(new BallPulseFooter(mAty).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时是否启用上拉加载
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler clear the old posts before adding the
                // new ones.
                pageno = 1;
                getDataFromServer();
                // The spinner is closed as soon as the request is issued, not in the response
                // callback.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; a failed request steps it back, so the
                // next load asks for that page again.
                pageno++;
                getDataFromServer();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void initData() {

        // Only a click on the cd_jumcommunitydetail child acts. It opens the detail screen for
        // that post's contentId.
        communityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter was built on a list of CommunitysBean.
                CommunityBean.ValBean.CommunitysBean item = (CommunityBean.ValBean.CommunitysBean) adapter.getItem(position);
                String contentId = item.getContentId();
                if (view.getId() == R.id.cd_jumcommunitydetail) {
                    CommunitydetailActivity.invoke(mAty, contentId);
                }
            }
        });

        // Loads only the banner; the post list is filled by getDataFromServer.
        lodepic();
    }

    /**
     * Calls the same communitylist endpoint with the current circle, page and size, but uses only
     * the banners in the response and ignores the posts.
     */
    private void lodepic() {
        HttpRxObservable.getObservable(ApiUtils.getApiService().communitylist(communityType,
                pageno, pagesize)).subscribe(new BaseObserver<CommunityBean>(mAty) {
            @Override
            public void onHandleSuccess(CommunityBean communityBean) throws IOException {

                // Cleared first so repeated loads don't pile up; a response with 3 banners leaves
                // exactly 3 entries.
                piclist.clear();
                for (int i = 0; i < communityBean.getVal().getBanners().size(); i++) {
                    piclist.add(communityBean.getVal().getBanners().get(i));
                }
                // piclist is passed as the banner's models; the loader below draws each slide from
                // the same list.
                bannertops.setData(piclist, null);
                // The loader casts each banner item view to ImageView and loads
                // piclist.get(position) into it with Glide.
                bannertops.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {

                        Glide.with(mAty).load(piclist.get(position)).into((ImageView) view);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    @Override
    protected void getDataFromServer() {
        //获取服务端数据
        HttpRxObservable.getObservable(ApiUtils.getApiService().communitylist(
                communityType,
                pageno,
                pagesize))
                .subscribe(new BaseObserver<CommunityBean>(mAty) {
                    @Override
                    public void onHandleSuccess(CommunityBean communityBean) throws IOException {
                        // The posts for the requested page, added to the shared list below.
                        List<CommunityBean.ValBean.CommunitysBean> communitysBeans =
                                communityBean.getVal().getCommunitys();

                        //第一页时清空旧数据
                        if (pageno == 1) {
                            communityBeanList.clear();
                        }
                        communityBeanList.addAll(communitysBeans);
                        // Rebinds the whole list rather than only the inserted range.
                        communityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the load-more increment: a failed request for page 3 resets
                        // pageno to 2, so the next load asks for 3 again. Page 1 never drops below
                        // 1.
                        if (pageno > 1) {
                            pageno--;
                        }
                    }
                });
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_communitycirc;
    }
}
