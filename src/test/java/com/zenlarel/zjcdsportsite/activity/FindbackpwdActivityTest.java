/*
 * Tests the password reset. The first test follows the login screen's link to the reset screen,
 * where a six-digit code appears in the code field, and sets a new password. On the same login
 * screen it then checks that the old password is rejected and the new one opens MainActivity2. The
 * second test walks the submit checks in order (phone, code, new password), then a wrong code, and
 * confirms that the old password still logs in.
 */
package com.zenlarel.zjcdsportsite.activity;

import static com.zenlarel.zjcdsportsite.activity.RegisteredActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Find back password from the login screen: code, new password; then only the new one logs in. */
public class FindbackpwdActivityTest extends AppTestBase {

    @Test
    public void newPasswordFromLoginScreenLogsInAndOldOneNoLonger() {
        String phone = LoginActivityTest.registerUser("old123");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_findbackpwd);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FindbackpwdActivity.class.getName(), next.getComponent().getClassName());
        FindbackpwdActivity f = Robolectric.buildActivity(FindbackpwdActivity.class, next).setup().get();

        type(f, R.id.et_phone, phone);
        click(f, R.id.btn_getcode);
        assertTrue(text(f, R.id.et_code).matches("\\d{6}"));
        // The send-code button is disabled right after a send.
        assertFalse(f.findViewById(R.id.btn_getcode).isEnabled());
        type(f, R.id.et_newpwd, "new456");
        click(f, R.id.btn_submit);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // Finishing on success returns to the login screen, which the test still holds.
        assertTrue(f.isFinishing());

        type(login, R.id.et_account, phone);
        type(login, R.id.et_pwd, "old123");
        click(login, R.id.btn_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd, "new456");
        click(login, R.id.btn_login);
        assertEquals(MainActivity2.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreRefusedAndWrongCodeShowsServerMessage() {
        String phone = LoginActivityTest.registerUser("old123");
        FindbackpwdActivity f = Robolectric.setupActivity(FindbackpwdActivity.class);
        click(f, R.id.btn_submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_phone, phone);
        click(f, R.id.btn_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(f, R.id.btn_getcode);
        String code = text(f, R.id.et_code);
        click(f, R.id.btn_submit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_newpwd, "new456");
        // Any six-digit code other than the one sent is wrong; choosing 111111 when the sent code
        // is 000000 keeps the two different.
        type(f, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(f, R.id.btn_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        // A failed reset must leave the old password valid, so a login through the API still
        // returns code 200.
        assertEquals("200", api().login(phone, "old123", "").blockingFirst().code);
    }
}
