// Stand-in for Play services' TaskOnStopCallback: cancels the listeners it holds when the activity stops.
package i3;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import n2.g_2;

public final class q_2 extends LifecycleCallback {
    public final List<WeakReference<n_2>> m = new ArrayList<>();

    public q_2(g_2 fragment) {
        super(fragment);
        fragment.a("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (m) {
            for (WeakReference<n_2> reference : m) {
                n_2 listener = reference.get();
                if (listener != null) {
                    listener.b();
                }
            }
            m.clear();
        }
    }
}
