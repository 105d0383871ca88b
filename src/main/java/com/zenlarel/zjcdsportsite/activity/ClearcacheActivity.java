/*
 * Shows a cache-clearing screen whose only behaviour here is a short animation. After the header
 * title is set, launcherTheRocket posts a task that starts three tween animations, one each on the
 * rocket, cloud and launcher images, 150 ms later. Each animation gets its own
 * VisibilityAnimationListener, which shows the view when its animation starts and hides it when it
 * ends. Tapping the header back area closes the activity.
 */
package com.zenlarel.zjcdsportsite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseActivity;
import com.zenlarel.zjcdsportsite.base.BasePresenter;

public class ClearcacheActivity extends BaseActivity {

    @BindView(R.id.iv_header_back)
    ImageView ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_title_view)
    RelativeLayout headerTitleView;
    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.launcher)
    ImageView launcher;
    @BindView(R.id.rocket)
    ImageView rocket;
    @BindView(R.id.ly_header_back)
    LinearLayout lyHeaderBack;

    /**
     * Uses the looper of the thread that builds the activity, normally the main thread, so the
     * posted Runnable can touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void setRootView() {
        setContentView(R.layout.activity_clearcache);
    }

    @Override
    protected void initViews() {
        getBarDistance(headerTitleView);
        tvHeaderTitle.setText("清理缓存");

        launcherTheRocket();

    }

    /**
     * Static entry point so callers need no Intent of their own; no extras are passed.
     */
    public static void invoke(Activity activity){
        activity.startActivity(new Intent(activity,ClearcacheActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back click only after the base onCreate has
        // returned; until then those fields are null.
        ButterKnife.bind(this);
    }

    private void launcherTheRocket() {

        // Starts the animations 150 ms later rather than directly inside initViews; all three
        // begin in the same run, so they share one start moment.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // 运行带有补间动画的第一个系列
                Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rocket);
                // Reusing the variable a is fine because each view has already been handed its own
                // Animation; each gets its own listener, so start and end toggle only that view.
                a.setAnimationListener(new VisibilityAnimationListener(rocket));
                rocket.startAnimation(a);

                a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cloud);
                a.setAnimationListener(new VisibilityAnimationListener(cloud));
                cloud.startAnimation(a);

                a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.launcher);
                a.setAnimationListener(new VisibilityAnimationListener(launcher));
                launcher.startAnimation(a);

            }
        }, 150);
    }

    /**
     * Inner, non-static class, so each listener also holds the activity. Shows one view while its
     * animation runs: VISIBLE at start, GONE at end.
     */
    public class VisibilityAnimationListener implements Animation.AnimationListener {

        private View mVisibilityView;

        public VisibilityAnimationListener(View v) {
            mVisibilityView = v;
        }

        /**
         * Lets the listener be pointed at another view; with a null view the callbacks only log.
         */
        public void setVisibilityView(View v) {
            mVisibilityView = v;
        }

        /**
         * @see Animation.AnimationListener#onAnimationStart(Animation)
         */
        public void onAnimationStart(Animation a) {
            Log.i("START", "...");
            if (mVisibilityView != null) {
                mVisibilityView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * @see Animation.AnimationListener#onAnimationEnd(Animation)
         */
        public void onAnimationEnd(Animation a) {
            Log.i("END", "...");
            if (mVisibilityView != null) {
                // GONE rather than INVISIBLE, so the image also stops taking layout space once its
                // animation ends.
                mVisibilityView.setVisibility(View.GONE);
            }
        }

        /**
         * @see Animation.AnimationListener#onAnimationRepeat(Animation)
         */
        public void onAnimationRepeat(Animation a) {

        }

    }

    /**
     * Reached through the debouncing click listener that the binding class installs on the back
     * area.
     */
    @OnClick(R.id.ly_header_back)
    public void onViewClicked() {
        finish();
    }
}
