// Stand-in for Play services' availability check (GoogleApiAvailability): answers that the services are available.
package l2;

import android.app.Activity;

import i3.r_2;

public class e_2 {
    public static final e_2 e = new e_2();

    /** Makes Play services available for the activity; they are, so the task comes back done. */
    public r_2 d(Activity activity) {
        r_2 task = new r_2();
        task.m(null);
        return task;
    }
}
