// Stand-in for Play services' TaskOnStopCallback: cancels the listeners it holds when the activity stops.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragmentImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TaskOnStopCallback extends LifecycleCallback {
    public final List<WeakReference<OnCompleteCompletionListener>> listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragmentImpl fragment) {
        super(fragment);
        fragment.addCallback("TaskOnStopCallback", this);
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
