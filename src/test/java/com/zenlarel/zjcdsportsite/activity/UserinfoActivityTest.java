/*
 * Covers the 个人资料 screen opened from the avatar on the 我的 tab. It checks the phone, the empty
 * nickname and the avatar image, and that the nickname popup refuses an empty name and saves a new
 * one. A picked image is uploaded and becomes the head icon. Rebinding the phone needs the code
 * the server returned and shows the new phone after a resume. Changing the password refuses a
 * wrong old password and a mismatched confirmation. Each check reads the profile back from the
 * API, so the server state is tested, not only the screen.
 */
package com.zenlarel.zjcdsportsite.activity;

import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.loadedImage;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.next;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.openMe;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.pickedPng;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.pickerReady;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.UserInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** 个人资料: profile, nickname popup, avatar upload, phone rebind, password change. */
public class UserinfoActivityTest extends AppTestBase {
    @Test
    public void showsProfileAndChangesNicknameThroughThePopupRefusingAnEmptyOne() throws Exception {
        String phone = loginNewUser();
        UserinfoActivity info = openUserinfo().get();
        assertEquals(phone, text(info, R.id.tv_showphone));
        // A new user has no nickname yet.
        assertEquals("", text(info, R.id.tv_shownewnickname));
        // The avatar is loaded from BASE_URL followed by the profile's headerIcon path.
        assertEquals(BaseUrl.BASE_URL + profile().getHeaderIcon(), loadedImage(info.findViewById(R.id.img_userinfo)));

        renameTo(info, "");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // After the refusal, the server nickname is still empty.
        assertEquals("", profile().getNickName());
        renameTo(info, "羽球小王");
        assertEquals("羽球小王", text(info, R.id.tv_shownewnickname));
        assertEquals("羽球小王", profile().getNickName());
    }

    @Test
    public void pickedAvatarIsUploadedSetAsHeadIconAndShown() throws Exception {
        loginNewUser();
        UserinfoActivity info = openUserinfo().get();
        String before = profile().getHeaderIcon();

        // Gets the image picker ready before the click, so the click starts it for a result.
        pickerReady();
        info.findViewById(R.id.img_userinfo).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(pickedPng(info, "avatar.png")));
        // Feeds the picked PNG back as the picker's result, which starts the upload.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        String icon = profile().getHeaderIcon();
        assertNotEquals(before, icon);
        // The served file must hold exactly the bytes of the picked image.
        assertArrayEquals(bytes(picked.get(0)), served(icon));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BaseUrl.BASE_URL + icon, loadedImage(info.findViewById(R.id.img_userinfo)));
    }

    @Test
    public void phoneRebindNeedsTheRightCodeAndTheProfileReloadsWithTheNewPhone() throws Exception {
        loginNewUser();
        ActivityController<UserinfoActivity> info = openUserinfo();
        info.get().findViewById(R.id.rl_changeuserphone).performClick();
        idle();
        ChangeuserphoneActivity change = Robolectric.buildActivity(ChangeuserphoneActivity.class,
                next(info.get(), ChangeuserphoneActivity.class)).setup().get();
        String phone = newPhone();
        ((EditText) change.findViewById(R.id.et_phone)).setText(phone);
        change.findViewById(R.id.btn_getcode).performClick();
        idle();
        String code = text(change, R.id.et_code);
        assertEquals(6, code.length());

        ((EditText) change.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        change.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        ((EditText) change.findViewById(R.id.et_code)).setText(code);
        change.findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(change.isFinishing());
        // Pausing and resuming makes the screen reload the profile, which now holds the new phone.
        info.pause().resume();
        assertEquals(phone, text(info.get(), R.id.tv_showphone));
    }

    @Test
    public void passwordChangeRefusesWrongOldPasswordAndDifferingConfirmation() throws Exception {
        String phone = loginNewUser();
        UserinfoActivity info = openUserinfo().get();
        info.findViewById(R.id.rl_changeuserpwd).performClick();
        idle();
        ChangeuserpwdActivity change = Robolectric.buildActivity(ChangeuserpwdActivity.class,
                next(info, ChangeuserpwdActivity.class)).setup().get();

        // The account's password is "123456" (the login below accepts it), so "654321" is a wrong
        // old password.
        submitPasswords(change, "654321", "abcdef", "abcdef");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        submitPasswords(change, "123456", "abcdef", "abcdeg");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // Neither refused attempt changed the password on the server.
        assertEquals("200", api().login(phone, "123456", "").blockingFirst().code);

        submitPasswords(change, "123456", "abcdef", "abcdef");
        assertTrue(change.isFinishing());
        assertEquals("200", api().login(phone, "abcdef", "").blockingFirst().code);
        // After the change, the old password no longer logs in.
        assertNotEquals("200", api().login(phone, "123456", "").blockingFirst().code);
    }

    /**
     * Returns the controller rather than the activity, so the rebind test can pause and resume it.
     */
    private static ActivityController<UserinfoActivity> openUserinfo() throws Exception {
        MainActivity2 main = openMe();
        main.findViewById(R.id.img_userhead).performClick();
        idle();
        return Robolectric.buildActivity(UserinfoActivity.class, next(main, UserinfoActivity.class)).setup();
    }

    /**
     * Reads the current profile from the server with the logged-in token.
     */
    private static UserInfoBean.ValBean profile() {
        return api().profileget_profile().blockingFirst().data.getVal();
    }

    private static void renameTo(UserinfoActivity info, String name) {
        info.findViewById(R.id.rl_changeusername).performClick();
        idle();
        // The popup's custom view is the EditText the name is typed into; the positive button
        // submits it.
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修改昵称", shadowOf(popup).getTitle().toString());
        ((EditText) shadowOf(popup).getView()).setText(name);
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Fills old, new and confirmation, then submits and idles so the server reply is handled
     * before the caller checks the toast.
     */
    private static void submitPasswords(ChangeuserpwdActivity change, String old, String pwd, String confirm) {
        ((EditText) change.findViewById(R.id.et_oldpwd)).setText(old);
        ((EditText) change.findViewById(R.id.et_newpwd)).setText(pwd);
        ((EditText) change.findViewById(R.id.et_confirmpwd)).setText(confirm);
        change.findViewById(R.id.btn_submit).performClick();
        idle();
    }
}
