/*
 * Runs the "me" tab: it shows the user's profile, offers links to other screens, and handles
 * clearing the cache and logging out. Views are attached to the annotated fields and clicks are
 * routed to onViewClicked. The base class calls initViews, initData and getDataFromServer; the
 * last of these loads the profile, and the shown code does not enforce their order. cacheAllSize
 * is shared between initViews and the clear-cache prompt. Logging out first asks for confirmation,
 * then calls the server, and only on success moves to the login screen.
 */
package com.zenlarel.zjcdsportsite.fragment.me;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.AboutusActivity;
import com.zenlarel.zjcdsportsite.activity.ClearcacheActivity;
import com.zenlarel.zjcdsportsite.activity.FeedbackActivity;
import com.zenlarel.zjcdsportsite.activity.LoginActivity;
import com.zenlarel.zjcdsportsite.activity.MyactivitiesActivity;
import com.zenlarel.zjcdsportsite.activity.UserinfoActivity;
import com.zenlarel.zjcdsportsite.base.BaseFragment;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.UserInfoBean;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.http.BaseObserver;
import com.zenlarel.zjcdsportsite.http.HttpRxObservable;
import com.zenlarel.zjcdsportsite.utils.ActivityManage;
import com.zenlarel.zjcdsportsite.utils.CacheDataManager;
import com.zenlarel.zjcdsportsite.utils.DialogUtil;
import com.zenlarel.zjcdsportsite.utils.DisclaimerDialog;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;

/**
 * 我模块
 */
public class MeFragment extends BaseFragment {


    @BindView(R.id.img_userhead)
    RoundedImageView imgUserhead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userday)
    TextView tvUserday;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_checkUseragreement)
    RelativeLayout rlCheckUseragreement;
    @BindView(R.id.rl_clearcache)
    RelativeLayout rlClearcache;
    @BindView(R.id.rl_loginout)
    RelativeLayout rlLoginout;
    @BindView(R.id.rl_aboutus)
    RelativeLayout rlAboutus;
    @BindView(R.id.rl_disclaimer)
    RelativeLayout rlDisclaimer;
    @BindView(R.id.rl_myactivities)
    RelativeLayout rlMyactivities;
    /**
     * Holds the formatted cache size as text. It is joined straight into the confirm prompt, so
     * whatever it holds appears in that message.
     */
    private String cacheAllSize;
    /**
     * Keep the last agreement dialog and the last disclaimer dialog shown. Each new tap replaces
     * the stored reference with the newly returned dialog.
     */
    Dialog dialog;
    Dialog disclaimerDialog;

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews(View parentView, Bundle savedInstanceState) {
        getBarDistance((View) imgUserhead.getParent());
        // cacheAllSize is read when the views are built and again after each clear, so the
        // clear-cache prompt shows the current size.
        try { // 获取缓存文件夹大小
            // If this read throws, the exception is only printed and cacheAllSize keeps its
            // earlier value, which is null on the first run.
            cacheAllSize = CacheDataManager.getTotalCacheSize(mAty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getDataFromServer() {
        // Asks for the profile, and the callbacks fill the avatar, name and day count. Failures go
        // to the base observer's error handling, which the override below only forwards to.
        HttpRxObservable.getObservable(ApiUtils.getApiService().profileget_profile())
                .subscribe(new BaseObserver<UserInfoBean>(mAty) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) throws IOException {
                        // The icon path from the response is appended to the base URL and loaded
                        // as a circle-cropped image into the avatar view.
                        Glide.with(mAty).load(BaseUrl.BASE_URL + userInfoBean.getVal().getHeaderIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgUserhead);
                        // Picks the displayed name. An empty or null nickname makes the label
                        // "新用户:" followed by the telephone value, and any non-empty nickname, such
                        // as "Lee", is shown as it is.
                        if (TextUtils.isEmpty(userInfoBean.getVal().getNickName())) {
                            tvUsername.setText("新用户:" + userInfoBean.getVal().getTelephone());
                        } else {
                            tvUsername.setText(userInfoBean.getVal().getNickName());
                        }
                        // The day count is appended with no separator, so a value of 12 shows as
                        // "已加入12".
                        tvUserday.setText( "已加入" + userInfoBean.getVal().getRegisterDays());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * One handler serves all eight clickable views. It switches on the tapped view's id, so each
     * id listed here needs a case below or the tap does nothing.
     */
    @OnClick({R.id.img_userhead, R.id.rl_checkUseragreement, R.id.rl_clearcache, R.id.rl_aboutus, R.id.rl_loginout, R.id.rl_feedback, R.id.rl_disclaimer, R.id.rl_myactivities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_userhead:
                UserinfoActivity.invoke(mAty);
                break;
            case R.id.rl_aboutus:
                AboutusActivity.invoke(mAty);
                break;
            case R.id.rl_checkUseragreement:
                // The agreement and disclaimer dialogs are built by helpers that take the host
                // activity, and the returned dialogs are stored in the fields.
                dialog = DialogUtil.showProtocolDialogNoBtns(mAty);
                break;
            case R.id.rl_disclaimer:
                disclaimerDialog = DisclaimerDialog.showProtocolDialogNoBtns(mAty);
                break;
            case R.id.rl_clearcache:
                // The prompt shows the size read most recently. Only after the user confirms is
                // the cache cleared, the size read again, and the clear-cache screen opened.
                new XPopup.Builder(mAty)
                        .asConfirm("提示", "是否清空缓存" + cacheAllSize,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // cacheAllSize is read again, so a later prompt shows
                                        // the size after this clear.
                                        CacheDataManager.clearAllCache(mAty);
                                        cacheAllSize = CacheDataManager.getTotalCacheSize(mAty);
                                        ClearcacheActivity.invoke(mAty);
                                    }
                                }).
                        show();


                break;
            case R.id.rl_loginout:

                // Logout goes through a confirm dialog, so a single tap never signs the user out.
                // Confirming is what calls loginout.
                new XPopup.Builder(mAty)
                        .asConfirm("登出", "是否退出当前APP",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        loginout();
                                    }
                                }).
                        show();
                break;

            case R.id.rl_myactivities:
                MyactivitiesActivity.invoke(mAty);

                break;
            case R.id.rl_feedback:
                FeedbackActivity.invoke(mAty);

                break;
        }
    }

    /**
     * Sends the logout request. On success it opens the login screen and then finishes the tracked
     * activities. On failure it runs the base error handling first and then shows a toast with the
     * exception message.
     */
    private void loginout() {
        HttpRxObservable.getObservable(ApiUtils.getApiService().loginout())
                .subscribe(new BaseObserver<Object>(mAty) {
                    @Override
                    public void onHandleSuccess(Object noDataBaseResponse) throws IOException {
                        LoginActivity.invoke(mAty);
                        ActivityManage.finishAll();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showToast("登出失败" + e.getMessage());
                    }
                });
    }

}
