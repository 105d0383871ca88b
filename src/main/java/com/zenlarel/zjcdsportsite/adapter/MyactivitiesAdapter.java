/* One enrolled activity of the user; the row opens the activity detail. */
package com.zenlarel.zjcdsportsite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.ActivityinfoListBean;

import java.util.List;

/**
 * Each row shows only text fields of the bean; there is no image load.
 */
public class MyactivitiesAdapter extends BaseQuickAdapter<ActivityinfoListBean.ValBean, BaseViewHolder> {

    public MyactivitiesAdapter(List<ActivityinfoListBean.ValBean> datas) {
        super(R.layout.item_myactivities, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityinfoListBean.ValBean item) {
        helper.setText(R.id.tv_club_name, item.getClub_name());
        helper.setText(R.id.infotime, item.getStart_time_short());
        helper.setText(R.id.tv_addressname, item.getAddress());
        // getStatus is a ready-made status string. The numeric enroll_status of the bean is not
        // used in this row.
        helper.setText(R.id.tv_enroll_status, item.getStatus());
        helper.setText(R.id.tv_content, item.getContent());
        // Clicks on the cd_jumcommunitydetail card reach the screen through the base adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.cd_jumcommunitydetail);
    }
}
