/*
 * Renders one left-side person of a battle as an image and a name in the item_againperpson layout,
 * showing the default head image until Glide loads the picture. It is created with no data, and
 * the battle adapter fills it through addData before attaching it to the left grid.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.AgainstListBean;

public class AgainstPersonAdapter extends BaseQuickAdapter<AgainstListBean.ValBean.BattleListBean.LeftBean, BaseViewHolder>{

    public AgainstPersonAdapter() {
        super(R.layout.item_againperpson);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgainstListBean.ValBean.BattleListBean.LeftBean item) {
        Glide.with(mContext).load(item.getLeft_clasli_img())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_personpic));
        helper.setText(R.id.tv_personname, item.getLeft_clasli_name());
    }
}
