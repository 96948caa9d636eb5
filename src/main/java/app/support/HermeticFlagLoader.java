/*
 * Supplies, as an Optional, a table of flag overrides read from a text file in the app's
 * device-protected data directory. It also offers helpers for package lookups, instant-app checks
 * and bind-lifecycle logging. get() computes the result once and caches it in the shared static
 * Helpers.flagOverrides under a lock on Helpers.class, so concurrent callers wait and then see the
 * same value. Each line of the file holds a package name, a flag name and a value separated by
 * spaces, and the last two are URI-decoded.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.Absent;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.HermeticFileOverrides;
import com.google.android.gms.internal.measurement.Optional;
import com.google.android.gms.internal.measurement.Present;
import com.google.android.gms.internal.measurement.Supplier;

import app.analytics.AnalyticsRuntime;
import app.analytics.EventLogger;
import app.collections.CompactMap;
import app.common.ComponentTracker;
import app.common.Helpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class HermeticFlagLoader implements Supplier {

    /**
     * Used for file access in get() and for package manager and analytics lookups in the other
     * methods.
     */
    public final Context context;

    public HermeticFlagLoader(Context context, int i) {
        this.context = context;
    }

    // Loads the flag overrides file once per process; only eng/userdebug builds signed with dev or test keys read it.
    @Override
    public final Object get() {
        String tag = "HermeticFileOverrides";
        Context context = this.context;
        // reading the field makes sure s3_2 is initialized before the lock is taken
        Object flagDefaults = s3_2.f;
        Optional overrides;
        synchronized (Helpers.class) {
            // While the cache is non-null, calls skip straight to returning it.
            if (Helpers.flagOverrides == null) {
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;
                // Any other build, for example a user build, caches Absent at once without
                // touching the disk.
                if ((buildType.equals("eng") || buildType.equals("userdebug")) && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
                    if (!context.isDeviceProtectedStorage()) {
                        // Device-protected storage can be read before the user unlocks the device,
                        // so the file is looked up there.
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // allowThreadDiskReads returns the policy that was in force before it. The
                    // finally block restores that saved policy, which also undoes the write
                    // permission granted on the next line.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        File overridesFile = null;
                        try {
                            // getDir creates the directory if it is missing. A RuntimeException
                            // here leaves overridesFile null, and that is then treated like a
                            // missing file.
                            overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            // no data dir
                            Log.e(tag, "no data dir", e);
                        }
                        // A missing file gives Absent, which is cached as well, so the disk is not
                        // checked again in this process.
                        if (overridesFile != null && overridesFile.exists()) {
                            overrides = new Present(overridesFile);
                        } else {
                            overrides = Absent.INSTANCE;
                        }
                        if (overrides.isPresent()) {
                            File file = (File) overrides.get();
                            try {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                                HermeticFileOverrides parsed;
                                try {
                                    CompactMap flagsByPackage = new CompactMap();
                                    HashMap decodedValues = new HashMap();
                                    while (true) {
                                        String line = reader.readLine();
                                        if (line == null) {
                                            break;
                                        }
                                        // The limit of 3 keeps any further spaces inside the
                                        // value: "pkg flag a b" splits into "pkg", "flag" and "a
                                        // b". Lines with fewer than three parts are logged and
                                        // skipped.
                                        String[] parts = line.split(" ", 3);
                                        if (parts.length != 3) {
                                            Log.e(tag, "Invalid: " + line);
                                        } else {
                                            String packageName = new String(parts[0]);
                                            String flagName = Uri.decode(new String(parts[1]));
                                            // decodedValues maps raw value text to its decoded
                                            // form, so a value that repeats across lines is
                                            // decoded once and the same String is shared.
                                            String value = (String) decodedValues.get(parts[2]);
                                            if (value == null) {
                                                String rawValue = new String(parts[2]);
                                                value = Uri.decode(rawValue);
                                                // A decoded value of 1024 characters or more is not
                                                // cached, so it is decoded again each time it
                                                // appears. The exception is when decoding returned
                                                // the raw String object itself, which is always
                                                // cached.
                                                if (value.length() < 1024 || value == rawValue) {
                                                    decodedValues.put(rawValue, value);
                                                }
                                            }
                                            // Creates the inner flag map the first time a package
                                            // name appears. A later line with the same package and
                                            // flag name replaces the earlier value.
                                            if (!flagsByPackage.containsKey(packageName)) {
                                                flagsByPackage.put(packageName, new CompactMap());
                                            }
                                            ((CompactMap) flagsByPackage.getOrDefault(packageName, null)).put(flagName, value);
                                        }
                                    }
                                    Log.w(tag, "Parsed " + file.toString() + " for Android package " + context.getPackageName());
                                    parsed = new HermeticFileOverrides(flagsByPackage);
                                } catch (Throwable parseError) {
                                    // On any failure while parsing, the reader is closed, and any
                                    // close failure is attached to the original error as
                                    // suppressed before the original error is rethrown.
                                    try {
                                        reader.close();
                                    } catch (Throwable closeError) {
                                        try {
                                            Class<Throwable> throwableClass = Throwable.class;
                                            throwableClass.getDeclaredMethod("addSuppressed", new Class[]{throwableClass}).invoke(parseError, new Object[]{closeError});
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    throw parseError;
                                }
                                reader.close();
                                // The Present now wraps the parsed overrides rather than the File,
                                // and this is what gets cached.
                                overrides = new Present(parsed);
                            } catch (IOException e) {
                                // When reading fails, Helpers.flagOverrides stays null, so the next call tries
                                // the file again.
                                throw new RuntimeException(e);
                            }
                        } else {
                            overrides = Absent.INSTANCE;
                        }
                        Helpers.flagOverrides = overrides;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                } else {
                    Helpers.flagOverrides = Absent.INSTANCE;
                }
            }
            overrides = Helpers.flagOverrides;
        }
        return overrides;
    }

    public HermeticFlagLoader(Context context) {
        ComponentTracker.checkNotNull(context);
        this.context = context;
    }

    /**
     * Pass-through to the package manager; an unknown package reaches the caller as
     * NameNotFoundException. getPackageInfo2 works the same way.
     */
    public final ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public final PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        // When the binder caller has this process's own uid, the check uses this app's context.
        // Otherwise the caller's uid is mapped to a package name and that package is checked.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return ComponentTracker.isInstantApp(this.context);
        }
        Context context = this.context;
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        // A uid with no package name counts as not an instant app.
        return false;
    }

    public final void onRebind(Intent intent) {
        // A null intent is logged as an error instead of throwing. Otherwise the intent's action,
        // which may itself be null, is logged at verbose level.
        if (intent == null) {
            getLogger().error.log("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.logValue(action, "onRebind called. action");
    }

    /**
     * Same handling as onRebind, with different log text.
     */
    public final void onUnbind(Intent intent) {
        if (intent == null) {
            getLogger().error.log("onUnbind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.logValue(action, "onUnbind called for intent. action");
    }

    public final EventLogger getLogger() {
        // Looks up the logger through AnalyticsRuntime.getInstance on every call and passes it to
        // checkInitialized before returning it.
        EventLogger logger = AnalyticsRuntime.getInstance(this.context, null, null).logger;
        AnalyticsRuntime.checkInitialized(logger);
        return logger;
    }
}
