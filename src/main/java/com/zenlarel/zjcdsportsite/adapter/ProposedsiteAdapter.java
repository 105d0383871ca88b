/* One recommended venue of a sport page; its button opens the venue detail. */
package com.zenlarel.zjcdsportsite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.ProposedsiteBean;

import java.util.List;

/**
 * Only the button is registered for child clicks, so tapping elsewhere in the row does nothing.
 */
public class ProposedsiteAdapter extends BaseQuickAdapter<ProposedsiteBean.ValBean, BaseViewHolder> {

    public ProposedsiteAdapter(List<ProposedsiteBean.ValBean> datas) {
        super(R.layout.item_proposedsite, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProposedsiteBean.ValBean item) {
        // getImgUrl is a relative path, so it is joined onto BASE_URL before loading.
        Glide.with(mContext).load(BaseUrl.BASE_URL + item.getImgUrl()).into((ImageView) helper.getView(R.id.img_sitepic));
        helper.setText(R.id.tv_sitename, item.getName());
        helper.setText(R.id.tv_siteaddress, item.getAddress());
        // btn_checksitedetails clicks reach the screen through the base adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.btn_checksitedetails);
    }
}
