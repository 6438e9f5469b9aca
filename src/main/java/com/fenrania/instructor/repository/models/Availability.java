/*
 * Stores, as a Realm object, a day name paired with an AvailabilitySchedule, which Gson maps under
 * the "availability" key.
 */
package com.fenrania.instructor.repository.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Availability extends RealmObject {

    private String day;
    @SerializedName("availability")
    private AvailabilitySchedule availability;

    /**
     * Starts the day with a new schedule whose three slots are all false.
     */
    public Availability(String day) {
        this.day = day;
        this.availability = new AvailabilitySchedule();
    }

    public Availability() {

    }

    public String getDay() {
        return day;
    }

    /**
     * Uppercases only the first character, e.g. "monday" gives "Monday"; null or one-character
     * values come back unchanged.
     */
    public String getDayCapitalized() {
        if (day != null && day.length() >= 2) {
            return (day.substring(0, 1).toUpperCase() + day.substring(1));
        } else {
            return day;
        }
    }

    public void setDay(String day) {
        this.day = day;
    }

    public AvailabilitySchedule getAvailability() {
        return availability;
    }

    public void setAvailability(AvailabilitySchedule availability) {
        this.availability = availability;
    }

}
