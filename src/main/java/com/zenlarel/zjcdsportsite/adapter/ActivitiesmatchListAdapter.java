/*
 * Binds each match entry to a two-sided card in the item_activitiesmatchlist row. Each side shows
 * an image, a name and a participant count, and the time, date, place and progress sit between
 * them. Glide loads both images asynchronously and shows the default head image until each one
 * arrives. The adapter handles no clicks itself: it only registers the card so the hosting
 * screen's child-click listener receives taps.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.ActivitiesmatchListBean;

import java.util.List;

public class ActivitiesmatchListAdapter extends BaseQuickAdapter<ActivitiesmatchListBean.ValBean, BaseViewHolder>{

    public ActivitiesmatchListAdapter(List<ActivitiesmatchListBean.ValBean> datas) {
        super(R.layout.item_activitiesmatchlist, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesmatchListBean.ValBean item) {
        Glide.with(mContext).load(item.getLeft_img())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_leftpic));
        Glide.with(mContext).load(item.getRight_img())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_rightpic));
        //赛事相关信息
        helper.setText(R.id.tv_leftname, item.getLeft_name());
        // The count is concatenated as text, so a count of 12 shows as "12人参与"; the right-side
        // count below follows the same pattern.
        helper.setText(R.id.tv_left_person_count, item.getLeft_person_count()+"人参与");
        helper.setText(R.id.tv_competitionprogress, item.getCompetitionprogress());
        helper.setText(R.id.tv_match_time_date, item.getMatch_time_date());
        helper.setText(R.id.tv_match_time, item.getMatch_time());
        helper.setText(R.id.tv_match_address, item.getMatch_address());
        helper.setText(R.id.tv_right_name, item.getRight_name());
        helper.setText(R.id.tv_right_person_count, item.getRight_person_count()+"人参与");
        //跳转赛事详情界面
        helper.addOnClickListener(R.id.cd_jummatchdetail);
    }
}
