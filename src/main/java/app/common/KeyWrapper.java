/*
 * Immutable options value compared by its key string alone; two wrappers with equal keys, nulls
 * included, are equal and hash alike.
 */
package app.common;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import api.OptionalApiOptions;

public final class KeyWrapper implements OptionalApiOptions {
    public static final KeyWrapper EMPTY = new KeyWrapper(null);
    public final String key;

    public KeyWrapper(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) return false;
        KeyWrapper  hKey = (KeyWrapper ) obj;
        return Objects.equal(this.key, hKey.key);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals: a null key, as in EMPTY, hashes to 31 because
        // Arrays.hashCode gives 31 * 1 + 0.
        return Arrays.hashCode(new Object[]{this.key});
    }
}
