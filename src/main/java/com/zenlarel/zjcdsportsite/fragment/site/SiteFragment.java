/*
 * Screen with a marquee of fixed messages, a city chooser, a search entry, and a ViewPager of four
 * sport pages under a sliding tab strip. A chosen city flows one way. The pick listener shows its
 * name, saves code and name through SPUtils, and passes the code to each page with setData. The
 * four pages are held in fields as well as in mFragments, so the listener can reach each one
 * directly.
 */
package com.zenlarel.zjcdsportsite.fragment.site;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.GotoSearchActivity;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.utils.BarUtils;
import com.zenlarel.zjcdsportsite.utils.SPUtils;
import com.zenlarel.zjcdsportsite.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SiteFragment extends BaseFragment {

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.title_view)
    LinearLayout mTitleView;

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_showchoosecity)
    TextView tvShowchoosecity;
    @BindView(R.id.ly_choosecity)
    LinearLayout lyChoosecity;
    @BindView(R.id.newstitle)
    SlidingTabLayout newstitle;
    @BindView(R.id.rl_gosearch)
    RelativeLayout rlGosearch;

    private List<String> messages = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Tab labels matched by index to the pages added to mFragments in initViews, so their order
     * must follow those adds.
     */
    private final String[] mTitles = {"羽毛球", "篮球", "足球", "网球"};
    private SitebadmintonFragment sitebadmintonFragment;
    private SitebasketballFragment sitebasketballFragment;
    private SitefootballFragment sitefootballFragment;
    private SitetennisFragment sitetennisFragment;

    private String cityCode;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Moves the title bar below the status bar by adding the bar height to the existing top
        // margin. For example, a 10px margin with a 72px bar becomes 82px.
        if (StatusBarUtil.getStatusBarHeight(mAty) > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleView.getLayoutParams();
            layoutParams.topMargin = layoutParams.topMargin + BarUtils.getStatusBarHeight(mAty);
            mTitleView.setLayoutParams(layoutParams);
        }
        sitebadmintonFragment = new SitebadmintonFragment();
        sitebasketballFragment = new SitebasketballFragment();
        sitefootballFragment = new SitefootballFragment();
        sitetennisFragment = new SitetennisFragment();
        mFragments.add(sitebadmintonFragment);
        mFragments.add(sitebasketballFragment);
        mFragments.add(sitefootballFragment);
        mFragments.add(sitetennisFragment);
        // This overload builds the pager's adapter from mFragments and labels its tabs from
        // mTitles, so both must have the same length: four.
        newstitle.setViewPager(vp, mTitles, getActivity(), mFragments);
        // The pager keeps all four pages, so a city pick reaches pages not yet shown.
        vp.setOffscreenPageLimit(mFragments.size() - 1);
        // Shows the city name stored under "Cityname" by the pick handler.
        tvShowchoosecity.setText(SPUtils.getString(mAty, "Cityname"));
    }

    @Override
    protected void initData() {
        messages.add("星海运动APP上线啦!");
        messages.add("邀请好友使用领红包");
        messages.add("测试数据显示滚动");
        marqueeView.startWithList(messages);
        marqueeView.startWithList(messages, R.anim.anim_bottom_in, R.anim.anim_top_out);
    }

    @Override
    protected void getDataFromServer() {

    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_site;
    }



    /**
     * One click handler for the city chooser and the search row. The generated binding attaches it
     * to both.
     */
    @OnClick({R.id.ly_choosecity, R.id.rl_gosearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_choosecity:
                // Opens the city picker with no preset located city and no animation. The result
                // arrives through the listener below.
                CityPicker.from(mAty)
                        .setLocatedCity(null)
                        .enableAnimation(false)
                        .setLocatedCity(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // Order matters: label, then stored CityCode and Cityname, then
                                // each page. A pick with code 110000 stores "110000" and calls
                                // setData("110000") on all four pages.
                                tvShowchoosecity.setText(data.getName());
                                System.out.println("当前选中的城市code是" + data.getCode());
                                SPUtils.putString(mAty, "CityCode", data.getCode());
                                SPUtils.putString(mAty, "Cityname", data.getName());
                                sitebadmintonFragment.setData(data.getCode());
                                sitebasketballFragment.setData(data.getCode());
                                sitefootballFragment.setData(data.getCode());
                                sitetennisFragment.setData(data.getCode());
                            }
                            @Override
                            public void onLocate() {
                                //开始定位，这里模拟一下定位
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs 2000 ms later on the thread that created the
                                        // Handler. It reports a fixed located city to the picker
                                        // as LocateState.SUCCESS.
                                        CityPicker.from(mAty).locateComplete(new LocatedCity("北京", "", "110000"), LocateState.SUCCESS);
                                    }
                                }, 2000);
                            }
                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();

                break;
            case R.id.rl_gosearch:
                // Opens the search screen with no extras.
                startActivity(new Intent(mAty, GotoSearchActivity.class));
                break;
        }
    }

}
