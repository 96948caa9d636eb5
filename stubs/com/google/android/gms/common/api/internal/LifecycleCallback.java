// Stand-in for Play services' LifecycleCallback: a callback told when its activity stops.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

import n2.g_2;

public class LifecycleCallback {
    private static final Map<Activity, g_2> FRAGMENTS = new WeakHashMap<>();

    protected final g_2 mLifecycleFragment;

    protected LifecycleCallback(g_2 fragment) {
        this.mLifecycleFragment = fragment;
    }

    /** The lifecycle fragment of the activity, made on first use. */
    public static g_2 b(Activity activity) {
        synchronized (FRAGMENTS) {
            g_2 fragment = FRAGMENTS.get(activity);
            if (fragment == null) {
                fragment = new g_2(activity);
                FRAGMENTS.put(activity, fragment);
            }
            return fragment;
        }
    }

    public void onStop() {}
}
