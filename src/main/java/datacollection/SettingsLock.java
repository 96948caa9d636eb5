/*
 * Holds one shared object to synchronize on; the private constructor prevents instances.
 */
package datacollection;

/** The lock of the data-collection settings. */
public final class SettingsLock {
    public static final Object LOCK = new Object();

    private SettingsLock() {}
}
