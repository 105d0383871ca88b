/* Observer of the server envelope: "200" → onHandleSuccess(data), "401" → login screen, else the msg as a toast. */
package com.zenlarel.zjcdsportsite.http;

import android.app.Activity;

import com.zenlarel.zjcdsportsite.activity.LoginActivity;
import com.zenlarel.zjcdsportsite.utils.LogUtil;
import com.zenlarel.zjcdsportsite.utils.ToastUtil;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResult<T>> {
    /**
     * The screen handed to LoginActivity.start when the server answers "401"; held for the
     * observer's whole life.
     */
    private final Activity activity;

    public BaseObserver(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called only for code "200", with the envelope's data, which may be null; an IOException
     * thrown here is routed to onError.
     */
    public abstract void onHandleSuccess(T t) throws IOException;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<T> result) {
        // Codes are compared as strings, so a null code fails both checks and falls through to the
        // msg toast.
        if ("200".equals(result.code)) {
            try {
                onHandleSuccess(result.data);
            } catch (IOException e) {
                onError(e);
            }
        } else if ("401".equals(result.code)) {
            LoginActivity.start(activity);
        } else {
            ToastUtil.showToast(result.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged; the user sees no message for a network or parse error.
        LogUtil.e("BaseObserver", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
