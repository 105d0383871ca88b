/*
 * Drives CreateMatchActivity started from the publish popup. Singles fills a default name, uploads
 * a poster, picks a time five days ahead and checks the published match at the top of the match
 * list. The validation test makes each missing field give its own toast in form order, with a
 * limit of zero refused, and checks that nothing was published. Doubles shows the team-mode row,
 * relabels the limit as a team count, and needs a mode chosen before it publishes. The helpers at
 * the end pick the poster, fill the common rows and submit with the expected toast.
 */
package com.zenlarel.zjcdsportsite.activity.creatematch;

import static com.zenlarel.zjcdsportsite.fragment.release.PublishFlow.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.ActivitiesmatchListBean;
import com.zenlarel.zjcdsportsite.fragment.release.PublishFlow;
import com.zenlarel.zjcdsportsite.view.PublicItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;

/** Singles (type 0 → /publish/one_vs_one) and doubles (type 1 → /publish/team_vs_team). */
public class CreateMatchActivityTest extends AppTestBase {

    @Test
    public void singlesWithUploadedPosterAndChosenTimeIsPublishedAndListedAmongMatches() throws Exception {
        loginNewUser();
        // A unique nickname makes the default match name, and so the listed title, unique to this
        // run.
        String nick = "球友" + System.nanoTime();
        api().profilemodifynickname(nick).blockingFirst();
        CreateMatchActivity form = Robolectric.buildActivity(CreateMatchActivity.class,
                PublishFlow.startFromPopup(R.id.singles)).setup().get();
        // The default name is the nickname, "发布的比赛(" and today's ISO date, e.g.
        // "球友1发布的比赛(2024-05-01)".
        String name = nick + "发布的比赛(" + LocalDate.now() + ")";
        assertEquals(name, row(form, R.id.ssmc).getEDContent());
        LocalMedia poster = poster(form);

        LocalDate day = LocalDate.now().plusDays(5);
        row(form, R.id.bssj).getGameTime().performClick();
        PublishFlow.pickTime(day, 9, 45);
        assertEquals(day + " 09:45", row(form, R.id.bssj).getGameTime().getText().toString());
        fill(form, "8");
        // Toggles sfgk before submitting.
        form.findViewById(R.id.sfgk).performClick();
        submit(form, "创建成功！");
        assertTrue(form.isFinishing());

        // The newest match is first on page 1, so element 0 is the one just published.
        ActivitiesmatchListBean.ValBean match = api().claslipage(1, 10).blockingFirst().data.getVal().get(0);
        assertEquals(name, match.getTitle());
        assertTrue(match.getBanner_url(), match.getBanner_url().matches("http://.*/upload/\\d+\\.png"));
        assertArrayEquals(bytes(poster), served(match.getBanner_url()));
        assertEquals(day + " 09:45", match.getMatch_time_date() + " " + match.getMatch_time_hour());
        assertEquals("建设路12号", match.getMatch_address());
        // "0/8" means nobody has joined yet, out of the limit of 8 set by fill.
        assertEquals("0/8", match.getPeople_comparison());
    }

    @Test
    public void eachMissingFieldGivesItsToastInFormOrderAndALimitOfZeroIsRefused() throws Exception {
        loginNewUser();
        // Saves the newest match id, so the end of the test can show that nothing was published.
        String top = api().claslipage(1, 1).blockingFirst().data.getVal().get(0).getId();
        CreateMatchActivity form = Robolectric.setupActivity(CreateMatchActivity.class);
        // A name of one space counts as empty.
        row(form, R.id.ssmc).edContent.setText(" ");
        submit(form, "请输入赛事名称！");
        row(form, R.id.ssmc).edContent.setText("周末赛");
        submit(form, "请选择宣传海报！");
        poster(form);
        // Each pass expects the toast for the first empty field, then fills it. rsxz comes up
        // twice: the empty limit gives 请输入数量上限！, then "0" gives 人数限制不能为0！ before "6" is set. The
        // final "" leaves the phone empty after its toast.
        int[] rows = {R.id.bsdd, R.id.bsdd_dd, R.id.rsxz, R.id.rsxz, R.id.lxfs_name, R.id.lxfs};
        String[] values = {"体育馆", "建设路12号", "0", "6", "张三", ""};
        String[] toasts = {"请输入比赛球馆！", "请输入球馆地址！", "请输入数量上限！", "人数限制不能为0！", "请输入联系人！", "请输入联系方式！"};
        for (int i = 0; i < rows.length; i++) {
            submit(form, toasts[i]);
            row(form, rows[i]).edContent.setText(values[i]);
        }
        assertFalse(form.isFinishing());
        assertEquals(top, api().claslipage(1, 1).blockingFirst().data.getVal().get(0).getId());
    }

    @Test
    public void doublesAsksForATeamModeAndIsPublishedAsTeamVsTeam() throws Exception {
        loginNewUser();
        CreateMatchActivity form = Robolectric.buildActivity(CreateMatchActivity.class,
                PublishFlow.startFromPopup(R.id.doubles)).setup().get();
        PublicItem mode = row(form, R.id.ttms);
        assertEquals(View.VISIBLE, mode.getVisibility());
        assertEquals("请选择团体模式", ((TextView) mode.findViewById(R.id.tvContent)).getHint().toString());
        // In doubles the limit row counts teams, so its title changes.
        assertEquals("队数限制", row(form, R.id.rsxz).getTitleStr());
        row(form, R.id.ssmc).edContent.setText("三人篮球赛");
        LocalMedia poster = poster(form);
        fill(form, "4");
        // Every other field is filled, so only the team mode is missing.
        submit(form, "请选择团体模式！");

        mode.findViewById(R.id.tvContent).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(picker, "二人团体") != null && withText(picker, "三人团体") != null);
        withText(picker, "五人团体").performClick();
        withText(picker, "确定").performClick();
        // Picking 五人团体 and confirming writes it into the mode row.
        assertEquals("五人团体", mode.getText());
        submit(form, "创建成功！");
        assertTrue(form.isFinishing());
        ActivitiesmatchListBean.ValBean match = api().claslipage(1, 10).blockingFirst().data.getVal().get(0);
        assertEquals("三人篮球赛", match.getTitle());
        // The team limit of 4 is shown as "0/4".
        assertEquals("0/4", match.getPeople_comparison());
        assertArrayEquals(bytes(poster), served(match.getBanner_url()));
    }

    private static PublicItem row(CreateMatchActivity form, int id) {
        return form.findViewById(id);
    }

    /**
     * Opens the picker from the xchb row and picks one new image, which is returned so tests can
     * compare its bytes with the uploaded file.
     */
    private static LocalMedia poster(CreateMatchActivity form) throws Exception {
        PublishFlow.openPicker(row(form, R.id.xchb).findViewById(R.id.tvContent));
        return PublishFlow.pick(Collections.emptyList(), 1).get(0);
    }

    /** Venue, address, limit, contact, phone and summary. */
    private static void fill(CreateMatchActivity form, String limit) {
        int[] rows = {R.id.bsdd, R.id.bsdd_dd, R.id.rsxz, R.id.lxfs_name, R.id.lxfs, R.id.summary};
        String[] values = {"星光体育馆", "建设路12号", limit, "张三", "13912345678", "欢迎参加"};
        // rows and values are read by the same index; the limit value is passed in by the caller.
        for (int i = 0; i < rows.length; i++) row(form, rows[i]).edContent.setText(values[i]);
    }

    /**
     * Clicks the submit button and compares the latest toast with the expected text.
     */
    private static void submit(CreateMatchActivity form, String toast) {
        click(form.findViewById(R.id.submit_oneGame));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
