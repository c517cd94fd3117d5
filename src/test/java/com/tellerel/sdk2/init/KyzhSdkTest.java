/*
 * Robolectric tests of KyzhSdk's startup and its float view. They check that init sets the global
 * flag and copies the manifest channel and author. They also check that the shared view follows
 * the resumed activity, hides on pause, and is skipped for empty text or a listed activity. The
 * tests share static state, so each one sets the fields it needs first.
 */
package com.tellerel.sdk2.init;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.b.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tellerel.sdk2.floatview.FloatView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KyzhSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initReadsChannelAndAuthor() {
        b.b = false;
        KyzhSdk.init(app);
        assertTrue(b.b);
        assertNull(b.e);
        assertNull(b.f);
        Bundle data = new Bundle();
        data.putInt("KYZH_CHANNEL", 42);
        data.putString("KYZH_AUTHOR", "kyzh");
        // The meta-data is injected only after the first init, so that run finds no bundle and
        // leaves both fields null. The integer channel then reads back as "42".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = data;
        KyzhSdk.init(app);
        assertEquals("42", b.e);
        assertEquals("kyzh", b.f);
    }

    @Test
    public void floatViewFollowsResumedScreen() {
        start("x");
        ActivityController<Activity> one = Robolectric.buildActivity(Activity.class).setup();
        View view = FloatView.a(one.get());
        assertEquals(View.VISIBLE, view.getVisibility());
        // The view is expected directly inside the activity's content frame.
        assertSame(content(one.get()), view.getParent());
        one.pause();
        assertEquals(View.GONE, view.getVisibility());
        Activity two = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(View.VISIBLE, view.getVisibility());
        // Resuming a second activity should move the one shared view there and make it visible
        // again.
        assertSame(content(two), view.getParent());
        one.destroy();
        // Destroying the first activity is expected to drop it from finishActivitys, while the
        // live second one stays listed exactly once.
        assertEquals(0, Collections.frequency(KyzhSdk.finishActivitys, one.get()));
        assertEquals(1, Collections.frequency(KyzhSdk.finishActivitys, two));
    }

    @Test
    public void noFloatViewWithoutTextOrOnListedActivity() {
        start("");
        assertEquals(0, content(Robolectric.buildActivity(Activity.class).setup().get()).getChildCount());
        start("x");
        // Built with create() only, so the activity can be added to activitys before it resumes.
        ActivityController<Activity> listed = Robolectric.buildActivity(Activity.class).create();
        KyzhSdk.activitys.add(listed.get());
        listed.start().resume();
        assertEquals(0, content(listed.get()).getChildCount());
        listed.destroy();
        assertFalse(KyzhSdk.activitys.contains(listed.get()));
    }

    /**
     * The text and flag are set after init, so these values are in force when later activities
     * resume.
     */
    private void start(String h) {
        KyzhSdk.init(app);
        b.h = h;
        b.d = true;
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
