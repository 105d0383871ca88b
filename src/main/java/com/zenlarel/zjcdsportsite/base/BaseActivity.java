/* Base screen: layout, ButterKnife binding, then views, data and the server request. */
package com.zenlarel.zjcdsportsite.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlarel.zjcdsportsite.utils.ActivityManage;
import com.zenlarel.zjcdsportsite.utils.StatusBarUtil;

import butterknife.ButterKnife;

/**
 * onCreate fixes the order in which subclasses must be ready: setRootView, binding,
 * createPresenter, initViews, initData, then getDataFromServer.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any subclass hook runs, so the hooks can use it as the Context.
     */
    protected Activity mAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAt = this;
        // The activity is registered with ActivityManage here and removed in onDestroy.
        ActivityManage.addActivity(this);
        setRootView();
        // Binding must come after setRootView, because it looks the views up in the layout that
        // was just set.
        ButterKnife.bind(this);
        // The returned presenter is not stored.
        createPresenter();
        initViews();
        initData(savedInstanceState);
        // The request runs last, so any adapters made in initViews already exist when the response
        // arrives.
        getDataFromServer();
    }

    @Override
    protected void onDestroy() {
        ActivityManage.removeActivity(this);
        super.onDestroy();
    }

    protected abstract BasePresenter createPresenter();

    protected abstract void setRootView();

    protected abstract void initViews();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void getDataFromServer();

    protected void jumpActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Moves the view below the translucent status bar that the screen is drawn under. */
    protected void getBarDistance(View view) {
        // The cast fails with ClassCastException unless the view's parent gives it margin layout
        // params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The height is added to the current margin, so calling this twice on one view adds it
        // twice.
        params.topMargin += StatusBarUtil.getStatusBarHeight(this);
        view.setLayoutParams(params);
    }
}
