/*
 * Checks that BackgroundTask.run sets the calling thread to background priority before it invokes
 * execute, which records the priority it sees.
 */
package app.util.background;

import static org.junit.Assert.assertEquals;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Test
    public void runsTheWorkAtBackgroundPriority() {
        // A one-element array lets the anonymous class write the value back, since captured locals
        // must be effectively final.
        int[] priority = {0};
        new BackgroundTask() {
            @Override
            public void execute() {
                priority[0] = Process.getThreadPriority(Process.myTid());
            }
        }.run();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }
}
