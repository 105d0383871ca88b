/*
 * Covers login and the session-expiry guard. A user registered through the API logs in through the
 * form, and the test checks the stored token, name and register-day count and that the main screen
 * opens. Empty or wrong input must be refused with toasts and nothing stored. The last test
 * expires the token on the server and then triggers profile requests from the 我的 tab. A "401"
 * answer must start the login screen once while it is open, and again only after it has been
 * destroyed.
 */
package com.zenlarel.zjcdsportsite.activity;

import static com.zenlarel.zjcdsportsite.activity.RegisteredActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.UserInfoBean;
import com.zenlarel.zjcdsportsite.http.BaseResult;
import com.zenlarel.zjcdsportsite.utils.LoginInfoUtil;
import com.zenlarel.zjcdsportsite.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login; and the session-expiry guard that sends a "not logged in" answer to the login screen once. */
public class LoginActivityTest extends AppTestBase {

    /**
     * Asks the server for a code for a new phone, reads the code back from the response, and
     * registers with it. Asserting "200" here makes a failed registration fail the caller at once.
     */
    static String registerUser(String pwd) {
        String phone = newPhone();
        String code = api().getcode(phone).blockingFirst().data.getVal();
        assertEquals("200", api().register(phone, pwd, code, "").blockingFirst().code);
        return phone;
    }

    @Test
    public void goodLoginStoresTokenNameAndDayAndOpensMain() {
        String phone = registerUser("pw1234");
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.et_account, phone);
        type(a, R.id.et_pwd, "pw1234");
        click(a, R.id.btn_login);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The stored token carries the "Bearer " prefix that the profile call below then uses.
        assertTrue(LoginInfoUtil.getToken().startsWith("Bearer "));
        BaseResult<UserInfoBean> profile = api().profileget_profile().blockingFirst();
        assertEquals(phone, profile.data.getVal().getTelephone());
        Context c = RuntimeEnvironment.getApplication();
        assertEquals(phone, SPUtils.getString(c, "username"));
        // Register days are stored as text, e.g. 3 days is stored as "3".
        assertEquals(String.valueOf(profile.data.getVal().getRegisterDays()), SPUtils.getString(c, "day"));
        // Building MainActivity2 from the started intent checks that it comes up with the stored
        // session.
        Robolectric.buildActivity(MainActivity2.class, next).setup();
    }

    @Test
    public void emptyFieldsAreRefusedAndWrongPasswordShowsServerMessage() {
        String phone = registerUser("pw1234");
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        click(a, R.id.btn_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_account, phone);
        // A password of spaces counts as empty, so the form gives the same toast as for no
        // password.
        type(a, R.id.et_pwd, "   ");
        click(a, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_pwd, "wrong1");
        click(a, R.id.btn_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // Exactly one toast per refused attempt: two local refusals and the server's message.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A failed login stores no token.
        assertNull(LoginInfoUtil.getToken());
        assertFalse(a.isFinishing());
    }

    @Test
    public void requestsAnsweredNotLoggedInOpenLoginScreenOnceUntilItCloses() {
        loginNewUser();
        // Logs out on the server only, so the locally saved token is now rejected.
        api().loginout().blockingFirst(); // the saved token has expired on the server
        MainActivity2 main = Robolectric.setupActivity(MainActivity2.class);
        ViewGroup tabs = main.findViewById(R.id.ly_main2tabs);
        // Child 5 is the 我的 tab, which loads the profile and gets the "401".
        tabs.getChildAt(5).performClick(); // 我的: /profile/get_profile answered "401"
        idle();
        tabs.getChildAt(5).performClick(); // and again, while the login screen is still open
        idle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A null here shows that the second "401" started no second login screen while the first
        // was still open.
        assertNull(shadowOf(main).getNextStartedActivity());

        // once that login screen is gone, the next "401" opens it again
        Robolectric.buildActivity(LoginActivity.class, login).setup().destroy();
        tabs.getChildAt(5).performClick();
        idle();
        login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, login).setup().destroy(); // leaves the guard cleared
    }
}
