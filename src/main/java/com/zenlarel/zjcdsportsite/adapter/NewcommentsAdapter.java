/* One comment under a community post: avatar, name, time, text. */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.CommunitydetailBean;

import java.util.List;

/**
 * Rows are not clickable; no child view is registered for clicks.
 */
public class NewcommentsAdapter extends BaseQuickAdapter<CommunitydetailBean.ValBean.CommentsBean, BaseViewHolder> {

    public NewcommentsAdapter(List<CommunitydetailBean.ValBean.CommentsBean> datas) {
        super(R.layout.item_newcomments, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunitydetailBean.ValBean.CommentsBean item) {
        // getHeadImgUrl is used as a full URL, unlike the image paths in the other adapters, which
        // are joined onto BASE_URL. The default head image is shown as a placeholder until the
        // load finishes.
        Glide.with(mContext).load(item.getHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_commentuser));
        helper.setText(R.id.tv_commentname, item.getNickName());
        helper.setText(R.id.tv_commenttime, item.getPubTimeStr());
        helper.setText(R.id.tv_commentcontent, item.getContent());
    }
}
