package com.zenlarel.zjcdsportsite;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Helpers of the 资讯, 社区 and 活动 tab tests. */
public abstract class TabJobTestBase extends AppTestBase {

    /** MainActivity2 with bottom tab {@code i} tapped; returns that tab's fragment. */
    protected static Fragment openTab(int i) {
        MainActivity2 main = Robolectric.setupActivity(MainActivity2.class);
        click(((ViewGroup) main.findViewById(R.id.ly_main2tabs)).getChildAt(i));
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main2);
    }

    /** Taps tab {@code i} of a flyco tab strip. */
    protected static void clickTab(View strip, int i) {
        click(((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(i));
    }

    /** Page {@code i} of the tab fragment's pager. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(Fragment tab, int i) {
        idle();
        Fragment f = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
        assertNotNull("page " + i, f);
        return (T) f;
    }

    /** The page's list. */
    protected static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.rv_recycler);
    }

    /** The texts of these views, each followed by '|'. */
    protected static String texts(View root, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(text(root, id)).append('|');
        return b.toString();
    }

    /** The texts of a tag view's chips, each followed by '|'. */
    protected static String chips(View tags) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) tags).getChildCount(); i++) b.append(((TextView) ((ViewGroup) tags).getChildAt(i)).getText()).append('|');
        return b.toString();
    }

    /** The body of the page a WebView was last given, followed by '|'. */
    protected static String webBody(View web) {
        return shadowOf((WebView) web).getLastLoadDataWithBaseURL().data.replaceAll(".*<body>|</body>.*", "") + "|";
    }

    /** Values each followed by '|', to compare with {@link #texts}. */
    protected static String join(Object... values) {
        StringBuilder b = new StringBuilder();
        for (Object v : values) b.append(v).append('|');
        return b.toString();
    }
}
