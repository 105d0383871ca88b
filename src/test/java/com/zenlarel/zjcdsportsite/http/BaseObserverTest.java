package com.zenlarel.zjcdsportsite.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.activity.LoginActivity;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.utils.LoginInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The envelope rules of BaseObserver, the token header of RetrofitUtils, the base URL setting. */
public class BaseObserverTest extends AppTestBase {

    @Test
    public void successHandsOnDataFailureShowsMessageNotLoggedInAsksForLogin() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> handled = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onHandleSuccess(String data) {
                handled.add(data);
            }
        };
        observer.onNext(result("200", "ok", "payload"));
        assertEquals(List.of("payload"), handled);

        observer.onNext(result("400", "验证码错误", null));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        observer.onNext(result("401", "请先登录", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, handled.size());
        Robolectric.buildActivity(LoginActivity.class).setup().destroy();
    }

    @Test
    public void savedTokenGoesAsAuthorizationToTheConfiguredServer() {
        assertEquals(StubServer.startForTests(), BaseUrl.BASE_URL);
        String phone = loginNewUser();
        assertEquals(phone, api().profileget_profile().blockingFirst().data.getVal().getTelephone());
        LoginInfoUtil.saveLoginInfo("");
        assertEquals("401", api().profileget_profile().blockingFirst().code);
    }

    private static <T> BaseResult<T> result(String code, String msg, T data) {
        BaseResult<T> r = new BaseResult<>();
        r.code = code;
        r.msg = msg;
        r.data = data;
        return r;
    }
}
