/*
 * Shows a paged list of venues for the city stored under "CityCode" and collects a date, a start
 * hour and a duration through three option pickers before opening SitedetailActivity with them.
 * initData sets defaults of today, the current whole hour and "2小时", and then Loadingtime fills
 * the three picker lists from the server. Choices flow date → hour → duration: picking a date
 * reloads the hour list, and picking an hour reloads the duration list. The fields day, hours and
 * houslens hold the current choice. pageno and valBeans are shared by setData, getDataFromServer
 * and the refresh and load-more listeners, which together drive the list.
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

public class SitefootballFragment extends BaseFragment {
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
     * Formats the current date as yyyy-MM-dd, used both for display and as the day sent to the
     * server.
     */
    private SimpleDateFormat dateSimpleDateFormat;
    /**
     * The minutes and seconds in the pattern are literal zeros, so 14:37 formats as "14:00:00", a
     * whole-hour start time.
     */
    private SimpleDateFormat timeSimpleDateFormat;
    private OptionsPickerView timeoptionsPickerView;
    /**
     * Date strings from playgroundget_7days; the date picker shows this list, and its selected
     * index is read back from it.
     */
    private List<String> choosedatetype = new ArrayList<>();
    /**
     * Start-hour strings for the current day; timepickdialog shows them, and its selection becomes
     * hours.
     */
    private List<String> hourlist = new ArrayList<>();
    /**
     * Durations with "小时" appended to each server value, so a value of 2 is stored as "2小时"; this
     * text is passed on unchanged as houslens.
     */
    private List<String> hourslength = new ArrayList<>();
    /**
     * The current selection. day is a yyyy-MM-dd string and hours an HH:00:00 string; btn_findsite
     * joins them into the start time.
     */
    private String day;
    private String hours;
    private String houslens;
    /**
     * Page numbers start at 1; each request asks for pagesize (10) rows of page pageno.
     */
    private int pageno = 1;
    private int pagesize = 10;
    private ProposedsiteAdapter proposedsiteAdapter;
    /**
     * The same list instance is handed to the adapter in initViews, so it must be mutated in place
     * (clear/addAll) and then followed by notifyDataSetChanged; replacing the reference would
     * detach it from the adapter.
     */
    private List<ProposedsiteBean.ValBean> valBeans = new ArrayList<>();
    /**
     * Only read by the log line in the find-site branch.
     */
    public int type;
    private OptionsPickerView dateoptionsPickerView;
    private OptionsPickerView timelengthoptionsPickerView;

    /**
     * 选择城市后重新获取数据
     */
    public void setData(String cityCode) {
        // A city change starts again from page 1, so the new city's list replaces the old rows.
        pageno = 1;
        System.out.println("选择城市后获取对应的code是" + cityCode);
        // Uses the cityCode argument rather than the stored CityCode; otherwise it follows the
        // same request and merge steps as getDataFromServer.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(cityCode, 11, pageno, pagesize)).subscribe(new BaseObserver<ProposedsiteBean>(mAty) {
            @Override
            public void onHandleSuccess(ProposedsiteBean proposedsiteBean) throws IOException {
                List<ProposedsiteBean.ValBean> val = proposedsiteBean.getVal();
                // Page 1 replaces the rows and later pages append; with pagesize 10, page 2 adds
                // rows 11–20 after the first ten.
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
    protected int getContentViewRes() {
        return R.layout.fragment_sitefootball;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The adapter is created over the still-empty valBeans, so the empty view inflated below
        // shows until a request returns rows.
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAty));
        rvRecycler.addItemDecoration(new DividerItemDecoration(mAty, DividerItemDecoration.VERTICAL));
        proposedsiteAdapter = new ProposedsiteAdapter(valBeans);
        proposedsiteAdapter.setEmptyView(LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler, false));
        rvRecycler.setAdapter(proposedsiteAdapter);

        refreshLayout.setRefreshFooter(new BallPulseFooter(mAty).setSpinnerStyle(SpinnerStyle.Scale));

        //刷新
        refreshLayout.setEnableRefresh(true);
        //加载更多
        refreshLayout.setEnableLoadMore(true);

        //是否在加载完成时滚动列表显示新的内容
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        // Without enough rows to fill the screen, load-more stays off, so a short first page does
        // not trigger a request for page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;
                getDataFromServer();
                // finishRefresh is called as soon as the request is started, not when it
                // completes, so the header closes before the new rows arrive.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed request steps it back, so
                // the next load-more asks for that page again.
                pageno += 1;
                getDataFromServer();
                refreshLayout.finishLoadMore(true);
            }
        });
        proposedsiteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the row's position; only the btn_checksitedetails child
                // acts, opening the venue detail with that row's businessId and name.
                ProposedsiteBean.ValBean item = (ProposedsiteBean.ValBean) adapter.getItem(position);
                String name = item.getName();
                String businessId = item.getBusinessId();
                switch (view.getId()) {
                    case R.id.btn_checksitedetails:
                        SitebasketballvenuesDetailActivity.invoke(mAty, businessId, name);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Both formats are created here and reused by the date and time text set below.
        dateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        timeSimpleDateFormat = new SimpleDateFormat("HH:00:00");
        // One Date instance feeds both the date and the hour, so the two defaults describe the
        // same moment.
        Date date = new Date(System.currentTimeMillis());
        tvShowdatepick.setText(dateSimpleDateFormat.format(date));
        tvShowtimepick.setText(timeSimpleDateFormat.format(date));
        tvShowtimelengthpick.setText("2小时");
        // The fields copy the defaults that are shown, so the find-site button passes its empty
        // checks without any picker being used.
        day = dateSimpleDateFormat.format(date);
        hours = timeSimpleDateFormat.format(date);
        houslens = "2小时";
        System.out.println("当前日期" + dateSimpleDateFormat.format(date));
        // Loadingtime sends day and hours in its requests, so it must run after they are assigned
        // above.
        Loadingtime();
    }

    private void Loadingtime() {
        //加载日期
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_7days()).subscribe(new BaseObserver<SevenDayBean>(mAty) {
            @Override
            public void onHandleSuccess(SevenDayBean sevenDayBean) throws IOException {
                for (int i = 0; i < sevenDayBean.getVal().size(); i++) {
                    choosedatetype.add(sevenDayBean.getVal().get(i));
                }
            }
        });

        // Start hours available on the default day.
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

        // Durations available from the default hour on the default day; "小时" is appended to each
        // value to match the picker text.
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
    protected void getDataFromServer() {
        // CityCode is read from SPUtils on every call, so a refresh or load-more always uses the
        // city saved at that moment.
        String cityCode = SPUtils.getString(mAty, "CityCode");
        //获取列表数据
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(cityCode, 11, pageno, pagesize)).subscribe(new BaseObserver<ProposedsiteBean>(mAty) {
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
                // pageno is never stepped below 1, so a failed page-1 request leaves it at 1.
                if (pageno > 1) {
                    pageno--;
                }
            }
        });
    }

    /**
     * The rl_sitepick branch does nothing.
     */
    @OnClick({R.id.rl_timepick, R.id.rl_datepick, R.id.rl_sitepick, R.id.rl_timelengthpick, R.id.btn_findsite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_timepick:
                // The hour list depends on a chosen date, so the time picker needs day set first.
                if (TextUtils.isEmpty(day)) {
                    ToastUtil.showToast("请先选择日期");
                    return;
                } else {
                    timepickdialog();
                }
                break;
            case R.id.rl_datepick:
                datepickdialog();
                break;
            case R.id.rl_sitepick:
                break;
            case R.id.btn_findsite:
                if (TextUtils.isEmpty(day)) {
                    ToastUtil.showToast("请先选择日期");
                    return;
                } else if (TextUtils.isEmpty(hours)) {
                    ToastUtil.showToast("请先选择时间");
                    return;
                } else if (TextUtils.isEmpty(houslens)) {
                    ToastUtil.showToast("请先选择时长");
                    return;
                } else {
                    // day + " " + hours gives a start time in the form yyyy-MM-dd HH:00:00. It is
                    // passed together with the duration text, which still carries its "小时" suffix,
                    // and the constant 11.
                    String DateStart = day + " " + hours;
                    System.out.println("DateStart" + type);
                    SitedetailActivity.invoke(mAty, DateStart, houslens, 11);
                }
                break;
            case R.id.rl_timelengthpick:
                // The duration list depends on both the date and the hour, so both must be set
                // before the duration picker opens.
                if (TextUtils.isEmpty(day)) {
                    ToastUtil.showToast("请先选择日期");
                    return;
                } else if (TextUtils.isEmpty(hours)) {
                    ToastUtil.showToast("请先选择时间");
                    return;
                } else {
                    timelength();
                }
            default:
                break;
        }
    }


    /**日期选择
     *
     */
    private void datepickdialog() {
        // A new picker is built on each click and loaded with whatever choosedatetype holds at
        // that moment; if the 7-day request has not returned yet, the picker has no entries.
        dateoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes choosedatetype; before the list has loaded there is nothing to
                // choose, and the date stays as it was.
                if (choosedatetype.isEmpty()) {
                    return;
                }
                String s = choosedatetype.get(options1);
                day = s;

                // The hour list for the newly chosen date is fetched. It is cleared only on
                // success, so on failure the previous day's hours stay in place.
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
                // The label changes at once, before the hour request answers.
                tvShowdatepick.setText(s);
            }
        }).setTitleText("日期选择").setTitleBgColor(Color.parseColor("#ffffff")).
                setOutSideCancelable(false).setLineSpacingMultiplier(2).
                setCancelColor(Color.parseColor("#666666")).setSubmitColor(Color.parseColor("#FF666C")).build();
        dateoptionsPickerView.setPicker(choosedatetype);
        dateoptionsPickerView.show();
    }

    /**
     * 时间选择
     */
    private void timepickdialog() {
        // Same pattern as the date picker, but over hourlist; the chosen hour is stored and shown
        // before the duration request is sent.
        timeoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (hourlist.isEmpty()) {
                    return;
                }
                String s = hourlist.get(options1);
                hours = s;
                tvShowtimepick.setText(s);

                // Durations are fetched for the new hour on the current day and replace the old
                // list only on success.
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
        }).setTitleText("时间选择").setTitleBgColor(Color.parseColor("#ffffff")).
                setOutSideCancelable(false).setLineSpacingMultiplier(2).
                setCancelColor(Color.parseColor("#666666")).setSubmitColor(Color.parseColor("#FF666C")).build();
        timeoptionsPickerView.setPicker(hourlist);
        timeoptionsPickerView.show();
    }

    /**时长选择
     *
     */
    private void timelength() {
        // Picking a duration ends the chain: it only sets houslens and its label and sends no
        // request.
        timelengthoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (hourslength.isEmpty()) {
                    return;
                }
                String s = hourslength.get(options1);
                houslens = s;
                tvShowtimelengthpick.setText(s);
            }
        }).setTitleText("时长选择").setTitleBgColor(Color.parseColor("#ffffff")).
                setOutSideCancelable(false).setLineSpacingMultiplier(2).
                setCancelColor(Color.parseColor("#666666")).setSubmitColor(Color.parseColor("#FF666C")).build();
        timelengthoptionsPickerView.setPicker(hourslength);
        timelengthoptionsPickerView.show();
    }


}
