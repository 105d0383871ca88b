/*
 * Drives the PK-challenge form against the live API. A first throwaway user takes a unique
 * nickname. A second user opens the form from the PK popup entry, is refused with no opponent, and
 * picks the first user through the member-search screen. That user then sets a time and a rule, is
 * refused on a blank address, and publishes. The result is read back as entry 0 of /clasli/page
 * page 1, so this publish must be the newest there.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.ActivitiesmatchListBean;
import com.zenlarel.zjcdsportsite.fragment.release.PublishFlow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** PK: opponent searched and chosen, time from TimeDialog2, rule radio → /publish/pk; its two refusals. */
public class CreateOrEditPkGameActivityTest extends AppTestBase {

    @Test
    public void chosenOpponentTimeAndRuleArePublishedAsPkAndMissingOpponentOrAddressIsRefused() {
        // The first login exists only to own the opponent nickname; the nanoTime suffix keeps it
        // unique, so the later search finds exactly one row.
        loginNewUser();
        String nick = "对手" + System.nanoTime();
        api().profilemodifynickname(nick).blockingFirst();
        // The second login makes a different user the challenger, so the nickname owner is someone
        // else to search for.
        loginNewUser();
        CreateOrEditPkGameActivity form = Robolectric.buildActivity(CreateOrEditPkGameActivity.class,
                PublishFlow.startFromPopup(R.id.pk)).setup().get();
        // The address is also empty here, yet the opponent toast appears, so the opponent check
        // runs before the address check.
        click(form.findViewById(R.id.submit_oneGame));
        assertEquals("请选择挑战对手！", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.select));
        ShadowActivity.IntentForResult select = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PkGameSelectMembersActivity.class.getName(), select.intent.getComponent().getClassName());
        PkGameSelectMembersActivity picker = Robolectric.buildActivity(PkGameSelectMembersActivity.class, select.intent).setup().get();
        // An empty search box is refused with its own toast.
        click(picker.findViewById(R.id.search));
        assertEquals("请输入信息！", ShadowToast.getTextOfLatestToast());
        ((EditText) picker.findViewById(R.id.niceName)).setText(" " + nick + " ");
        // The nickname was typed with a space on each side, yet one row comes back with the bare
        // nickname, so the search input is trimmed.
        click(picker.findViewById(R.id.search));
        RecyclerView rv = picker.findViewById(R.id.rv);
        // The RecyclerView gets a phone-sized layout so findViewHolderForAdapterPosition returns a
        // bound holder.
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("昵称：" + nick, ((TextView) row.findViewById(R.id.userNicename)).getText().toString());
        row.findViewById(R.id.select).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the form by hand.
        shadowOf(form).receiveResult(select.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(nick, ((TextView) form.findViewById(R.id.selectHeadImg)).getText().toString());

        LocalDate day = LocalDate.now().plusDays(3);
        click(form.findViewById(R.id.select_time));
        // PublishFlow.pickTime answers the time dialog the click just opened; the field then shows
        // the date, a space and 19:30, and the default-time hint is hidden.
        PublishFlow.pickTime(day, 19, 30);
        assertEquals(day + " 19:30", ((TextView) form.findViewById(R.id.gameTime)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.defaultTime).getVisibility());
        // The five radio is the rule expected to come back as the best-of-five prize text.
        form.findViewById(R.id.five).performClick();
        ((EditText) form.findViewById(R.id.gameAddress)).setText("   ");
        // An address made only of spaces counts as missing.
        click(form.findViewById(R.id.submit_oneGame));
        assertEquals("请输入挑战地点！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.gameAddress)).setText("成华区体育馆");
        click(form.findViewById(R.id.submit_oneGame));

        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // Entry 0 of page 1 has to be the match just published for these field checks to hold.
        ActivitiesmatchListBean.ValBean pk = api().claslipage(1, 10).blockingFirst().data.getVal().get(0);
        assertEquals(nick, pk.getRight_name());
        assertEquals("五局三胜", pk.getMatch_prize());
        assertEquals(day + " 19:30", pk.getMatch_time_date() + " " + pk.getMatch_time_hour());
        assertEquals("成华区体育馆", pk.getMatch_address());
    }
}
