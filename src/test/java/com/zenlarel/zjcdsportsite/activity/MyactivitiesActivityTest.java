/*
 * Checks the 我的活动 list reached from the 我的 tab. A new user first sees the empty row, then two
 * activities enrolled through the API appear after a refresh. A further pull must leave the count
 * at two. A row's card opens InfodetailActivtiy with that activity's id.
 */
package com.zenlarel.zjcdsportsite.activity;

import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.next;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.openMe;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 我的活动: the user's enrolled activities, paged, a row opening its detail; empty view. */
public class MyactivitiesActivityTest extends AppTestBase {

    @Test
    public void listsTheUsersEnrolledActivitiesPagedWithRowsOpeningTheirDetail() throws Exception {
        loginNewUser();
        MainActivity2 main = openMe();
        main.findViewById(R.id.rl_myactivities).performClick();
        idle();
        MyactivitiesActivity mine = Robolectric.buildActivity(MyactivitiesActivity.class,
                next(main, MyactivitiesActivity.class)).setup().get();
        assertEquals("我的活动", text(mine, R.id.tv_header_title));
        RecyclerView rv = mine.findViewById(R.id.rv_recycler);
        // With no data, the list shows one row whose first child reads "暂无数据".
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) row(rv, 0)).getChildAt(0)).getText().toString());

        // Enrols through the API while the screen is open, so only the pull below can show them.
        api().activityenroll(0, "302").blockingFirst();
        api().activityenroll(0, "301").blockingFirst();
        SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout);
        pull(refresh, true);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The second pull must not change the count, so it adds no duplicate rows.
        pull(refresh, false);
        assertEquals(2, rv.getAdapter().getItemCount());
        // 302 was enrolled first and is in row 1, so the later enrolment, 301, is listed on top.
        TextView club = row(rv, 1).findViewById(R.id.tv_club_name);
        assertEquals("山城篮球社", club.getText().toString());

        row(rv, 1).findViewById(R.id.cd_jumcommunitydetail).performClick();
        assertEquals("302", next(mine, InfodetailActivtiy.class).getStringExtra("id"));
    }
}
