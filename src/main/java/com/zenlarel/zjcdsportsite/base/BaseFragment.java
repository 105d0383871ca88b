/* Base tab page: inflates its layout, binds ButterKnife, then views, data and the server request. */
package com.zenlarel.zjcdsportsite.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenlarel.zjcdsportsite.utils.StatusBarUtil;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected Activity mAty;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAty = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewRes(), container, false);
        ButterKnife.bind(this, view);
        initViews(view, savedInstanceState);
        initData();
        getDataFromServer();
        return view;
    }

    protected abstract int getContentViewRes();

    protected abstract void initViews(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void getDataFromServer();

    /** Moves the view below the translucent status bar that the screen is drawn under. */
    protected void getBarDistance(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += StatusBarUtil.getStatusBarHeight(mAty);
        view.setLayoutParams(params);
    }
}
