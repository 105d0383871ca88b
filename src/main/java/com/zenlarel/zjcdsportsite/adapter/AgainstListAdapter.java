/*
 * Binds each battle entry to a row with a middle score and type between two nested three-column
 * grids, one for the left side's people and one for the right's. Each bind builds fresh person
 * adapters for both sides, fills them from the entry and attaches them to that row's
 * RecyclerViews, so no two rows share an adapter.
 */
package com.zenlarel.zjcdsportsite.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.AgainstListBean;

import java.util.List;

public class AgainstListAdapter extends BaseQuickAdapter<AgainstListBean.ValBean.BattleListBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so these fields only point to the adapters of the most recently
     * bound row.
     */
    private AgainstPersonAdapter againstPersonAdapter;
    private AgainstPersonRightAdapter againstPersonRightAdapter;

    public AgainstListAdapter(List<AgainstListBean.ValBean.BattleListBean> list) {
        super(R.layout.item_againstlist, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgainstListBean.ValBean.BattleListBean item) {

        againstPersonAdapter = new AgainstPersonAdapter();
        againstPersonRightAdapter = new AgainstPersonRightAdapter();
        RecyclerView rvLeft = helper.itemView.findViewById(R.id.rv_againstleft);
        RecyclerView rvRight = helper.itemView.findViewById(R.id.rv_againstright);
        // Each grid has three columns, so a side with 7 people lays out as rows of 3, 3 and 1.
        rvLeft.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRight.setLayoutManager(new GridLayoutManager(mContext, 3));
        againstPersonAdapter.addData(item.getLeft());
        againstPersonRightAdapter.addData(item.getRight());
        rvLeft.setAdapter(againstPersonAdapter);
        rvRight.setAdapter(againstPersonRightAdapter);
        helper.setText(R.id.tv_middle_clasli_score, item.getMiddle_clasli_score());
        helper.setText(R.id.btn_middle_clasli_type, item.getMiddle_clasli_type());
    }
}
