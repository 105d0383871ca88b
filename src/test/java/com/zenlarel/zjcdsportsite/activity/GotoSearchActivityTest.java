/*
 * Tests venue search. The first test seeds one earlier search through the API and checks the
 * history keys shown. It then searches a padded name and checks that every result contains it and
 * that a row opens the venue detail with its id. After the return it checks that the newest key is
 * listed first and that tapping a key searches again. The second test checks that blank input is
 * refused from both the button and the keyboard's search action. The third publishes twelve venues
 * under a unique prefix and checks the paging and refresh of the results with SiteTabTestBase
 * helpers.
 */
package com.zenlarel.zjcdsportsite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.fragment.site.SiteTabTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search: history keys from the server, a name → SearchdetailspageActivity (paged) → venue detail. */
public class GotoSearchActivityTest extends SiteTabTestBase {

    @Test
    public void searchShowsHistoryKeysAndANameListsMatchingVenuesOpeningTheDetail() {
        loginNewUser();
        // The API search records 篮球 in this user's history, which is why the screen's only key is
        // 篮球.
        api().get_playground_byName("篮球", 1, 10).blockingFirst();   // an earlier search of this user
        MainActivity2 main = openSiteTab();
        main.findViewById(R.id.rl_gosearch).performClick();
        ActivityController<GotoSearchActivity> controller =
                Robolectric.buildActivity(GotoSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        GotoSearchActivity search = controller.get();
        assertEquals(List.of("篮球"), keys(search));

        ((EditText) search.findViewById(R.id.et_search)).setText(" 羽毛球 ");
        search.findViewById(R.id.tv_search).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        SearchdetailspageActivity found = Robolectric.buildActivity(SearchdetailspageActivity.class, results).setup().get();
        View list = found.getWindow().getDecorView();
        List<String> shown = names(list);   // the seeded ones, and any a test made, each matching
        assertTrue(shown.toString(), shown.containsAll(List.of("武侯羽毛球馆", "渝中羽毛球馆")));
        for (String n : shown) assertTrue(n, n.contains("羽毛球"));
        clickInRow(list, shown.indexOf("渝中羽毛球馆"), R.id.ly_jumdetail);
        Intent detail = shadowOf(found).getNextStartedActivity();
        assertEquals(SitebasketballvenuesDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the venue id as a string extra; 505 is the id the seeded 渝中羽毛球馆 carries.
        assertEquals("505", detail.getStringExtra("id"));

        controller.pause().stop().restart().start().resume();   // back from the results: the new key comes first
        assertEquals(List.of("羽毛球", "篮球"), keys(search));
        ((RecyclerView) search.findViewById(R.id.rv_historykeys)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // After the reorder, position 1 holds 篮球, so tapping it must list the seeded basketball
        // venues.
        assertTrue(names(Robolectric.buildActivity(SearchdetailspageActivity.class, shadowOf(search).getNextStartedActivity())
                .setup().get().getWindow().getDecorView()).containsAll(List.of("成都篮球公园", "解放碑篮球馆")));
    }

    @Test
    public void anEmptyNameIsRefusedFromTheButtonAndTheKeyboard() {
        loginNewUser();
        GotoSearchActivity search = Robolectric.setupActivity(GotoSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("  ");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入场馆名称", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion prove that the keyboard path showed a toast
        // of its own.
        ShadowToast.reset();
        // IME_ACTION_SEARCH must run the same blank check as the button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入场馆名称", ShadowToast.getTextOfLatestToast());
        // Neither path may start the results screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void searchResultsArePagedAndRefreshStartsOver() {
        loginNewUser();
        // A prefix unique to this run keeps the twelve venues from matching seeded venues or
        // venues made by other tests.
        String name = "搜索分页馆" + System.nanoTime() % 100000 + "-";
        publishTwelve(name, 1, "9");
        GotoSearchActivity search = Robolectric.setupActivity(GotoSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        search.findViewById(R.id.tv_search).performClick();
        assertPagedTwelve(Robolectric.buildActivity(SearchdetailspageActivity.class, shadowOf(search).getNextStartedActivity())
                .setup().get().getWindow().getDecorView(), name + "11", "/playground/get_playground_byName");
    }

    /**
     * Lays the history list out at 1080 by 1920 so a view holder exists for each key, then reads
     * each row's text in adapter order; each row is itself a TextView.
     */
    private static List<String> keys(GotoSearchActivity search) {
        RecyclerView rv = search.findViewById(R.id.rv_historykeys);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            keys.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return keys;
    }
}
