/*
 * Binds each community post to a card with the author's avatar, a channel icon, publish time,
 * nickname, title, a summary, source name and hit count. Glide loads the two images into separate
 * views, and each falls back to the default head image as placeholder. The summary is passed
 * through HtmlUtil so markup is not shown as text. The card is registered for child clicks, and
 * the hosting screen's listener decides what a tap opens.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.CommunityBean;
import com.zenlarel.zjcdsportsite.utils.HtmlUtil;

import java.util.List;

public class CommunityAdapter extends BaseQuickAdapter<CommunityBean.ValBean.CommunitysBean, BaseViewHolder>{

    public CommunityAdapter(List<CommunityBean.ValBean.CommunitysBean> datas) {
        super(R.layout.item_community, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.ValBean.CommunitysBean item) {
        Glide.with(mContext).load(item.getHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_comuserimg));
        // The channel icon also uses the user head image as its placeholder, so a slow icon
        // briefly looks like an avatar.
        Glide.with(mContext).load(item.getChannelIconPath())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_comtagpic));

        helper.setText(R.id.tv_comusertime, item.getPubTimeStr());
        helper.setText(R.id.tv_comusername, item.getNickName());
        helper.setText(R.id.tv_comusertitle, item.getTitle());
        //去除HTML标签
        helper.setText(R.id.tv_comusercontent, HtmlUtil.delHTMLTag(item.getSubtitle()));
        helper.setText(R.id.tv_comtagname, item.getSrcName());
        // The hit count is what fills the like-count view.
        helper.setText(R.id.tv_comgivelikenum, item.getHitsCount());
        //跳转社区详情界面
        helper.addOnClickListener(R.id.cd_jumcommunitydetail);
    }
}
