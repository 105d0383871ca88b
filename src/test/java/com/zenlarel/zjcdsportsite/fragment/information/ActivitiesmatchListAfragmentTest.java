/*
 * Checks the match list page, second under the information tab. Its rows must match /clasli/page,
 * and a failed load-more must be asked for again. The first match with status "0" and at least one
 * battle opens a detail screen whose sides, time, address, prize, score and first battle must
 * equal the /clasli detail response. Joining shows a success toast, disables the button, sets
 * enroll_status to 1 on the server and starts the my-activities screen. A new detail screen built
 * from the same intent refuses a second join, and the status stays 1.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.TabJobTestBase;
import com.zenlarel.zjcdsportsite.activity.MatchdetailActivity;
import com.zenlarel.zjcdsportsite.activity.MyactivitiesActivity;
import com.zenlarel.zjcdsportsite.entity.ActivitiesmatchListBean;
import com.zenlarel.zjcdsportsite.entity.AgainstListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 资讯 › 比赛: /clasli/page rows, the match with its battles, joining. */
public class ActivitiesmatchListAfragmentTest extends TabJobTestBase {

    @Test
    public void rowOpensTheMatchWithBothSidesAndBattlesAndJoinEnrollsAndGreysTheButton() {
        loginNewUser();
        Fragment info = openTab(0);
        clickTab(info.getView().findViewById(R.id.newstitle), 1);
        ActivitiesmatchListAfragment page = page(info, 1);
        List<ActivitiesmatchListBean.ValBean> matches = api().claslipage(1, 10).blockingFirst().data.getVal();
        assertEquals(matches.size(), list(page).getAdapter().getItemCount());
        failedLoadMoreIsAskedForAgain(page.getView().findViewById(R.id.refreshLayout), "/clasli/page");
        // open stops at the first match with status "0" whose detail lists battles; if there is
        // none, the index runs past the list and get throws.
        int open = 0;
        // Other tests publish matches without battles ahead of the seeded ones.
        while (!"0".equals(matches.get(open).getCompetition_status())
                || api().claslidetail(matches.get(open).getId()).blockingFirst().data.getVal().getBattle_list().isEmpty()) open++;
        ActivitiesmatchListBean.ValBean m = matches.get(open);
        // The row is taken at the same index as the server list, which holds only while rows keep
        // the page's order.
        View row = row(list(page), open);
        assertEquals(join(m.getTitle(), m.getMatch_address(), m.getPeople_comparison()), texts(row, R.id.tv_title, R.id.tv_address, R.id.tv_join_num));
        click(row.findViewById(R.id.cd_jummatchdetail));

        // The detail screen is the activity the row click started.
        MatchdetailActivity detail = follow(page.getActivity(), MatchdetailActivity.class);
        AgainstListBean.ValBean v = api().claslidetail(m.getId()).blockingFirst().data.getVal();
        AgainstListBean.ValBean.DetailBean d = v.getDetail();
        View root = detail.getWindow().getDecorView();
        // The label prefixes are part of the expected text: the time view shows its prefix, then
        // the date, a space and the hour.
        assertEquals(join(d.getLeft_name(), d.getLeft_person_count() + "人参与", d.getRight_name(), d.getRight_person_count() + "人参与",
                        "比赛时间:" + d.getMatch_time() + " " + d.getMatch_time_hour(), "比赛地点:" + d.getMatch_address(),
                        "奖品设置:" + d.getMatch_prize(), d.getMiddle_score()),
                texts(root, R.id.tv_leftname, R.id.tv_left_person_count, R.id.tv_right_name, R.id.tv_right_person_count,
                        R.id.tv_datatime, R.id.tv_match_address, R.id.tv_match_prize, R.id.tv_middle_score));
        RecyclerView battles = detail.findViewById(R.id.rv_againstlist);
        assertEquals(v.getBattle_list().size(), battles.getAdapter().getItemCount());
        AgainstListBean.ValBean.BattleListBean b = v.getBattle_list().get(0);
        View battle = row(battles, 0);
        // Only the first battle is compared, with the first person on each side; each side has its
        // own nested list inside the battle row.
        assertEquals(join(b.getMiddle_clasli_score(), b.getMiddle_clasli_type(), b.getLeft().get(0).getLeft_clasli_name(),
                        b.getRight().get(0).getRight_clasli_name()),
                texts(battle, R.id.tv_middle_clasli_score, R.id.btn_middle_clasli_type)
                        + texts(row(battle.findViewById(R.id.rv_againstleft), 0), R.id.tv_personname)
                        + texts(row(battle.findViewById(R.id.rv_againstright), 0), R.id.tv_personname));

        click(detail.findViewById(R.id.tv_join));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.findViewById(R.id.tv_join).isEnabled());
        assertEquals("已报名", text(root, R.id.tv_join));
        // The server must also report the enrollment, not only the button.
        assertEquals(1, api().claslidetail(m.getId()).blockingFirst().data.getVal().getDetail().getEnroll_status());
        // After a join, the detail screen has started the my-activities screen.
        follow(detail, MyactivitiesActivity.class);

        // The first screen's button is disabled, so the second join is tried on a new instance
        // built from the same intent.
        MatchdetailActivity again = Robolectric.buildActivity(MatchdetailActivity.class, detail.getIntent()).setup().get();
        click(again.findViewById(R.id.tv_join)); // joined already: refused, and still enrolled
        assertEquals("您已报名该比赛", ShadowToast.getTextOfLatestToast());
        assertEquals(1, api().claslidetail(m.getId()).blockingFirst().data.getVal().getDetail().getEnroll_status());
    }
}
