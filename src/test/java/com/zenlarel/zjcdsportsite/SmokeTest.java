/*
 * Opens, after logging in a fresh user, each activity the app's manifest declares under
 * com.zenlarel, and checks that each one shows some content and, where it has a header title, that
 * the title is not empty. One intent with fixed extras such as id, type, a start date, hours, a
 * venue name and a business id is built for every screen. At least 26 screens must open,
 * WarmpromptActivity among them.
 */
package com.zenlarel.zjcdsportsite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlarel.zjcdsportsite.activity.WarmpromptActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Every screen of the manifest, WarmpromptActivity (which nothing opens) among them, opens with its layout and header title. */
public class SmokeTest extends AppTestBase {

    @Test
    public void everyActivityOfTheManifestOpensWithItsLayoutAndHeaderTitle() throws Exception {
        // Logging in first gives the screens that load user data a saved token for their requests
        // to the stub server.
        loginNewUser();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        List<String> opened = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Activities whose names fall outside com.zenlarel, such as library ones, are skipped.
            if (!info.name.startsWith("com.zenlarel")) continue;
            Intent intent = new Intent().setComponent(new ComponentName(info.packageName, info.name))
                    .putExtra("id", "1").putExtra("type", 1).putExtra("DateStart", "2026-12-18 10:00:00")
                    .putExtra("Hours", "2小时").putExtra("sitename", "体育").putExtra("sitenametitle", "体育").putExtra("businessId", "1");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // setup() runs create, start and resume, so a content view with no children means no
            // layout was set.
            assertTrue(info.name, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 0);
            TextView title = a.findViewById(R.id.tv_header_title);
            if (title != null) assertFalse(info.name, title.getText().toString().isEmpty());
            opened.add(info.name);
        }
        // The count keeps the test from passing when the package query returns only a few
        // activities.
        assertTrue(opened.size() >= 26);
        assertTrue(opened.contains(WarmpromptActivity.class.getName()));
    }
}
