/*
 * A Realm record that ties a named point to a learner through learnerId, a plain string and not a
 * Realm link. Its point is a RouteLocation.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * A named place a learner is picked up at.
 */
@RealmClass
public class SavedLocation extends RealmObject {
    /**
     * Id is required and is the primary key, so each saved place is kept at most once.
     */
    @PrimaryKey
    @Required
    private String id;
    private String name;
    /**
     * May itself be null, and each of its coordinates may be null too.
     */
    private RouteLocation point;
    private String learnerId;

    public SavedLocation() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RouteLocation getPoint() {
        return point;
    }

    public void setPoint(RouteLocation point) {
        this.point = point;
    }

    public String getLearnerId() {
        return learnerId;
    }

    public void setLearnerId(String learnerId) {
        this.learnerId = learnerId;
    }
}
