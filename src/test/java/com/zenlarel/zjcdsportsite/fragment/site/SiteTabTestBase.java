package com.zenlarel.zjcdsportsite.fragment.site;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;

import org.junit.After;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the 场地 tab tests: the tab, its sport pages, lists, picker dialogs, venues published for paging. */
public abstract class SiteTabTestBase extends AppTestBase {

    @After
    public void runPosted() {
        idle();
    }

    protected static MainActivity2 openSiteTab() {
        MainActivity2 main = Robolectric.setupActivity(MainActivity2.class);
        clickTab(main, R.id.tv_tabsite);
        return main;
    }

    protected static void clickTab(MainActivity2 main, int tabId) {
        main.findViewById(tabId).performClick();
        idle();
        main.getSupportFragmentManager().executePendingTransactions();
        idle();
    }

    /** Shows pager page index and returns the fragment of that class whose view is on screen. */
    protected static <T extends Fragment> T page(MainActivity2 main, Class<T> cls, int index) {
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(index, false);
        idle();
        T found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) found = cls.cast(f);
        }
        return found;
    }

    /** The venue names in the rows of the list under parent (laid out first). */
    protected static List<String> names(View parent) {
        RecyclerView rv = parent.findViewById(R.id.rv_recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; rv.findViewHolderForAdapterPosition(i) != null; i++) {
            TextView name = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_sitename);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    protected static void clickInRow(View parent, int position, int childId) {
        names(parent);
        ((RecyclerView) parent.findViewById(R.id.rv_recycler)).findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    /** The option rows of an option-picker dialog. */
    protected static List<String> options(Dialog picker) {
        List<String> texts = new ArrayList<>();
        ViewGroup rows = optionRows(picker);
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        return texts;
    }

    /** Taps the option at index, then the picker's confirm. */
    protected static void choose(Dialog picker, int index) {
        optionRows(picker).getChildAt(index).performClick();
        confirm(picker);
    }

    /** Taps the picker's confirm. */
    protected static void confirm(Dialog picker) {
        ViewGroup bar = (ViewGroup) root(picker).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    private static ViewGroup root(Dialog d) {
        return (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ViewGroup optionRows(Dialog d) {
        return (ViewGroup) ((ViewGroup) root(d).getChildAt(1)).getChildAt(0);
    }

    /** The first text view (any depth) whose text starts with text. */
    protected static TextView rowStartingWith(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = rowStartingWith(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Publishes twelve venues name0…name11 of that category in that city through the API. */
    protected static void publishTwelve(String name, int category, String city) {
        for (int i = 0; i < 12; i++) {
            api().playgroundpublish(name + i, category, "路", "省", "市", "区", "1", city, "2", "028-1",
                    "", "", "", "", "", "", "", "", List.of()).blockingFirst();
        }
    }

    /**
     * Ten of the twelve at first, all twelve after a load-more, the newest ten again after a
     * refresh; a failed load-more's page is asked for again.
     */
    protected static void assertPagedTwelve(View screen, String newest, String path) {
        assertEquals(10, names(screen).size());
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        pull(refresh, false);
        assertEquals(12, names(screen).size());
        pull(refresh, true);
        assertEquals(10, names(screen).size());
        assertEquals(newest, names(screen).get(0));
        failedLoadMoreIsAskedForAgain(refresh, path);
        assertEquals(12, names(screen).size());
    }
}
