/* Feedback: text plus up to three images uploaded on pick, submitted together; past entries listed below. */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hitomi.tilibrary.transfer.Transferee;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.adapter.FeedbackDeatilAdapter;
import com.zenlarel.zjcdsportsite.adapter.GridImageAdapter;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;
import com.zenlarel.zjcdsportsite.entity.FeedbackDeatilBean;
import com.zenlarel.zjcdsportsite.entity.FlieUploadBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.GlideEngine;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each picked image is uploaded as soon as it is chosen; submit later sends only the server paths
 * whose uploads have finished.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rv_picselect)
    RecyclerView rvPicselect;
    @BindView(R.id.rv_feedbacklist)
    RecyclerView rvFeedbacklist;
    /**
     * Holds the LocalMedia items now in the grid; pickImages replaces them and submit reads them.
     */
    private GridImageAdapter gridImageAdapter;
    private FeedbackDeatilAdapter feedbackDeatilAdapter;
    /**
     * The list behind the past-feedback adapter; it is cleared and refilled in place, so the
     * adapter keeps the same list object.
     */
    private final List<FeedbackDeatilBean.ValBean> valBeans = new ArrayList<>();
    /** Server path of each uploaded image, by local path; images still in the grid are submitted. */
    private final Map<String, String> uploaded = new HashMap<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("意见反馈");
        // pickImages is given to the grid adapter as its callback.
        gridImageAdapter = new GridImageAdapter(mAt, this::pickImages);
        // The grid limit, the picker's maxSelectNum(3) and the 3 grid columns all agree.
        gridImageAdapter.setSelectMax(3);
        rvPicselect.setLayoutManager(new GridLayoutManager(mAt, 3));
        rvPicselect.setAdapter(gridImageAdapter);
        rvFeedbacklist.setLayoutManager(new LinearLayoutManager(mAt));
        // The list adapter is given Transferee.getDefault(mAt) for its images.
        feedbackDeatilAdapter = new FeedbackDeatilAdapter(valBeans, Transferee.getDefault(mAt));
        rvFeedbacklist.setAdapter(feedbackDeatilAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDataFromServer() {
        HttpRxObservable.getObservable(ApiUtils.getApiService().profilefeedback_list()).subscribe(new BaseObserver<FeedbackDeatilBean>(mAt) {
            @Override
            public void onHandleSuccess(FeedbackDeatilBean feedbackDeatilBean) throws IOException {
                // clear() then addAll() keeps the list instance the adapter holds; this runs again
                // after each submit.
                valBeans.clear();
                valBeans.addAll(feedbackDeatilBean.getVal());
                feedbackDeatilAdapter.notifyDataSetChanged();
            }
        });
    }

    private void pickImages() {
        // The current grid images are passed as selectionData, so the picker opens with them
        // selected and its result is the whole new set, at most 3 images.
        PictureSelector.create(mAt)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .selectionData(gridImageAdapter.getData())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Every result image goes to upload(), which skips any path already
                        // uploaded, so re-picking an image keeps its earlier server path.
                        for (LocalMedia media : result) {
                            upload(pathOf(media));
                        }
                        // The grid takes the result as a whole, so an image deselected in the
                        // picker leaves the grid. Submit then skips it, even though its upload
                        // entry stays in the map.
                        gridImageAdapter.setList(result);
                        gridImageAdapter.notifyDataSetChanged();
                    }

                    // Cancelling leaves both the grid and the uploads unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    private static String pathOf(LocalMedia media) {
        // The real path is preferred and getPath() is used when it is empty. The same rule gives
        // the map key in both upload and submit, so the two keys agree.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    private void upload(final String path) {
        // A key is added only when an upload finishes, so a path picked again while its first
        // upload is still running is sent a second time.
        if (uploaded.containsKey(path)) {
            return;
        }
        File file = new File(path);
        // The file is sent as the form part file_data, under its own file name.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file_data", file.getName(), imageBody);
        HttpRxObservable.getObservable(ApiUtils.getApiService().uploadtosave(part)).subscribe(new BaseObserver<FlieUploadBean>(mAt) {
            @Override
            public void onHandleSuccess(FlieUploadBean flieUploadBean) throws IOException {
                // The first entry of the returned list is kept as this image's server path.
                uploaded.put(path, flieUploadBean.getVal().get(0));
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the toast. No key is stored, so the
                // image is uploaded again if it is picked again.
                super.onError(e);
                ToastUtil.showToast("上传失败");
            }
        });
    }

    private void submit() {
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入反馈内容");
            return;
        }
        // The list is built in grid order, and an image with no map entry is left out. For
        // example, three images picked with one upload still pending send two paths.
        List<String> images = new ArrayList<>();
        for (LocalMedia media : gridImageAdapter.getData()) {
            String url = uploaded.get(pathOf(media));
            if (url != null) {
                images.add(url);
            }
        }
        // When no upload has finished, an empty images list is still sent.
        HttpRxObservable.getObservable(ApiUtils.getApiService().profilefeedback(images, content)).subscribe(new BaseObserver<Object>(mAt) {
            @Override
            public void onHandleSuccess(Object o) throws IOException {
                ToastUtil.showToast("提交成功");
                // On success the text and the grid are cleared, but uploaded keeps its entries;
                // the list is then reloaded to show the new entry.
                etFeedback.setText("");
                gridImageAdapter.setList(new ArrayList<>());
                gridImageAdapter.notifyDataSetChanged();
                getDataFromServer();
            }
        });
    }

    public static void invoke(Activity activity) {
        // Starts the screen with no extras.
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @OnClick({R.id.ly_header_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Back closes the screen without submitting; uploads that already happened are not undone.
        switch (view.getId()) {
            case R.id.ly_header_back:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }
}
