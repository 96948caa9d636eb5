// Stand-in for Play services' LifecycleFragment implementation: keeps an activity's callbacks by tag, tells them when it stops, starts activities for it.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Hears lifecycle events through the application's callbacks, where the real one is a headless
 * fragment added to the activity.
 */
public final class LifecycleFragmentImpl implements LifecycleFragment, Application.ActivityLifecycleCallbacks {
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();
    private final WeakReference<Activity> activity;

    public LifecycleFragmentImpl(Activity activity) {
        this.activity = new WeakReference<>(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /** The callback kept under the tag, or null. */
    public <T extends LifecycleCallback> T getCallbackOrNull(Class<T> type, String tag) {
        synchronized (callbacks) {
            return type.cast(callbacks.get(tag));
        }
    }

    public void addCallback(String tag, LifecycleCallback callback) {
        synchronized (callbacks) {
            if (callbacks.containsKey(tag)) {
                throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
            }
            callbacks.put(tag, callback);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Activity activity = this.activity.get();
        if (activity != null) {
            // The result goes to the activity's onActivityResult, not to the callbacks through a
            // fragment as in the real class.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity != this.activity.get()) {
            return;
        }
        LifecycleCallback[] all;
        synchronized (callbacks) {
            all = callbacks.values().toArray(new LifecycleCallback[0]);
        }
        for (LifecycleCallback callback : all) {
            callback.onStop();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity.get()) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
