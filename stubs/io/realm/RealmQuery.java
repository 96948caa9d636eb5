// Stand-in for Realm's RealmQuery: equality, range and sort over the objects of one class in the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public final class RealmQuery<E> {
    /** Sort orders of {@link #sort(String[], int[])}. */
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 2;

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    /**
     * Public here; real queries come only from Realm.where(Class).
     */
    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(o -> compare(get(field, o), value) == 0);
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(o -> get(field, o) != null && compare(get(field, o), value) >= 0);
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(o -> get(field, o) != null && compare(get(field, o), value) < 0);
        return this;
    }

    /** Sorts ascending by one field. */
    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new int[]{ASCENDING});
    }

    /** Sorts by several fields, each {@link #ASCENDING} or {@link #DESCENDING}. */
    public RealmQuery<E> sort(String[] fieldNames, int[] orders) {
        Comparator<Object> comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = Realm.field(clazz, fieldNames[i]);
            Comparator<Object> next = (x, y) -> compare(get(field, x), get(field, y));
            // Any code but DESCENDING sorts ascending.
            if (orders[i] == DESCENDING) {
                next = next.reversed();
            }
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        order = comparator;
        return this;
    }

    /** Copies of the matching objects, in insertion order unless sorted. */
    @SuppressWarnings("unchecked")
    public List<E> findAll() {
        // Returns a detached list of copies; the real method gives live RealmResults of managed
        // objects that follow later writes.
        realm.checkIfValid();
        List<Object> found = new ArrayList<>();
        for (Object o : matching()) {
            found.add(Realm.copy(o));
        }
        if (order != null) {
            found.sort(order);
        }
        return (List<E>) found;
    }

    /** Deletes the matching objects (in a write transaction). */
    public void deleteAllFromRealm() {
        // Real Realm offers this on RealmResults, not on RealmQuery.
        realm.checkInTransaction();
        realm.table(clazz).values().removeAll(matching());
    }

    private List<Object> matching() {
        List<Object> found = new ArrayList<>();
        for (Object o : realm.table(clazz).values()) {
            boolean ok = true;
            for (Predicate<Object> condition : conditions) {
                ok = ok && condition.test(o);
            }
            if (ok) {
                found.add(o);
            }
        }
        return found;
    }

    private static Object get(Field field, Object o) {
        try {
            return field.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object x, Object y) {
        if (x == null || y == null) {
            return x == y ? 0 : (x == null ? -1 : 1);
        }
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof Comparable) {
            return ((Comparable) x).compareTo(y);
        }
        return Objects.equals(x, y) ? 0 : 1;
    }
}
