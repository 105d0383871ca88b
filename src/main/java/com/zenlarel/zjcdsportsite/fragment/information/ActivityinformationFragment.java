/*
 * Hosts three list pages (activities, matches, news) in a ViewPager driven by a segmented tab bar.
 * initViews moves the title bar down by the status bar height. initData creates the child
 * fragments, fills mFragments in tab order and attaches the pager adapter. It then keeps the tab
 * bar and pager in step through two listeners: selecting a tab moves the pager, and swiping the
 * pager moves the selected tab. getDataFromServer is empty; each child page fetches its own data.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.utils.BarUtils;
import com.zenlarel.zjcdsportsite.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 *  资讯界面
 */
public class ActivityinformationFragment extends BaseFragment {

    /**
     * Page fragments by position; index i must match mTitles[i] and the tab order set in initData.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, also returned as page titles; must have as many entries as mFragments.
     */
    private final String[] mTitles = {
            "活动", "比赛", "资讯"
    };
    private ActivitiesmatchListAfragment activitiesmatchListAfragment;
    private ActivityinfoListFragment activityinfoListFragment;
    private InformationFragment informationFragment;
    @BindView(R.id.title_view)
    FrameLayout mTitleView;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.newstitle)
    SegmentTabLayout newstitle;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Only when a status bar height is reported is the title bar's top margin raised by that
        // height, so content starts below the status bar; the cast needs mTitleView's parent to be
        // a LinearLayout.
        if (StatusBarUtil.getStatusBarHeight(mAty) > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleView.getLayoutParams();
            layoutParams.topMargin = layoutParams.topMargin + BarUtils.getStatusBarHeight(mAty);
            mTitleView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initData() {
        activityinfoListFragment = new ActivityinfoListFragment();
        activitiesmatchListAfragment = new ActivitiesmatchListAfragment();
        informationFragment = new InformationFragment();
        mFragments.add(activityinfoListFragment);
        mFragments.add(activitiesmatchListAfragment);
        mFragments.add(informationFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        newstitle.setTabData(mTitles);
        // Selecting a tab moves the pager to the same index; the page listener below does the
        // reverse, so both stay in sync.
        newstitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //切换Tab
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                //重复点击Tab
            }
        });

        //viewpager页面改变时，改tab   设置ViewPager滑动监听
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //tab改变
                newstitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first page, the activity list.
        vp.setCurrentItem(0);
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_activityinformation;
    }

    @Override
    protected void getDataFromServer() {

    }

    /**
     * Serves pages and titles by position from mFragments and mTitles, so both arrays must stay
     * the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
