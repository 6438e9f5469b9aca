/*
 * Holds five text values in fields named one to five as a Realm-persisted object. Module reads one
 * of these through its levelRequirement field. Each getter returns its field unchanged, and all
 * five start null.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class LevelRequirement extends RealmObject {

    private String one;
    private String two;
    private String three;
    private String four;
    private String five;

    public LevelRequirement() {
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public String getFive() {
        return five;
    }

    public void setFive(String five) {
        this.five = five;
    }
}
