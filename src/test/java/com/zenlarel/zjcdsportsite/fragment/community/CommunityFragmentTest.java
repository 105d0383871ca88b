/*
 * Checks the community tab against the live API. Each of four circle pages must show the banner
 * count, row count and first title from the community list for its type. A post opened from the
 * last circle must show its title, author, time, body and exactly its comments, with the hot list
 * as recommendations. Clicking recommended rows reloads that same detail screen. A second test
 * recreates the main activity with the tab open and checks that the first circle still lists its
 * posts.
 */
package com.zenlarel.zjcdsportsite.fragment.community;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.TabJobTestBase;
import com.zenlarel.zjcdsportsite.activity.CommunitydetailActivity;
import com.zenlarel.zjcdsportsite.entity.CommunityBean;
import com.zenlarel.zjcdsportsite.entity.CommunitydetailBean;
import com.zenlarel.zjcdsportsite.entity.CommunityrecommendedBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 社区: four circles with their own posts and banner, the post with its comments and recommended posts. */
public class CommunityFragmentTest extends TabJobTestBase {
    @Test
    public void eachCircleShowsItsPostsAndBannerAndAPostOpensWithItsCommentsAndRecommendedPostsThatReloadIt() {
        loginNewUser();
        Fragment community = openTab(4);
        CommunitycircleFragment circle = null;
        for (int i = 0; i < 4; i++) {
            clickTab(community.getView().findViewById(R.id.communitytitle), i);
            circle = page(community, i);
            // Circle i maps to type 10000*(i+1): i=0 gives "10000" and i=3 gives "40000".
            String type = String.valueOf(10000 * (i + 1));
            CommunityBean.ValBean want = api().communitylist(type, 1, 10).blockingFirst().data.getVal();
            // The banner view holds its pager as first child; the pager's page count must equal
            // the banner list length.
            ViewPager banner = (ViewPager) ((ViewGroup) circle.getView().findViewById(R.id.bannertop)).getChildAt(0);
            assertEquals(want.getBanners().size(), banner.getAdapter().getCount());
            // The type is the assertion message, so a failure names the circle.
            assertEquals(type, want.getCommunitys().size(), list(circle).getAdapter().getItemCount());
            assertEquals(want.getCommunitys().get(0).getTitle(), text(row(list(circle), 0), R.id.tv_comusertitle));
        }
        // After the loop, circle still holds the fourth page, so the post opened is that circle's
        // first row.
        click(row(list(circle), 0).findViewById(R.id.cd_jumcommunitydetail));

        CommunitydetailActivity detail = follow(circle.getActivity(), CommunitydetailActivity.class);
        // The expected post is fetched by the id the detail screen was started with, so the checks
        // follow what the screen loaded.
        CommunitydetailBean.ValBean post = api().communitydetail(detail.getIntent().getStringExtra("id")).blockingFirst().data.getVal();
        assertShows(detail, post);
        RecyclerView recommended = detail.findViewById(R.id.rv_recommended);
        assertEquals(api().communityhots().blockingFirst().data.getVal().size(), recommended.getAdapter().getItemCount());
        // a recommended post without comments hides them; one with comments shows its own only
        for (boolean none : new boolean[] {true, false}) {
            int i = 0;
            while (recommended(recommended, i).getComments().isEmpty() != none) i++;
            CommunitydetailBean.ValBean next = recommended(recommended, i);
            // The click reloads the detail activity already open, so assertShows reads the same
            // detail instance.
            click(row(recommended, i).findViewById(R.id.ly_jumbcommunitudetailreco));
            assertShows(detail, next);
        }
    }

    @Test
    public void theScreenRecreatedWithTheCirclesOpenComesBackAndListsTheFirstCircle() {
        loginNewUser();
        ActivityController<MainActivity2> main = Robolectric.buildActivity(MainActivity2.class).setup();
        click(main.get().findViewById(R.id.tv_tabcommunity));
        main.recreate(); // as after a rotation
        // After recreation main.get() returns the new instance; the tab is selected on it again
        // before the fragment is looked up in fl_main2.
        click(main.get().findViewById(R.id.tv_tabcommunity));
        Fragment community = main.get().getSupportFragmentManager().findFragmentById(R.id.fl_main2);
        CommunityBean.ValBean want = api().communitylist("10000", 1, 10).blockingFirst().data.getVal();
        // Page 0 is the "10000" circle, by the same mapping as the first test.
        assertEquals(want.getCommunitys().size(), list(page(community, 0)).getAdapter().getItemCount());
    }

    /** The post of recommended row {@code i}, from the server. */
    private static CommunitydetailBean.ValBean recommended(RecyclerView rv, int i) {
        // A recommended row holds only a content id, so a second detail request fetches the full
        // post with its comments.
        String id = ((CommunityrecommendedBean.ValBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(i)).getContentId();
        return api().communitydetail(id).blockingFirst().data.getVal();
    }

    /** The screen shows this post and exactly its comments, the comment section hidden when it has none. */
    private static void assertShows(CommunitydetailActivity detail, CommunitydetailBean.ValBean post) {
        View root = detail.getWindow().getDecorView();
        // The joined expected values are compared with the three views' texts followed by the web
        // view's body, so title, author, time with its suffix, and body are checked in one
        // assertion.
        assertEquals(join(post.getTitle(), post.getNickName(), post.getPubTimeStr() + "发布", post.getContentTxt()),
                texts(root, R.id.tv_comdetailtitle, R.id.tv_comdetailusername, R.id.tv_comdetailtime) + webBody(detail.findViewById(R.id.webView)));
        RecyclerView rv = detail.findViewById(R.id.rv_newcomments);
        int shown = post.getComments().isEmpty() ? View.GONE : View.VISIBLE;
        // Both visibilities are joined with "|" so one assertion checks the list and its header
        // against the same expected state.
        assertEquals(shown + "|" + shown, rv.getVisibility() + "|" + detail.findViewById(R.id.tv_shownew).getVisibility());
        assertEquals(post.getComments().size(), rv.getAdapter().getItemCount());
        // Comments are compared row by row in server order.
        for (int i = 0; i < post.getComments().size(); i++) assertEquals(post.getComments().get(i).getContent(), text(row(rv, i), R.id.tv_commentcontent));
    }
}
