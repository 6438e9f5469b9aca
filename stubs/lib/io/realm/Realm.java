/*
 * Stand-in for io.realm.Realm (Realm Java 5.x): a handle on the in-memory RealmStore of its
 * configuration. Transactions are real (one writer at a time, rolled back on cancel or failure);
 * the async forms run at once on the calling thread, then call their callbacks.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.named(configuration.getRealmFileName());
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a new handle on the named store, unlike Realm, which hands back a
        // cached, reference-counted instance for each thread and configuration.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    private RealmStore store() {
        // Only a closed handle is refused here, unlike Realm, which also throws when an instance
        // is used on a thread other than the one that opened it.
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        return store;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store(), clazz);
    }

    // ---- transactions -------------------------------------------------------------------------

    public void beginTransaction() {
        store().begin();
    }

    public void commitTransaction() {
        store().commit();
    }

    public void cancelTransaction() {
        store().cancel();
    }

    public boolean isInTransaction() {
        return store().inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /** Failures go to onError when there is one, else they are thrown. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        // Returns nothing, unlike Realm, whose async forms return a RealmAsyncTask that can cancel
        // the transaction.
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError == null) throw e;
            onError.onError(e);
            return;
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    // ---- writing ------------------------------------------------------------------------------

    /** Stores a copy of the object (and what it links to); returns the stored object. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return store().copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    /** Like copyToRealm, but an object whose primary key is stored overwrites the stored one in place. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store().copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        copyAll(objects, false);
    }

    /** Updates by primary key where the class has one, else inserts. */
    public void insertOrUpdate(RealmModel object) {
        store().copyIn(object, hasPrimaryKey(object), new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store().copyIn(object, hasPrimaryKey(object), done);
    }

    private static boolean hasPrimaryKey(RealmModel object) {
        return object != null && RealmStore.schema(object.getClass()).primaryKey != null;
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(store().copyIn(object, update, done));
        return stored;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store().checkInTransaction();
        store().deleteAll(clazz);
    }

    public void deleteAll() {
        store().checkInTransaction();
        store().deleteAll();
    }

    // ---- copies out ---------------------------------------------------------------------------

    /** A deep copy that no longer belongs to the Realm. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkCopyable(realmObject);
        return RealmStore.cast(RealmStore.copyOut(realmObject, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) return new ArrayList<>(0);
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            checkCopyable(object);
            copies.add(RealmStore.cast(RealmStore.copyOut(object, done)));
        }
        return copies;
    }

    private void checkCopyable(RealmModel object) {
        RealmObject row = RealmStore.managedType(object);
        if (row.realm$store == null || row.realm$invalid) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- lifetime -----------------------------------------------------------------------------

    /** Writes the stored objects, one a line, to a file that must not exist yet. */
    public void writeCopyTo(File destination) {
        if (destination.exists()) throw new IllegalArgumentException("The destination file must not exist");
        try (FileOutputStream out = new FileOutputStream(destination)) {
            // The file gets the store's text dump, unlike Realm, which writes a compacted Realm
            // file that another configuration can open.
            out.write(store().dump().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Only this handle is marked closed; other handles on the same store keep working and
        // objects read through it stay valid, unlike Realm, where objects of a closed instance
        // become invalid.
        closed = true;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
