/* Stand-in for io.realm.Case (Realm Java 5.x). */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
