package y;

import android.content.Context;
import android.os.Build;

public final class d_2 {

    private d_2() {}

    /** The context's device-protected storage (API 24 and above), readable before the first unlock. */
    public static Context a(Context context) {
        if (Build.VERSION.SDK_INT < 24 || context.isDeviceProtectedStorage()) {
            return context;
        }
        return context.createDeviceProtectedStorageContext();
    }
}
