/*
 * Keeps a static list of activities, adding each one on create and removing it on destroy, through
 * callbacks registered on the Application. finishAllActivity finishes every activity still in the
 * list.
 */
package com.dalrilio.wllibrary.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of live activities (filled through the application's lifecycle callbacks, see
 * Tool.init) so that one or all of them can be finished from anywhere.
 */
public class ActivityTool {

    private static final List<Activity> activities = new ArrayList<>();

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are appended in creation order, and the list holds them until
                // onActivityDestroyed removes them.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * This does not touch the list; the entry leaves it later, in onActivityDestroyed.
     */
    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void finishAllActivity() {
        // The loop walks a copy, so removals from activities while it runs cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
