// Stand-in for Realm (io.realm.Realm): an in-memory object store shared by the process, as Realm's in-memory mode.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

/**
 * Objects are kept per class, keyed by their {@link PrimaryKey} field (objects without one are
 * only appended). The store holds private copies: writes copy in, queries copy out. A write
 * transaction works on a copy of the tables that replaces them on commit and is dropped on
 * cancel; one write transaction runs at a time.
 */
public final class Realm {
    /** Realm's limit for one string value, in UTF-8 bytes. */
    public static final int MAX_STRING_BYTES = 0xFFFFFF;

    private static final ReentrantLock writeLock = new ReentrantLock();
    private static Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();

    private final Thread thread = Thread.currentThread();
    private Map<Class<?>, LinkedHashMap<Object, Object>> pending;

    /**
     * A new instance every call; real Realm caches one per thread, counts references and needs
     * close().
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
        checkIfValid();
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        pending = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) {
            pending.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        if (pending == null) {
            throw new IllegalStateException("No write transaction to cancel");
        }
        pending = null;
        writeLock.unlock();
    }

    /** An instance is used on the thread that got it. */
    public void checkIfValid() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    public void commitTransaction() {
        checkIfValid();
        if (pending == null) {
            throw new IllegalStateException("No write transaction to commit");
        }
        // Swaps the tables in; real Realm also fires change listeners and refreshes instances on
        // other threads.
        tables = pending;
        pending = null;
        writeLock.unlock();
    }

    /** Stores a copy, replacing the object with the same primary key. */
    public void insertOrUpdate(Object object) {
        checkInTransaction();
        Object copy = copy(object);
        Object key = primaryKey(copy);
        table(object.getClass()).put(key != null ? key : new Object(), copy);
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkInTransaction();
        pending.clear();
    }

    void checkInTransaction() {
        checkIfValid();
        if (pending == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    LinkedHashMap<Object, Object> table(Class<?> clazz) {
        Map<Class<?>, LinkedHashMap<Object, Object>> current = pending != null ? pending : tables;
        LinkedHashMap<Object, Object> table = current.get(clazz);
        // Outside a transaction an unknown class gives an empty throwaway table; real Realm throws
        // for a class not in its schema.
        if (table == null) {
            table = new LinkedHashMap<>();
            if (pending != null) {
                pending.put(clazz, table);
            }
        }
        return table;
    }

    static Object primaryKey(Object object) {
        try {
            for (Field f : fields(object.getClass())) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f.get(object);
                }
            }
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    /** A field-by-field copy; lists are copied, strings over the limit are refused. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T object) {
        try {
            // Copies every non-static field, transient ones too; real Realm leaves transient and
            // @Ignore fields out.
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T out = (T) constructor.newInstance();
            for (Field f : fields(object.getClass())) {
                // Fields holding other objects are shared, not copied; real Realm would copy
                // linked objects into the store too.
                Object value = f.get(object);
                if (value instanceof List) {
                    for (Object item : (List<Object>) value) {
                        checkString(f, item);
                    }
                    value = new RealmList<>((List<Object>) value);
                }
                checkString(f, value);
                f.set(out, value);
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkString(Field f, Object value) {
        if (value instanceof String && ((String) value).getBytes(StandardCharsets.UTF_8).length > MAX_STRING_BYTES) {
            throw new IllegalArgumentException("String too long for field '" + f.getName() + "'");
        }
    }
}
