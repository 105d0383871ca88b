/*
 * Opens the first venue on the badminton page of the site tab and checks the detail screen. It
 * checks the title, a banner with two pages, the address, the phone number and eleven facility
 * fields. The map sheet must toast for each missing app, and once Gaode is installed it must start
 * Gaode with the destination coordinates. The call row first requests CALL_PHONE and dials only
 * after the permission is granted. Both tests share openFirstBadmintonVenue and openMapSheet.
 */
package com.zenlarel.zjcdsportsite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zenlarel.zjcdsportsite.MainActivity2;
import com.zenlarel.zjcdsportsite.R;
import com.zenlarel.zjcdsportsite.fragment.site.SiteTabTestBase;
import com.zenlarel.zjcdsportsite.fragment.site.SitebadmintonFragment;
import com.zenlarel.zjcdsportsite.utils.MapUtil;
import com.zenlarel.zjcdsportsite.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Venue detail from a sport page's row: title, banner, address, phone, facilities ("暂无"), map sheet, call once allowed. */
public class SitebasketballvenuesDetailActivityTest extends SiteTabTestBase {

    @Test
    public void pageRowOpensTheVenueWithBannerAddressPhoneAndFacilities() {
        SitebasketballvenuesDetailActivity detail = openFirstBadmintonVenue();
        assertEquals("武侯羽毛球馆", text(detail.getWindow().getDecorView(), R.id.tv_header_title));
        // The banner's first child is its ViewPager, whose adapter must hold two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) detail.findViewById(R.id.bannertop)).getChildAt(0)).getAdapter().getCount());
        assertEquals("成都市武侯区体育馆路1号", text(detail.getWindow().getDecorView(), R.id.tv_addressshow));
        assertEquals("028-80000011", text(detail.getWindow().getDecorView(), R.id.tv_phoneshow));
        // ids and shown are read by the same index, eleven entries each; tv_moreservices is
        // expected to read "暂无".
        int[] ids = {R.id.tv_floorboard, R.id.tv_buspass, R.id.tv_lamplight, R.id.tv_restingarea, R.id.tv_equipmentmaintenance,
                R.id.tv_equipmentrental, R.id.tv_moreservices, R.id.tv_venuesale, R.id.tv_bathfacilities, R.id.tv_invoice, R.id.tv_park};
        String[] shown = {"木地板", "12路、28路", "LED无影灯", "有", "穿线服务", "球拍租借", "暂无", "饮料", "淋浴", "可开发票", "免费停车"};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(detail.getWindow().getDecorView(), ids[i]));
    }

    @Test
    public void mapSheetToastsForAbsentAppsNavigatesWithAPresentOneAndCallDialsTheVenue() {
        SitebasketballvenuesDetailActivity detail = openFirstBadmintonVenue();
        // Each pass opens a new sheet and picks a different app; none is installed yet.
        int[] rows = {R.id.tv_checkgaodemap, R.id.tv_checkbaidumap, R.id.tv_checktencentmap};
        String[] toasts = {"尚未安装高德地图", "尚未安装百度地图", "尚未安装腾讯地图"};
        for (int i = 0; i < rows.length; i++) {
            Dialog sheet = openMapSheet(detail);
            sheet.findViewById(rows[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(sheet.isShowing());
        }
        // While every app is missing, no navigation intent was started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = MapUtil.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        openMapSheet(detail).findViewById(R.id.tv_checkgaodemap).performClick();
        Intent navi = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapUtil.PN_GAODE_MAP, navi.getPackage());
        // The Gaode intent's data must carry the venue's destination as dlat=30.64 and
        // dlon=104.04.
        assertTrue(navi.getDataString(), navi.getDataString().contains("dlat=30.64&dlon=104.04"));

        // Runs pending main-looper work left by the navigation before the call click.
        idle();
        detail.findViewById(R.id.ly_callphone).performClick();
        // Without the permission, the click only requests CALL_PHONE, which Robolectric records as
        // a started ACTION_REQUEST_PERMISSIONS intent; the null check that follows shows no call
        // was started.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        idle();
        detail.findViewById(R.id.ly_callphone).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dial intent uses the venue phone number shown on screen.
        assertEquals("tel:028-80000011", call.getDataString());
    }

    /**
     * Logs in and stores CityCode "510100" before the site tab is opened, so the city is in place
     * when the tab loads. It then clicks row 0 of the first badminton page and builds the detail
     * screen from the intent that click started.
     */
    private static SitebasketballvenuesDetailActivity openFirstBadmintonVenue() {
        loginNewUser();
        SPUtils.putString(RuntimeEnvironment.getApplication(), "CityCode", "510100");
        MainActivity2 main = openSiteTab();
        clickInRow(page(main, SitebadmintonFragment.class, 0).getView(), 0, R.id.btn_checksitedetails);
        return Robolectric.buildActivity(SitebasketballvenuesDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Idles first so earlier work settles, then opens the sheet; the latest dialog is the sheet
     * just shown.
     */
    private static Dialog openMapSheet(SitebasketballvenuesDetailActivity detail) {
        idle();
        detail.findViewById(R.id.ly_openmap).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
