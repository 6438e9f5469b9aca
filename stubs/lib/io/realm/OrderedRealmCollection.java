/* Stand-in for io.realm.OrderedRealmCollection (Realm Java 5.x): RealmResults and RealmList. */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {

    boolean isValid();

    boolean isManaged();
}
