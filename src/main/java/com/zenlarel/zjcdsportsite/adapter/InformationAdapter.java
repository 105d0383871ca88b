/* One news row of the 资讯 list; the row opens the article. */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.InformationBean;

import java.util.List;

/**
 * The view count comes as a String and is set as text with no formatting.
 */
public class InformationAdapter extends BaseQuickAdapter<InformationBean.ValBean.NewsBean, BaseViewHolder> {

    public InformationAdapter(List<InformationBean.ValBean.NewsBean> datas) {
        super(R.layout.item_information, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean.ValBean.NewsBean item) {
        // The image path is relative and is joined onto BASE_URL; the title and time are shown as
        // they arrive.
        Glide.with(mContext).load(BaseUrl.BASE_URL + item.getImageStr()).into((ImageView) helper.getView(R.id.img_infopic));
        helper.setText(R.id.tv_infotitle, item.getArticleTitle());
        helper.setText(R.id.tv_infotime, item.getPublishTimeStr());
        helper.setText(R.id.tv_infoviewcount, item.getArticleViewCount());
        // The ly_jumbinfodetail container is registered for item-child clicks, which the screen
        // handles to open the article.
        helper.addOnClickListener(R.id.ly_jumbinfodetail);
    }
}
