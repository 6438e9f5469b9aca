/*
 * Stand-in for io.realm.RealmList (Realm Java 5.x): the list type of model fields. A plain list;
 * the store copies its elements in and out with the object that holds it.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final transient List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        items.addAll(Arrays.asList(objects));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return false;
    }
}
