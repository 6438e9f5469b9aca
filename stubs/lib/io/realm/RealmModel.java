/* Stand-in for io.realm.RealmModel (Realm Java 5.x): the marker of model classes. */
package io.realm;

public interface RealmModel {
}
