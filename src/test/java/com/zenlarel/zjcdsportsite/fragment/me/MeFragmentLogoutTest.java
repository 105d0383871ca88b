/*
 * Logs out from the me tab while a user info screen is open on top. Cancelling the confirm dialog
 * starts nothing, and the profile request still answers "200". Confirming starts the login screen
 * and finishes both the main and user info screens. After that, the same profile request answers
 * "401".
 */
package com.zenlarel.zjcdsportsite.fragment.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.LoginActivity;
import com.zenlarel.zjcdsportsite.activity.UserinfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logout from 我的: confirm → /user/signout → login screen, every tracked screen closed, token dead. */
public class MeFragmentLogoutTest extends AppTestBase {

    @Test
    public void confirmedLogoutEndsSessionOpensLoginAndClosesEveryScreen() {
        loginNewUser();
        MainActivity2 main = Robolectric.setupActivity(MainActivity2.class);
        ((ViewGroup) main.findViewById(R.id.ly_main2tabs)).getChildAt(5).performClick();
        idle();
        main.findViewById(R.id.img_userhead).performClick();
        idle();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(UserinfoActivity.class.getName(), info.getComponent().getClassName());
        // The user info screen is set up so that a second open screen exists for the logout to
        // close.
        UserinfoActivity userinfo = Robolectric.buildActivity(UserinfoActivity.class, info).setup().get();

        main.findViewById(R.id.rl_loginout).performClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels: nothing is started, and the session keeps working.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("200", api().profileget_profile().blockingFirst().code);

        main.findViewById(R.id.rl_loginout).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(userinfo.isFinishing());
        // The same API call now gets 401, so the logout ended the session on the server too.
        assertEquals("401", api().profileget_profile().blockingFirst().code);
    }
}
