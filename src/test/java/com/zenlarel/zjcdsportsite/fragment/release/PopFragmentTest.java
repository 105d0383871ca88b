/*
 * Drives MainActivity2's publish tab under Robolectric and checks the popup it opens. After the
 * tab click, the open animation leaves every listed item visible and at rest, and turns the close
 * icon to 90 degrees. The top close control first plays the reverse animation, and only after that
 * is the popup dismissed. The quan item closes the popup and puts CommunityFragment in the main
 * container. PublishFlow.popup() returns the latest popup the application shadow recorded, so it
 * is only meaningful after the tab has been clicked.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.fragment.community.CommunityFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 发布 tab's popup opens and closes with its animations; 圈子 leads to the 社区 tab. */
public class PopFragmentTest extends AppTestBase {
    /**
     * The four items the open and close animations move; each must end at translation 0 when open
     * and INVISIBLE when closed.
     */
    private static final int[] ITEMS = {R.id.pk, R.id.singles, R.id.doubles, R.id.article};

    @Test
    public void tabOpensPopupWithItsAnimationAndTopBarClosesItWithTheCloseAnimation() {
        loginNewUser();
        MainActivity2 main = Robolectric.setupActivity(MainActivity2.class);
        // Reading the clock before the click lets the test check how far idling moved time forward
        // while the animation chain ran.
        long t0 = SystemClock.uptimeMillis();
        click(main.findViewById(R.id.tv_tabpop)); // idle runs the switch and the open animation
        PopupWindow pop = PublishFlow.popup();
        View v = pop.getContentView();
        assertTrue(pop.isShowing());
        // 600 ms is the last item's 400 ms start plus 200 more, so a smaller advance means the
        // chain was not run to its end.
        assertTrue(SystemClock.uptimeMillis() - t0 >= 400 + 200); // the last item starts at 400 ms
        for (int id : ITEMS) {
            assertEquals(View.VISIBLE, v.findViewById(id).getVisibility());
            assertEquals(0f, v.findViewById(id).getTranslationY(), 0.01f);
        }
        // The open animation leaves the close icon turned by 90 degrees.
        assertEquals(90f, v.findViewById(R.id.close).getRotation(), 0.01f);

        v.findViewById(R.id.topClose).performClick();
        assertTrue(pop.isShowing()); // it goes only when pk's slide-out ends
        long t1 = SystemClock.uptimeMillis();
        idle();
        assertFalse(pop.isShowing());
        // The closing chain needs at least 400 + 300 ms of clock before the popup is dismissed.
        assertTrue(SystemClock.uptimeMillis() - t1 >= 400 + 300);
        // Closing turns the close icon back to 0 degrees.
        assertEquals(0f, v.findViewById(R.id.close).getRotation(), 0.01f);
        for (int id : ITEMS) {
            assertEquals(View.INVISIBLE, v.findViewById(id).getVisibility());
        }
    }

    @Test
    public void quanSwitchesToTheCommunityTab() {
        loginNewUser();
        MainActivity2 main = PublishFlow.openPublishTab();
        // The popup's content view is fetched again after the click, since popup() reads whichever
        // window the shadow recorded last.
        click(PublishFlow.popup().getContentView().findViewById(R.id.quan));
        assertFalse(PublishFlow.popup().isShowing());
        // Besides closing the popup, quan must swap the fragment in fl_main2 for the community
        // one.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main2) instanceof CommunityFragment);
    }
}
