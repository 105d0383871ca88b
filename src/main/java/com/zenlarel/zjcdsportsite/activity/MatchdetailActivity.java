/*
 * Shows one match, selected by an "id" extra. The screen fills two sides with pictures, names and
 * participant counts, plus the time, place, prize and middle score, and lists the battles in a
 * RecyclerView. initViews reads the id, and initData attaches an adapter over a list the activity
 * owns. getDataFromServer fetches the detail for that id, fills the list and views, and only then
 * installs the join handler. So tapping join does nothing until the response has arrived. A
 * successful enrollment opens MyactivitiesActivity and marks the join button as enrolled.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.adapter.AgainstListAdapter;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.AgainstListBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.LogUtil;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MatchdetailActivity extends BaseActivity {


    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.img_leftpic)
    RoundedImageView imgLeftpic;
    @BindView(R.id.img_rightpic)
    RoundedImageView imgRightpic;
    @BindView(R.id.tv_middle_score)
    TextView tvMiddleScore;
    @BindView(R.id.tv_leftname)
    TextView tvLeftname;
    @BindView(R.id.tv_right_name)
    TextView tvRightName;
    @BindView(R.id.tv_left_person_count)
    TextView tvLeftPersonCount;
    @BindView(R.id.tv_right_person_count)
    TextView tvRightPersonCount;
    @BindView(R.id.tv_datatime)
    TextView tvDatatime;
    @BindView(R.id.tv_match_address)
    TextView tvMatchAddress;
    @BindView(R.id.tv_match_prize)
    TextView tvMatchPrize;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.rv_againstlist)
    RecyclerView rvAgainstlist;
    @BindView(R.id.ly_header_back)
    LinearLayout lyHeaderBack;

    /**
     * Read from the launch intent in initViews and sent unchanged with the detail request.
     */
    private String id;//详情的id
    /**
     * The same list instance is handed to the adapter, so rows change only by adding to this list
     * and notifying the adapter.
     */
    private List<AgainstListBean.ValBean.BattleListBean> againstListBeanList = new ArrayList<>();
    private AgainstListAdapter againstListAdapter;


    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_matchdetail);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("比赛详情");
        // getDataFromServer sends this field, so it has to be set before the request is made.
        id = getIntent().getStringExtra("id");
        // The battle list is laid out vertically, one row per battle.
        rvAgainstlist.setLayoutManager(new LinearLayoutManager(mAt));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter wraps the activity's list instead of a copy, which is why later additions
        // show up after a notify.
        againstListAdapter = new AgainstListAdapter(againstListBeanList);
        againstListAdapter.openLoadAnimation();
        rvAgainstlist.setAdapter(againstListAdapter);
    }

    @Override
    public void getDataFromServer() {
        // The request uses the id taken from the intent; the response drives both the list and the
        // header views.
        HttpRxObservable.getObservable(ApiUtils.getApiService().claslidetail(id)).subscribe(new BaseObserver<AgainstListBean>(mAt) {
            @Override
            public void onHandleSuccess(AgainstListBean againstListBean) throws IOException {

                // Battles are appended to the shared list, and notifyDataSetChanged then redraws
                // every row from it.
                againstListBeanList.addAll(againstListBean.getVal().getBattle_list());
                againstListAdapter.notifyDataSetChanged();

                // Both side pictures are loaded through Glide with the activity as context and
                // cropped into circles.
                Glide.with(mAt).load(againstListBean.getVal().getDetail().getLeft_img())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imgLeftpic);

                Glide.with(mAt).load(againstListBean.getVal().getDetail().getRight_img())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imgRightpic);

                tvLeftname.setText(againstListBean.getVal().getDetail().getLeft_name());
                tvRightName.setText(againstListBean.getVal().getDetail().getRight_name());

                // The count is followed by a "people taking part" suffix, so a count of 12 shows
                // as "12人参与".
                tvLeftPersonCount.setText(againstListBean.getVal().getDetail().getLeft_person_count() + "人参与");
                tvRightPersonCount.setText(againstListBean.getVal().getDetail().getRight_person_count() + "人参与");


                // The match date and hour are joined with one space after the label.
                tvDatatime.setText("比赛时间:" + againstListBean.getVal().getDetail().getMatch_time() + " " + againstListBean.getVal().getDetail().getMatch_time_hour());
                tvMatchAddress.setText("比赛地点:" + againstListBean.getVal().getDetail().getMatch_address());
                tvMatchPrize.setText("奖品设置:" + againstListBean.getVal().getDetail().getMatch_prize());
                tvMiddleScore.setText(againstListBean.getVal().getDetail().getMiddle_score());

                LogUtil.e("clasli_id", againstListBean.getVal().getDetail().getId());

                // The listener is set only once the detail has loaded. It captures this response,
                // so enrollment sends the enroll status and id from it.
                tvJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the detail's enroll status together with its id.
                        HttpRxObservable.getObservable(ApiUtils.getApiService().clasliEnroll(againstListBean.getVal().getDetail().getEnroll_status(), againstListBean.getVal().getDetail().getId())).subscribe(new BaseObserver<Object>(mAt) {
                            @Override
                            public void onHandleSuccess(Object o) throws IOException {
                                ToastUtil.showToast("报名成功");

                                //跳入我的活动界面
                                MyactivitiesActivity.invoke(mAt);
                                // The button is disabled, relabelled and turned gray so it cannot
                                // be tapped again after a successful enrollment.
                                tvJoin.setEnabled(false);
                                tvJoin.setText("已报名");
                                tvJoin.setBackgroundResource(R.drawable.shape_bg_join_button_gray);

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The button stays enabled on failure, so the user can tap it
                                // again to retry.
                                ToastUtil.showToast("报名失败");
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs, and the views keep their layout defaults.
                super.onError(e);
            }
        });

    }


    /**
     * Callers must pass the match id; it travels as the "id" extra that initViews reads.
     */
    public static void invoke(Activity pFrom, String id) {
        Intent intent = new Intent(pFrom, MatchdetailActivity.class);
        intent.putExtra("id", id);
        pFrom.startActivity(intent);
    }

    @OnClick(R.id.ly_header_back)
    public void onViewClicked() {
        // The back container simply closes the screen.
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
