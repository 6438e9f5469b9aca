package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * One point of a route or a saved place. Boxed, so a point may be missing either coordinate.
 */
@RealmClass
public class RouteLocation extends RealmObject {
    private Double latitude;
    private Double longitude;

    public RouteLocation() {
    }

    public RouteLocation(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
