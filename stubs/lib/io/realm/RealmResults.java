/*
 * Stand-in for io.realm.RealmResults (Realm Java 5.x): a live view of a query over the in-memory
 * RealmStore, evaluated again whenever the store has changed since it was last read.
 */
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmStore store;
    private final Class<E> type;
    private final Predicate<Object> condition;
    private final Comparator<Object> order;
    private List<E> rows;
    private long rowsVersion = -1;
    private volatile boolean loaded = true;

    RealmResults(RealmStore store, Class<E> type, Predicate<Object> condition, Comparator<Object> order) {
        this.store = store;
        this.type = type;
        this.condition = condition;
        this.order = order;
    }

    /** As an async query's results: empty and not loaded until a later turn of the looper. */
    void loadLater() {
        loaded = false;
        store.load(this, () -> loaded = true);
    }

    private synchronized List<E> rows() {
        if (!loaded) return new ArrayList<>();
        long version = store.version();
        if (rowsVersion != version) {
            List<E> matches = new ArrayList<>();
            for (RealmObject row : store.rows(type)) {
                if (condition.test(row)) matches.add(RealmStore.cast(row));
            }
            if (order != null) matches.sort(order);
            rows = matches;
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean deleteAllFromRealm() {
        List<E> matches = new ArrayList<>(rows());
        store.delete(matches);
        return !matches.isEmpty();
    }

    /** Emits these results now and after each commit that changes them; never completes. */
    public Flowable<RealmResults<E>> asFlowable() {
        return store.flowable(this, type);
    }

    Object addListener(Runnable action) {
        return store.addListener(this, type, action);
    }

    void removeListener(Object listener) {
        store.removeListener(listener);
    }
}
