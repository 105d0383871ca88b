/*
 * Checks the activities page, first under the information tab, against /activity/page. The first
 * test covers row texts, the rating, the tag chips and enrolling from a row; enrolling greys the
 * button, stores enroll_status 1 and lists the activity under my activities. The second test
 * enrolls through the API. It then shows that an empty load-more keeps the rows and that a refresh
 * rebinds them with each row's join label and enabled state.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.TabJobTestBase;
import com.zenlarel.zjcdsportsite.activity.MyactivitiesActivity;
import com.zenlarel.zjcdsportsite.entity.ActivityinfoListBean.ValBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 资讯 › 活动: the /activity/page rows, paging, enrolling from a row. */
public class ActivityinfoListFragmentTest extends TabJobTestBase {

    @Test
    public void rowsShowTheActivitiesAndEnrollGreysTheButtonAndOpensMyActivitiesWithIt() {
        loginNewUser();
        ActivityinfoListFragment page = page(openTab(0), 0);
        List<ValBean> acts = api().activitypage(1, 10).blockingFirst().data.getVal();
        assertEquals(acts.size(), list(page).getAdapter().getItemCount());
        ValBean a = acts.get(0);
        View row = row(list(page), 0);
        assertEquals(join(a.getStart_time_short(), a.getCat_short_name(), a.getAddress(), a.getCount_person(), a.getClub_name(),
                        a.getStatus(), a.getContent(), a.getUser_name(), "立即报名"),
                texts(row, R.id.infotime, R.id.btn_short_name, R.id.tv_addressname, R.id.tv_count_person, R.id.tv_club_name,
                        R.id.tv_enroll_status, R.id.tv_content, R.id.tv_organizer_name, R.id.tv_join));
        // The rating is compared within 0.01 because RatingBar holds a float.
        assertEquals(a.getActives(), ((RatingBar) row.findViewById(R.id.rgb_ping)).getRating(), 0.01);
        String tags = "";
        // Builds "name|" for each tag, e.g. tags a and b give "a|b|", to compare with the chip
        // texts.
        for (ValBean.TagsBean t : a.getTags()) tags += t.getName() + "|";
        assertEquals(tags, chips(row.findViewById(R.id.tga_usersearch)));

        click(row.findViewById(R.id.tv_join));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertFalse(row.findViewById(R.id.tv_join).isEnabled());
        assertEquals("已报名", text(row, R.id.tv_join));
        assertEquals(1, api().activitydetail(a.getHuodong_id()).blockingFirst().data.getVal().getEnroll_status());
        pull(page.getView().findViewById(R.id.refreshLayout), false); // page 2 is empty: the rows are bound again
        // The rebound row still shows the enrolled label, so the label comes from the row data and
        // not only from the clicked view.
        assertEquals("已报名", text(row(list(page), 0), R.id.tv_join));
        RecyclerView mine = follow(page.getActivity(), MyactivitiesActivity.class).findViewById(R.id.rv_recycler);
        // The new user has enrolled in this one activity only.
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals(a.getContent(), text(row(mine, 0), R.id.tv_content));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshReplacesTheRowsWithTheirEnrollStates() {
        loginNewUser();
        ActivityinfoListFragment page = page(openTab(0), 0);
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        List<ValBean> acts = api().activitypage(1, 10).blockingFirst().data.getVal();
        // open keeps the first row that can be enrolled and closed the last one that cannot; if
        // every row is closed, open stays -1 and get(-1) throws.
        int open = -1, closed = -1;
        for (int i = 0; i < acts.size(); i++) {
            if (acts.get(i).getIs_can_enroll() != 0) closed = i;
            else if (open < 0) open = i;
        }
        // The enrollment goes through the API, so the loaded rows keep their old label until page
        // 1 is fetched again.
        api().activityenroll(0, acts.get(open).getHuodong_id()).blockingFirst();

        pull(refresh, false); // page 2 is empty: the rows stay
        assertEquals(acts.size(), list(page).getAdapter().getItemCount());
        pull(refresh, true); // page 1 again, replacing the rows
        assertEquals(acts.size(), list(page).getAdapter().getItemCount());
        for (int i = 0; i < acts.size(); i++) {
            // E.g. with open=0 and closed=2, row 0 expects the enrolled label, row 2 the
            // not-allowed label, and every other row the enroll label.
            String want = i == open ? "已报名" : i == closed ? "不可报名" : "立即报名";
            assertEquals(want, text(row(list(page), i), R.id.tv_join));
            // Only a row showing the enroll label keeps its button enabled.
            assertEquals(want.equals("立即报名"), row(list(page), i).findViewById(R.id.tv_join).isEnabled());
        }
        failedLoadMoreIsAskedForAgain(refresh, "/activity/page");
    }
}
