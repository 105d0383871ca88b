/* One reward row; the bean has no fields, so the row shows its fixed layout and opens the detail. */
package com.zenlarel.zjcdsportsite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.RewardBean;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardBean, BaseViewHolder> {

    public RewardAdapter(int layoutResId, List<RewardBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean item) {
        helper.addOnClickListener(R.id.ly_jumrewarddetail);
    }
}
