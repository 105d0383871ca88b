/*
 * Shows a paged list of venues and lets the user pick a date, a start hour and a duration before
 * opening a search screen. initData seeds today's date, the current whole hour and "2小时", then
 * Loadingtime fetches the date list, that day's hours and that hour's durations, which back three
 * option pickers. Picking a date reloads the hour list and picking an hour reloads the durations,
 * so each list depends on the choice made before it. The venue list and pageno are shared by
 * setData, pull-to-refresh and load-more: page 1 replaces the list and later pages append to it.
 */
package com.zenlarel.zjcdsportsite.fragment.site;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.SitebasketballvenuesDetailActivity;
import com.zenlarel.zjcdsportsite.activity.SitedetailActivity;
import com.zenlarel.zjcdsportsite.adapter.ProposedsiteAdapter;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.entity.ProposedsiteBean;
import com.zenlarel.zjcdsportsite.entity.SevenDayBean;
import com.zenlarel.zjcdsportsite.entity.TimeBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.SPUtils;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 说   明：场地
 */
public class SitebadmintonFragment extends BaseFragment {

    @BindView(R.id.tv_showtimepick)
    TextView tvShowtimepick;
    @BindView(R.id.rl_timepick)
    RelativeLayout rlTimepick;
    @BindView(R.id.tv_showdatepick)
    TextView tvShowdatepick;
    @BindView(R.id.rl_datepick)
    RelativeLayout rlDatepick;
    @BindView(R.id.tv_showsitepick)
    TextView tvShowsitepick;
    @BindView(R.id.rl_sitepick)
    RelativeLayout rlSitepick;
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_showtimelengthpick)
    TextView tvShowtimelengthpick;
    @BindView(R.id.rl_timelengthpick)
    RelativeLayout rlTimelengthpick;
    @BindView(R.id.btn_findsite)
    Button btnFindsite;
    /**
     * Created in initViews over valBeans; every list request ends by notifying it.
     */
    private ProposedsiteAdapter proposedsiteAdapter;
    /**
     * Each picker is rebuilt every time its row is tapped, so it always shows the current contents
     * of its backing list.
     */
    private OptionsPickerView timeoptionsPickerView, dateoptionsPickerView, timelengthoptionsPickerView;
    int type;
    /**
     * Dates from the seven-day request that back the date picker; filled once in Loadingtime by
     * appending, never cleared.
     */
    private List<String> choosedatetype=new ArrayList<>();
    /**
     * Hours offered for the selected day; datepickdialog clears and refills it whenever a date is
     * picked.
     */
    private List<String> hourlist=new ArrayList<>();
    /**
     * Durations, each with "小时" appended to the server value; the chosen entry is passed unchanged
     * to SitedetailActivity.
     */
    private List<String> hourslength=new ArrayList<>();
    /**
     * day has the form "yyyy-MM-dd", hours "HH:00:00" and houslens a duration such as "2小时";
     * initData seeds all three, so find-site works without opening any picker.
     */
    private String day,hours,houslens;
    /**
     * 1-based page index sent with every list request; pagesize is the row count per page.
     */
    private int pageno = 1;
    private int pagesize = 10;
    /**
     * The adapter keeps this same list instance, so it is always cleared and refilled in place and
     * never reassigned.
     */
    private List<ProposedsiteBean.ValBean> valBeans = new ArrayList<>();
    /**
     * Only setData writes and reads this; getDataFromServer reads the city code from SPUtils
     * instead.
     */
    private String codes;
    /**
     * Loads the first list page for the given city code and keeps it in codes; the request always
     * passes 1 as its second argument. It starts again from page 1, so after a load-more the new
     * city's list replaces the old one.
     */
    public void setData(String codeno) {
        pageno = 1;
        codes=codeno;
        System.out.println("选择城市后获取对应的code是"+codes);
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(codes,1,pageno,pagesize))
                .subscribe(new BaseObserver<ProposedsiteBean>(mAty) {
                    @Override
                    public void onHandleSuccess(ProposedsiteBean proposedsiteBean) throws IOException {
                        List<ProposedsiteBean.ValBean> valBeans1 = proposedsiteBean.getVal();
                        // pageno was set to 1 just before the request, so the old rows are
                        // normally dropped here.
                        if (pageno == 1) {
                            valBeans.clear();
                        }
                        valBeans.addAll(valBeans1);
                        proposedsiteAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAty));
        rvRecycler.addItemDecoration(new DividerItemDecoration(mAty, DividerItemDecoration.VERTICAL));
        proposedsiteAdapter = new ProposedsiteAdapter(valBeans);
        // The empty view is inflated against rvRecycler so it gets proper layout params, but with
        // attachToRoot false so the adapter can add it itself.
        proposedsiteAdapter.setEmptyView(LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler, false));
        rvRecycler.setAdapter(proposedsiteAdapter);
        BallPulseFooter ballPulseFooter = new BallPulseFooter(mAty).setSpinnerStyle(SpinnerStyle.Scale);
        refreshLayout.setRefreshFooter(ballPulseFooter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        // With this off, load-more does not fire while the first page is shorter than the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the list before adding the
                // new rows.
                pageno = 1;
                getDataFromServer();
                // Refresh is marked finished right away rather than when the response arrives, so
                // the header closes before the data shows up.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed request steps it back, so
                // the next load-more asks for that page again.
                pageno++;
                getDataFromServer();
                refreshLayout.finishLoadMore(true);
            }
        });
        proposedsiteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are ValBean objects from valBeans, so the cast matches what the adapter
                // holds.
                ProposedsiteBean.ValBean valBean = (ProposedsiteBean.ValBean) adapter.getItem(position);
                //场地名称
                String name = valBean.getName();
                //businessId
                String businessId = valBean.getBusinessId();
                // Only the details button is handled; clicks on any other child view are ignored.
                switch (view.getId()) {
                    case R.id.btn_checksitedetails:
                        SitebasketballvenuesDetailActivity.invoke(mAty,businessId,name);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        dateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Minutes and seconds are fixed to zero, so 14:37 shows as "14:00:00", which matches the
        // whole-hour entries in hourlist.
        timeSimpleDateFormat = new SimpleDateFormat("HH:00:00");
        final Date date = new Date(System.currentTimeMillis());//获取当前时间
        tvShowdatepick.setText(dateSimpleDateFormat.format(date));
        tvShowtimepick.setText(timeSimpleDateFormat.format(date));
        tvShowtimelengthpick.setText("2小时");
        day=dateSimpleDateFormat.format(date);
        hours=timeSimpleDateFormat.format(date);
        // Same form as the hourslength entries, so the default looks like a picked value.
        houslens="2小时";
        System.out.println("当前日期"+dateSimpleDateFormat.format(date));
        // Must run after day and hours are set, because the hour and duration requests use them.
        Loadingtime();
    }

    private void Loadingtime() {
        // The three requests are independent and may finish in any order; each only fills its own
        // list.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_7days())
                .subscribe(new BaseObserver<SevenDayBean>(mAty) {
                    @Override
                    public void onHandleSuccess(SevenDayBean sevenDayBean) throws IOException {
                        // Dates are appended without clearing, so a second call would show each
                        // date twice in the picker.
                        for (int i = 0; i < sevenDayBean.getVal().size(); i++) {
                            choosedatetype.add(sevenDayBean.getVal().get(i));
                        }
                    }
                });
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_times(day))
                .subscribe(new BaseObserver<TimeBean>(mAty) {
                    @Override
                    public void onHandleSuccess(TimeBean timeBean) throws IOException {
                        for (int i = 0; i < timeBean.getVal().size(); i++) {
                            hourlist.add(timeBean.getVal().get(i));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_hours(hours,day))
                .subscribe(new BaseObserver<TimeBean>(mAty) {
                    @Override
                    public void onHandleSuccess(TimeBean timeBean) throws IOException {
                        for (int i = 0; i < timeBean.getVal().size(); i++) {
                            // The "小时" suffix makes entries match the default houslens; for
                            // example, a server value "3" becomes "3小时".
                            hourslength.add(timeBean.getVal().get(i)+"小时");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void getDataFromServer() {
        // The city code comes from SPUtils under "CityCode", not from codes, so refresh and
        // load-more use the stored city.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(SPUtils.getString(mAty,"CityCode"),1,pageno,pagesize))
                .subscribe(new BaseObserver<ProposedsiteBean>(mAty) {
                    @Override
                    public void onHandleSuccess(ProposedsiteBean proposedsiteBean) throws IOException {
                        List<ProposedsiteBean.ValBean> valBeans1 = proposedsiteBean.getVal();
                        if (pageno == 1) {
                            valBeans.clear();
                        }
                        valBeans.addAll(valBeans1);
                        proposedsiteAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the pageno++ from load-more so a retry asks for the same page;
                        // page 1 is never stepped below.
                        if (pageno > 1) {
                            pageno--;
                        }
                    }
                });

    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_sitebadminton;
    }

    @OnClick({R.id.rl_timepick, R.id.rl_datepick, R.id.rl_sitepick, R.id.rl_timelengthpick, R.id.btn_findsite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_timepick:
                // Each picker depends on an earlier choice: the hour needs a day, and the duration
                // needs a day and an hour.
                if (TextUtils.isEmpty(day)){
                    ToastUtil.showToast("请先选择日期");
                }else {
                    timepickdialog();
                }
                break;
            case R.id.rl_datepick:
                datepickdialog();
                break;
            // Tapping the site row does nothing.
            case R.id.rl_sitepick:

                break;
            case R.id.rl_timelengthpick:
                if (TextUtils.isEmpty(day)){
                    ToastUtil.showToast("请先选择日期");
                }else if (TextUtils.isEmpty(hours)){
                    ToastUtil.showToast("请先选择时间");
                }else {
                    timelength();
                }
                break;
            case R.id.btn_findsite:
                if (TextUtils.isEmpty(day)){
                    ToastUtil.showToast("请先选择日期");
                }else if (TextUtils.isEmpty(hours)){
                    ToastUtil.showToast("请先选择时间");
                }else if (TextUtils.isEmpty(houslens)){
                    ToastUtil.showToast("请先选择时长");
                }else {
                    // Joins the chosen day and hour into "yyyy-MM-dd HH:00:00" form, e.g.
                    // "2024-05-01 14:00:00".
                    String dateStart=day+" "+hours;
                    System.out.println("DateStart"+type);
                    SitedetailActivity.invoke(mAty,dateStart,houslens,1);
                }
                break;
        }
    }


    private SimpleDateFormat dateSimpleDateFormat;
    private SimpleDateFormat timeSimpleDateFormat;

    /**
     * 时间选择
     */
    private void timepickdialog() {
        //条件选择
        timeoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (hourlist.isEmpty()) {
                    return;
                }
                hours=hourlist.get(options1);
                //显示时间
                tvShowtimepick.setText(hours);
                // Reloads durations for the new hour; houslens keeps its previous value until a
                // duration is picked again.
                HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_hours(hours,day))
                        .subscribe(new BaseObserver<TimeBean>(mAty) {
                            @Override
                            public void onHandleSuccess(TimeBean timeBean) throws IOException {
                                // Cleared only when the response arrives, so a picker opened
                                // before then still shows the old durations.
                                hourslength.clear();
                                for (int i = 0; i < timeBean.getVal().size(); i++) {
                                    hourslength.add(timeBean.getVal().get(i)+"小时");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        })
                .setTitleText("时间选择")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        // Hands the current hourlist to the picker; entries added after this are not shown until
        // it is reopened.
        timeoptionsPickerView.setPicker(hourlist);
        timeoptionsPickerView.show();
    }

    /**
     * 日期选择
     */
    private void datepickdialog() {
        //条件选择
        dateoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (choosedatetype.isEmpty()) {
                    return;
                }
                // Only day changes here; hours keeps its previous value until a new hour is
                // picked.
                day=choosedatetype.get(options1);
                HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_times(day))
                        .subscribe(new BaseObserver<TimeBean>(mAty) {
                            @Override
                            public void onHandleSuccess(TimeBean timeBean) throws IOException {
                                // Replaces the hours for the new day; the hour picker reads this
                                // list the next time it opens.
                                hourlist.clear();
                                for (int i = 0; i < timeBean.getVal().size(); i++) {
                                    hourlist.add(timeBean.getVal().get(i));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                //显示时间
                tvShowdatepick.setText(day);
            }
        })
                .setTitleText("日期选择")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        dateoptionsPickerView.setPicker(choosedatetype);
        dateoptionsPickerView.show();
    }

    /**
     * 时长选择
     */
    private void timelength() {
        //条件选择
        timelengthoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (hourslength.isEmpty()) {
                    return;
                }
                // The stored value keeps the "小时" suffix and is sent as-is by the find-site
                // button.
                houslens=hourslength.get(options1);
                //显示时长
                tvShowtimelengthpick.setText(houslens);
            }
        })
                .setTitleText("时长选择")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        // Hands the durations to the picker as they are at this moment; tapping the row again
        // picks up later reloads.
        timelengthoptionsPickerView.setPicker(hourslength);
        timelengthoptionsPickerView.show();
    }


}
