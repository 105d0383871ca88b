/* One venue of a find or search result; the row opens the venue detail. */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.SitedetaillistBean;

import java.util.List;

/**
 * The same row is used for find and search results, and each is filled from a
 * SitedetaillistBean.ValBean.
 */
public class SitedetaillistAdapter extends BaseQuickAdapter<SitedetaillistBean.ValBean, BaseViewHolder> {

    public SitedetaillistAdapter(List<SitedetaillistBean.ValBean> datas) {
        super(R.layout.item_sitedetaillist, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SitedetaillistBean.ValBean item) {
        // The relative image path from getImgUrl is joined onto BASE_URL before loading.
        Glide.with(mContext).load(BaseUrl.BASE_URL + item.getImgUrl()).into((ImageView) helper.getView(R.id.img_sitepic));
        helper.setText(R.id.tv_sitename, item.getName());
        helper.setText(R.id.tv_siteaddress, item.getAddress());
        // The whole ly_jumdetail container is registered for item-child clicks, so the screen
        // opens the detail for that position.
        helper.addOnClickListener(R.id.ly_jumdetail);
    }
}
