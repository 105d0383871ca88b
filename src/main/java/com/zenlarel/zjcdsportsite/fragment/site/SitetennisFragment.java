/*
 * Lets the user pick a date, a start hour and a duration for a venue search, and shows a paged
 * list of venues inside a pull-to-refresh layout. initData seeds day, hours and houslens from the
 * clock, and Loadingtime fills the option lists for dates, start hours of that day and lengths for
 * that hour. Each picker writes its choice back into those fields, and the date and hour pickers
 * refetch the list that depends on them. getDataFromServer and setData fill valBeans page by page
 * through pageno, and the find button joins day and hours to open the detail screen with the
 * chosen length.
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

@SuppressWarnings("ALL")
public class SitetennisFragment extends BaseFragment {


    int type;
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
     * Date strings from the seven-day request; the index picked in the date picker maps straight
     * into this list.
     */
    private List<String> choosedatetype = new ArrayList<>();
    /**
     * All three pickers are rebuilt each time a row is tapped, so each one shows the list as it is
     * at that moment.
     */
    private OptionsPickerView dateoptionsPickerView, timeoptionsPickerView, timelengthoptionsPickerView;
    private SimpleDateFormat dateSimpleDateFormat;
    private SimpleDateFormat timeSimpleDateFormat;

    /**
     * Duration options, each server value with the 小时 suffix appended; houslens holds one of these
     * texts exactly as shown.
     */
    private List<String> hourslength = new ArrayList<>();
    /**
     * Current selection; the find button requires all three to be non-empty, and the time and
     * length pickers check that the earlier ones are set.
     */
    private String hours, houslens, day;

    /**
     * One-based page index shared by refresh, load-more and both list requests; each request asks
     * for pagesize rows.
     */
    private int pageno = 1, pagesize = 10;

    private ProposedsiteAdapter proposedsiteAdapter;
    /**
     * Backs the adapter; both list requests change it in place and then call notifyDataSetChanged.
     */
    private List<ProposedsiteBean.ValBean> valBeans = new ArrayList<>();

    public void setData(String code) {
        System.out.println("选择城市后获取对应的code是" + code);
        // Queries with the passed code instead of the stored "CityCode" preference, from page 1,
        // so a call after paging replaces the list.
        pageno = 1;
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(code, 12, pageno, pagesize)).subscribe(new BaseObserver<ProposedsiteBean>(mAty) {
            @Override
            public void onHandleSuccess(ProposedsiteBean proposedsiteBean) throws IOException {
                // On page 1 the old rows are cleared first; on later pages the new rows are
                // appended to the ones already shown.
                List<ProposedsiteBean.ValBean> val = proposedsiteBean.getVal();
                if (pageno == 1) {
                    valBeans.clear();
                }
                valBeans.addAll(val);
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
        // The adapter shows this view while valBeans is empty.
        View emptyView = LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler, false);
        proposedsiteAdapter.setEmptyView(emptyView);
        rvRecycler.setAdapter(proposedsiteAdapter);
        refreshLayout.setRefreshFooter(new BallPulseFooter(mAty).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        // Load-more does not fire while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear the list instead of
                // appending to it.
                pageno = 1;
                getDataFromServer();
                // The spinner is closed as soon as the request is sent, not when the response
                // arrives.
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
                // The row is looked up by position; only the details button inside a row is
                // handled, and it opens the venue screen with that row's id and name.
                ProposedsiteBean.ValBean item = (ProposedsiteBean.ValBean) adapter.getItem(position);
                String name = item.getName();
                String businessId = item.getBusinessId();
                switch (view.getId()) {
                    case R.id.btn_checksitedetails:
                        SitebasketballvenuesDetailActivity.invoke(mAty, businessId, name);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        dateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The minutes and seconds are written as literal zeros, so 14:37:12 is shown as 14:00:00.
        timeSimpleDateFormat = new SimpleDateFormat("HH:00:00");

        //设置当前默认时间
        Date date = new Date(System.currentTimeMillis());
        tvShowdatepick.setText(dateSimpleDateFormat.format(date));
        tvShowtimepick.setText(timeSimpleDateFormat.format(date));
        // The default length is stored with the same text it shows, so the find button works
        // without opening any picker.
        tvShowtimelengthpick.setText("2小时");

        day = dateSimpleDateFormat.format(date);
        hours = timeSimpleDateFormat.format(date);
        houslens = "2小时";
        System.out.println("当前日期" + dateSimpleDateFormat.format(date));

        // Runs after day and hours are set, because the hour and length requests are built from
        // them.
        Loadingtime();

    }


    /**
     * Start-hour options for the current day; a new date choice replaces its contents once the
     * response arrives.
     */
    private List<String> hourlist = new ArrayList<>();

    //预加载日期、时间和时长的数据
    private void Loadingtime() {
        // The three requests are started together and can finish in any order; until a response
        // fills its list, that picker has no rows and its select handler returns early.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_7days()).subscribe(new BaseObserver<SevenDayBean>(mAty) {
            @Override
            public void onHandleSuccess(SevenDayBean sevenDayBean) throws IOException {
                for (int i = 0; i < sevenDayBean.getVal().size(); i++) {
                    choosedatetype.add(sevenDayBean.getVal().get(i));
                }
            }
        });

        // The first fill appends without clearing; later date choices clear the list before
        // filling it.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_times(day)).subscribe(new BaseObserver<TimeBean>(mAty) {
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
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_hours(hours, day)).subscribe(new BaseObserver<TimeBean>(mAty) {
            @Override
            public void onHandleSuccess(TimeBean timeBean) throws IOException {
                for (int i = 0; i < timeBean.getVal().size(); i++) {
                    hourslength.add(timeBean.getVal().get(i) + "小时");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_sitetennis;
    }

    @Override
    protected void getDataFromServer() {

        // The city comes from the stored "CityCode" preference, while setData uses the code passed
        // to it.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(SPUtils.getString(mAty, "CityCode"), 12, pageno, pagesize)).subscribe(new BaseObserver<ProposedsiteBean>(mAty) {
            @Override
            public void onHandleSuccess(ProposedsiteBean proposedsiteBean) throws IOException {
                List<ProposedsiteBean.ValBean> val = proposedsiteBean.getVal();
                if (pageno == 1) {
                    valBeans.clear();
                }
                valBeans.addAll(val);
                proposedsiteAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a failed load-more steps back; a failure on page 1 leaves pageno at 1.
                if (pageno > 1) {
                    pageno--;
                }
            }
        });

    }

    @OnClick({R.id.rl_timepick, R.id.rl_datepick, R.id.rl_sitepick, R.id.rl_timelengthpick, R.id.btn_findsite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_timepick:
                // The hour options belong to a date, so a time cannot be chosen without one.
                if (TextUtils.isEmpty(day)) {
                    ToastUtil.showToast("请先选择日期");
                    return;
                }
                timepickdialog();
                break;
            case R.id.rl_datepick:
                datepickdialog();
                break;
            case R.id.rl_timelengthpick:
                if (TextUtils.isEmpty(day)) {
                    ToastUtil.showToast("请先选择日期");
                    return;
                }
                if (TextUtils.isEmpty(hours)) {
                    ToastUtil.showToast("请先选择时间");
                    return;
                }
                timelength();
                break;
            case R.id.btn_findsite:
                if (TextUtils.isEmpty(day)) {
                    ToastUtil.showToast("请先选择日期");
                    return;
                }
                if (TextUtils.isEmpty(hours)) {
                    ToastUtil.showToast("请先选择时间");
                    return;
                }
                if (TextUtils.isEmpty(houslens)) {
                    ToastUtil.showToast("请先选择时长");
                    return;
                }
                // With the defaults this has the form yyyy-MM-dd HH:00:00.
                String dateStart = day + " " + hours;

                System.out.println("DateStart" + type);
                // The length goes out with its 小时 suffix, along with the same constant 12 that the
                // list requests send.
                SitedetailActivity.invoke(mAty, dateStart, houslens,12);
                break;
        }
    }


    /**
     * 选择日期弹窗样式
     */
    private void datepickdialog() {
        dateoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (choosedatetype.isEmpty()) {
                    return;
                }
                String date = choosedatetype.get(options1);
                day = date;

                // The start hours are refetched for the new day; hourlist is replaced only on
                // success, and the hours and houslens already chosen are kept.
                HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_times(day)).subscribe(new BaseObserver<TimeBean>(mAty) {
                    @Override
                    public void onHandleSuccess(TimeBean timeBean) throws IOException {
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

                // The label changes at once, before the new start hours have arrived.
                tvShowdatepick.setText(date);
            }
        })
                .setTitleText("日期选择")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        dateoptionsPickerView.setPicker(choosedatetype);

        dateoptionsPickerView.show();
    }


    /**
     * 选择时间弹窗
     */
    private void timepickdialog() {
        timeoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (hourlist.isEmpty()) {
                    return;
                }
                String hour = hourlist.get(options1);
                hours = hour;
                tvShowtimepick.setText(hour);

                // The lengths are refetched for the new hour and day; houslens keeps its old value
                // until a new length is picked.
                HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_hours(hours, day)).subscribe(new BaseObserver<TimeBean>(mAty) {
                    @Override
                    public void onHandleSuccess(TimeBean timeBean) throws IOException {
                        hourslength.clear();
                        for (int i = 0; i < timeBean.getVal().size(); i++) {
                            hourslength.add(timeBean.getVal().get(i) + "小时");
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
                .setLineSpacingMultiplier(2f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        timeoptionsPickerView.setPicker(hourlist);

        timeoptionsPickerView.show();
    }


    /**
     * 选择时长
     */
    private void timelength() {
        timelengthoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Empty until the hours request returns; the picker then has nothing to choose
                // from, and the length stays as it was.
                if (hourslength.isEmpty()) {
                    return;
                }
                String str = hourslength.get(options1);
                houslens = str;
                tvShowtimelengthpick.setText(str);
            }
        })
                .setTitleText("时长选择")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        timelengthoptionsPickerView.setPicker(hourslength);

        timelengthoptionsPickerView.show();
    }


}
