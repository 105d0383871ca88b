package com.zenlarel.zjcdsportsite;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: every activity of the manifest opens, and every tab of MainActivity2 shows its fragment. */
public class SmokeTest extends AppTestBase {

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        loginNewUser();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("com.zenlarel")) continue;
            Intent intent = new Intent().setComponent(new ComponentName(info.packageName, info.name))
                    .putExtra("id", "1").putExtra("type", 1).putExtra("DateStart", "2026-12-18 10:00:00")
                    .putExtra("Hours", "2小时").putExtra("sitename", "体育").putExtra("businessId", "1");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            assertTrue(info.name, a.getWindow().getDecorView().findViewById(android.R.id.content) != null);
            opened++;
        }
        assertTrue(opened >= 26);
    }

    @Test
    public void everyTabShowsItsFragment() {
        loginNewUser();
        MainActivity2 main = Robolectric.setupActivity(MainActivity2.class);
        String[] tabs = {"ActivityinformationFragment", "SiteFragment", "RewardFragment", "PopFragment", "CommunityFragment", "MeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            ((android.view.ViewGroup) main.findViewById(R.id.ly_main2tabs)).getChildAt(i).performClick();
            idle();
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fl_main2);
            assertTrue(tabs[i], f.getClass().getSimpleName().equals(tabs[i]) && f.isResumed());
        }
    }
}
