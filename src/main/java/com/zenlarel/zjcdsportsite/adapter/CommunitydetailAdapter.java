/*
 * Binds each recommended community entry to a compact row with an image, source name and title,
 * and Glide loads the image with the default head image as placeholder. The whole row's container
 * is registered for child clicks, so the hosting screen's listener decides where a tap leads.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.CommunityrecommendedBean;

import java.util.List;

public class CommunitydetailAdapter extends BaseQuickAdapter<CommunityrecommendedBean.ValBean, BaseViewHolder>{

    public CommunitydetailAdapter(List<CommunityrecommendedBean.ValBean> datas) {
        super(R.layout.item_communitudetailrecommended, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityrecommendedBean.ValBean item) {
        Glide.with(mContext).load(item.getHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_recompic));
        // The name view shows the source name, not an author nickname.
        helper.setText(R.id.tv_recomusername, item.getSrcName());
        helper.setText(R.id.tv_recomtitle, item.getTitle());
        //跳转社区详情界面
        helper.addOnClickListener(R.id.ly_jumbcommunitudetailreco);
    }
}
