/*
 * Binds each match entry to a banner-style row: club image, banner image, title, start time,
 * place, club name, head-count comparison and progress status. Glide loads both images with the
 * default head image as placeholder. The only logic turns a dash-separated date into a
 * Chinese-style date, and it falls back to the raw text when the date does not split into three
 * parts.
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

public class ActivitiesmatchListAdapter2 extends BaseQuickAdapter<ActivitiesmatchListBean.ValBean, BaseViewHolder>{

    public ActivitiesmatchListAdapter2(List<ActivitiesmatchListBean.ValBean> datas) {
        super(R.layout.item_activitiesmatchlist2, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesmatchListBean.ValBean item) {

        Glide.with(mContext).load(item.getLeft_img())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_club));
        Glide.with(mContext).load(item.getBanner_url())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_display));
        String date = item.getMatch_time_date();
        // Splitting "Y-M-D" on dashes gives three parts, shown as Y年M月D日 plus a space and the hour
        // text. Any other count of parts shows the raw date without the hour, for example a date
        // with no dash at all. Trailing empty parts are dropped by split, so "Y-M-" counts as two.
        String[] dateParts = date.split("-");
        if (dateParts.length == 3){
            helper.setText(R.id.tv_time,  dateParts[0] +"年"+ dateParts[1] +"月"+ dateParts[2] +"日"+" "+item.getMatch_time_hour());
        }else {
            helper.setText(R.id.tv_time,  date);
        }
        helper.setText(R.id.tv_address, item.getMatch_address());
        helper.setText(R.id.tv_title, item.getTitle());
        // The club name view is filled from the entry's right-side name.
        helper.setText(R.id.tv_club_name, item.getRight_name());
        helper.setText(R.id.tv_join_num, item.getPeople_comparison());
        helper.setText(R.id.tv_status, item.getCompetitionprogress());

        //跳转赛事详情界面
        helper.addOnClickListener(R.id.cd_jummatchdetail);
    }
}
