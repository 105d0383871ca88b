package com.zenlarel.zjcdsportsite.fragment.release;

import static com.zenlarel.zjcdsportsite.AppTestBase.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Steps shared by the 发布 tests: the tab's popup, the picture picker's hand-back, clicks. */
public final class PublishFlow {
    private PublishFlow() {
    }

    /** MainActivity2 with the 发布 tab clicked (idle runs the switch and the popup's open animation). */
    public static MainActivity2 openPublishTab() {
        MainActivity2 main = Robolectric.setupActivity(MainActivity2.class);
        click(main.findViewById(R.id.tv_tabpop));
        return main;
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks one item of the popup on the 发布 tab; returns the screen it starts. */
    public static Intent startFromPopup(int itemId) {
        MainActivity2 main = openPublishTab();
        popup().getContentView().findViewById(itemId).performClick();
        assertFalse(popup().isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a view that opens the picker; its double-tap guard is a static clock shared by all tests, so it is cleared first. */
    public static void openPicker(View v) {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        PictureSelectionConfig.listener = null;
        v.performClick();
        assertNotNull("the picker was not opened", PictureSelectionConfig.listener);
    }

    /**
     * Hands back the pictures still selected plus n new small PNGs, each of its own size, the way
     * the picker does: the whole selection, through the listener that forResult stored. Returns it.
     */
    public static List<LocalMedia> pick(List<LocalMedia> kept, int n) throws Exception {
        List<LocalMedia> result = new ArrayList<>(kept);
        for (int i = 0; i < n; i++) {
            File png = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            ImageIO.write(new BufferedImage(4 + result.size(), 3, BufferedImage.TYPE_INT_RGB), "png", png);
            result.add(AppTestBase.picked(png));
        }
        PictureSelectionConfig.listener.onResult(new ArrayList<>(result));
        return result;
    }

    /** Sets the latest TimeDialog2 to that day and time and confirms it. */
    public static void pickTime(LocalDate day, int hour, int minute) {
        Dialog time = ShadowDialog.getLatestDialog();
        ((DatePicker) time.findViewById(R.id.dp_time_date)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((TimePicker) time.findViewById(R.id.tp_time_clock)).setCurrentHour(hour);
        ((TimePicker) time.findViewById(R.id.tp_time_clock)).setCurrentMinute(minute);
        time.findViewById(R.id.btn_time_ok).performClick();
    }

    /** The first view under v showing exactly this text. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
