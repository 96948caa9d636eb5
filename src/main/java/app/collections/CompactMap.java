package app.collections;

import androidx.collection.ArrayMap;

/** A map kept in arrays, small for a few entries. */
public final class CompactMap extends ArrayMap<Object, Object> {
}
