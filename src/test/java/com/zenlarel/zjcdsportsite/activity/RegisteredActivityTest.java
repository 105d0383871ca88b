/*
 * Checks the register screen. Asking for a code fills in a six-digit code, and the button is
 * disabled during a countdown that the test runs on the main looper. Registering shows a toast,
 * opens the login screen and creates an account that the login API accepts. The second test checks
 * the local checks in their order, then shows that a code got for one phone is refused for
 * another.
 */
package com.zenlarel.zjcdsportsite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register: code from the server with a countdown, register → toast and the login screen; refusals. */
public class RegisteredActivityTest extends AppTestBase {

    @Test
    public void getCodeFillsCodeAndCountsDownThenRegisterOpensLogin() {
        RegisteredActivity a = Robolectric.setupActivity(RegisteredActivity.class);
        String phone = newPhone();
        type(a, R.id.et_userphone, phone);
        type(a, R.id.et_userpwd, "pw1234");
        click(a, R.id.btn_getregistcode);
        Button getCode = a.findViewById(R.id.btn_getregistcode);
        // The code from the server is written straight into the code field.
        assertTrue(text(a, R.id.et_usercode).matches("\\d{6}"));
        assertFalse(getCode.isEnabled());
        // After 10 of the countdown's seconds, the label must read "5" plus one digit and "s",
        // e.g. "50s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("5\\ds"));
        // 61 seconds in all, past the countdown, so the button is enabled again with its first
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());

        click(a, R.id.btn_regist);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Logging in with the same phone and password proves the account was created.
        assertEquals("200", api().login(phone, "pw1234", "").blockingFirst().code);
    }

    @Test
    public void emptyFieldsAreRefusedLocallyAndWrongCodeShowsServerMessage() {
        RegisteredActivity a = Robolectric.setupActivity(RegisteredActivity.class);
        // Local checks run in the order phone, password, code; each click stops at the first empty
        // field.
        click(a, R.id.btn_regist);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_getregistcode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String other = newPhone();
        type(a, R.id.et_userphone, other);
        click(a, R.id.btn_regist);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_userpwd, "pw1234");
        click(a, R.id.btn_regist);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Four toasts in all; the get-code click with no phone is refused as well.
        assertEquals(4, ShadowToast.shownToastCount());

        // a code got for one phone does not register another
        type(a, R.id.et_userphone, newPhone());
        // Gets a code for a second new phone, which fills the code field, then switches the phone
        // back.
        click(a, R.id.btn_getregistcode);
        type(a, R.id.et_userphone, other);
        click(a, R.id.btn_regist);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        // The login API's message shows that no account was created for that phone.
        assertEquals("账号或密码错误", api().login(other, "pw1234", "").blockingFirst().msg);
    }

    /**
     * Sets an EditText's text by view id; LoginActivityTest imports this statically.
     */
    static void type(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
