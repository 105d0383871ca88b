/*
 * Shows the details of one basketball venue. It reads a venue id and a header title from the
 * launching Intent, fetches that venue's record from the server by id, and fills a picture banner,
 * the address, the phone number and a set of facility text fields from the reply. The address,
 * coordinates and phone from the last successful reply are stored in fields. The map chooser and
 * the call button read those fields later, so both act on whatever was last fetched. Other screens
 * open it through invoke, which writes the two extras that initViews reads.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.PlaygrounddetailBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.MapUtil;
import com.zenlarel.zjcdsportsite.utils.ShowBottomDialog;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SitebasketballvenuesDetailActivity extends BaseActivity {
    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.bannertop)
    XBanner bannertops;
    @BindView(R.id.img_map)
    ImageView imgMap;
    @BindView(R.id.tv_addressshow)
    TextView tvAddressshow;
    @BindView(R.id.img_callphone)
    ImageView imgCallphone;
    @BindView(R.id.tv_buspass)
    TextView tvBuspass;
    @BindView(R.id.tv_floorboard)
    TextView tvFloorboard;
    @BindView(R.id.tv_lamplight)
    TextView tvLamplight;
    @BindView(R.id.tv_restingarea)
    TextView tvRestingarea;
    @BindView(R.id.tv_equipmentrental)
    TextView tvEquipmentrental;
    @BindView(R.id.tv_equipmentmaintenance)
    TextView tvEquipmentmaintenance;
    @BindView(R.id.tv_moreservices)
    TextView tvMoreservices;
    @BindView(R.id.tv_venuesale)
    TextView tvVenuesale;
    @BindView(R.id.tv_bathfacilities)
    TextView tvBathfacilities;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.tv_phoneshow)
    TextView tvPhoneshow;
    @BindView(R.id.ly_openmap)
    LinearLayout lyOpenmap;
    @BindView(R.id.ly_callphone)
    LinearLayout lyCallphone;

    /**
     * Venue id sent with the playground detail request. It is read from the "id" extra, so it is
     * null if the launcher left that extra out.
     */
    String businessId;
    String sitenametitle;
    private ShowBottomDialog showBottomDialog;
    /**
     * Latitude, longitude and mAddress stay null until a fetch succeeds. After that they hold the
     * values of the last entry in the reply's data list.
     */
    private Double latitude;
    private Double longitude;
    private String mAddress;
    /**
     * Set from the detailed record when a fetch succeeds and used to build the tel: URI. It is
     * null before that.
     */
    private String phone;
    /**
     * Replaced as a whole by the reply's list. The empty list only serves until the first reply
     * arrives.
     */
    private List<PlaygrounddetailBean.ValBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Shared by the three buttons of the bottom dialog. It dismisses the dialog first, which
     * relies on the map row click having already created showBottomDialog before any of these
     * buttons can be pressed.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        //底部对话框
        @Override
        public void onClick(View v) {
            showBottomDialog.dismiss();
            switch (v.getId()) {
                case R.id.tv_checkgaodemap:
                    //启动高德地图
                    if (MapUtil.isGdMapInstalled()) {
                        // The origin is passed as 0.0, 0.0 with no name, and the destination is
                        // the stored venue coordinates and address. The other two map apps get the
                        // same arguments.
                        MapUtil.openGaoDeNavi(mAt, 0.0, 0.0, null, latitude, longitude, mAddress);
                    } else {
                        // If the chosen app is missing, only a toast is shown and no other map app
                        // is tried.
                        ToastUtil.showToast("尚未安装高德地图");

                    }
                    break;
                case R.id.tv_checkbaidumap:
                    //启动百度地图
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(mAt, 0.0, 0.0, null, latitude, longitude, mAddress);
                    } else {
                        ToastUtil.showToast("尚未安装百度地图");
                    }
                    break;
                case R.id.tv_checktencentmap:
                    //启动腾讯地图
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(mAt, 0.0, 0.0, null, latitude, longitude, mAddress);
                    } else {
                        ToastUtil.showToast("尚未安装腾讯地图");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the request is made directly in getDataFromServer.
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activkity_sitebasketballvenuesdetail);
    }


    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        // These extra keys must match the ones written by invoke, "sitenametitle" and "id".
        sitenametitle = getIntent().getStringExtra("sitenametitle");
        tvHeaderTitle.setText(sitenametitle);
        businessId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getDataFromServer() {
        // Requests the detail for businessId. Every view is filled in onHandleSuccess once the
        // reply arrives.
        HttpRxObservable.getObservable(ApiUtils.getApiService().playgrounddetail(businessId))
                .subscribe(new BaseObserver<PlaygrounddetailBean>(mAt) {
                    @Override
                    public void onHandleSuccess(PlaygrounddetailBean basketballvenuesdetailBean) throws IOException {
                        // The loop overwrites address and coordinates on each pass, so with
                        // entries A then B the values of B remain. With an empty list the fields
                        // keep their earlier values and the address text is not touched.
                        dataBeans = basketballvenuesdetailBean.getVal().getData();
                        //获取场馆的信息
                        for (int h = 0; h < dataBeans.size(); h++) {
                            //获取地址信息
                            mAddress = dataBeans.get(h).getAddress();
                            System.out.println("地址信息" + dataBeans.get(h).getAddress());
                            tvAddressshow.setText(mAddress);
                            //获取场馆的经纬度
                            latitude = Double.parseDouble(dataBeans.get(h).getLatitude());
                            longitude = Double.parseDouble(dataBeans.get(h).getLongitude());
                        }
                        //根据具体数据加载图片
                        PlaygrounddetailBean.ValBean.DetailedBean detailedBean = basketballvenuesdetailBean.getVal().getDetailed();
                        // Each image path is appended to BaseUrl.BASE_URL as-is, so a path p
                        // becomes BASE_URL + p with nothing inserted between them.
                        List<String> imgesUrl = new ArrayList<>();
                        for (int i = 0; i < detailedBean.getImgs().size(); i++) {
                            imgesUrl.add(BaseUrl.BASE_URL + detailedBean.getImgs().get(i));
                        }
                        // The banner takes the URL list as its data. The adapter below loads the
                        // URL at the same position into each page's ImageView.
                        bannertops.setData(imgesUrl, null);
                        //加载轮播图片
                        bannertops.setmAdapter((banner, model, view, position) -> {
                            Glide.with(mAt).load(imgesUrl.get(position)).into((ImageView) view);
                        });
                        //加载联系电话
                        phone = detailedBean.getTelephone();
                        // The phone is shown as received, without the placeholder text the
                        // facility fields below use.
                        tvPhoneshow.setText(phone);
                        // Every facility field below follows one rule: TextUtils.isEmpty treats
                        // null and "" alike, and in either case the placeholder text is shown
                        // instead of the value.
                        if (TextUtils.isEmpty(detailedBean.getFloor_board())) {
                            tvFloorboard.setText("暂无");
                        } else {
                            tvFloorboard.setText(detailedBean.getFloor_board());
                        }
                        //加载公交通行信息
                        if (TextUtils.isEmpty(detailedBean.getBus_pass())) {
                            tvBuspass.setText("暂无");
                        } else {
                            tvBuspass.setText(detailedBean.getBus_pass());
                        }
                        //加载照明信息
                        if (TextUtils.isEmpty(detailedBean.getLamplight())) {
                            tvLamplight.setText("暂无");
                        } else {
                            tvLamplight.setText(detailedBean.getLamplight());
                        }
                        //加载休息区信息
                        if (TextUtils.isEmpty(detailedBean.getResting_area())) {
                            tvRestingarea.setText("暂无");
                        } else {
                            tvRestingarea.setText(detailedBean.getResting_area());
                        }
                        //加载器材维护信息
                        if (TextUtils.isEmpty(detailedBean.getEquipment_maintenance())) {
                            tvEquipmentmaintenance.setText("暂无");
                        } else {
                            tvEquipmentmaintenance.setText(detailedBean.getEquipment_maintenance());
                        }
                        //加载器材出租信息
                        if (TextUtils.isEmpty(detailedBean.getEquipment_rental())) {
                            tvEquipmentrental.setText("暂无");
                        } else {
                            tvEquipmentrental.setText(detailedBean.getEquipment_rental());
                        }
                        //加载更多服务信息
                        if (TextUtils.isEmpty(detailedBean.getMore_services())) {
                            tvMoreservices.setText("暂无");
                        } else {
                            tvMoreservices.setText(detailedBean.getMore_services());
                        }
                        //加载场馆销售信息
                        if (TextUtils.isEmpty(detailedBean.getVenue_sale())) {
                            tvVenuesale.setText("暂无");
                        } else {
                            tvVenuesale.setText(detailedBean.getVenue_sale());
                        }
                        //加载浴室信息
                        if (TextUtils.isEmpty(detailedBean.getBath_facilities())) {
                            tvBathfacilities.setText("暂无");
                        } else {
                            tvBathfacilities.setText(detailedBean.getBath_facilities());
                        }
                        //加载发票信息
                        if (TextUtils.isEmpty(detailedBean.getInvoice())) {
                            tvInvoice.setText("暂无");
                        } else {
                            tvInvoice.setText(detailedBean.getInvoice());
                        }
                        //加载停车信息
                        if (TextUtils.isEmpty(detailedBean.getPark())) {
                            tvPark.setText("暂无");
                        } else {
                            tvPark.setText(detailedBean.getPark());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Error handling is left to BaseObserver. Nothing on screen is reset, so
                        // values from an earlier reply stay visible.
                        super.onError(throwable);
                    }
                });

    }

    /**
     * Starts this screen from activity, passing the venue id and the header title as plain string
     * extras.
     */
    public static void invoke(Activity activity, String businessId, String sitenametitle) {
        Intent intent = new Intent(activity, SitebasketballvenuesDetailActivity.class);
        intent.putExtra("id", businessId);
        intent.putExtra("sitenametitle", sitenametitle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already bound the views; this binds them a second time.
        ButterKnife.bind(this);
    }
    /**
     * 返回处理
     */
    @OnClick(R.id.iv_header_back)
    public void onViewClicked() {
        // The header back arrow closes this screen.
        finish();
    }


    /**
     * Handles the call and map rows; it picks the branch by the clicked view's id.
     */
    @OnClick({R.id.ly_callphone, R.id.ly_openmap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_callphone:
                //直接拨打电话
                Intent intent = new Intent();
                // ACTION_CALL dials at once without the dialer confirming: CALL_PHONE is asked for first
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1. When the permission is missing, this tap only asks for it
                    // and breaks without dialling, so the call happens on a later tap after the
                    // permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    break;
                }
                intent.setAction(Intent.ACTION_CALL);
                // If phone is still null because no fetch has succeeded, string concatenation
                // makes the URI "tel:null".
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
            case R.id.ly_openmap:
                //底部提示框
                showBottomDialog = new ShowBottomDialog(mAt, itemsOnClick);
                break;
            default:
                break;
        }


    }
}
