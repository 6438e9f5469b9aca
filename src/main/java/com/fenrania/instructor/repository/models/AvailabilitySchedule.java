/*
 * Holds three independent flags for the morning, afternoon and evening parts of a day, persisted
 * as a Realm object.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;

public class AvailabilitySchedule extends RealmObject {

    private boolean morning;
    private boolean afternoon;
    private boolean evening;

    /**
     * Every slot starts false, so a new schedule marks nothing available until a setter turns a
     * slot on.
     */
    public AvailabilitySchedule() {
        this.morning = false;
        this.afternoon = false;
        this.evening = false;
    }

    public boolean isMorning() {
        return morning;
    }

    public void setMorning(boolean morning) {
        this.morning = morning;
    }

    public boolean isAfternoon() {
        return afternoon;
    }

    public void setAfternoon(boolean afternoon) {
        this.afternoon = afternoon;
    }

    public boolean isEvening() {
        return evening;
    }

    public void setEvening(boolean evening) {
        this.evening = evening;
    }

}
