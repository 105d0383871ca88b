/* One hot-news row under an article; the row reloads the article screen with it. */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.HotNewsBean;

import java.util.List;

/**
 * Child clicks on ly_jumbinfodetail reach the screen through the base adapter's item-child click
 * listener.
 */
public class InforecommendedAdapter extends BaseQuickAdapter<HotNewsBean.ValBean, BaseViewHolder> {

    public InforecommendedAdapter(List<HotNewsBean.ValBean> datas) {
        super(R.layout.item_inforecommended, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotNewsBean.ValBean item) {
        // getImageStr is a path relative to the server, so it is appended to BASE_URL.
        Glide.with(mContext).load(BaseUrl.BASE_URL + item.getImageStr()).into((ImageView) helper.getView(R.id.img_infopic));
        helper.setText(R.id.tv_infotitle, item.getArticleTitle());
        helper.setText(R.id.tv_infotime, item.getPublishTimeStr());
        // This registers the row container for item-child clicks, so the screen's handler gets the
        // position.
        helper.addOnClickListener(R.id.ly_jumbinfodetail);
    }
}
