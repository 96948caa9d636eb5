package lifecycle;

import android.content.Intent;

/** What stands for an activity's lifecycle and can start activities for it. */
public interface LifecycleFragment {
    void startActivityForResult(Intent intent, int requestCode);
}
