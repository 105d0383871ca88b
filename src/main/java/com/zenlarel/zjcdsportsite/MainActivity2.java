/* Main screen: a bottom bar of six tabs; each tap replaces the container with that tab's fragment. */
package com.zenlarel.zjcdsportsite;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.fragment.community.CommunityFragment;
import com.zenlarel.zjcdsportsite.fragment.information.ActivityinformationFragment;
import com.zenlarel.zjcdsportsite.fragment.me.MeFragment;
import com.zenlarel.zjcdsportsite.fragment.release.PopFragment;
import com.zenlarel.zjcdsportsite.fragment.reward.RewardFragment;
import com.zenlarel.zjcdsportsite.fragment.site.SiteFragment;

/**
 * Hosts one tab fragment at a time in fl_main2; the tab labels must be the direct children of
 * lyMain2tabs, in the same order as the cases in setCurrentTab.
 */
public class MainActivity2 extends BaseActivity {

    /**
     * The position of each child is its tab index: onViewClicked reads these positions, and
     * setCurrentTab recolours the labels by them.
     */
    @BindView(R.id.ly_main2tabs)
    LinearLayout lyMain2tabs;

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_main2);
    }

    @Override
    protected void initViews() {
        // Shows tab 0 at start, so the container is filled before any tap.
        setCurrentTab(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {
    }

    /** Tabs in bar order: 0 资讯, 1 场地, 2 活动, 3 发布, 4 社区, 5 我的. */
    public void setCurrentTab(int index) {
        Fragment fragment;
        // Each call builds a new fragment, so choosing the tab already shown recreates it instead
        // of reusing it.
        switch (index) {
            case 1:
                fragment = new SiteFragment();
                break;
            case 2:
                fragment = new RewardFragment();
                break;
            case 3:
                fragment = new PopFragment();
                break;
            case 4:
                fragment = new CommunityFragment();
                break;
            case 5:
                fragment = new MeFragment();
                break;
            // Any index outside 1..5 shows the info tab, and index is set to 0 so the highlight
            // matches. For example, 7 or -1 both become tab 0.
            default:
                index = 0;
                fragment = new ActivityinformationFragment();
                break;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // SiteFragment's tab bar adds its pages to this activity: they go with their tab, or the next
        // SiteFragment's pager finds the old pages by tag and shows none of its own.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            // An id of 0 means a fragment with no container, which is left in place. Fragments in
            // fl_main2 are dropped by the replace below.
            if (page.getId() != 0 && page.getId() != R.id.fl_main2) transaction.remove(page);
        }
        // commit() runs the removals and the replace together, later on the main thread, not
        // during this call.
        transaction.replace(R.id.fl_main2, fragment).commit();
        // Every child is cast to TextView, so the bar may hold only tab labels. The chosen label
        // gets the select colour and all the others get the normal one.
        for (int i = 0; i < lyMain2tabs.getChildCount(); i++) {
            ((TextView) lyMain2tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.forget_tab_select : R.color.tab_normal));
        }
    }

    @OnClick({R.id.tv_tabinfo, R.id.tv_tabsite, R.id.tv_tabreward, R.id.tv_tabpop, R.id.tv_tabcommunity, R.id.tv_tabme})
    public void onViewClicked(View view) {
        // indexOfChild turns the tapped label into its bar position. For example, the fourth label
        // gives 3, which is the PopFragment tab.
        setCurrentTab(lyMain2tabs.indexOfChild(view));
    }
}
