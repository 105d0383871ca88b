/*
 * Collects a sports venue listing: text fields, a venue type, a province/city/district and up to
 * three images, and then publishes it. Images upload as soon as the picker returns. Each upload
 * raises the shared `uploading` counter, lowers it again when it succeeds or fails, and adds its
 * returned URL to `urllist`. Province, city and district names and ids come from the JD city
 * picker callback, and the type id comes from `showsitetype`. `upsiteinfo` checks the form,
 * refuses while any upload is pending, and after confirmation sends the fields, the type id and
 * `urllist` in one publish request.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.ResultsViewActivity;
import com.zenlarel.zjcdsportsite.adapter.GridImageAdapter;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.FlieUploadBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.GlideEngine;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;
import com.zenlarel.zjcdsportsite.view.FullyGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Supplies its layout in `setRootView` and has no presenter; its views and click handlers are
 * wired by the companion `_ViewBinding` class.
 */
public class SitereleaseActivity extends BaseActivity {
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
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.picselect_recycler)
    RecyclerView picselectRecycler;
    @BindView(R.id.et_sitetype)
    EditText etSitetype;
    @BindView(R.id.et_selectaddress)
    EditText etSelectaddress;
    @BindView(R.id.et_clubname)
    EditText etClubname;
    @BindView(R.id.et_clubaddress)
    EditText etClubaddress;
    @BindView(R.id.et_clubphone)
    EditText etClubphone;
    @BindView(R.id.et_clubbuss)
    EditText etClubbuss;
    @BindView(R.id.et_clubsubway)
    EditText etClubsubway;
    @BindView(R.id.et_clubfloorboard)
    EditText etClubfloorboard;
    @BindView(R.id.et_clublamplight)
    EditText etClublamplight;
    @BindView(R.id.et_clubrestingarea)
    EditText etClubrestingarea;
    @BindView(R.id.et_clubvenuesale)
    EditText etClubvenuesale;
    @BindView(R.id.et_clubinvoice)
    EditText etClubinvoice;
    @BindView(R.id.et_clubpark)
    EditText etClubpark;

    /**
     * Created and given its listener in `initViews`; shown each time the address field is tapped.
     */
    private JDCityPicker jdCityPicker;
    /**
     * Province, city and district names and ids are set only by the city picker callback.
     * `upsiteinfo` requires all three ids, and the publish request sends both the names and the
     * ids.
     */
    private String provincename;
    private String provinceid;
    private String cituname;
    private String cituid;
    private String districtname;
    private String districid;
/**
 * Rebuilt on every `showsitetype` call; the field holds only the latest picker.
 */
private OptionsPickerView optionsPickerView;

    /**
     * List order matters: `showsitetype` maps the chosen index to a type id by position.
     */
    private List<String> choosetype = new ArrayList<>();

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_siterelease);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; network calls go directly through `ApiUtils` and `HttpRxObservable`.
        return null;
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("场地发布");
        jdCityPicker = new JDCityPicker();
        jdCityPicker.init(mAt);
        jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // Each level is checked separately, so a null bean leaves that level's earlier
                // name and id in place.
                if (province != null) {
                    provincename = province.getName();
                    provinceid = province.getId();
                }
                if (city != null) {
                    cituname = city.getName();
                    cituid = city.getId();
                }
                if (district != null) {
                    districtname = district.getName();
                    districid = district.getId();
                }

                // Tab-separated text for display only; release validates the stored ids, not this
                // text.
                etSelectaddress.setText(provincename + "\t" + cituname + "\t" + districtname);
            }

            @Override
            public void onCancel() {

            }
        });

        // Three columns, matching the spacing decoration's span of 3 and the picker's
        // `imageSpanCount`.
        fullyGridLayoutManager = new FullyGridLayoutManager(mAt, 3, GridLayoutManager.VERTICAL, false);


//        初始化gridImageAdapter
        gridImageAdapter = new GridImageAdapter(mAt, onAddPicClickListener);


        picselectRecycler.setLayoutManager(fullyGridLayoutManager);
        picselectRecycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mAt, 8), false));

        //设置最大张数
        gridImageAdapter.setSelectMax(maxSelectNum);
        //设置适配器
        picselectRecycler.setAdapter(gridImageAdapter);

        // Previews the tapped item by MIME type: video and audio open an external player, and
        // anything else opens the image preview of the whole list.
        gridImageAdapter.setOnItemClickListener((v, position) -> {
            //预览选中图片
            List<LocalMedia> selectList = gridImageAdapter.getData();
            // Guards the lookup so an empty list does nothing.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        //预览视频
                        PictureSelector.create(mAt)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        //音频预览
                        PictureSelector.create(mAt)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        //预览图片
                        //动态自定义相册主题
                        PictureSelector.create(mAt)
                                .themeStyle(R.style.picture_default_style)//主题样式
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Indices 0 to 3 here line up with the four cases in `showsitetype`.
        choosetype.add("羽毛球");
        choosetype.add("足球");
        choosetype.add("网球");
        choosetype.add("篮球");
    }

    @Override
    public void getDataFromServer() {

    }


    private FullyGridLayoutManager fullyGridLayoutManager;
    private GridImageAdapter gridImageAdapter;
    /**
     * Caps both the adapter grid and the gallery picker at three images.
     */
    private int maxSelectNum = 3;
    /**
     * Image URLs from upload responses; cleared on each picker result and sent as the image list
     * in the publish request.
     */
    private List<String> urllist = new ArrayList<>();
    /** Image uploads not answered yet; release waits for them. */
    private int uploading;

    /**
     * Opens the gallery for images only. The adapter's current items are passed as
     * `selectionData`, so the picker returns the whole selection, not just the new picks.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(mAt)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .selectionData(gridImageAdapter.getData())
                    .rotateEnabled(false)
                    .forResult(new MyResultCallback(gridImageAdapter));
        }
    };

    /**
     * Receives the picker result, starts one upload per selected image, then shows the selection
     * in the adapter, which it reaches through a weak reference.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;


        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the adapter has been collected, the result is ignored and no uploads start.
            if (mAdapterWeakReference.get() != null) {

                // The picker returns the whole selection, so urllist is rebuilt from it: each
                // selected image starts its own upload as soon as the picker returns; uploads
                // complete independently, so urllist fills in completion order rather than
                // selection order.
                urllist.clear();
                for (int i = 0; i < result.size(); i++) {
                    // The compressed file is uploaded when there is one; else, on Android 10 and
                    // later, where getPath() is a content:// address, the Android Q copy.
                    LocalMedia media = result.get(i);
                    String path = media.isCompressed() ? media.getCompressPath() : TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();

                    File file = new File(path);
                    // Each file is posted as image/jpg under the form field "file_data", with its
                    // own file name.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    //requestBody有了，那么需要转换成MultipartBody.Part,用于post请求
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file_data", file.getName(), imageBody);


                    // Counted before subscribing, so the request is covered from the moment it is
                    // issued.
                    uploading++;
                    HttpRxObservable.getObservable(ApiUtils.getApiService().imageupload(part))
                            .subscribe(new BaseObserver<FlieUploadBean>(mAt) {
                                @Override
                                public void onHandleSuccess(FlieUploadBean flieUploadBean) throws IOException {
                                    // Lowered on success as well as on error, so every upload that
                                    // gets an answer brings the counter back down.
                                    uploading--;
                                    // Only the first returned URL is kept for each upload.
                                    urllist.add(flieUploadBean.getVal().get(0));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // A failed upload adds no URL, so `urllist` can end up shorter
                                    // than the selection.
                                    uploading--;
                                    ToastUtil.showToast("上传失败");
                                }
                            });
                }

                //利用弱引用
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the current selection, `urllist` and any uploads in flight
            // untouched.
            Log.i("siterelease", "PictureSelector Cancel");
        }
    }
    /**
     * Stays 0 until a type is chosen in `showsitetype`.
     */
    private int choosetypeid;
    /**
     * Trims every field and checks the required ones in order (name, type text, province, city and
     * district ids, address, phone, pending uploads), stopping at the first failure with a toast.
     * The bus, subway and facility fields may be empty and are sent as is.
     */
    private void upsiteinfo() {
        String club_name = etClubname.getText().toString().trim();
        String club_phone = etClubphone.getText().toString().trim();
        String club_address = etClubaddress.getText().toString().trim();
        String club_bus_pass = etClubbuss.getText().toString().trim();
        String club_subway = etClubsubway.getText().toString().trim();
        String club_floor_board = etClubfloorboard.getText().toString().trim();
        String club_lamplight = etClublamplight.getText().toString().trim();
        String club_resting_area = etClubrestingarea.getText().toString().trim();
        String club_venue_sale = etClubvenuesale.getText().toString().trim();
        String club_invoice = etClubinvoice.getText().toString().trim();
        String club_park = etClubpark.getText().toString().trim();

        if (TextUtils.isEmpty(club_name)) {
            ToastUtil.showToast("请输入俱乐部名称");
            return;
        }
        if (TextUtils.isEmpty(etSitetype.getText().toString().trim())) {
            ToastUtil.showToast("请选择场地类型");
            return;
        }
        if (TextUtils.isEmpty(provinceid)) {
            ToastUtil.showToast("请选择省份");
            return;
        }
        if (TextUtils.isEmpty(cituid)) {
            ToastUtil.showToast("请选择市");
            return;
        }
        if (TextUtils.isEmpty(districid)) {
            ToastUtil.showToast("请选择区域");
            return;
        }
        if (TextUtils.isEmpty(club_address)) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(club_phone)) {
            ToastUtil.showToast("请输入俱乐部联系方式");
            return;
        }
        // For example, if three images were picked and two have answered, `uploading` is 1 and
        // release is refused.
        if (uploading > 0) {
            ToastUtil.showToast("图片上传中,请稍后");
            return;
        }

        // Submission only happens from the dialog's confirm button, and the dialog is dismissed
        // only once the server reports success.
        new SweetAlertDialog(mAt, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("温馨提示!")
                .setContentText("你确定要提交当前场地信息么?")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // urllist is sent as it stands at confirm time; release waited for every
                        // upload, so it holds each uploaded image.
                        HttpRxObservable.getObservable(ApiUtils.getApiService().playgroundpublish(club_name,
                                choosetypeid,
                                club_address,
                                provincename,
                                cituname,
                                districtname,
                                provinceid,
                                cituid,
                                districid,
                                club_phone,
                                club_bus_pass,
                                club_subway,
                                club_floor_board,
                                club_lamplight,
                                club_resting_area,
                                club_venue_sale,
                                club_invoice,
                                club_park,
                                urllist)).subscribe(new BaseObserver<Object>(mAt) {
                            @Override
                            public void onHandleSuccess(Object o) throws IOException {
                                // Opens the results screen before dismissing the dialog.
                                ResultsViewActivity.invoke(mAt);
                                sweetAlertDialog.dismissWithAnimation();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the base error handling runs; the dialog stays open, so
                                // confirming again resends the request.
                                super.onError(e);
                            }
                        });
                    }
                })
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Closes the dialog without sending anything.
                        sweetAlertDialog.cancel();
                    }
                })
                .show();

    }

    /**
     * Builds a single-column picker over `choosetype`; choosing an entry sets both the type text
     * and `choosetypeid`.
     */
    private void showsitetype() {
        optionsPickerView = new OptionsPickerBuilder(mAt, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String s = choosetype.get(options1);
                // Maps the position to a type id: index 0 gives 1, and indices 1, 2 and 3 give 11,
                // 12 and 13. Choosing the third entry (index 2) therefore sets `choosetypeid` to
                // 12 and shows that entry's label.
                switch (options1) {
                    case 0:
                        choosetypeid = 1;
                        break;
                    case 1:
                        choosetypeid = 11;
                        break;
                    case 2:
                        choosetypeid = 12;
                        break;
                    case 3:
                        choosetypeid = 13;
                        break;
                }

                etSitetype.setText(s);
            }
        })
                .setTitleText("")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        // A single list, so only `options1` is meaningful in the select callback.
        optionsPickerView.setPicker(choosetype);
        optionsPickerView.show();
    }

    /**
     * Tapping the address field opens the city picker.
     */
    @OnClick(R.id.et_selectaddress)
    public void onViewClicked() {
        jdCityPicker.showCityPicker();
    }

    /**
     * A single handler for back, release and the type field, dispatched by view id.
     */
    @OnClick({R.id.iv_header_back, R.id.btn_release, R.id.et_sitetype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
            case R.id.btn_release:
                upsiteinfo();
                break;
            case R.id.et_sitetype:
                showsitetype();
                break;
        }
    }
}
