/*
 * Binds each activity entry to a row with the organizer's avatar, time, category, address, head
 * count, club, status, content, rating and tags, and drives an enroll button. Tapping the button
 * sends an enroll request through the API service, and a BaseObserver tied to the hosting Activity
 * handles the result asynchronously. Each bind sets the button's enabled state, text and
 * background from the entry's can-enroll flag and enroll status. A successful request updates the
 * button again in place. The tag container and tag list fields are reused by every bind, so they
 * only reflect the most recently bound row.
 */
package com.zenlarel.zjcdsportsite.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.MyactivitiesActivity;
import com.zenlarel.zjcdsportsite.entity.ActivityinfoListBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityinfoListAdapter extends BaseQuickAdapter<ActivityinfoListBean.ValBean, BaseViewHolder>{

    /**
     * Both fields are overwritten on each bind and hold only the last row's container and list;
     * each row's container is given a list created in its own bind.
     */
    private TagContainerLayout tagContainerLayout;
    private List<String> tags = new ArrayList<>();

    public ActivityinfoListAdapter(List<ActivityinfoListBean.ValBean> datas) {
        super(R.layout.item_activityinfolist, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ActivityinfoListBean.ValBean item) {
        //头像
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image))
                .into((ImageView) helper.getView(R.id.img_headerpic));
        //活动相关信息
        helper.setText(R.id.infotime, item.getStart_time_short());
        helper.setText(R.id.btn_short_name, item.getCat_short_name());
        helper.setText(R.id.tv_addressname, item.getAddress());
        helper.setText(R.id.tv_count_person, item.getCount_person());
        helper.setText(R.id.tv_club_name, item.getClub_name());
        helper.setText(R.id.tv_enroll_status, item.getStatus());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_organizer_name, item.getUser_name());
        //评分
        final RatingBar ratingBar = helper.getView(R.id.rgb_ping);
        // The entry's actives value is used directly as the star rating.
        ratingBar.setRating(item.getActives());
        //我要报名
        final TextView tvJoin = helper.getView(R.id.tv_join);
        // A new listener is set on each bind and captures this row's item and button, replacing
        // any listener left from the entry this view showed before.
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entry's current enroll status and activity id. The casts to Activity
                // require the adapter's context to be an Activity, otherwise they throw
                // ClassCastException.
                HttpRxObservable.getObservable(ApiUtils.getApiService().activityenroll(item.getEnroll_status(), item.getHuodong_id()))
                        .subscribe(new BaseObserver<Object>((Activity) mContext) {
                            @Override
                            public void onHandleSuccess(Object obj) throws IOException {
                                ToastUtil.showToast("报名成功");
                                // On success the button is greyed and relabelled in place, and
                                // the item is marked enrolled, so a rebind keeps that state.
                                MyactivitiesActivity.invoke((Activity) mContext);
                                item.setEnroll_status(1);
                                tvJoin.setEnabled(false);
                                tvJoin.setText("已报名");
                                tvJoin.setBackgroundResource(R.drawable.shape_bg_join_button_gray);
                            }
                            @Override
                            public void onError(Throwable e) {
                                // Base error handling runs first, then a failure toast; the item
                                // and button are left unchanged, so the user can tap again.
                                super.onError(e);
                                ToastUtil.showToast("报名失败");
                            }
                        });
            }
        });
        // A can-enroll flag of 0 lets the enroll status choose the button state: 0 gives an active
        // enroll button, 1 a greyed, disabled already-enrolled one. Any other status leaves the
        // button as it was. Any nonzero flag disables the button as not open for enrollment.
        if (item.getIs_can_enroll() == 0){
            switch (item.getEnroll_status()){
                case 0:
                    tvJoin.setEnabled(true);
                    tvJoin.setText("立即报名");
                    tvJoin.setBackgroundResource(R.drawable.shape_bg_join_button);
                    break;

                case 1:
                    tvJoin.setEnabled(false);
                    tvJoin.setText("已报名");
                    tvJoin.setBackgroundResource(R.drawable.shape_bg_join_button_gray);
                    break;
            }
        }else {
            tvJoin.setEnabled(false);
            tvJoin.setText("不可报名");
            tvJoin.setBackgroundResource(R.drawable.shape_bg_join_button_gray);
        }

        tagContainerLayout = helper.getView(R.id.tga_usersearch);
        // 每一项使用自己的标签列表
        tags = new ArrayList<>();
        // The size is read once and names are copied in order, so an entry with no tags hands the
        // container an empty list.
        final int mNum = item.getTags().size();
        for (int i = 0; i < mNum; i++){
            tags.add(item.getTags().get(i).getName());
        }
        tagContainerLayout.setTags(tags);
        //跳转活动详情界面
        helper.addOnClickListener(R.id.ly_jumactivitydetail);
    }
}
