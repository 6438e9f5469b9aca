/*
 * Stand-in for io.realm.RealmObject (Realm Java 5.x), the base class of the models, over the
 * in-memory RealmStore. Its state is transient, so Gson never reads or writes it.
 */
package io.realm;

import io.reactivex.Flowable;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object; null while it is unmanaged. */
    transient RealmStore realm$store;
    /** Deleted from its store, or a findFirstAsync result that found nothing. */
    transient boolean realm$invalid;
    /** A findFirstAsync result not loaded yet. */
    transient boolean realm$pending;

    public final boolean isValid() {
        return isValid(this);
    }

    /** Unmanaged objects are valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).realm$invalid;
    }

    public final boolean isLoaded() {
        return !realm$pending;
    }

    public final boolean isManaged() {
        return realm$store != null;
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realm$invalid) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.delete(Collections.singletonList(this));
    }

    /** Emits this object now and after each commit that changes it or one it links to, deleting it included. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        return realm$store.flowable((E) this, getClass());
    }
}
