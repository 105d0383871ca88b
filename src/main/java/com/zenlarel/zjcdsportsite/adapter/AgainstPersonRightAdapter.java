/*
 * Renders one right-side person of a battle with the same item_againperpson layout and views as
 * the left-side adapter, but reads the right-side image and name fields. It starts empty, and the
 * battle adapter fills it through addData before attaching it to the right grid.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.AgainstListBean;

public class AgainstPersonRightAdapter extends BaseQuickAdapter<AgainstListBean.ValBean.BattleListBean.RightBean, BaseViewHolder>{

    public AgainstPersonRightAdapter() {
        super(R.layout.item_againperpson);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgainstListBean.ValBean.BattleListBean.RightBean item) {
        Glide.with(mContext).load(item.getRight_clasli_img())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_personpic));
        helper.setText(R.id.tv_personname, item.getRight_clasli_name());
    }
}
