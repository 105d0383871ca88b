/*
 * Tests the feedback screen. The first test reaches it from the Me tab, picks three images through
 * the picture selector's result listener, and submits text. It then checks the entry the server
 * stored, and the screen's list row with its image grid and full-size viewer dialog. The second
 * test checks that text of only spaces is refused with a toast and that nothing reaches the
 * server. Helpers from MeFragmentTest open the Me tab, prepare the picker and build the picked
 * PNGs.
 */
package com.zenlarel.zjcdsportsite.activity;

import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.loadedImage;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.next;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.openMe;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.pickedPng;
import static com.zenlarel.zjcdsportsite.fragment.me.MeFragmentTest.pickerReady;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.entity.FeedbackDeatilBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 意见反馈: text and up to three uploaded images submitted; past entries with a viewer. */
public class FeedbackActivityTest extends AppTestBase {
    @Test
    public void submitsTextWithThreeUploadedImagesAndListsItWithAViewer() throws Exception {
        loginNewUser();
        MainActivity2 main = openMe();
        // The click only records the started intent in Robolectric, and the feedback screen is
        // built from that intent below.
        main.findViewById(R.id.rl_feedback).performClick();
        idle();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                next(main, FeedbackActivity.class)).setup().get();
        assertEquals("意见反馈", text(feedback, R.id.tv_header_title));
        RecyclerView grid = feedback.findViewById(R.id.rv_picselect);

        pickerReady();
        // Before anything is picked, row 0 of the grid is the add tile, and tapping it must start
        // the picker.
        row(grid, 0).performClick();
        assertNotNull(shadowOf(feedback).getNextStartedActivity());
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) picked.add(pickedPng(feedback, "shot" + i + ".png"));
        // Hands the three picks to the result listener the screen registered, as the picker does
        // when the user confirms a choice.
        PictureSelectionConfig.listener.onResult(picked);
        // At three images the grid shows only the images, so the add tile is gone at the limit.
        assertEquals("three images and no add tile", 3, grid.getAdapter().getItemCount());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加夜场场地");
        feedback.findViewById(R.id.btn_submit).performClick();
        // Draining the main looper lets the work posted after submit run before the toast is read.
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The user is new, so the entry at index 0 is the one just submitted.
        FeedbackDeatilBean.ValBean entry = api().profilefeedback_list().blockingFirst().data.getVal().get(0);
        assertEquals(3, entry.getImages().size());

        View item = row(feedback.findViewById(R.id.rv_feedbacklist), 0);
        assertEquals("反馈内容:希望增加夜场场地", textOf(item, R.id.tv_feedbackcontent));
        RecyclerView images = item.findViewById(R.id.img_rvs);
        assertEquals(3, images.getAdapter().getItemCount());
        assertEquals(entry.getImages().get(0).getUrl(), loadedImage(row(images, 0).findViewById(R.id.imgbgall)));
        // Tapping the second thumbnail opens a dialog, and the first ImageView found in it must
        // load image 1's URL.
        row(images, 1).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ImageView big = findImage((ViewGroup) viewer.findViewById(android.R.id.content));
        assertEquals(entry.getImages().get(1).getUrl(), loadedImage(big));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        loginNewUser();
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty list for a fresh user shows that no feedback request reached the server.
        assertTrue(api().profilefeedback_list().blockingFirst().data.getVal().isEmpty());
    }

    private static String textOf(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first for the first ImageView under the group and returns null when there is
     * none; a nested group that holds a match is searched a second time to return that match.
     */
    private static ImageView findImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView) return (ImageView) child;
            if (child instanceof ViewGroup && findImage((ViewGroup) child) != null) return findImage((ViewGroup) child);
        }
        return null;
    }
}
