/*
 * Tests the site tab's city picker against the API. pick idles, opens the city dialog from
 * ly_choosecity and taps the first text that starts with the city name. assertPagesShow loads the
 * API's first page of ten for each pager position's category and compares those names with the
 * page's rows. The tests cover storing and showing a pick, picking right after opening while
 * replies are posted to the main looper, and picking after a load-more, where each page must drop
 * back to the new city's first page.
 */
package com.zenlarel.zjcdsportsite.fragment.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.ProposedsiteBean;
import com.zenlarel.zjcdsportsite.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** 场地 tab: city picker (pick → "CityCode", name, the four pages reloaded for it, also right after opening and after a load-more). */
public class SiteFragmentTest extends SiteTabTestBase {
    /**
     * Index-aligned with CATEGORIES and with pager positions 0 to 3: badminton 1, basketball 13,
     * football 11, tennis 12; SportPageTest uses both lists.
     */
    static final List<Class<? extends Fragment>> PAGES = List.of(SitebadmintonFragment.class,
            SitebasketballFragment.class, SitefootballFragment.class, SitetennisFragment.class);
    static final int[] CATEGORIES = {1, 13, 11, 12};

    @Test
    public void aPickedCityIsStoredAndShownAndAllFourPagesReloadForIt() {
        loginNewUser();
        MainActivity2 main = openSiteTab();
        assertPagesShow(main, "");   // no city stored yet: every city's venues, each page its own category
        pick(main, "成都");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The pick is stored under CityCode as its code, not its name.
        assertEquals("510100", SPUtils.getString(main, "CityCode"));
        assertEquals("成都", SPUtils.getString(main, "Cityname")); // shown again on the next start
        assertEquals("成都", text(main.findViewById(R.id.title_view), R.id.tv_showchoosecity));
        assertPagesShow(main, "510100");
    }

    @Test
    public void aCityPickedRightAfterOpeningTheTabWithRepliesOnTheMainLooperReachesAllFourPages() {
        loginNewUser();
        List<Throwable> errors = new ArrayList<>();
        // Undeliverable RxJava errors are gathered in a list so the test can assert that none
        // occurred.
        RxJavaPlugins.setErrorHandler(errors::add);
        RxAndroidPlugins.reset(); // replies are posted to the main looper, as on a phone
        MainActivity2 main = openSiteTab();
        pick(main, "成都");
        // Idling delivers the replies that were posted to the main looper.
        idle();
        assertEquals(List.of(), errors);
        assertPagesShow(main, "510100");
    }

    @Test
    public void aCityPickedAfterALoadMoreShowsThatCitysFirstPageAlone() {
        loginNewUser();
        // A fresh code starting with 9 and at most six digits, so only this test's venues are in
        // that city.
        String city = "9" + System.nanoTime() % 100000;
        // Twelve venues per category are more than the first page of ten, so a load-more adds
        // rows.
        for (int category : CATEGORIES) publishTwelve("翻页场馆", category, city);
        SPUtils.putString(RuntimeEnvironment.getApplication(), "CityCode", city);
        MainActivity2 main = openSiteTab();
        for (int i = 0; i < 4; i++) {
            View page = page(main, PAGES.get(i), i).getView();
            // pull with false is the load-more gesture that adds the second page.
            pull(page.findViewById(R.id.refreshLayout), false);
            assertEquals(12, names(page).size());
        }
        pick(main, "成都");
        // After the pick, each page shows exactly the new city's first page and none of the twelve
        // rows that were loaded before.
        assertPagesShow(main, "510100");
    }

    private static void pick(MainActivity2 main, String city) {
        // Pending posted work runs before the city control is tapped.
        idle();
        main.findViewById(R.id.ly_choosecity).performClick();
        // The match is on a prefix, so a row may carry more text after the city name.
        rowStartingWith(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), city).performClick();
    }

    private static void assertPagesShow(MainActivity2 main, String city) {
        for (int i = 0; i < 4; i++) {
            List<String> expected = new ArrayList<>();
            // The expected names are page 1 with page size 10 for that city and the category at
            // that pager position.
            for (ProposedsiteBean.ValBean v : api().playgroundlist(city, CATEGORIES[i], 1, 10).blockingFirst().data.getVal()) expected.add(v.getName());
            assertEquals(expected, names(page(main, PAGES.get(i), i).getView()));
        }
    }
}
