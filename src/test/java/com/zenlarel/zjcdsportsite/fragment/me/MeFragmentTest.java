/*
 * Tests the me tab: the header, the about, agreement and disclaimer rows, and the clear-cache
 * flow. Public static helpers for other tests live here too: openMe, next, pickedPng, pickerReady
 * and loadedImage. The header is compared with the profile request, and a nickname change shows
 * only after leaving the tab and coming back. Clear cache writes a 3 MB file, checks the size in
 * the prompt and confirms. It then checks that the file is gone, that a new prompt shows the
 * recomputed size, and that the rocket screen animates and closes from its back button.
 */
package com.zenlarel.zjcdsportsite.fragment.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.request.Request;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.AboutusActivity;
import com.zenlarel.zjcdsportsite.activity.ClearcacheActivity;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.UserInfoBean;
import com.zenlarel.zjcdsportsite.utils.CacheDataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.time.Duration;

/** The 我的 tab: header, about, agreement and disclaimer dialogs, clear cache; shared helpers. */
public class MeFragmentTest extends AppTestBase {

    @Test
    public void headerShowsProfileWithNewUserLabelUntilANicknameIsSet() throws Exception {
        String phone = loginNewUser();
        MainActivity2 main = openMe();
        UserInfoBean.ValBean profile = api().profileget_profile().blockingFirst().data.getVal();
        // A user without a nickname is labelled with the new-user prefix and the phone returned by
        // loginNewUser.
        assertEquals("新用户:" + phone, text(main, R.id.tv_username));
        assertEquals("已加入" + profile.getRegisterDays(), text(main, R.id.tv_userday));
        // The expected avatar address is BASE_URL followed by the profile's icon path.
        assertEquals(BaseUrl.BASE_URL + profile.getHeaderIcon(), loadedImage(main.findViewById(R.id.img_userhead)));

        api().profilemodifynickname("跑者阿明").blockingFirst();
        // Switching to another tab and back makes the header show the new nickname.
        main.findViewById(R.id.tv_tabinfo).performClick();
        idle();
        main.findViewById(R.id.tv_tabme).performClick();
        idle();
        assertEquals("跑者阿明", text(main, R.id.tv_username));
    }

    @Test
    public void aboutAgreementAndDisclaimerRowsShowTheServersTexts() throws Exception {
        loginNewUser();
        MainActivity2 main = openMe();
        main.findViewById(R.id.rl_aboutus).performClick();
        idle();
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class, next(main, AboutusActivity.class)).setup().get();
        assertEquals(api().aboutus().blockingFirst().data.getVal().getContent(), text(about, R.id.tv_aboutus));
        main.findViewById(R.id.rl_checkUseragreement).performClick();
        idle();
        // The check uses contains, so the dialog may show more text around the server's content.
        assertTrue(dialogText().contains(api().profileprivacyagreement().blockingFirst().data.getVal().getContent()));
        main.findViewById(R.id.rl_disclaimer).performClick();
        idle();
        assertTrue(dialogText().contains(api().profiledisclaimer().blockingFirst().data.getVal().getContent()));
    }

    @Test
    public void clearCacheShowsTheSizeClearsOnConfirmAndOpensTheRocketScreen() throws Exception {
        loginNewUser();
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 3 * 1024 * 1024 = 3145728 zero bytes; the prompt must then read 3.0 followed by one
            // more digit and MB, which leaves room for other files in the cache.
            out.write(new byte[3 * 1024 * 1024]);
        }
        MainActivity2 main = openMe();
        main.findViewById(R.id.rl_clearcache).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(prompt).getMessage().toString();
        assertTrue(message, message.matches("是否清空缓存3\\.0\\dMB"));
        // The prompt alone starts nothing; the rocket screen comes only after confirming.
        assertNull(shadowOf(main).getNextStartedActivity());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(junk.exists());
        main.findViewById(R.id.rl_clearcache).performClick(); // the next prompt shows the size after the clear
        // The expected size comes from CacheDataManager itself, since whatever is left after the
        // clear is not fixed.
        assertEquals("是否清空缓存" + CacheDataManager.getTotalCacheSize(main), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The intent consumed here is the one started by the confirmed clear.
        ClearcacheActivity rocket = Robolectric.buildActivity(ClearcacheActivity.class, next(main, ClearcacheActivity.class)).setup().get();
        assertEquals("清理缓存", text(rocket, R.id.tv_header_title));
        // Advancing the main looper by 200 ms lets the delayed animations start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int id : new int[]{R.id.rocket, R.id.cloud, R.id.launcher}) {
            assertNotNull(rocket.findViewById(id).getAnimation());
            assertTrue(rocket.findViewById(id).getAnimation().hasStarted());
        }
        rocket.findViewById(R.id.ly_header_back).performClick();
        idle();
        // The back control in the header finishes the rocket screen.
        assertTrue(rocket.isFinishing());
    }

    /** MainActivity2 with its 我的 tab shown. */
    public static MainActivity2 openMe() throws Exception {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // The idle lets the tab's fragment attach before the caller reads its views.
        main.findViewById(R.id.tv_tabme).performClick();
        idle();
        return main;
    }

    public static Intent next(Activity from, Class<?> expected) {
        // Takes the next started intent off the shadow's queue, so each call sees a different
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The agreement and disclaimer dialogs share the text view tv_protocol_content.
        return ((TextView) dialog.findViewById(R.id.tv_protocol_content)).getText().toString();
    }

    /** What the picture picker hands back for a picked picture, a tiny real PNG in the cache dir. */
    public static LocalMedia pickedPng(Activity a, String name) throws Exception {
        File png = new File(a.getCacheDir(), name);
        // The base64 text is decoded and written as a real file, so the picked path points at
        // readable image bytes.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        return picked(png);
    }

    /** The picker ignores an opening within 800 ms (wall clock) of the last one, another test's too. */
    public static void pickerReady() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting DoubleUtils.lastClickTime to 0 by reflection makes the next opening count as
        // long after any earlier one.
        last.setLong(null, 0);
    }

    /** Waits for Glide's request on the view to finish and returns the address it loaded. */
    public static String loadedImage(View view) throws Exception {
        Request request = null;
        // Polls every 20 ms for up to 10 s, idling the main looper each round so Glide's callbacks
        // can run.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            // Glide stores its request as a tag on the target view under
            // glide_custom_view_target_tag.
            request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            if (request != null && request.isComplete()) break;
        }
        assertTrue("image loaded", request != null && request.isComplete());
        assertNotNull(((ImageView) view).getDrawable());
        // The loaded address is read from the request's private model field by reflection;
        // String.valueOf turns it into text for comparison.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }
}
