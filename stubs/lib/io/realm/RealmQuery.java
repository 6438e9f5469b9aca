/*
 * Stand-in for io.realm.RealmQuery (Realm Java 5.x) over the in-memory RealmStore: conditions on
 * field names (as Realm, the Java field names; "a.b" follows a link), joined with AND, with groups
 * and not(). Async forms are loaded on a later turn of the looper.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> type;
    private final Deque<List<Predicate<Object>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> negatedGroups = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
        groups.push(new ArrayList<>());
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        Class<?> owner = type;
        for (String name : path) {
            owner = RealmStore.field(owner, name).getType();
        }
        Predicate<Object> condition = row -> test.test(RealmStore.read(row, fieldName));
        groups.peek().add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return where(fieldName, v -> v instanceof String && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).startsWith(value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        // An empty array makes a condition that no row meets, unlike Realm, which throws
        // IllegalArgumentException for an empty array.
        HashSet<String> set = new HashSet<>(Arrays.asList(values));
        return where(fieldName, set::contains);
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new ArrayList<>());
        negatedGroups.push(negateNext);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (negatedGroups.isEmpty()) throw new UnsupportedOperationException("endGroup() called without a beginGroup()");
        Predicate<Object> group = all(groups.pop());
        groups.peek().add(negatedGroups.pop() ? group.negate() : group);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(type, fieldName.split("\\.")[0]);
        Comparator<Object> byField = Comparator.comparing(row -> (Comparable) RealmStore.read(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    public RealmResults<E> findAll() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        return new RealmResults<>(store, type, all(groups.peek()), order);
    }

    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        results.loadLater();
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /**
     * The first match, or when there is none an object for which isValid() is false; not loaded
     * until a later turn of the looper.
     */
    public E findFirstAsync() {
        E first = findFirst();
        RealmObject row = first != null ? (RealmObject) first : (RealmObject) RealmStore.newInstance(type);
        if (first == null) {
            row.realm$store = store;
            row.realm$invalid = true;
        }
        row.realm$pending = true;
        store.load(row, () -> row.realm$pending = false);
        return RealmStore.cast(row);
    }

    public long count() {
        return findAll().size();
    }

    private static String fold(String text, Case casing) {
        // Every letter is lower-cased, so insensitive matching here also covers letters outside
        // Latin-1, which Realm's Case.INSENSITIVE does not.
        return casing == Case.INSENSITIVE ? text.toLowerCase(Locale.ROOT) : text;
    }

    private static Predicate<Object> all(List<Predicate<Object>> conditions) {
        List<Predicate<Object>> copy = new ArrayList<>(conditions);
        return row -> copy.stream().allMatch(c -> c.test(row));
    }
}
