/*
 * Shows and edits the signed-in user's profile: avatar, nickname and phone. onResume reloads the
 * profile from the server every time the screen comes to the front, so changes made on the phone
 * or password screens show up on return. Tapping the avatar opens a single-image picker. Its
 * result goes to onActivityResult, which uploads the file, then sends the returned path as the new
 * head icon, then shows the new image. Tapping the nickname row opens an input dialog, and a
 * successful change updates the label directly without reloading.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.FlieUploadBean;
import com.zenlarel.zjcdsportsite.entity.UserInfoBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.GlideEngine;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserinfoActivity extends BaseActivity {

    /**
     * Request code handed to the picture picker in startSelectPic.
     */
    private static final int REQUEST_CODE_TOUXIANG_LOGO = 555;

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
    @BindView(R.id.img_userinfo)
    RoundedImageView imgUserinfo;
    @BindView(R.id.rl_changeusername)
    RelativeLayout rlChangeusername;
    @BindView(R.id.rl_changeuserphone)
    RelativeLayout rlChangeuserphone;
    @BindView(R.id.rl_changeuserpwd)
    RelativeLayout rlChangeuserpwd;
    @BindView(R.id.tv_shownewnickname)
    TextView tvShownewnickname;
    @BindView(R.id.tv_showphone)
    TextView tvShowphone;


    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_userinfo);
    }



    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("个人资料");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {

        // The avatar URL is BASE_URL followed by the relative header icon path from the response;
        // a placeholder image shows while it loads or if it fails.
        HttpRxObservable.getObservable(ApiUtils.getApiService().profileget_profile()).subscribe(new BaseObserver<UserInfoBean>(mAt){
            @Override
            public void onHandleSuccess(UserInfoBean userInfoBean) throws IOException {
                Glide.with(mAt).load(BaseUrl.BASE_URL+userInfoBean.getVal().getHeaderIcon()).apply(new RequestOptions().placeholder(R.mipmap.default_userhead_image)).into(imgUserinfo);
                System.out.println("头像地址"+BaseUrl.BASE_URL+userInfoBean.getVal().getHeaderIcon());
                tvShownewnickname.setText(userInfoBean.getVal().getNickName());
                tvShowphone.setText(userInfoBean.getVal().getTelephone());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity,UserinfoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * One handler serves the avatar, the three edit rows and the back icon, with the view id
     * choosing the action; the back area ly_header_back is handled by the no-argument overload
     * below.
     */
    @OnClick({R.id.img_userinfo, R.id.rl_changeusername, R.id.rl_changeuserphone, R.id.rl_changeuserpwd,R.id.iv_header_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_userinfo:
                startSelectPic(REQUEST_CODE_TOUXIANG_LOGO);
                break;
            case R.id.rl_changeusername:
                new XPopup.Builder(mAt).asInputConfirm("修改昵称", "",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Empty input is rejected with a toast and nothing is sent; any
                                // non-empty text, including spaces, goes to the server.
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtil.showToast("请输入昵称");
                                    return;
                                }
                                HttpRxObservable.getObservable(ApiUtils.getApiService().profilemodifynickname(text)).subscribe(new BaseObserver<Object>(mAt){
                                    @Override
                                    public void onHandleSuccess(Object o) throws IOException {
                                        // The label shows the text the user entered rather than a
                                        // value read back from the server; the next onResume
                                        // reloads the stored one.
                                        tvShownewnickname.setText(text);
                                    }
                                });
                            }
                        })
                        .show();
                break;
            case R.id.rl_changeuserphone:
                jumpActivity(ChangeuserphoneActivity.class);
                break;
            case R.id.rl_changeuserpwd:
                jumpActivity(ChangeuserpwdActivity.class);
                break;

            case R.id.iv_header_back:
                finish();
                break;
        }
    }

    /**
     * Opens the gallery with a camera option and a limit of one image, so onActivityResult only
     * ever reads the first entry. On Android 10 and later the picked path is a content:// address,
     * so the picker also copies the image into the app's sandbox and hands that file back as the
     * Android Q path, which onActivityResult uploads.
     */
    private void startSelectPic(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isCamera(true)
                .isAndroidQTransform(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked here, not the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        // The Android Q copy path is preferred, and the plain path is used when it is empty.
        String pathString = images.get(0).getAndroidQToPath();
        if (TextUtils.isEmpty(pathString)) {
            pathString = images.get(0).getPath();
        }

        File file = new File(pathString);
        // The file is sent as one multipart part with form field name "file_data" and the file's
        // own name.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file_data", file.getName(), imgBody);

        HttpRxObservable.getObservable(ApiUtils.getApiService().imageupload(part)).subscribe(new BaseObserver<FlieUploadBean>(mAt){
            @Override
            public void onHandleSuccess(FlieUploadBean flieUploadBean) throws IOException {
                // The second call needs the path returned by the upload, so it runs only inside
                // the upload's success callback, using the first entry of the returned list.
                HttpRxObservable.getObservable(ApiUtils.getApiService().profilemodify_head_icon(flieUploadBean.getVal().get(0))).subscribe(new BaseObserver<Object>(mAt){
                    @Override
                    public void onHandleSuccess(Object o) throws IOException {
                        ToastUtil.showToast("成功");
                        System.out.println("图片路径"+BaseUrl.BASE_URL+flieUploadBean.getVal().get(0));
                        // Shown with a circle crop, while the load after a profile fetch applies
                        // only a placeholder.
                        Glide.with(mAt).load(BaseUrl.BASE_URL+flieUploadBean.getVal().get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgUserinfo);                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showToast("失败");
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The toast includes the error message, so the user sees why the upload failed.
                ToastUtil.showToast("上传失败"+e.getMessage());
            }
        });



    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    /**
     * Bound to the header back area. The View overload above handles the back icon itself, and
     * both finish the screen.
     */
    @OnClick(R.id.ly_header_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the fetch here rather than only once means the profile is reloaded on first show
        // and again after returning from any other screen.
        getDataFromServer();
    }


}
