/*
 * Declares the manual and automatic accessors the proxy implements and the static helpers call.
 */
package io.realm;

public interface com_fenrania_instructor_repository_models_CarRealmProxyInterface {
    public String realmGet$manual();
    public void realmSet$manual(String value);
    public String realmGet$automatic();
    public void realmSet$automatic(String value);
}
