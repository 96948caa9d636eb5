// Stand-in for Play services' availability check (GoogleApiAvailability): answers that the services are available.
package l2;

import android.app.Activity;

import com.google.android.gms.tasks.TaskImpl;

public class e_2 {
    public static final e_2 e = new e_2();

    /** Makes Play services available for the activity; they are, so the task comes back done. */
    public TaskImpl d(Activity activity) {
        TaskImpl task = new TaskImpl();
        task.setResult(null);
        return task;
    }
}
