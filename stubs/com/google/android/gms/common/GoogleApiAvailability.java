// Stand-in for Play services' GoogleApiAvailability, the availability check: answers that the services are available.
package com.google.android.gms.common;

import android.app.Activity;

import com.google.android.gms.tasks.TaskImpl;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    /** Makes Play services available for the activity; they are, so the task comes back done. */
    public TaskImpl makeGooglePlayServicesAvailable(Activity activity) {
        // Ignores the activity; the real method may show a dialog so the user can fix Play
        // services first.
        TaskImpl task = new TaskImpl();
        task.setResult(null);
        return task;
    }
}
