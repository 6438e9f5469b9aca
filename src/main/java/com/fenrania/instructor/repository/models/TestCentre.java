/*
 * A Realm record for a test centre keyed by id, holding its name, address, a Geo position and
 * dist. A selection flag rides along on the instance but is kept out of storage.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * A driving test centre; dist is its distance from the searched point. selected is screen state
 * only and is not stored.
 */
@RealmClass
public class TestCentre extends RealmObject {
    @PrimaryKey
    @Required
    private String id;
    private String name;
    private String address;
    /**
     * A primitive double, so a centre stored without a distance reads as 0.
     */
    private double dist;
    private Geo geo;
    @Ignore
    private boolean selected;

    public TestCentre() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDist() {
        return dist;
    }

    public void setDist(double dist) {
        this.dist = dist;
    }

    public Geo getGeo() {
        return geo;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public boolean isSelected() {
        // Meaningful only on the instance that was set. Another copy of the same centre keeps its
        // own flag.
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
