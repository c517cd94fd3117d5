/*
 * Sets up the SDK for an Android application and then reacts to activity lifecycle events. init
 * takes the Application, prepares SPUtils, stores the Application in Kyzhcontext, copies the
 * manifest channel and author into static fields of b, and registers lifecycle callbacks. The
 * callbacks add each created activity to finishActivitys and remove destroyed activities from both
 * lists. On resume they show the floating view when b.h is non-empty and b.d is true. On pause and
 * stop they call a.a.a.c.b.a(1). The resume, pause and stop handlers skip activities held in
 * activitys.
 */
package com.tellerel.sdk2.init;

import a.a.a.b.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk2.floatview.FloatView;
import com.tellerel.sdk2.utils.ManifestUtil;
import com.tellerel.sdk2.utils.SPUtils;
import com.tellerel.sdk2.utils.log.LogU;

import java.util.ArrayList;

public class KyzhSdk {
    private static final String TAG = "KyzhSdk";
    /**
     * Activities listed here are skipped by the resume, pause and stop handlers below.
     */
    public static ArrayList<Activity> activitys = new ArrayList<>();
    /**
     * Holds each created activity once, until the destroy callback removes it.
     */
    public static ArrayList<Activity> finishActivitys = new ArrayList<>();
    public static Application Kyzhcontext;

    public static void init(Application application) {
        SPUtils.init(application);
        b.b = true;

        // Assigned before the ManifestUtil calls below, because they read this field.
        KyzhSdk.Kyzhcontext = application;
        b.e = ManifestUtil.getChannel(Kyzhcontext);
        b.f = ManifestUtil.getAuthor(Kyzhcontext);

        LogU.getInstance("").e("AUTHOR:" + b.f);

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogU.getInstance("").e("弹窗测试:onActivityCreated" + activity.getLocalClassName());
                // The contains check stops an activity from being listed twice if this callback
                // runs again for it.
                if (!finishActivitys.contains(activity))
                    finishActivitys.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogU.getInstance("").e("弹窗测试:onActivityStarted" + activity.getLocalClassName());
                activitys.contains(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

                // The floating view work needs both conditions: b.h must hold text and b.d must be
                // true.
                if (!activitys.contains(activity)) {
                    if (!TextUtils.isEmpty(b.h) && b.d) {
                        LogU.getInstance("").e("弹窗测试:onActivityResumed2");
                        FloatView.a(activity).setVisibility(View.VISIBLE);
                        // last may not exist yet on the first resume, so d() is called only when it
                        // does.
                        if (a.a.a.c.b.last != null) {
                            a.a.a.c.b.last.d();
                        }
                        a.a.a.c.b.a(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        a.a.a.c.b.d(activity);
                        LogU.getInstance("").e("弹窗测试:onActivityResumed3");
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogU.getInstance("").e("弹窗测试:onActivityPaused" + activity.getLocalClassName());
                if (!activitys.contains(activity)) {

                    // An activity that is paused and then stopped reaches this call once in each
                    // of the two handlers.
                    a.a.a.c.b.a(1);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogU.getInstance("").e("弹窗测试:onActivityStopped" + activity.getLocalClassName());
                if (!activitys.contains(activity)) {

                    a.a.a.c.b.a(1);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Both lists drop the activity here, so the static fields do not keep destroyed
                // activities.
                activitys.remove(activity);
                finishActivitys.remove(activity);
            }
        });

    }



}
