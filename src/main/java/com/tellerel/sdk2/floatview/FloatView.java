/*
 * Supplies one process-wide blue view, created on first request and returned on every later call,
 * so all activities share it.
 */
package com.tellerel.sdk2.floatview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

// A placeholder with no art: a small solid blue square.
public class FloatView extends View {
    private static FloatView view;

    private FloatView(Context context) {
        super(context);
        setBackgroundColor(Color.BLUE);
    }

    public static FloatView a(Activity activity) {
        if (view == null)
            view = new FloatView(activity.getApplicationContext());
        return view;
    }
}
