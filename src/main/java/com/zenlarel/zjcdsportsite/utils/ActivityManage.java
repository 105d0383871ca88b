/* Keeps the open screens so that logout can close them all. */
package com.zenlarel.zjcdsportsite.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManage {
    /**
     * Holds strong references, so each screen must call removeActivity when it is destroyed or it
     * stays here; the list is not synchronized.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterates a copy, so removeActivity calls during the loop cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied even of screens that were already finishing.
        activities.clear();
    }
}
