/*
 * Keeps two optional strings, manual and automatic, and answers whether each one, or both, is
 * present.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Car extends RealmObject {

    private String manual;
    private String automatic;

    public Car() {
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getAutomatic() {
        return automatic;
    }

    public void setAutomatic(String automatic) {
        this.automatic = automatic;
    }

    /**
     * An empty string counts as absent just like null, so "" makes hasManual false and therefore
     * hasBoth false too.
     */
    public boolean hasManual() {
        return manual != null && !manual.isEmpty();
    }

    public boolean hasAutomatic() {
        return automatic != null && !automatic.isEmpty();
    }

    public boolean hasBoth() {
        return hasManual() && hasAutomatic();
    }
}
