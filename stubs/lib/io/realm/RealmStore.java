/*
 * Stand-in for Realm Java's storage core (io.realm:realm-android-library 5.x), which needs a native
 * library that does not load on the JVM. An in-memory object store: the stored ("managed") objects
 * are the model instances themselves, one table of them per model class, one store per
 * configuration name for the life of the process. Fields are found by reflection (Realm's own
 * rule: every non-static, non-transient field not marked @Ignore is persisted).
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();

    static synchronized RealmStore named(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Snapshot before;
    private volatile long version;

    // ---- schema -------------------------------------------------------------------------------

    static final class Schema {
        final Map<String, Field> fields = new LinkedHashMap<>();
        Field primaryKey;
        /** Model classes reachable through links, this one included: a change to any is a change here. */
        final Set<Class<?>> reach = new HashSet<>();
    }

    static Schema schema(Class<?> type) {
        Schema schema = SCHEMAS.get(type);
        if (schema != null) return schema;
        schema = new Schema();
        List<Class<?>> chain = new ArrayList<>();
        // Fields are collected from every superclass up to RealmObject, parent fields first, so
        // one model class may extend another here; Realm itself does not support inheritance
        // between model classes and allows only direct subclasses of RealmObject or classes
        // implementing RealmModel.
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) continue;
                field.setAccessible(true);
                schema.fields.put(field.getName(), field);
                if (field.isAnnotationPresent(PrimaryKey.class)) schema.primaryKey = field;
            }
        }
        SCHEMAS.put(type, schema);
        schema.reach.add(type);
        for (Field field : schema.fields.values()) {
            Class<?> linked = linkedClass(field);
            if (linked != null && !schema.reach.contains(linked)) schema.reach.addAll(schema(linked).reach);
        }
        return schema;
    }

    private static Class<?> linkedClass(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) return field.getType();
        if (RealmList.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
            Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (element instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) element)) return (Class<?>) element;
        }
        return null;
    }

    static Field field(Class<?> type, String name) {
        Field field = schema(type).fields.get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
        }
        return field;
    }

    static Object read(Object object, String path) {
        Object value = object;
        for (String name : path.split("\\.")) {
            if (value == null) return null;
            value = get(field(value.getClass(), name), value);
        }
        return value;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    // ---- reading ------------------------------------------------------------------------------

    long version() {
        return version;
    }

    synchronized List<RealmObject> rows(Class<?> type) {
        List<RealmObject> rows = tables.get(type);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    private RealmObject findByKey(Class<?> type, Field key, Object value) {
        List<RealmObject> rows = tables.get(type);
        if (rows == null) return null;
        for (RealmObject row : rows) {
            if (Objects.equals(get(key, row), value)) return row;
        }
        return null;
    }

    // ---- writing ------------------------------------------------------------------------------

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            before = new Snapshot();
            version++;
        }
    }

    void commit() {
        checkInTransaction();
        List<Listener> told = new ArrayList<>();
        synchronized (this) {
            Set<Class<?>> changed = before.changedClasses();
            for (Listener listener : listeners) {
                if (listener.target instanceof RealmObject ? reaches(listener.target, before.changedRows,
                        Collections.newSetFromMap(new IdentityHashMap<>()))
                        : !Collections.disjoint(listener.watched, changed)) told.add(listener);
            }
            before = null;
            version++;
        }
        writeLock.unlock();
        notifyListeners(told);
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            before.restore();
            before = null;
            version++;
        }
        writeLock.unlock();
    }

    /**
     * Stores a copy of the object and everything it links to, or with update, overwrites the stored
     * object that has the same primary key in place. Objects already stored here are kept as they
     * are. Returns the stored object.
     */
    synchronized <E extends RealmModel> E copyIn(E object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        RealmObject source = managedType(object);
        if (source.realm$store == this && !source.realm$invalid) return object;
        if (done.containsKey(source)) return cast(done.get(source));
        Schema schema = schema(source.getClass());
        RealmObject target = null;
        if (schema.primaryKey != null) {
            target = findByKey(source.getClass(), schema.primaryKey, get(schema.primaryKey, source));
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: "
                        + get(schema.primaryKey, source) + " (" + source.getClass().getSimpleName() + ")");
            }
        } else if (update) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + source.getClass());
        }
        if (target == null) {
            target = newInstance(source.getClass());
            target.realm$store = this;
            tables.computeIfAbsent(source.getClass(), c -> new ArrayList<>()).add(target);
        }
        done.put(source, target);
        for (Field field : schema.fields.values()) {
            Object value = get(field, source);
            if (value instanceof RealmList) {
                Object current = get(field, target);
                RealmList<Object> list = current instanceof RealmList ? cast(current) : new RealmList<>();
                List<Object> copies = new ArrayList<>();
                for (Object element : (RealmList<?>) value) copies.add(copyLinked(element, done));
                list.clear();
                list.addAll(copies);
                value = list;
            } else {
                value = copyLinked(value, done);
            }
            set(field, target, value);
        }
        version++;
        return cast(target);
    }

    private Object copyLinked(Object value, Map<Object, Object> done) {
        if (!(value instanceof RealmModel)) return value;
        return copyIn((RealmModel) value, schema(value.getClass()).primaryKey != null, done);
    }

    /** Deletes the objects and unlinks them from every stored object that points at them. */
    synchronized void delete(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmModel object : objects) {
            RealmObject row = managedType(object);
            if (row.realm$store == this && !row.realm$invalid) gone.add(row);
        }
        if (gone.isEmpty()) return;
        for (RealmObject row : gone) row.realm$invalid = true;
        for (List<RealmObject> rows : tables.values()) {
            rows.removeIf(gone::contains);
            for (RealmObject row : rows) {
                for (Field field : schema(row.getClass()).fields.values()) {
                    Object value = get(field, row);
                    if (value instanceof RealmList) ((RealmList<?>) value).removeIf(gone::contains);
                    else if (value instanceof RealmObject && gone.contains(value)) set(field, row, null);
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> type) {
        delete(rows(type));
    }

    synchronized void deleteAll() {
        List<RealmObject> all = new ArrayList<>();
        for (Class<?> type : tables.keySet()) all.addAll(tables.get(type));
        delete(all);
    }

    /** A detached deep copy, made by the model's own constructor. */
    static Object copyOut(Object value, Map<Object, Object> done) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) list.add(copyOut(element, done));
            return list;
        }
        if (!(value instanceof RealmObject)) return value;
        if (done.containsKey(value)) return done.get(value);
        Object copy = newInstance(value.getClass());
        done.put(value, copy);
        for (Field field : schema(value.getClass()).fields.values()) {
            set(field, copy, copyOut(get(field, value), done));
        }
        return copy;
    }

    static RealmObject managedType(RealmModel object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only subclasses of RealmObject are supported: " + object.getClass());
        }
        return (RealmObject) object;
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object value) {
        return (T) value;
    }

    synchronized String dump() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            for (RealmObject row : table.getValue()) {
                out.append(table.getKey().getSimpleName()).append(' ');
                Map<String, Object> values = new LinkedHashMap<>();
                for (Field field : schema(row.getClass()).fields.values()) {
                    Object value = get(field, row);
                    values.put(field.getName(), value instanceof RealmModel ? value.getClass().getSimpleName() : value);
                }
                out.append(values).append('\n');
            }
        }
        return out.toString();
    }

    // ---- change notifications ------------------------------------------------------------------

    private static final class Listener {
        final Object target;
        final Set<Class<?>> watched;
        final Runnable action;
        final Looper looper = Looper.myLooper();

        Listener(Object target, Set<Class<?>> watched, Runnable action) {
            this.target = target;
            this.watched = watched;
            this.action = action;
        }
    }

    /**
     * Runs the action after every commit that changes the target: as in Realm, an object when it or
     * an object it links to changes, results when their class or a class it links to changes.
     */
    Object addListener(Object target, Class<?> type, Runnable action) {
        // A listener can be added on any thread in this stub: on a thread without a Looper it
        // keeps a null looper and runs synchronously on whichever thread commits (see
        // notifyListeners), whereas Realm throws IllegalStateException when a change listener is
        // added on a thread that has no Looper.
        Listener listener = new Listener(target, schema(type).reach, action);
        listeners.add(listener);
        return listener;
    }

    void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** Whether the value, or an object it links to, is among the rows. */
    private static boolean reaches(Object value, Set<RealmObject> rows, Set<Object> seen) {
        if (value instanceof RealmList) return ((RealmList<?>) value).stream().anyMatch(e -> reaches(e, rows, seen));
        if (!(value instanceof RealmObject) || !seen.add(value)) return false;
        return rows.contains(value)
                || schema(value.getClass()).fields.values().stream().anyMatch(f -> reaches(get(f, value), rows, seen));
    }

    /**
     * As Realm, hands an async query's result over on a later turn of this thread's looper, ahead of
     * its waiting messages (Realm's notice comes through the looper's file descriptor, read before
     * the next message) and in the order asked: hence a time long past.
     */
    void load(Object result, Runnable loaded) {
        if (Looper.myLooper() == null) throw new IllegalStateException("Async query cannot be created on current thread.");
        new Handler(Looper.myLooper()).postAtTime(() -> {
            loaded.run();
            for (Listener listener : listeners) if (listener.target == result) listener.action.run();
        }, 1);
    }

    private void notifyListeners(List<Listener> told) {
        for (Listener listener : told) {
            // As in Realm, a listener hears of changes on the thread that added it.
            if (listener.looper == null || listener.looper == Looper.myLooper()) {
                listener.action.run();
            } else {
                new Handler(listener.looper).post(() -> {
                    if (listeners.contains(listener)) listener.action.run();
                });
            }
        }
    }

    /** Emits the value now and again after each commit that changes it; never completes. */
    <T> Flowable<T> flowable(T value, Class<?> type) {
        return Flowable.create(emitter -> {
            Object listener = addListener(value, type, () -> emitter.onNext(value));
            emitter.setCancellable(() -> removeListener(listener));
            emitter.onNext(value);
        }, BackpressureStrategy.LATEST);
    }

    /** The tables and every stored field as they were when the transaction began. */
    private final class Snapshot {
        final Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
        final Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();
        /** The rows changed or deleted since; filled by changedClasses. */
        final Set<RealmObject> changedRows = Collections.newSetFromMap(new IdentityHashMap<>());

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                rows.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject row : table.getValue()) {
                    Object[] fields = schema(row.getClass()).fields.values().stream().map(f -> get(f, row)).toArray();
                    for (Object value : fields) {
                        if (value instanceof RealmList) lists.put((RealmList<?>) value, new ArrayList<>((RealmList<?>) value));
                    }
                    values.put(row, fields);
                }
            }
        }

        Set<Class<?>> changedClasses() {
            for (RealmObject row : values.keySet()) if (row.realm$invalid || modified(row)) changedRows.add(row);
            Set<Class<?>> changed = new HashSet<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                List<RealmObject> old = rows.get(table.getKey());
                List<RealmObject> now = table.getValue();
                if (old == null || !sameElements(old, now) || now.stream().anyMatch(changedRows::contains)) {
                    changed.add(table.getKey());
                }
            }
            return changed;
        }

        private boolean modified(RealmObject row) {
            Object[] old = values.get(row);
            Collection<Field> fields = schema(row.getClass()).fields.values();
            int i = 0;
            for (Field field : fields) {
                Object was = old[i++];
                Object is = get(field, row);
                if (was instanceof RealmList && was == is) {
                    if (!sameElements(lists.get(was), (RealmList<?>) is)) return true;
                } else if (was instanceof RealmModel || is instanceof RealmModel) {
                    if (was != is) return true;
                } else if (!Objects.deepEquals(was, is)) {
                    return true;
                }
            }
            return false;
        }

        private boolean sameElements(List<?> a, List<?> b) {
            if (a.size() != b.size()) return false;
            for (int i = 0; i < a.size(); i++) {
                Object x = a.get(i), y = b.get(i);
                if (x instanceof RealmModel ? x != y : !Objects.equals(x, y)) return false;
            }
            return true;
        }

        void restore() {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject row : table) if (!values.containsKey(row)) row.realm$invalid = true;
            }
            tables.clear();
            tables.putAll(rows);
            for (Map.Entry<RealmObject, Object[]> entry : values.entrySet()) {
                RealmObject row = entry.getKey();
                int i = 0;
                for (Field field : schema(row.getClass()).fields.values()) set(field, row, entry.getValue()[i++]);
                row.realm$invalid = false;
            }
            for (Map.Entry<RealmList<?>, List<Object>> entry : lists.entrySet()) {
                RealmList<Object> list = cast(entry.getKey());
                list.clear();
                list.addAll(entry.getValue());
            }
        }
    }
}
