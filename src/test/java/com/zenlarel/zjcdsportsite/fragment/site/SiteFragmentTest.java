package com.zenlarel.zjcdsportsite.fragment.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.ProposedsiteBean;
import com.zenlarel.zjcdsportsite.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** Job 7, 场地 tab: city picker (locate; pick → "CityCode", name, the four pages reloaded for it), marquee. */
public class SiteFragmentTest extends SiteTabTestBase {
    static final List<Class<? extends Fragment>> PAGES = List.of(SitebadmintonFragment.class,
            SitebasketballFragment.class, SitefootballFragment.class, SitetennisFragment.class);
    static final int[] CATEGORIES = {1, 13, 11, 12};

    @Test
    public void cityPickerLocatesThenAPickStoresTheCodeShowsTheNameAndReloadsAllFourPages() {
        loginNewUser();
        MainActivity2 main = openSiteTab();
        assertPagesShow(main, "");   // no city stored yet: every city's venues, each page its own category
        main.findViewById(R.id.ly_choosecity).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View rows = picker.findViewById(android.R.id.content);
        assertNotNull(rowStartingWith(rows, "正在定位"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(rowStartingWith(rows, "当前定位：北京"));

        rowStartingWith(rows, "成都").performClick();
        assertFalse(picker.isShowing());
        assertEquals("510100", SPUtils.getString(main, "CityCode"));
        assertEquals("成都", text(main.findViewById(R.id.title_view), R.id.tv_showchoosecity));
        assertPagesShow(main, "510100");
    }

    @Test
    public void backOnTheTabTheStoredCityIsShownAndAPickStillReloadsThePages() {
        loginNewUser();
        MainActivity2 main = openSiteTab();
        pick(main, "成都");
        clickTab(main, R.id.tv_tabinfo);
        clickTab(main, R.id.tv_tabsite);
        assertEquals("成都", text(main.findViewById(R.id.title_view), R.id.tv_showchoosecity));
        assertPagesShow(main, "510100");
        pick(main, "上海");
        assertPagesShow(main, "310100");
    }

    @Test
    public void aCityPickedRightAfterOpeningTheTabWithRepliesOnTheMainLooperReachesAllFourPages() {
        loginNewUser();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        RxAndroidPlugins.reset(); // replies are posted to the main looper, as on a phone
        MainActivity2 main = openSiteTab();
        pick(main, "成都");
        idle();
        assertEquals(List.of(), errors);
        assertPagesShow(main, "510100");
    }

    @Test
    public void aCityPickedAfterALoadMoreShowsThatCitysFirstPageAlone() {
        loginNewUser();
        String city = "9" + System.nanoTime() % 100000;
        publishTwelve("翻页羽毛球馆", 1, city);
        SPUtils.putString(RuntimeEnvironment.getApplication(), "CityCode", city);
        MainActivity2 main = openSiteTab();
        View page = page(main, SitebadmintonFragment.class, 0).getView();
        pull(page.findViewById(R.id.refreshLayout), false);
        assertEquals(12, names(page).size());
        pick(main, "成都");
        assertPagesShow(main, "510100");
    }

    @Test
    public void marqueeShowsItsThreeLinesOneAfterAnother() {
        loginNewUser();
        ViewAnimator marquee = openSiteTab().findViewById(R.id.marqueeView);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < marquee.getChildCount(); i++) lines.add(((TextView) marquee.getChildAt(i)).getText().toString());
        assertEquals(List.of("星海运动APP上线啦!", "邀请好友使用领红包", "测试数据显示滚动"), lines);
        assertEquals(0, marquee.getDisplayedChild());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, marquee.getDisplayedChild());
    }

    private static void pick(MainActivity2 main, String city) {
        idle();
        main.findViewById(R.id.ly_choosecity).performClick();
        rowStartingWith(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), city).performClick();
    }

    private static void assertPagesShow(MainActivity2 main, String city) {
        for (int i = 0; i < 4; i++) {
            List<String> expected = new ArrayList<>();
            for (ProposedsiteBean.ValBean v : api().playgroundlist(city, CATEGORIES[i], 1, 10).blockingFirst().data.getVal()) expected.add(v.getName());
            assertEquals(expected, names(page(main, PAGES.get(i), i).getView()));
        }
    }
}
