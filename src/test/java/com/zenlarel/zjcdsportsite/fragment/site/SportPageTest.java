/*
 * Tests the site tab's sport pages and the find flow. The date picker's options come from the
 * seven-days request. The chosen day feeds the hours request, and the chosen hour and day feed the
 * durations request. find starts SitedetailActivity with a DateStart extra, and a row there opens
 * the venue detail. Further tests check that a picker confirmed before its options arrive keeps
 * its text, that each page sends its own category to find, and that the venue list and find
 * results page through twelve venues with refresh starting over.
 */
package com.zenlarel.zjcdsportsite.fragment.site;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.SitebasketballvenuesDetailActivity;
import com.zenlarel.zjcdsportsite.activity.SitedetailActivity;
import com.zenlarel.zjcdsportsite.entity.SitedetaillistBean;
import com.zenlarel.zjcdsportsite.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** A sport page: date → hour → duration pickers from the server, "find" → SitedetailActivity → detail. */
public class SportPageTest extends SiteTabTestBase {

    @Test
    public void pickersFollowTheServerAndFindListsThatCitysVenuesOpeningTheDetail() {
        loginNewUser();
        // The city is stored before the tab opens so the pages and find use it.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "CityCode", "510100");
        MainActivity2 main = openSiteTab();
        // Pager position 1 is the basketball page.
        View page = page(main, SitebasketballFragment.class, 1).getView();

        page.findViewById(R.id.rl_datepick).performClick();
        List<String> days = api().playgroundget_7days().blockingFirst().data.getVal();
        assertEquals(days, options(ShadowDialog.getLatestDialog()));
        // Index 1 chooses the second day the server offered, and the page must show that exact
        // string.
        choose(ShadowDialog.getLatestDialog(), 1);
        assertEquals(days.get(1), text(page, R.id.tv_showdatepick));

        // Pending work runs before the next picker is tapped.
        idle();
        page.findViewById(R.id.rl_timepick).performClick();
        // The hours are requested for the day chosen above.
        List<String> hours = api().playgroundget_times(days.get(1)).blockingFirst().data.getVal();
        assertEquals(hours, options(ShadowDialog.getLatestDialog()));
        choose(ShadowDialog.getLatestDialog(), 2);
        assertEquals(hours.get(2), text(page, R.id.tv_showtimepick));

        idle();
        page.findViewById(R.id.rl_timelengthpick).performClick();
        List<String> lengths = new ArrayList<>();
        // The server returns durations as bare numbers, and the picker shows each with 小时
        // appended.
        for (String n : api().playgroundget_hours(hours.get(2), days.get(1)).blockingFirst().data.getVal()) lengths.add(n + "小时");
        assertEquals(lengths, options(ShadowDialog.getLatestDialog()));
        choose(ShadowDialog.getLatestDialog(), 2);
        // The test expects the third duration option to read 3小时.
        assertEquals("3小时", text(page, R.id.tv_showtimelengthpick));

        idle();
        page.findViewById(R.id.btn_findsite).performClick();
        Intent find = shadowOf(main).getNextStartedActivity();
        // DateStart joins the chosen day and hour with one space.
        assertEquals(days.get(1) + " " + hours.get(2), find.getStringExtra("DateStart"));
        SitedetailActivity list = Robolectric.buildActivity(SitedetailActivity.class, find).setup().get();
        // With city 510100 and these picks, the only expected result is 成都篮球公园.
        assertEquals(List.of("成都篮球公园"), names(list.getWindow().getDecorView()));

        clickInRow(list.getWindow().getDecorView(), 0, R.id.ly_jumdetail);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SitebasketballvenuesDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is started with that venue's id, expected to be 504.
        assertEquals("504", detail.getStringExtra("id"));
    }

    @Test
    public void pickersConfirmedBeforeTheirListsArriveKeepWhatTheyShow() {
        loginNewUser();
        // Every io request goes to a fresh TestScheduler that is never triggered, so each picker
        // opens with no server options.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler()); // no reply arrives
        MainActivity2 main = openSiteTab();
        int[][] pickers = {{R.id.rl_datepick, R.id.tv_showdatepick}, {R.id.rl_timepick, R.id.tv_showtimepick},
                {R.id.rl_timelengthpick, R.id.tv_showtimelengthpick}};
        for (int i = 0; i < 4; i++) {
            View page = page(main, SiteFragmentTest.PAGES.get(i), i).getView();
            for (int[] picker : pickers) {
                // The text is read before the picker opens so the test can show that confirming an
                // empty picker leaves it unchanged.
                String shown = text(page, picker[1]);
                idle();
                page.findViewById(picker[0]).performClick();
                confirm(ShadowDialog.getLatestDialog());
                assertEquals(shown, text(page, picker[1]));
            }
        }
    }

    @Test
    public void eachPageSendsItsOwnCategoryToFind() {
        loginNewUser();
        MainActivity2 main = openSiteTab();
        for (int i = 0; i < 4; i++) {
            idle();
            page(main, SiteFragmentTest.PAGES.get(i), i).getView().findViewById(R.id.btn_findsite).performClick();
            Intent find = shadowOf(main).getNextStartedActivity();
            List<String> expected = new ArrayList<>();
            // The expected names come from the find request with the intent's DateStart and this
            // page's category, page 1 of 10.
            for (SitedetaillistBean.ValBean v : api().playgroundfind(find.getStringExtra("DateStart"), "2", "",
                    SiteFragmentTest.CATEGORIES[i], 1, 10).blockingFirst().data.getVal()) expected.add(v.getName());
            assertEquals(expected, names(Robolectric.buildActivity(SitedetailActivity.class, find).setup().get().getWindow().getDecorView()));
        }
    }

    @Test
    public void venueListsAndFindResultsArePagedAndRefreshStartsOver() {
        loginNewUser();
        // A fresh city code so the twelve venues published below are the only tennis venues in it.
        String city = "9" + System.nanoTime() % 100000;
        publishTwelve("分页网球馆", 12, city);
        SPUtils.putString(RuntimeEnvironment.getApplication(), "CityCode", city);
        MainActivity2 main = openSiteTab();
        // Pager position 3 is the tennis page, matching category 12 used above.
        View page = page(main, SitetennisFragment.class, 3).getView();
        // The venue published last, 分页网球馆11, must head the list after refresh; the path names the
        // endpoint this list calls.
        assertPagedTwelve(page, "分页网球馆11", "/playground/list");
        idle();
        page.findViewById(R.id.btn_findsite).performClick();
        // The same paging rules must hold on the find results screen, which uses /playground/find.
        assertPagedTwelve(Robolectric.buildActivity(SitedetailActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().getWindow().getDecorView(), "分页网球馆11", "/playground/find");
    }
}
