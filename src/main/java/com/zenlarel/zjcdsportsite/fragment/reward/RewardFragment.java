/*
 * Sets up a header and a vertical list, then fills the list with six default RewardBean rows. A
 * tap on a row's ly_jumrewarddetail child opens the reward detail screen. initViews configures the
 * bound views and initData builds the adapter. getDataFromServer is empty, so nothing here changes
 * the rows after they are created.
 */
package com.zenlarel.zjcdsportsite.fragment.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.RewarddetailActivity;
import com.zenlarel.zjcdsportsite.adapter.RewardAdapter;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.entity.RewardBean;

import java.util.ArrayList;
import java.util.List;

public class RewardFragment extends BaseFragment {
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
    private RewardAdapter rewardAdapter;
    private List<RewardBean> rewardBeans;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("活动");
        ivHeaderBack.setVisibility(View.GONE);
        // A RecyclerView lays out nothing without a layout manager, so this must be set before the
        // adapter attached in initData can show rows.
        rvRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    protected void initData() {
        // Each row comes from RewardBean's no-argument constructor. The list length alone decides
        // the row count: six.
        rewardBeans = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            rewardBeans.add(new RewardBean());
        }
        rewardAdapter = new RewardAdapter(R.layout.item_reward, rewardBeans);
        rewardAdapter.openLoadAnimation();
        rvRecycler.setAdapter(rewardAdapter);
        // Only child views the adapter registers for clicks reach this listener. Among them only
        // ly_jumrewarddetail acts, and position is ignored, so every row opens the same detail
        // screen.
        rewardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ly_jumrewarddetail:
                        RewarddetailActivity.invoke(mAty);
                        break;
                }
            }
        });


    }

    /**
     * Left empty, so the six default rows are never replaced here.
     */
    @Override
    protected void getDataFromServer() {

    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_reward;
    }


}
