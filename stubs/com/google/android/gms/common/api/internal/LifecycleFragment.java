// Stand-in for Play services' LifecycleFragment: what stands for an activity's lifecycle and can start activities for it.
package com.google.android.gms.common.api.internal;

import android.content.Intent;

/**
 * The real interface also declares addCallback and getCallbackOrNull.
 */
public interface LifecycleFragment {
    void startActivityForResult(Intent intent, int requestCode);
}
