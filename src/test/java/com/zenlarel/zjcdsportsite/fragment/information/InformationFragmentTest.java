/*
 * Checks the news page, third under the information tab. The banner count and rows are compared
 * with the news list. The article opened from the first row must show its author, time, body,
 * picture and the hot list. A hot row with a different title must then reload the detail screen
 * with that article.
 */
package com.zenlarel.zjcdsportsite.fragment.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.TabJobTestBase;
import com.zenlarel.zjcdsportsite.activity.InformationdetailsActivity;
import com.zenlarel.zjcdsportsite.entity.InformationBean;

import org.junit.Test;

/** 资讯 › 资讯: banner and /news/list rows, the article with its hot list, a hot row reloading it. */
public class InformationFragmentTest extends TabJobTestBase {

    @Test
    public void rowOpensTheArticleWithAuthorTimePictureAndHotListAndAHotRowReloadsIt() throws Exception {
        loginNewUser();
        Fragment info = openTab(0);
        clickTab(info.getView().findViewById(R.id.newstitle), 2);
        InformationFragment page = page(info, 2);
        // Fetching up to 100 articles gives both the expected rows and a pool for looking up hot
        // titles.
        InformationBean.ValBean news = api().newslist(1, 100).blockingFirst().data.getVal();
        ViewPager banner = (ViewPager) ((ViewGroup) page.getView().findViewById(R.id.bannertop)).getChildAt(0);
        assertEquals(news.getBanners().size(), banner.getAdapter().getCount());
        // The page shows at most 10 rows: 14 articles give 10 rows, 6 give 6.
        assertEquals(Math.min(10, news.getNews().size()), list(page).getAdapter().getItemCount());
        InformationBean.ValBean.NewsBean a = news.getNews().get(0);
        View row = row(list(page), 0);
        assertEquals(join(a.getArticleTitle(), a.getPublishTimeStr()), texts(row, R.id.tv_infotitle, R.id.tv_infotime));
        click(row.findViewById(R.id.ly_jumbinfodetail));

        InformationdetailsActivity detail = follow(page.getActivity(), InformationdetailsActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals(join(a.getArticleTitle(), a.getArticleArthurNickname(), a.getPublishTimeStr() + "发布", a.getArticleContent()),
                texts(root, R.id.tv_infodetailtitle, R.id.tv_infodetailusername, R.id.tv_infodetailtime) + webBody(detail.findViewById(R.id.webView)));
        ImageView picture = detail.findViewById(R.id.img_showdetailspic);
        // The picture arrives asynchronously, so the loop idles the main looper every 20 ms for up
        // to 10 s until a drawable is set.
        for (long end = System.currentTimeMillis() + 10000; picture.getDrawable() == null && System.currentTimeMillis() < end; idle()) Thread.sleep(20);
        assertNotNull("picture", picture.getDrawable());

        RecyclerView hots = detail.findViewById(R.id.rv_recommended);
        assertEquals(api().newshots().blockingFirst().data.getVal().size(), hots.getAdapter().getItemCount());
        int other = 0;
        while (text(row(hots, other), R.id.tv_infotitle).equals(a.getArticleTitle())) other++;
        // The hot row's article is found by title among the fetched news.
        InformationBean.ValBean.NewsBean b = article(news, text(row(hots, other), R.id.tv_infotitle));
        click(row(hots, other).findViewById(R.id.ly_jumbinfodetail));
        // Only title and body are compared after the reload.
        assertEquals(join(b.getArticleTitle(), b.getArticleContent()), texts(root, R.id.tv_infodetailtitle) + webBody(detail.findViewById(R.id.webView)));
    }

    private static InformationBean.ValBean.NewsBean article(InformationBean.ValBean news, String title) {
        // The first article with an equal title is returned; with none, an AssertionError carries
        // the title.
        for (InformationBean.ValBean.NewsBean n : news.getNews()) if (n.getArticleTitle().equals(title)) return n;
        throw new AssertionError(title);
    }
}
