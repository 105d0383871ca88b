/*
 * Exercises the app's HTTP layer from the outside. Hand-built BaseResult envelopes go straight
 * into a BaseObserver, and real requests go through api() and ApiUtils to the StubServer.
 * HttpRxObservable's lifecycle binding is driven by subjects that emit activity and fragment
 * events. The result helper builds each envelope. The provider helper turns a BehaviorSubject into
 * a LifecycleProvider, so the binding test needs no real Activity or Fragment.
 */
package com.zenlarel.zjcdsportsite.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.activity.LoginActivity;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.utils.LoginInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import stubserver.StubServer;

/** The envelope rules of BaseObserver, the token header of RetrofitUtils, the base URL setting, HttpRxObservable's lifecycle binding. */
public class BaseObserverTest extends AppTestBase {

    @Test
    public void successHandsOnDataFailureShowsMessageNotLoggedInAsksForLogin() {
        // The observer is given this activity, and the assertions below read toasts and started
        // intents from its shadow.
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> handled = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onHandleSuccess(String data) {
                handled.add(data);
            }
        };
        // Code "200" hands data to onHandleSuccess, so handled becomes ["payload"].
        observer.onNext(result("200", "ok", "payload"));
        assertEquals(List.of("payload"), handled);

        // Another code, here "400", must show msg as a toast and must not open the login screen.
        observer.onNext(result("400", "验证码错误", null));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Code "401" must start LoginActivity; handled staying at size 1 proves neither failure
        // reached onHandleSuccess.
        observer.onNext(result("401", "请先登录", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, handled.size());
        Robolectric.buildActivity(LoginActivity.class).setup().destroy();
    }

    @Test
    public void savedTokenGoesAsAuthorizationToTheConfiguredServer() {
        // StubServer.startForTests must return the address BaseUrl.BASE_URL already holds, so
        // requests made through api() reach the stub server.
        assertEquals(StubServer.startForTests(), BaseUrl.BASE_URL);
        String phone = loginNewUser();
        // The profile comes back with the new user's phone only if the saved token reached the
        // server as the Authorization header.
        assertEquals(phone, api().profileget_profile().blockingFirst().data.getVal().getTelephone());
        // Once the saved login info is replaced, the same request must answer code "401" instead
        // of the profile.
        LoginInfoUtil.saveLoginInfo("");
        assertEquals("401", api().profileget_profile().blockingFirst().code);
    }

    @Test
    public void aServiceAskedForAnotherBaseUrlSendsItsRequestsThere() {
        String other = BaseUrl.BASE_URL.replace("127.0.0.1", "localhost");
        assertTrue(api().newslist(1, 10).blockingFirst().data.getVal().getBanners().get(0).getUrl().startsWith(BaseUrl.BASE_URL));
        assertTrue(ApiUtils.getApiService(other).newslist(1, 10).blockingFirst().data.getVal().getBanners().get(0).getUrl().startsWith(other));
    }

    @Test
    public void aRequestBoundToAnActivityOrFragmentEndsAtItsEventAndHandsOnNothingAfter() {
        // BehaviorSubjects start at CREATE and replay the latest event to each new binding.
        BehaviorSubject<ActivityEvent> activity = BehaviorSubject.createDefault(ActivityEvent.CREATE);
        BehaviorSubject<FragmentEvent> fragment = BehaviorSubject.createDefault(FragmentEvent.CREATE);
        // One PublishSubject feeds all three bindings, so a single late reply reaches any binding
        // still subscribed.
        PublishSubject<BaseResult<String>> reply = PublishSubject.create();
        TestObserver<BaseResult<String>> toDestroy = HttpRxObservable.getObservable(reply, provider(activity, ActivityEvent.DESTROY)).test();
        // Both of these pass null as the whole-life end, so they pass only if the three-argument
        // form binds to the named event instead.
        TestObserver<BaseResult<String>> toStop = HttpRxObservable.getObservable(reply, provider(activity, null), ActivityEvent.STOP).test();
        TestObserver<BaseResult<String>> toDetach = HttpRxObservable.getObservable(reply, provider(fragment, null), FragmentEvent.DETACH).test();
        // STOP ends only toStop; toDestroy and toDetach stay subscribed until their own events.
        activity.onNext(ActivityEvent.STOP);
        toStop.assertComplete();
        activity.onNext(ActivityEvent.DESTROY);
        fragment.onNext(FragmentEvent.DETACH);
        // Emitted after every binding has ended, so none may receive it.
        reply.onNext(result("200", "ok", "late"));
        for (TestObserver<BaseResult<String>> t : List.of(toDestroy, toStop, toDetach)) t.assertNoValues().assertComplete();
        // No observer left on reply shows each binding unsubscribed upstream rather than only
        // dropping values.
        assertFalse(reply.hasObservers());
    }

    /** A lifecycle of events whose whole-life binding ends at end. */
    private static <E> LifecycleProvider<E> provider(BehaviorSubject<E> events, E end) {
        return new LifecycleProvider<E>() {
            @Override
            public Observable<E> lifecycle() {
                return events;
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
                return RxLifecycle.bindUntilEvent(events, event);
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                // Whole-life binding is a plain bindUntilEvent on end, so it stops at that single
                // chosen event.
                return RxLifecycle.bindUntilEvent(events, end);
            }
        };
    }

    /**
     * Sets BaseResult's fields directly, e.g. result("200", "ok", "payload") gives code "200", msg
     * "ok" and data "payload".
     */
    private static <T> BaseResult<T> result(String code, String msg, T data) {
        BaseResult<T> r = new BaseResult<>();
        r.code = code;
        r.msg = msg;
        r.data = data;
        return r;
    }
}
