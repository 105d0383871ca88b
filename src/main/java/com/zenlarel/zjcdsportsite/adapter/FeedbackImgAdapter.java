/*
 * Shows one feedback image in a grid cell, loading its URL with Glide into the imgbgall view with
 * no placeholder. It starts empty and the feedback row adapter fills it. The full-screen viewer
 * binds to that same view id.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.FeedbackDeatilBean;

public class FeedbackImgAdapter extends BaseQuickAdapter<FeedbackDeatilBean.ValBean.ImagesBean, BaseViewHolder>{

    public FeedbackImgAdapter() {
        super(R.layout.fragmentmallgoodsitemimg);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackDeatilBean.ValBean.ImagesBean item) {
        Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.imgbgall));
    }
}
