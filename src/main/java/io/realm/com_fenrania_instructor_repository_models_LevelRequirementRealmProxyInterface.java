/*
 * Declares get/set pairs for a persisted record of five String entries named one through five,
 * each read and written on its own rather than through a list or array.
 */
package io.realm;

public interface com_fenrania_instructor_repository_models_LevelRequirementRealmProxyInterface {
    public String realmGet$one();
    public void realmSet$one(String value);
    public String realmGet$two();
    public void realmSet$two(String value);
    public String realmGet$three();
    public void realmSet$three(String value);
    public String realmGet$four();
    public void realmSet$four(String value);
    public String realmGet$five();
    public void realmSet$five(String value);
}
