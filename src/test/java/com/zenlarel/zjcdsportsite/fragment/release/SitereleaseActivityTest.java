/*
 * Tests the venue release form SitereleaseActivity against the server reached through api().
 * confirm taps release and then the SweetAlert confirm button. expect taps release and asserts a
 * toast with no new dialog. pickType and pickCity find picker options by their exact text. The
 * first test enters the form from the popup's article item and picks images in two picker rounds
 * while holding uploads on a TestScheduler. It then checks the uploading refusal, publishes,
 * follows the results screen and reads the venue back from the list and detail APIs. The second
 * test walks the validation order and publishes one venue per sport to check the category each is
 * filed under.
 */
package com.zenlarel.zjcdsportsite.fragment.release;

import static com.zenlarel.zjcdsportsite.fragment.release.PublishFlow.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlarel.zjcdsportsite.AppTestBase;
import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.activity.ResultsViewActivity;
import com.zenlarel.zjcdsportsite.entity.PlaygrounddetailBean;
import com.zenlarel.zjcdsportsite.entity.ProposedsiteBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Venue release: type, city, three images picked in two goes, fields → confirm → /playground/publish → ResultsViewActivity. */
public class SitereleaseActivityTest extends AppTestBase {

    @Test
    public void venueWithTypeCityAndThreeImagesIsPublishedAfterConfirmAndListedInItsCityAndCategory() throws Exception {
        loginNewUser();
        // startFromPopup returns the Intent the popup's article item started, so the form is built
        // with the same extras it gets in the app.
        SitereleaseActivity form = Robolectric.buildActivity(SitereleaseActivity.class,
                PublishFlow.startFromPopup(R.id.article)).setup().get();
        String name = "星光俱乐部" + System.nanoTime(); // a name no other test searches for
        set(form, R.id.et_clubname, name);
        pickType(form, "网球");
        pickCity(form, "成都市", "武侯区");
        // The picked province, city and district are shown joined by tabs.
        assertEquals("四川省\t成都市\t武侯区", ((TextView) form.findViewById(R.id.et_selectaddress)).getText().toString());

        RecyclerView grid = form.findViewById(R.id.picselect_recycler);
        // The grid needs a layout before findViewHolderForAdapterPosition returns holders.
        grid.layout(0, 0, 1080, 1920);
        assertEquals(1, grid.getAdapter().getItemCount()); // the add tile
        // openPicker clears the picker's static double-tap clock and listener, then asserts the
        // tap stored a fresh listener.
        PublishFlow.openPicker(grid.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Two new PNGs of different widths are handed back; the returned list keeps their order
        // for the byte comparison at the end.
        List<LocalMedia> picked = PublishFlow.pick(Collections.emptyList(), 2);
        // With two images at positions 0 and 1, the add tile is now at position 2.
        PublishFlow.openPicker(row(grid, 2)); // the add tile again
        TestScheduler network = new TestScheduler();
        // Uploads scheduled on the io scheduler now wait on this TestScheduler until
        // triggerActions runs them.
        RxJavaPlugins.setIoSchedulerHandler(s -> network); // the uploads are under way
        picked = PublishFlow.pick(picked, 1); // the picker hands back the whole selection
        assertEquals(3, grid.getAdapter().getItemCount()); // three images, no add tile left
        set(form, R.id.et_clubaddress, "一环路南段8号");
        set(form, R.id.et_clubphone, "02888886666");
        // While uploads are still queued, release is refused with the uploading toast and no
        // confirm dialog.
        expect(form, "图片上传中,请稍后");
        // Running the queued uploads and then restoring trampoline lets the publish request inside
        // confirm complete synchronously.
        network.triggerActions();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        confirm(form);

        Intent results = shadowOf(form).getNextStartedActivity();
        assertEquals(ResultsViewActivity.class.getName(), results.getComponent().getClassName());
        // The results screen is built from the Intent the form started, so it gets the form's
        // extras.
        ResultsViewActivity done = Robolectric.buildActivity(ResultsViewActivity.class, results).setup().get();
        click(done.findViewById(R.id.btn_backmain));
        assertEquals(MainActivity2.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Going back to the main screen also finishes the results screen.
        assertTrue(done.isFinishing());

        // City code 510100 and category 12 are what the test expects for the 成都市 pick and the 网球
        // type; index 0 must be the venue just published.
        ProposedsiteBean.ValBean venue = api().playgroundlist("510100", 12, 1, 10).blockingFirst().data.getVal().get(0);
        assertEquals(name, venue.getName());
        // The server stores province, city, district and street as one string without the tabs the
        // form shows.
        assertEquals("四川省成都市武侯区一环路南段8号", venue.getAddress());
        PlaygrounddetailBean.ValBean.DetailedBean detail = api().playgrounddetail(venue.getBusinessId()).blockingFirst().data.getVal().getDetailed();
        assertEquals(3, detail.getImgs().size());
        // Each stored image must match the bytes of the picked file at the same position.
        for (int i = 0; i < 3; i++) assertArrayEquals(bytes(picked.get(i)), served(detail.getImgs().get(i)));
    }

    @Test
    public void eachMissingFieldGivesItsToastAndEachSportIsPublishedUnderItsCategory() {
        loginNewUser();
        SitereleaseActivity form = Robolectric.setupActivity(SitereleaseActivity.class);
        // Each expect fills one more field before tapping release, which pins the order of checks:
        // name, type, province, detailed address, phone.
        expect(form, "请输入俱乐部名称");
        set(form, R.id.et_clubname, "俱乐部");
        expect(form, "请选择场地类型");
        pickType(form, "羽毛球");
        set(form, R.id.et_selectaddress, "四川省 绵阳市 涪城区"); // typed, not picked: refused
        expect(form, "请选择省份");
        // The test expects picking 绵阳市 to yield city code 510700, which is the list queried below.
        pickCity(form, "绵阳市", "涪城区");
        expect(form, "请输入详细地址");
        set(form, R.id.et_clubaddress, "临园路1号");
        expect(form, "请输入俱乐部联系方式");
        set(form, R.id.et_clubphone, "08162226666");

        String[] sports = {"羽毛球", "足球", "网球", "篮球"};
        // Index-aligned with sports: 羽毛球 1, 足球 11, 网球 12, 篮球 13.
        int[] categories = {1, 11, 12, 13};
        for (int i = 0; i < sports.length; i++) {
            // A unique name per round lets the first row of that city's category list be matched.
            String name = "发布馆" + i + "-" + System.nanoTime();
            set(form, R.id.et_clubname, name);
            pickType(form, sports[i]);
            // The same form is released four times, and only the name and type change between
            // rounds.
            confirm(form);
            assertEquals(sports[i], name, api().playgroundlist("510700", categories[i], 1, 1).blockingFirst().data.getVal().get(0).getName());
        }
    }

    /** Release → the SweetAlert confirm dialog → its confirm button. */
    private static void confirm(SitereleaseActivity form) {
        click(form.findViewById(R.id.btn_release));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Release must open a SweetAlertDialog that is showing before its confirm button is
        // tapped.
        assertTrue(dialog instanceof SweetAlertDialog && dialog.isShowing());
        click(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }

    private static void expect(SitereleaseActivity form, String toast) {
        // The dialog seen before the tap lets assertSame prove that release opened no confirm
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(form.findViewById(R.id.btn_release));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog()); // no confirm dialog
    }

    private static void pickType(SitereleaseActivity form, String sport) {
        click(form.findViewById(R.id.et_sitetype));
        // Options are found by exact text anywhere under the picker dialog's decor view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(picker, sport).performClick();
        // The picker's 确定 button commits the highlighted sport to the type field.
        withText(picker, "确定").performClick();
        assertEquals(sport, ((TextView) form.findViewById(R.id.et_sitetype)).getText().toString());
    }

    private static void pickCity(SitereleaseActivity form, String city, String district) {
        click(form.findViewById(R.id.et_selectaddress));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The city picker cascades province, then city, then district with no confirm tap, and the
        // district tap completes the pick.
        withText(picker, "四川省").performClick();
        withText(picker, city).performClick();
        withText(picker, district).performClick();
    }

    private static void set(SitereleaseActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
