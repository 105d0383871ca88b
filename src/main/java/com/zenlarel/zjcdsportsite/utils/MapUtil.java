/* Map apps: whether each is installed, and the navigation intent to a destination in each. */
package com.zenlarel.zjcdsportsite.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zenlarel.zjcdsportsite.base.App;

public class MapUtil {
    /**
     * Package names that isInstalled checks and that each navigation intent is pinned to through
     * setPackage.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Any package name works, and NameNotFoundException means not installed; from Android 11 the
     * answer also depends on the app's declared package visibility.
     */
    public static boolean isInstalled(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * The origin is added only when sname is not null, so slat and slon are ignored otherwise;
     * coordinates are declared gcj02 and boxed destinations print "null" if null.
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, Double dlat, Double dlon, String dname) {
        String uri = "baidumap://map/direction?destination=latlng:" + dlat + "," + dlon + "|name:" + enc(dname)
                + (sname == null ? "" : "&origin=latlng:" + slat + "," + slon + "|name:" + enc(sname))
                + "&coord_type=gcj02&mode=driving";
        start(context, uri, PN_BAIDU_MAP);
    }

    /**
     * Same origin rule: with sname null, the slat, slon and sname parameters are left out; dev and
     * t are sent as fixed values.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, Double dlat, Double dlon, String dname) {
        String uri = "amapuri://route/plan/?sourceApplication=" + enc(context.getPackageName())
                + (sname == null ? "" : "&slat=" + slat + "&slon=" + slon + "&sname=" + enc(sname))
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + enc(dname) + "&dev=0&t=0";
        start(context, uri, PN_GAODE_MAP);
    }

    /**
     * Without sname, from gets a fixed label and no fromcoord is sent; with it, fromcoord is
     * "slat,slon".
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, Double dlat, Double dlon, String dname) {
        String uri = "qqmap://map/routeplan?type=drive"
                + (sname == null ? "&from=" + enc("我的位置") : "&from=" + enc(sname) + "&fromcoord=" + slat + "," + slon)
                + "&to=" + enc(dname) + "&tocoord=" + dlat + "," + dlon + "&referer=" + enc(context.getPackageName());
        start(context, uri, PN_TENCENT_MAP);
    }

    /**
     * Names are percent-escaped so spaces or "&" cannot break the query; null becomes an empty
     * value.
     */
    private static String enc(String s) {
        return Uri.encode(s == null ? "" : s);
    }

    /**
     * setPackage limits the intent to that one app; if it is absent startActivity throws
     * ActivityNotFoundException, so callers check isInstalled first.
     */
    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
