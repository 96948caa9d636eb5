// Stand-in for Play services' TaskOnStopCallback: cancels the listeners it holds when the activity stops.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import n2.g_2;

public final class TaskOnStopCallback extends LifecycleCallback {
    public final List<WeakReference<OnCompleteCompletionListener>> listeners = new ArrayList<>();

    public TaskOnStopCallback(g_2 fragment) {
        super(fragment);
        fragment.a("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<OnCompleteCompletionListener> reference : listeners) {
                OnCompleteCompletionListener listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
