// Stand-in for Play services' LifecycleCallback: a callback told when its activity stops.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    private static final Map<Activity, LifecycleFragmentImpl> FRAGMENTS = new WeakHashMap<>();

    protected final LifecycleFragmentImpl mLifecycleFragment;

    protected LifecycleCallback(LifecycleFragmentImpl fragment) {
        this.mLifecycleFragment = fragment;
    }

    /** The lifecycle fragment of the activity, made on first use. */
    public static LifecycleFragmentImpl getFragment(Activity activity) {
        synchronized (FRAGMENTS) {
            LifecycleFragmentImpl fragment = FRAGMENTS.get(activity);
            if (fragment == null) {
                fragment = new LifecycleFragmentImpl(activity);
                FRAGMENTS.put(activity, fragment);
            }
            return fragment;
        }
    }

    /**
     * Only onStop exists; the real class also has onCreate, onStart, onResume, onActivityResult
     * and onDestroy hooks.
     */
    public void onStop() {}
}
