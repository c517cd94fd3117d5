/*
 * Reads two fixed keys from the app's own manifest meta-data. Each value comes back as a string,
 * or null when the package lookup fails, the bundle is missing or the key is absent.
 */
package com.tellerel.sdk2.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestUtil {
    public static String getChannel(Context context) {
        return get(context, "KYZH_CHANNEL");
    }

    public static String getAuthor(Context context) {
        return get(context, "KYZH_AUTHOR");
    }

    private static String get(Context context, String key) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            // Non-string values go through String.valueOf, so an integer 42 comes back as "42".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
