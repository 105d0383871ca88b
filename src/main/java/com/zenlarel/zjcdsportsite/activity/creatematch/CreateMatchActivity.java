/*
 * Collects the fields of a new match and submits it to the server. An int "type" extra of 1
 * switches the form to team mode: it shows the team-mode row, fills three team options and
 * relabels the count row. The poster row opens a single-image picker, and the upload stores the
 * returned URL in urllist. The time row opens a TimeDialog2, and the profile request prefills the
 * match name. submitGame validates the fields in order and calls either submitTeamVsTeam or
 * submitOVsO.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.FlieUploadBean;
import com.zenlarel.zjcdsportsite.entity.UserInfoBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.GlideEngine;
import com.zenlarel.zjcdsportsite.utils.StatusBarUtils;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;
import com.zenlarel.zjcdsportsite.utils.time.TimeDialog2;
import com.zenlarel.zjcdsportsite.view.PublicItem;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateMatchActivity extends BaseActivity implements PublicItem.OnRightAndContentClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ssmc)
    PublicItem ssmc;
    @BindView(R.id.xchb)
    PublicItem xchb;
    @BindView(R.id.bssj)
    PublicItem bssj;
    @BindView(R.id.bsdd)
    PublicItem bsdd;
    @BindView(R.id.bsdd_dd)
    PublicItem bsddDd;
    @BindView(R.id.rsxz)
    PublicItem rsxz;
    @BindView(R.id.lxfs_name)
    PublicItem lxfsName;
    @BindView(R.id.lxfs)
    PublicItem lxfs;
    @BindView(R.id.sfgk)
    Switch sfgk;
    @BindView(R.id.summary)
    PublicItem summary;
    @BindView(R.id.bmfy)
    PublicItem bmfy;
    @BindView(R.id.submit_oneGame)
    TextView submitOneGame;
    @BindView(R.id.toolbarLayout)
    LinearLayout toolbarLayout;
    @BindView(R.id.ttms)
    PublicItem ttms;

    /**
     * Built on the first call to selectTime and reused on every later call.
     */
    TimeDialog2 dialog2;
    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_create_match);
    }


    @Override
    protected void initViews() {
        getBarDistance(toolbarLayout);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.forget_tab_select);
        title.setText("快乐赛");
        ssmc.setTitle("赛事名称");
        // Only these three rows forward taps to onRightAndContentClick; the other PublicItem rows
        // are read through getEDContent at submit time.
        xchb.setOnRightAndContentClickListener(this);
        bssj.setOnRightAndContentClickListener(this);
        ttms.setOnRightAndContentClickListener(this);
    }

    /**
     * 0 is the default when the extra is absent; only the value 1 is treated as team mode anywhere
     * below.
     */
    int type = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            ttms.setVisibility(View.VISIBLE);

            // teamTypes stays empty unless type is 1. selectTeamType depends on this order,
            // because picker index 0, 1 and 2 maps to team sizes 2, 3 and 5.
            teamTypes.add("二人团体");
            teamTypes.add("三人团体");
            teamTypes.add("五人团体");
            // In team mode this row's label changes to a team limit, while the same rsxz value is
            // still sent as the limit.
            rsxz.setTitle("队数限制");
            rsxz.setEDHint("输入队数限制");
        }

    }

    @Override
    public void getDataFromServer() {
        // Runs when the base class calls getDataFromServer. Only success changes the form; errors
        // go to BaseObserver's default handling.
        HttpRxObservable.getObservable(ApiUtils.getApiService().profileget_profile())
                .subscribe(new BaseObserver<UserInfoBean>(mAt) {
                    @Override
                    public void onHandleSuccess(UserInfoBean bean) throws IOException {
                        // When the nickname is empty, the telephone number is used after a fixed
                        // prefix. For example, an empty nickname and phone 123 give the prefix
                        // followed by 123.
                        String name = (TextUtils.isEmpty(bean.getVal().getNickName())) ? ("新用户:" + bean.getVal().getTelephone())
                                : bean.getVal().getNickName();
                        Date date = new Date();
                        // The pattern uses the device's default time zone and locale.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String today = format.format(date);

                        // The name row gets the user's name, a fixed suffix and today's date in
                        // parentheses. submitGame reads whatever the row holds at submit time, so
                        // the user can overwrite this.
                        ssmc.setContent(name + "发布的比赛(" + today + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.back, R.id.submit_oneGame})
    public void clicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit_oneGame:
                submitGame();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRightAndContentClick(View view) {
        switch (view.getId()) {
            case R.id.xchb:
                selectImg();
                break;
            case R.id.bssj:
                selectTime();
                break;
            case R.id.ttms:
                selectTeamType();
                break;
        }
    }

    /**
     * -1 means no team mode has been picked yet; in team mode submitGame refuses to submit until
     * selectTeamType sets 2, 3 or 5.
     */
    int teamType = -1;
    private List<String> teamTypes = new ArrayList<>();

    public void selectTeamType() {
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mAt, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置
                String s = teamTypes.get(options1);
                switch (options1) {
                    case 0://2v2
                        teamType = 2;
                        break;
                    case 1://3v3
                        teamType = 3;
                        break;
                    case 2://5v5
                        teamType = 5;
                        break;
                }
                ttms.setContent(s);
            }
        })
                .setTitleText("")
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#FF666C"))
                .build();
        // The picker shows whatever teamTypes holds, which is only filled in team mode.
        pvOptions.setPicker(teamTypes);//条件选择器

        pvOptions.show();
    }

    public void submitGame() {

        // The checks run in form order and stop at the first failure with a toast, so only one
        // problem is reported per tap.
        if (type == 1 && teamType == -1) {
            ToastUtil.showToast("请选择团体模式！");
            return;
        }

        String ssmcS = ssmc.getEDContent();
        if (TextUtils.isEmpty(ssmcS)) {
            ToastUtil.showToast("请输入赛事名称！");
            return;
        }
        // urllist is filled only by a successful upload, so a poster preview left over from a
        // failed upload does not satisfy this check.
        if (urllist.size() <= 0) {
            ToastUtil.showToast("请选择宣传海报！");
            return;
        }
        // The time is read as the displayed text of the time view; unlike the other fields, it is
        // not checked for emptiness.
        String bssjS = bssj.getGameTime().getText().toString();
        String bsddS = bsdd.getEDContent();
        if (TextUtils.isEmpty(bsddS)) {
            ToastUtil.showToast("请输入比赛球馆！");
            return;
        }
        String bsdd_ddS = bsddDd.getEDContent();
        if (TextUtils.isEmpty(bsdd_ddS)) {
            ToastUtil.showToast("请输入球馆地址！");
            return;
        }
        String rsxzS = rsxz.getEDContent();
        if (TextUtils.isEmpty(rsxzS)) {
            ToastUtil.showToast("请输入数量上限！");
            return;
        }
        // The entered text is parsed as an int; zero is rejected just below with its own toast.
        int rsxzI = Integer.parseInt(rsxzS);
        if (rsxzI == 0){
            ToastUtil.showToast("人数限制不能为0！");
            return;
        }
        String lxfsNameS = lxfsName.getEDContent();
        if (TextUtils.isEmpty(lxfsNameS)) {
            ToastUtil.showToast("请输入联系人！");
            return;
        }
        String lxfsS = lxfs.getEDContent();
        if (TextUtils.isEmpty(lxfsS)) {
            ToastUtil.showToast("请输入联系方式！");
            return;
        }
        // The summary is optional and sent as entered, even when empty.
        String summaryS = summary.getEDContent();
        // A checked sfgk sends isPrivate as 0 and an unchecked one sends 1.
        int isPrivate = (sfgk.isChecked()) ? 0 : 1;

        // Both requests take the same fields in the same order, with team mode adding teamType
        // first. Both show the success toast and close the screen.
        if (type == 1) {
            HttpRxObservable.getObservable(ApiUtils.getApiService()
                    .submitTeamVsTeam(teamType, ssmcS, bssjS, bsdd_ddS, bsddS, rsxzI, lxfsNameS, lxfsS, summaryS, isPrivate, urllist))
                    .subscribe(new BaseObserver<Object>(mAt) {
                        @Override
                        public void onHandleSuccess(Object obj) throws IOException {
                            ToastUtil.showToast("创建成功！");
                            finish();
                        }
                    });
        } else {
            HttpRxObservable.getObservable(ApiUtils.getApiService().submitOVsO(
                    ssmcS, bssjS, bsdd_ddS, bsddS, rsxzI, lxfsNameS, lxfsS, summaryS, isPrivate, urllist))
                    .subscribe(new BaseObserver<Object>(mAt) {
                        @Override
                        public void onHandleSuccess(Object obj) throws IOException {
                            ToastUtil.showToast("创建成功！");
                            finish();

                        }
                    });
        }
    }

    private void selectTime() {
        if (dialog2 == null) {
            // now is captured only when the dialog is first built, because later taps reuse the
            // same dialog.
            long now = System.currentTimeMillis();
            dialog2 = new TimeDialog2(this, now, null, new TimeDialog2.SelectTimeListener() {
                @Override
                public void timeSelect(String selectTime) {
                    bssj.setGameTime(selectTime);
                }

                @Override
                public void cancle() {

                }
            });

        }
        dialog2.show();
    }

    private List<String> urllist = new ArrayList<>();

    private void selectImg() {
        // Single selection with min and max of 1 makes result.get(0) the one picked image. Crop is
        // fixed to 4:3, and compression is on.
        PictureSelector.create(mAt)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(4, 3)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        if (null != media && !TextUtils.isEmpty(media.getPath())) {
                            String path;
                            // Picks the preview path. Crop-only output uses the cut path, any
                            // compressed output uses the compress path, and otherwise the original
                            // path is used. For example, cut and compressed both true give
                            // isCutOnly false, and then the compress path.
                            boolean isCutOnly = media.isCut() && !media.isCompressed();
                            if (isCutOnly) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                boolean isCompressed = media.isCompressed() || (media.isCut() && media.isCompressed());
                                path = isCompressed ? media.getCompressPath() : media.getPath();
                            }
                            Log.i("imgpick", "原图地址::" + media.getPath());
                            if (media.isCut()) {
                                Log.i("imgpick", "裁剪地址::" + media.getCutPath());
                            }
                            if (media.isCompressed()) {
                                Log.i("imgpick", "压缩地址::" + media.getCompressPath());
                                // length() / 1024 is integer division, so a 1500-byte file is
                                // logged as 1k.
                                Log.i("imgpick", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                            }
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                Log.i("imgpick", "Android Q特有地址::" + media.getAndroidQToPath());
                            }
                            if (media.isOriginal()) {
                                Log.i("imgpick", "是否开启原图功能::" + true);
                                Log.i("imgpick", "开启原图功能后地址::" + media.getOriginalPath());
                            }
                            xchb.setLogoImg(path);
                            // The file shown is uploaded: the cropped and compressed one, a file of
                            // the app's own even where getPath() is a content:// address.
                            File file = new File(path);
                            // The file is sent as the multipart field file_data, with media type
                            // image/jpg and its own file name.
                            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file_data", file.getName(), body);
                            HttpRxObservable.getObservable(ApiUtils.getApiService().imageupload(part))
                                    .subscribe(new BaseObserver<FlieUploadBean>(mAt) {
                                        @Override
                                        public void onHandleSuccess(FlieUploadBean bean) throws IOException {

                                            // Clearing first keeps at most one poster URL: each
                                            // successful upload replaces the old one with the
                                            // first entry of the returned list.
                                            urllist.clear();
                                            urllist.add(bean.getVal().get(0));
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure urllist keeps its previous contents,
                                            // although setLogoImg has already shown the new image
                                            // in the row.
                                            super.onError(e);
                                            ToastUtil.showToast("上传失败");
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
