/*
 * Shows a pageable list of sports venues, always requested with type code 13, in a pull-to-refresh
 * RecyclerView, and lets the user pick a booking date, start hour and duration through three
 * option pickers whose choices come from the server. initData seeds the selection from the current
 * clock and starts Loadingtime, which fills the three option lists. The choices form a chain:
 * picking a date refetches the start hours for that day, and picking a start hour refetches the
 * durations for that hour and day. The find button joins the current date, hour and duration and
 * opens SitedetailActivity. Refresh, load-more and setData share pageno: page 1 replaces the list
 * and later pages append to it.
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

public class SitebasketballFragment extends BaseFragment {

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

    private ProposedsiteAdapter proposedsiteAdapter;

    private OptionsPickerView dateoptionsPickerView;
    private OptionsPickerView timeoptionsPickerView;
    private OptionsPickerView timelengthoptionsPickerView;

    private SimpleDateFormat dateSimpleDateFormat;
    private SimpleDateFormat timeSimpleDateFormat;

    /**
     * Dates offered by the date picker. Loadingtime appends to this list and nothing here clears
     * it.
     */
    private List<String> choosedatetype=new ArrayList<>();
    /**
     * Start hours offered for the current day. The date picker's callback replaces its contents.
     */
    private List<String> hourlist=new ArrayList<>();
    /**
     * Durations offered for the current day and hour, each stored with the "小时" suffix. The time
     * picker's callback replaces its contents.
     */
    private List<String> hourslength=new ArrayList<>();
    /**
     * Current selection: day uses the "yyyy-MM-dd" format, hours uses "HH:00:00", and houslens
     * keeps the suffix (e.g. "2小时"). The find button sends houslens on unchanged.
     */
    private String day;
    private String hours;
    private String houslens;
    /**
     * Page numbers are 1-based. A response handler clears the list only when this is 1, so the
     * value must be set before each request is sent.
     */
    private int pageno=1;
    private int pagesize=10;
    /**
     * The adapter is built on this exact list and callbacks change it in place before notifying.
     * If the field were reassigned, the adapter would stop seeing updates.
     */
    private List<ProposedsiteBean.ValBean> valBeans=new ArrayList<>();

    public int type;

    /**
     * Loads page 1 for the given city code with the fixed type 13 used by this screen; unlike
     * getDataFromServer it uses the passed code rather than the stored "CityCode".
     */
    public void setData(String cityCode) {
        // With the page reset to 1, the success callback replaces the current list instead of
        // appending to it.
        pageno = 1;
        System.out.println("选择城市后获取对应的code是"+cityCode);
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(cityCode,13,pageno,pagesize))
                .subscribe(new BaseObserver<ProposedsiteBean>(mAty) {

                    @Override
                    public void onHandleSuccess(ProposedsiteBean proposedsiteBean) throws IOException {
                        List<ProposedsiteBean.ValBean> val = proposedsiteBean.getVal();
                        // If a load-more for page 2 has already changed pageno before this
                        // response arrives, the reply is appended instead of replacing the list.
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
        return R.layout.fragment_sitebasketball;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAty));
        //添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(mAty, DividerItemDecoration.VERTICAL);
        rvRecycler.addItemDecoration(divider);
        proposedsiteAdapter = new ProposedsiteAdapter(valBeans);
        // Attached to the adapter, this view is shown while valBeans is empty.
        View emptyView = LayoutInflater.from(mAty).inflate(R.layout.layout_empty_view, rvRecycler, false);
        proposedsiteAdapter.setEmptyView(emptyView);
        rvRecycler.setAdapter(proposedsiteAdapter);

        refreshLayout.setRefreshFooter(new BallPulseFooter(mAty).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setEnableScrollContentWhenLoaded(true);//加载完成时，内容不回弹
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时候，禁止上拉
        refreshLayout.setEnableOverScrollBounce(true);//允许越界回弹
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;
                getDataFromServer();
                // The spinner is closed as soon as the request is sent. The list itself changes
                // later, in the request's success callback.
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
        // Only taps on the details button are handled. That button opens the venue detail screen
        // with the row's business id and name.
        proposedsiteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProposedsiteBean.ValBean item = (ProposedsiteBean.ValBean) adapter.getItem(position);
                String name = item.getName();
                String businessId = item.getBusinessId();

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
        // Minutes and seconds are fixed to zero, so the time is cut to the whole hour: 14:37
        // becomes "14:00:00".
        timeSimpleDateFormat=new SimpleDateFormat("HH:00:00");

        Date date = new Date(System.currentTimeMillis());
        tvShowdatepick.setText(dateSimpleDateFormat.format(date));
        tvShowtimepick.setText(timeSimpleDateFormat.format(date));
        tvShowtimelengthpick.setText("2小时");

        // day and hours must be set before Loadingtime runs, because its start-time and duration
        // requests are built from these values.
        day=dateSimpleDateFormat.format(date);
        hours=timeSimpleDateFormat.format(date);
        houslens="2小时";
        System.out.println("当前日期"+dateSimpleDateFormat.format(date));

        Loadingtime();
    }

    /**
     * Sends three independent requests and does not order their replies. Each reply appends to its
     * own option list. The start-time and duration requests use the defaults set in initData.
     */
    private void Loadingtime() {
        //获取选日期
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_7days())
                .subscribe(new BaseObserver<SevenDayBean>(mAty) {
                    @Override
                    public void onHandleSuccess(SevenDayBean sevenDayBean) throws IOException {
                        // Every value is appended, so a second call would leave each date listed
                        // twice.
                        for (int i = 0; i < sevenDayBean.getVal().size(); i++) {
                            choosedatetype.add(sevenDayBean.getVal().get(i));
                        }
                    }
                });

        //获取开始预订时间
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

        //获取预订时长
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_hours(hours,day))
                .subscribe(new BaseObserver<TimeBean>(mAty) {

                    @Override
                    public void onHandleSuccess(TimeBean timeBean) throws IOException {
                        for (int i = 0; i < timeBean.getVal().size(); i++) {
                            // Each server value gets the "小时" suffix: "3" becomes "3小时", the same
                            // form as the default "2小时".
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
        // Unlike setData, this reads the city code stored under "CityCode" and uses the current
        // pageno without changing it. Callers set pageno first.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundlist(SPUtils.getString(mAty,"CityCode"),13,pageno,pagesize))
                .subscribe(new BaseObserver<ProposedsiteBean>(mAty) {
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
                        // Page 1 is never stepped below 1, so a failed refresh leaves pageno at 1.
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
                // Picking a time needs a day, because the duration request made after the pick
                // includes it.
                if(TextUtils.isEmpty(day)){
                    ToastUtil.showToast("请先选择日期");
                    return;
                }
                timepickdialog();
                break;
            case R.id.rl_datepick:
                datepickdialog();
                break;
            case R.id.rl_timelengthpick:
                if(TextUtils.isEmpty(day)){
                    ToastUtil.showToast("请先选择日期");
                    return;
                }
                // Durations depend on both day and start hour, so both must be set first.
                if(TextUtils.isEmpty(hours)){
                    ToastUtil.showToast("请先选择时间");
                    return;
                }
                timelength();
                break;
            case R.id.btn_findsite:
                if(TextUtils.isEmpty(day)){
                    ToastUtil.showToast("请先选择日期");
                    return;
                }
                if(TextUtils.isEmpty(hours)){
                    ToastUtil.showToast("请先选择时间");
                    return;
                }
                if(TextUtils.isEmpty(houslens)){
                    ToastUtil.showToast("请先选择时长");
                    return;
                }
                // Joined with a space, e.g. a "yyyy-MM-dd" day followed by "14:00:00".
                String dateStart=day+" "+hours;

                System.out.println("DateStart"+type);

                // The duration is passed with its "小时" suffix, together with the same type code 13
                // used for the list.
                SitedetailActivity.invoke(mAty,dateStart,houslens,13);
                break;
        }
    }

    //日期选择器
    private void datepickdialog() {
        // The picker is rebuilt on every click, so it shows whatever choosedatetype holds at that
        // moment.
        dateoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (choosedatetype.isEmpty()) {
                    return;
                }
                String date = choosedatetype.get(options1);
                // Only day and the start-hour list change here. hours, houslens and the duration
                // list keep their earlier values until a new time is picked.
                day=date;

                //切换日期时间发生改变
                HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_times(day))
                        .subscribe(new BaseObserver<TimeBean>(mAty) {

                            @Override
                            public void onHandleSuccess(TimeBean timeBean) throws IOException {
                                // Cleared before refilling, so the list holds only the new day's
                                // hours and not the old ones plus the new.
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
                tvShowdatepick.setText(date);
            }
        })
                .setTitleText("日期选择")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        // The picker receives the list as it is now. Entries that arrive later appear only when
        // the dialog is opened again.
        dateoptionsPickerView.setPicker(choosedatetype);
        dateoptionsPickerView.show();
    }

    //时间选择器
    private void timepickdialog() {
        timeoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (hourlist.isEmpty()) {
                    return;
                }
                // options1 is the selected row and indexes the same list given to setPicker.
                hours=hourlist.get(options1);
                tvShowtimepick.setText(hours);

                //切换时间选择器时触发时长发生变化
                HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundget_hours(hours,day))
                        .subscribe(new BaseObserver<TimeBean>(mAty) {

                            @Override
                            public void onHandleSuccess(TimeBean timeBean) throws IOException {
                                // Clearing first keeps durations from different hours from being
                                // mixed together.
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
                .setLineSpacingMultiplier(2)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        timeoptionsPickerView.setPicker(hourlist);
        timeoptionsPickerView.show();
    }

    //时长选择器
    private void timelength() {
        timelengthoptionsPickerView = new OptionsPickerBuilder(mAty, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against an empty list, e.g. when the duration reply has not arrived yet.
                if (hourslength.isEmpty()) {
                    return;
                }
                // Stored with its suffix, which is the form the find button sends on.
                houslens=hourslength.get(options1);
                tvShowtimelengthpick.setText(houslens);
            }
        })
                .setTitleText("时长选择")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        timelengthoptionsPickerView.setPicker(hourslength);
        timelengthoptionsPickerView.show();
    }

}
