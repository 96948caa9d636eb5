package app.common;

import android.os.IInterface;

/** The binder interface that gives access to an account. */
public interface AccountAccessor extends IInterface {
}
