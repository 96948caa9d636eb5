// Stand-in for Play services' TaskExecutors.
package i3;

import android.os.Looper;

import j1.a_2;

public final class k_2 {
    /** Runs on the main thread. */
    public static final a_2 a = new a_2(Looper.getMainLooper());

    private k_2() {}
}
