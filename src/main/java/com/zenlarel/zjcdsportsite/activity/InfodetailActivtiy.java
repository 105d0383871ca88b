/*
 * Shows the details of one sports activity, picked by the "id" extra, and lets the user enroll in
 * it, open a navigation app at its location, or dial its phone number. getDataFromServer fetches
 * the detail for activityid, fills the views, and stores the address, phone, coordinates and
 * enroll status in fields. The click handlers then read those fields: enrolling sends statuid and
 * activityid, the map chooser passes latitude, longitude and mAddress, and the call row uses
 * phone. Until a detail response has been handled, those fields keep their initial values (null,
 * or 0 for statuid).
 */
package com.zenlarel.zjcdsportsite.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.InfodetailBean;
import com.zenlarel.zjcdsportsite.entity.MessageboardBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.MapUtil;
import com.zenlarel.zjcdsportsite.utils.ShowBottomDialog;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InfodetailActivtiy extends BaseActivity {

    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.ly_header_back)
    LinearLayout lyHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.rv_recycler)
    RecyclerView rvRecycler;
    @BindView(R.id.btn_cat_short_name)
    Button btnCatShortName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ly_showmap)
    LinearLayout lyShowmap;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.img_avatar)
    RoundedImageView imgAvatar;
    @BindView(R.id.tv_count_person)
    TextView tvCountPerson;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tga_usersearch)
    TagContainerLayout tgaUsersearch;
    @BindView(R.id.rl_callphone)
    RelativeLayout rlCallphone;
    @BindView(R.id.btn_participatein)
    Button btnParticipatein;
    /**
     * Taken from the launching intent in initViews and sent with both the detail request and the
     * enroll request.
     */
    private String activityid;
    /**
     * Enroll status from the detail response. 1 shows the button as already enrolled and disables
     * it, and 0 enables it. It is also sent as the first argument of the enroll request.
     */
    private int statuid;
    private List<MessageboardBean> messageboardBeanList = new ArrayList<>();
    /**
     * Tag names copied from the detail response and handed to the tag container as one list.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Created when the map row is tapped and kept in this field so itemsOnClick can dismiss it.
     */
    private ShowBottomDialog showBottomDialog;
    private String phone;
    /**
     * Coordinates and address of the activity, set from the detail response and passed to
     * whichever navigation app is chosen.
     */
    private Double latitude;
    private Double longitude;
    private String mAddress;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, because this screen makes its network requests directly.
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_infodetail);

    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("活动详情");
        rvRecycler.setLayoutManager(new LinearLayoutManager(mAt));
        // Read here so that getDataFromServer and the enroll click both have the id.
        activityid = getIntent().getStringExtra("id");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    public void getDataFromServer() {
        // Requests the detail for activityid. On success it fills the screen and sets the fields
        // that the click handlers read later.
        HttpRxObservable.getObservable(ApiUtils.getApiService().activitydetail(activityid))
                .subscribe(new BaseObserver<InfodetailBean>(mAt) {
            @Override
            public void onHandleSuccess(InfodetailBean infodetailBean) throws IOException {
                tvStartTime.setText(infodetailBean.getVal().getStart_time());
                infodetailBean.getVal().getHuodong_id();
                statuid = infodetailBean.getVal().getEnroll_status();
                // Status 1 gives a disabled gray "enrolled" button and 0 gives an enabled
                // login-style button. Any other value leaves the button as the layout defines it.
                switch (statuid) {
                    case 1:
                        btnParticipatein.setEnabled(false);
                        btnParticipatein.setText("已报名");
                        btnParticipatein.setBackgroundResource(R.drawable.shape_button_gray);
                        break;

                    case 0:
                        btnParticipatein.setEnabled(true);
                        btnParticipatein.setText("报名");
                        btnParticipatein.setBackgroundResource(R.drawable.shape_button_login);
                        break;

                }
                mAddress = infodetailBean.getVal().getAddress();
                phone = infodetailBean.getVal().getPhone();
                // The coordinates arrive as text. Double.parseDouble throws on null or non-numeric
                // text, which ends this handler before the remaining views are filled.
                latitude =  Double.parseDouble(infodetailBean.getVal().getLatitude());
                longitude = Double.parseDouble(infodetailBean.getVal().getLongitude());
                btnCatShortName.setText(infodetailBean.getVal().getCat_short_name());
                tvAddress.setText(infodetailBean.getVal().getAddress());
                // Copies each tag's name, in response order, into tags.
                for (int i=0;i<infodetailBean.getVal().getTags().size();i++){
                    tags.add( infodetailBean.getVal().getTags().get(i).getName());
                }

                tgaUsersearch.setTags(tags);

                // Loads the club avatar and shows the default head image as a placeholder while
                // the load runs.
                Glide.with(mAt).load(infodetailBean.getVal().getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image)).into(imgAvatar);

                tvClubName.setText(infodetailBean.getVal().getClub_name());
                // The participant count is appended to a fixed label. For example, a count of 12
                // shows the label followed by 12.
                tvCountPerson.setText("报名用户:" + infodetailBean.getVal().getCount_person());
                tvContent.setText(infodetailBean.getVal().getContent());


            }

            @Override
            public void onError(Throwable e) {
                // Only the base observer's error handling runs. The views keep whatever they
                // showed before.
                super.onError(e);


            }
        });


    }

    /**
     * Starts this screen from mAt and passes the activity id as the "id" extra that initViews
     * reads.
     */
    public static void invoke(Activity mAt, String id) {
        Intent i = new Intent(mAt, InfodetailActivtiy.class);
        i.putExtra("id", id);
        mAt.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Fills the @BindView fields and attaches the @OnClick handlers through the generated
        // InfodetailActivtiy_ViewBinding.
        ButterKnife.bind(this);


    }

    /**
     * Shared handler for back, map and enroll, chosen by the clicked view's id. The call row uses
     * the no-argument overload below.
     */
    @OnClick({R.id.ly_header_back, R.id.ly_showmap, R.id.btn_participatein})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ly_header_back:
                finish();
                break;
            case R.id.ly_showmap:
                // Creating the dialog is the whole action for this row. ShowBottomDialog is given
                // itemsOnClick to handle its rows.
                showBottomDialog = new ShowBottomDialog(mAt, itemsOnClick);

                break;
            case R.id.btn_participatein:
                // Sends the current statuid and activityid. On success it shows a toast, opens
                // MyactivitiesActivity and closes this screen. On error it runs the base handling,
                // shows a failure toast and stays here.
                HttpRxObservable.getObservable(ApiUtils.getApiService().activityenroll(statuid, activityid))
                        .subscribe(new BaseObserver<Object>(mAt) {
                    @Override
                    public void onHandleSuccess(Object o) throws IOException {
                        ToastUtil.showToast("报名成功");
                        MyactivitiesActivity.invoke(mAt);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showToast("报名失败");
                    }
                });


                break;
        }
    }

    /**
     * Handles the rows of the map chooser. It dismisses the dialog first, then opens the matching
     * app through MapUtil if MapUtil reports it installed, or shows a not-installed toast. Any
     * other id only dismisses the dialog.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            showBottomDialog.dismiss();
            switch (v.getId()) {
                case R.id.tv_checkbaidumap:
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(mAt, 0, 0, null, latitude, longitude, mAddress);
                    } else {
                        ToastUtil.showToast("尚未安装百度地图");
                    }

                    break;
                case R.id.tv_checkgaodemap:
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(mAt, 0, 0, null, latitude, longitude, mAddress);
                    } else {
                        ToastUtil.showToast("尚未安装高德地图");
                    }

                    break;
                case R.id.tv_checktencentmap:
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(mAt, 0, 0, null, latitude, longitude, mAddress);
                    } else {
                        ToastUtil.showToast("尚未安装腾讯地图");
                    }

                    break;

                default:
                    break;
            }
        }

    };

    /**
     * Places a call to phone directly. If CALL_PHONE is not granted, it only requests the
     * permission with request code 1 and returns, so this tap places no call.
     */
    @OnClick(R.id.rl_callphone)
    public void onViewClicked() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
