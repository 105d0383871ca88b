/*
 * Drives the activity-detail screen end to end under Robolectric: a fresh user opens the first row
 * of tab 0's first page, and the test follows the started intent into InfodetailActivtiy. Expected
 * texts come from the same detail API the screen calls, keyed by the intent's id, so the checks
 * hold for whatever the server returns. The test then walks the map sheet for each app, the call
 * button before and after the phone permission, and enrolling. Enrolling must finish the screen
 * and list the activity under MyactivitiesActivity, and a rebuilt detail screen must show the
 * enrolled state.
 */
package com.zenlarel.zjcdsportsite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.TabJobTestBase;
import com.zenlarel.zjcdsportsite.entity.InfodetailBean;
import com.zenlarel.zjcdsportsite.fragment.information.ActivityinfoListFragment;
import com.zenlarel.zjcdsportsite.utils.MapUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Activity detail: details and tags, the map sheet, the call button once allowed, enrolling. */
public class InfodetailActivtiyTest extends TabJobTestBase {

    @Test
    public void rowOpensTheDetailWhoseMapSheetCallAndEnrollButtonsWork() {
        loginNewUser();
        ActivityinfoListFragment page = page(openTab(0), 0);
        click(row(list(page), 0).findViewById(R.id.ly_jumactivitydetail));
        InfodetailActivtiy detail = follow(page.getActivity(), InfodetailActivtiy.class);
        // Reads the detail by the same "id" extra that the row put into the intent, so the
        // expected values match what the screen was given.
        InfodetailBean.ValBean a = api().activitydetail(detail.getIntent().getStringExtra("id")).blockingFirst().data.getVal();
        View root = detail.getWindow().getDecorView();
        // Both sides are joined in the same order, eight values against eight view ids; the count
        // is expected with its "报名用户:" prefix, e.g. a count of 3 reads "报名用户:3".
        assertEquals(join("活动详情", a.getStart_time(), a.getCat_short_name(), a.getAddress(), a.getClub_name(),
                        "报名用户:" + a.getCount_person(), a.getContent(), "报名"),
                texts(root, R.id.tv_header_title, R.id.tv_start_time, R.id.btn_cat_short_name, R.id.tv_address, R.id.tv_club_name,
                        R.id.tv_count_person, R.id.tv_content, R.id.btn_participatein));
        // Builds the expected tag string with "|" after every name, e.g. tags A and B give "A|B|",
        // and no tags give "".
        String tags = "";
        for (InfodetailBean.ValBean.TagsBean t : a.getTags()) tags += t.getName() + "|";
        assertEquals(tags, chips(detail.findViewById(R.id.tga_usersearch)));

        // map sheet: each app absent → its toast; once installed → its navigation to the activity
        int[] rows = {R.id.tv_checkbaidumap, R.id.tv_checkgaodemap, R.id.tv_checktencentmap};
        String[] apps = {MapUtil.PN_BAIDU_MAP, MapUtil.PN_GAODE_MAP, MapUtil.PN_TENCENT_MAP};
        String[] names = {"百度地图", "高德地图", "腾讯地图"};
        // The three arrays are read by the same index, so a row id, its package name and its toast
        // name must stay aligned; each pass checks the missing app first, then installs it.
        for (int i = 0; i < 3; i++) {
            click(detail.findViewById(R.id.ly_showmap));
            click(ShadowDialog.getLatestDialog().findViewById(rows[i]));
            // Picking a row must close the sheet, whether or not the app is present.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("尚未安装" + names[i], ShadowToast.getTextOfLatestToast());
            PackageInfo app = new PackageInfo();
            app.packageName = apps[i];
            // Registers the package with the shadow package manager, so the next pick sees the app
            // as installed.
            shadowOf(detail.getPackageManager()).installPackage(app);
            click(detail.findViewById(R.id.ly_showmap));
            click(ShadowDialog.getLatestDialog().findViewById(rows[i]));
            Intent nav = shadowOf(detail).getNextStartedActivity();
            // Action and package are checked together, e.g. ACTION_VIEW followed by the chosen map
            // app's package name.
            assertEquals(Intent.ACTION_VIEW + apps[i], nav.getAction() + nav.getPackage());
            assertTrue(nav.getDataString(), nav.getDataString().contains(a.getLatitude()) && nav.getDataString().contains(a.getLongitude()));
        }
        click(detail.findViewById(R.id.rl_callphone));
        // Without the permission, the click only requests CALL_PHONE; Robolectric records that
        // request as a started ACTION_REQUEST_PERMISSIONS intent, and the null check that follows
        // shows no call intent was started.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        // Granting at application level lets the second click dial the activity's phone number
        // directly.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail.findViewById(R.id.rl_callphone));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + "tel:" + a.getPhone(), call.getAction() + call.getDataString());

        click(detail.findViewById(R.id.btn_participatein));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The new user has only this one enrolment, so row 0 of the list must be this activity.
        RecyclerView mine = follow(detail, MyactivitiesActivity.class).findViewById(R.id.rv_recycler);
        assertEquals(a.getContent(), text(row(mine, 0), R.id.tv_content));
        // A fresh activity built from the same intent must take its enrolled state from the
        // server, not from the finished instance.
        InfodetailActivtiy again = Robolectric.buildActivity(InfodetailActivtiy.class, detail.getIntent()).setup().get();
        assertEquals("已报名|false", text(again.getWindow().getDecorView(), R.id.btn_participatein) + "|" + again.findViewById(R.id.btn_participatein).isEnabled());
    }
}
