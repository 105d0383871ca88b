/*
 * Checks the launch screen. On first start, a non-cancelable privacy dialog appears; its two links
 * open dialogs holding the server's agreement and disclaimer texts, and agreeing opens
 * MainActivity2 with six tabs. On a later start, no dialog appears and the main screen opens after
 * a delay. Both paths finish the launch screen.
 */
package com.zenlarel.zjcdsportsite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launch; also the README's start command: launcher → privacy dialog → MainActivity2 with its tabs. */
public class WelcomeGuideActivityTest extends AppTestBase {

    @Test
    public void firstStartShowsPrivacyDialogWhoseLinksShowServerTextsAndAgreeOpensMain() {
        WelcomeGuideActivity activity = Robolectric.setupActivity(WelcomeGuideActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The dialog cannot be dismissed except by its buttons.
        assertFalse(shadowOf(privacy).isCancelable());

        privacy.findViewById(R.id.tv_showuseragreementdialog).performClick();
        // Reads the activity's dialog fields directly and compares their text with the content
        // from the API.
        assertTrue(text(activity.dialog).contains(api().profileprivacyagreement().blockingFirst().data.getVal().getContent()));
        privacy.findViewById(R.id.tv_showdisclaimerdialog).performClick();
        assertTrue(text(activity.disclaimerDialog).contains(api().profiledisclaimer().blockingFirst().data.getVal().getContent()));

        privacy.findViewById(R.id.btn_agree).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        // The main screen built from the started intent has six tabs.
        assertEquals(6, ((android.view.ViewGroup) main.findViewById(R.id.ly_main2tabs)).getChildCount());
    }

    @Test
    public void laterStartOpensMainAfterTwoSecondsWithoutDialog() throws Exception {
        // The first launch finishes here and its dialog is cleared, so the null check below
        // concerns only the second launch.
        Robolectric.setupActivity(WelcomeGuideActivity.class).finish();
        ShadowDialog.reset();
        ActivityController<WelcomeGuideActivity> second = Robolectric.buildActivity(WelcomeGuideActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(second.get()).getNextStartedActivity());
        // Waits 2.5 seconds of real time, past the two-second delay, before checking the started
        // activity.
        Thread.sleep(2500);
        assertEquals(MainActivity2.class.getName(), shadowOf(second.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.get().isFinishing()); // back from the main screen leaves the app
    }

    /**
     * Reads the content text view that both server-text dialogs use.
     */
    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_protocol_content)).getText().toString();
    }
}
