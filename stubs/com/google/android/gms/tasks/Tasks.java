// Stand-in for Play services' Tasks: makes tasks.
package com.google.android.gms.tasks;

import tasks.ResultTask;

public final class Tasks {

    private Tasks() {}

    /** A task that has already succeeded with result. */
    public static ResultTask forResult(Object result) {
        return new ResultTask(result);
    }
}
