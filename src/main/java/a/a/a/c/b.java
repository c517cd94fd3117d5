/*
 * Attaches the shared floating view to an activity's content frame at 120 by 120 pixels and
 * remembers the latest attachment so it can later be hidden or removed. A click listener stored
 * beforehand is applied on each attach.
 */
package a.a.a.c;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tellerel.sdk2.floatview.FloatView;

public class b {
    public static b last;
    private static View.OnClickListener listener;
    private final ViewGroup content;
    private final View view;

    private b(ViewGroup content, View view) {
        this.content = content;
        this.view = view;
    }

    public static void d(Activity activity) {
        View view = FloatView.a(activity);
        // Set the listener with a(OnClickListener) before attaching; until then this passes null.
        view.setOnClickListener(listener);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The same view instance is reused, so it must first be removed from any earlier parent.
        content.addView(view, 120, 120);
        last = new b(content, view);
    }

    public void d() {
        content.removeView(view);
    }

    public static void a(View.OnClickListener l) {
        listener = l;
    }

    public static void a(int i) {
        // Only the most recent attachment is hidden, whatever the argument.
        if (last != null)
            last.view.setVisibility(View.GONE);
    }
}
