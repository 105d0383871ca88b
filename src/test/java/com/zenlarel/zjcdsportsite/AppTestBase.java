package com.zenlarel.zjcdsportsite;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.zjcdsportsite.base.BaseUrl;
import com.zenlarel.zjcdsportsite.entity.User;
import com.zenlarel.zjcdsportsite.http.ApiService;
import com.zenlarel.zjcdsportsite.http.ApiUtils;
import com.zenlarel.zjcdsportsite.utils.LoginInfoUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

/** Shared set-up: the back-end stand-in in-process, RxJava run in place, a fresh logged-in user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    @Before
    public void startServerAndRunRxInPlace() throws Exception {
        // ButterKnife ignores clicks until a message posted by the last click runs; a test that
        // ended right after a click dropped that message with its looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        StubServer.startForTests();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static ApiService api() {
        return ApiUtils.getApiService();
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Registers a new user and saves its token the way LoginActivity does; returns the phone. */
    protected static String loginNewUser() {
        String phone = newPhone();
        String code = api().getcode(phone).blockingFirst().data.getVal();
        api().register(phone, "123456", code, "").blockingFirst();
        User user = api().login(phone, "123456", "").blockingFirst().data;
        LoginInfoUtil.saveLoginInfo("Bearer " + user.getVal().getAccess());
        return phone;
    }

    /**
     * A picked picture as PictureSelector v2.7.3-rc05 hands it back on SDK 29 and later, for the
     * options the screen last opened it with: getPath() is a content:// address and getRealPath()
     * the file behind it; compression (Luban) writes a file that becomes both compressPath and
     * androidQToPath (the crop's file is cutPath); an uncompressed pick has androidQToPath, the
     * sandbox copy, only when the screen asked for isAndroidQTransform. The picture is small, so
     * each of those files holds its bytes.
     */
    public static LocalMedia picked(File png) {
        PictureSelectionConfig options = PictureSelectionConfig.getInstance();
        String file = png.getAbsolutePath();
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/" + (file.hashCode() & 0xffffff));
        media.setRealPath(file);
        media.setMimeType("image/png");
        media.setCut(options.enableCrop);
        media.setCutPath(options.enableCrop ? file : null);
        media.setCompressed(options.isCompress);
        media.setCompressPath(options.isCompress ? file : null);
        media.setAndroidQToPath(options.isCompress || options.isAndroidQTransform ? file : null);
        return media;
    }

    /** The bytes of a picked picture. */
    public static byte[] bytes(LocalMedia picked) throws IOException {
        return Files.readAllBytes(Paths.get(picked.getRealPath()));
    }

    /** What the back-end stand-in serves at that address (whole, or relative to the base URL). */
    public static byte[] served(String address) throws IOException {
        try (InputStream in = new URL(address.startsWith("http") ? address : BaseUrl.BASE_URL + address).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Pulls up with that list request failing, then again: the second pull asks for the same page. */
    public static void failedLoadMoreIsAskedForAgain(SmartRefreshLayout refresh, String path) {
        StubServer.failNext = path;
        pull(refresh, false);
        assertEquals(null, StubServer.failNext);
        String failed = StubServer.pageAsked.get(path);
        pull(refresh, false);
        assertEquals(failed, StubServer.pageAsked.get(path));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Pulls the list as a finger does, in a 200-pixel-high window: at its top, down past the top
     * (refresh), or, scrolled to its end, up past the bottom (load more).
     */
    public static void pull(SmartRefreshLayout layout, boolean down) {
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        for (int pass = 0; pass < 2; pass++) {
            layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 1080, 200);
            list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
            list.scrollBy(0, down ? -20000 : 20000); // to the very end of a row taller than the window
        }
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, actions[i], 540, 100 + (i == 0 ? 0 : down ? 300 : -300), 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** Row {@code i} of the list, laid out. */
    public static View row(RecyclerView rv, int i) {
        idle();
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The screen {@code from} started last, which must be {@code cls}, opened. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
