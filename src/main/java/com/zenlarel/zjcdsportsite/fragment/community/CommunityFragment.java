/*
 * Builds the community tab: it hides the header's back button, creates one circle page per fixed
 * circle code, and puts the pages in a ViewPager with a SlidingTabLayout tab strip. The inner
 * pager adapter reads two shared members of the outer fragment, the fragments list for pages and
 * mTitles for tab labels. Index i in both must describe the same page. getDataFromServer does
 * nothing here; each page loads its own posts.
 */
package com.zenlarel.zjcdsportsite.fragment.community;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseFragment;

import java.util.ArrayList;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.communitytitle)
    SlidingTabLayout communitytitle;
    @BindView(R.id.vp)
    ViewPager vp;
    private MyPagerAdapter myPagerAdapter;
    /**
     * getPageTitle indexes this array by pager position, so a page added to fragments without a
     * matching title here throws ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {
            "中国篮球圈", "NBA赛场圈", "篮网圈", "天下足球圈"
    };
    /**
     * Filled in initData; its size is the page count the adapter reports.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected void initViews(View view, Bundle save) {
        ivHeaderBack.setVisibility(View.GONE);
        getBarDistance(headerTitleView);
    }

    @Override
    protected void initData() {

        // Uses the child fragment manager because the pages live inside this fragment.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        // Adds pages without clearing the list first, so this must run once per instance. A second
        // run would report 8 pages against 4 titles. Each code is handed to that page's list
        // request, in the same order as mTitles.
        fragments.add(new CommunitycircleFragment("10000"));
        fragments.add(new CommunitycircleFragment("20000"));
        fragments.add(new CommunitycircleFragment("30000"));
        fragments.add(new CommunitycircleFragment("40000"));
        // The adapter is set before setViewPager because the tab strip builds its tabs from the
        // pager's adapter titles.
        vp.setAdapter(myPagerAdapter);
        communitytitle.setViewPager(vp);
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_community;
    }

    @Override
    protected void getDataFromServer() {

    }
    /**
     * A non-static inner class, so it reads the enclosing fragment's fragments and mTitles
     * directly.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for that slot; FragmentPagerAdapter asks for it only
            // when its manager holds no fragment for that position.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
